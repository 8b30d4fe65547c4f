/*
 * Plays one fixed YouTube video as soon as the activity opens, using the YouTube Android Player
 * API with strKey and strVideoId. prepareVideo initializes the player view and loads the video on
 * success; initialization failure shows nothing. loadVideoView instead initializes a thumbnail
 * view for the same video and reports the outcome of each step with a toast.
 */
package za.org.pelvolor.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity {

    String strKey = "YOUR_YOUTUBE_API_KEY";
    String strVideoId = "CqhpNxI8qYw";
    private ActivityTestBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_test);
        mBinding.setData(this);

        prepareVideo();
    }

    /**
     * Thumbnail variant: after the view initializes, the loader is pointed at strVideoId. Toasts
     * report whether the thumbnail loaded, failed or could not initialize.
     */
    private void loadVideoView() {

        mBinding.youtubeView.initialize(strKey, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                youTubeThumbnailLoader.setVideo(strVideoId);
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                        // The loader is released once the thumbnail has been drawn, freeing it as
                        // soon as its single job is done.
                        youTubeThumbnailLoader.release();
                        cf.showToast("Youtube Thumbnail Success");
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        cf.showToast("Youtube Thumbnail Error");
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                cf.showToast("Youtube Initialization Failure");
            }
        });

    }

    private void prepareVideo() {

        mBinding.youtubePlayer.initialize(strKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // loadVideo loads and starts playing the video; the restored flag b is ignored, so
                // playback starts from the beginning even after a restore.
                youTubePlayer.loadVideo(strVideoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

}
