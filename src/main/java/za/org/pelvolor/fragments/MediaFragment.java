/*
 * Shows one media slide, either an image or a YouTube video, chosen from the "itemDetail"
 * argument. onCreateView reads the arguments and calls loadDetails, which either loads the image
 * with Glide or starts the player view. For a video, the player is stored and the video id is
 * extracted only once the player reports ready. From then on, setUserVisibleHint plays or pauses
 * it as the slide becomes visible or hidden. The playback second is tracked in videoSec, saved on
 * instance save, and restored afterwards so that playback can continue from the same point.
 */
package za.org.pelvolor.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

import za.org.pelvolor.R;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ListSlideCopyBinding;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.YouTubeHelper;

public class MediaFragment extends Fragment {

    /**
     * Filled from the "itemDetail" argument; its getType() picks the image or video branch here
     * and gates every video-only lifecycle step below.
     */
    SelectMedia mSelectMedia;
    ListSlideCopyBinding mBinding;

    YouTubePlayer mYouTubePlayer;
    YouTubeHelper mYouTubeHelper;

    /**
     * Overwritten from the "itemType" argument when present; it is only read to decide whether an
     * image slide uses center-crop scaling.
     */
    private int type = Constants.TYPE_MEDIA;
    /**
     * Last playback second reported by the player, truncated to whole seconds. It serves both as
     * the start position passed to loadVideo and as the value saved across instance recreation.
     */
    private int videoSec = 0;
    /**
     * Empty until onReady extracts it. setUserVisibleHint only loads once mYouTubePlayer is
     * non-null, and onReady assigns both fields together, so the id is filled by then.
     */
    private String videoId = "";
    /**
     * Set once the video is loaded (in onReady when visible, else by setUserVisibleHint). Later
     * visibility changes then only resume with play().
     */
    private boolean isVideoLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // setData(this) exposes the fragment itself to the inflated layout's binding expressions.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.list_slide_copy, container, false);
        mBinding.setData(this);
        mYouTubeHelper = new YouTubeHelper();

        // getArguments() must be non-null here, and "itemDetail" must be present, because
        // loadDetails dereferences mSelectMedia without a check.
        if(getArguments().containsKey("itemDetail")){
            mSelectMedia = getArguments().getParcelable("itemDetail");
        }

        if(getArguments().containsKey("itemType")){
            type = getArguments().getInt("itemType");
        }

        loadDetails();

        return mBinding.getRoot();
    }

    /*
     * load slide details (10: image, 11: video)
     * */
    private void loadDetails(){
        if(mSelectMedia.getType() == Constants.TYPE_IMAGE){
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.videoView.setVisibility(View.GONE);

            // Only these two item types switch images to center-crop; every other type keeps the
            // layout's own scale type.
            if(type == 29 || type == 31)
                mBinding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The placeholder drawable is shown as a thumbnail until the real image arrives.
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk.
            Glide.with(this)
                    .load(mSelectMedia.getPath())
                    .thumbnail(Glide.with(this).load(R.drawable.image_loader))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mBinding.imageView);
        }
        else if(mSelectMedia.getType() == Constants.TYPE_VIDEO){
            mBinding.videoView.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.GONE);

            // Registering the player view as a lifecycle observer lets it respond to this
            // fragment's lifecycle events.
            getLifecycle().addObserver(mBinding.videoView);
            mBinding.videoView.initialize(new YouTubePlayerInitListener() {
                @Override
                public void onInitSuccess(@NonNull final YouTubePlayer initializedYouTubePlayer) {
                    initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady() {
                            // The player reference is only kept once the player is ready. Until
                            // then, setUserVisibleHint and resumeVideo see null and do nothing.
                            mYouTubePlayer = initializedYouTubePlayer;
                            videoId = mYouTubeHelper.extractVideoIdFromUrl(mSelectMedia.getPath());

                            // If the slide is not visible yet, loading is deferred.
                            // setUserVisibleHint later loads the video on the first visible,
                            // resumed call, because isVideoLoaded is still false.
                            if (getUserVisibleHint()) {
                                mYouTubePlayer.loadVideo(videoId, videoSec);
                                isVideoLoaded = true;
                            }

                            /*
                            * track the current playback second
                            * */
                            mYouTubePlayer.addListener(new AbstractYouTubePlayerListener(){
                                @Override
                                public void onVideoDuration(float duration) {

                                    super.onVideoDuration(duration);
                                }

                                @Override
                                public void onCurrentSecond(float second) {
                                    // The cast truncates, so 12.8 becomes 12. This second is where
                                    // playback restarts after a reload or restore.
                                    videoSec = (int)second;
                                    Log.d("TAGZ", "onCurrentSecond: "+second);

                                    super.onCurrentSecond(second);
                                }
                            });

                        }
                    });
                }
            }, true);

            /*
            * config youtube player
            * */
            mBinding.videoView.getPlayerUIController().showYouTubeButton(true);
            mBinding.videoView.getPlayerUIController().showCurrentTime(true);
            mBinding.videoView.getPlayerUIController().showDuration(true);
            mBinding.videoView.getPlayerUIController().showFullscreenButton(true);
            mBinding.videoView.getPlayerUIController().showSeekBar(true);
            mBinding.videoView.getPlayerUIController().showUI(true);
        }
    }

    /*
     * play or pause video on switch slide
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only video slides react. The first visible, resumed call loads the video from videoSec,
        // later visible calls just play(), and a hidden or not-resumed state pauses. With a null
        // player every branch is skipped.
        if(mSelectMedia != null && mSelectMedia.getType() == Constants.TYPE_VIDEO) {

            if (isVisibleToUser && isResumed()) {
                if (mYouTubePlayer != null) {
                    if (!isVideoLoaded) {
                        mYouTubePlayer.loadVideo(videoId, videoSec);
                        isVideoLoaded = true;
                    } else {
                        mYouTubePlayer.play();
                    }
                }
            } else {
               if(mYouTubePlayer != null)
                   mYouTubePlayer.pause();
            }
        }
    }

    /*
    * resume video secs on reorientation instance
    * */
    private void resumeVideo(){
        if(mSelectMedia != null && mSelectMedia.getType() == Constants.TYPE_VIDEO){
            if(mYouTubePlayer != null){
                // Jumps the ready player back to the restored second.
                mYouTubePlayer.seekTo(videoSec);
            }
        }
    }

    /*
     * save video secs on reorientation instance
     * */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if(mSelectMedia != null && mSelectMedia.getType() == Constants.TYPE_VIDEO) {
            // Only video slides store a position, under the key "videoSec".
            outState.putInt("videoSec", videoSec);
            super.onSaveInstanceState(outState);
        }
    }

    /*
     * restore video secs on reorientation instance
     * */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState != null) {
            // Defaults to 0 when no saved value exists. If the player is not ready yet, the seek
            // is skipped, but this value still becomes the start position used by loadVideo.
            videoSec = savedInstanceState.getInt("videoSec", 0);
            resumeVideo();
        }
    }
}
