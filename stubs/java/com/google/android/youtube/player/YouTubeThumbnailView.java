// Stand-in for the YouTube Android Player API's thumbnail view: it keeps the video id it is given and
// reports the thumbnail as loaded (no image is fetched here).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    private String mVideoId;

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, final OnInitializedListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds here; the library reports a failure result, for example when the
                // YouTube app is missing or out of date.
                listener.onInitializationSuccess(YouTubeThumbnailView.this, new Loader());
            }
        });
    }

    public String getVideoId() {
        return mVideoId;
    }

    private class Loader implements YouTubeThumbnailLoader {
        private OnThumbnailLoadedListener mListener;
        private boolean mReleased;

        @Override
        public void setVideo(final String videoId) {
            mVideoId = videoId;
            post(new Runnable() {
                @Override
                public void run() {
                    if (!mReleased && mListener != null) {
                        mListener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
                    }
                }
            });
        }

        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            mListener = listener;
        }

        @Override
        public void release() {
            // Only silences later loaded callbacks here; in the library release frees the loader,
            // and using it afterwards throws IllegalStateException.
            mReleased = true;
        }
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }
}
