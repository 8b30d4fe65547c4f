// Stand-in for android-youtube-player 8.x's UI controller: the stand-in view draws no controls, so
// these settings are accepted and have nothing to change.
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

public class PlayerUIController {
    public void showUI(boolean show) {
    }

    public void showYouTubeButton(boolean show) {
    }

    public void showCurrentTime(boolean show) {
    }

    public void showDuration(boolean show) {
    }

    public void showFullscreenButton(boolean show) {
    }

    public void showSeekBar(boolean show) {
    }
}
