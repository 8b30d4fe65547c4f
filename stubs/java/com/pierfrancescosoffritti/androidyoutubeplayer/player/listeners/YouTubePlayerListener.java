// Stand-in for android-youtube-player 8.x's player listener (the events the app listens to).
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public interface YouTubePlayerListener {
    void onReady();

    void onVideoDuration(float duration);

    void onCurrentSecond(float second);
}
