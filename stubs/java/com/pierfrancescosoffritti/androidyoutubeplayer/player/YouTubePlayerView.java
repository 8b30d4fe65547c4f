// Stand-in for android-youtube-player 8.x's player view: there is no player here, so after initialize
// it hands a player that keeps the loaded video id and play state, and reports itself ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final PlayerUIController mPlayerUIController = new PlayerUIController();
    private final Player mPlayer = new Player();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * handleNetworkEvents is ignored here; when it is true, the library watches connectivity and
     * retries initialization once the network returns.
     */
    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        post(new Runnable() {
            @Override
            public void run() {
                initListener.onInitSuccess(mPlayer);
                for (YouTubePlayerListener listener : new ArrayList<>(mPlayer.mListeners)) {
                    listener.onReady();
                }
            }
        });
    }

    public PlayerUIController getPlayerUIController() {
        return mPlayerUIController;
    }

    public String getVideoId() {
        return mPlayer.mVideoId;
    }

    public boolean isPlaying() {
        return mPlayer.mPlaying;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        mPlayer.pause();
    }

    private static class Player implements YouTubePlayer {
        final List<YouTubePlayerListener> mListeners = new ArrayList<>();
        String mVideoId;
        boolean mPlaying;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            // No callback reaches the listeners here; the library reports playback changes to them
            // through onStateChange.
            mVideoId = videoId;
            mPlaying = true;
        }

        @Override
        public void play() {
            mPlaying = true;
        }

        @Override
        public void pause() {
            mPlaying = false;
        }

        @Override
        public void seekTo(float time) {
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return mListeners.add(listener);
        }
    }
}
