/*
 * Builds ViewPager pages from a list of Media, each page inflated from the list_slide layout.
 * instantiateItem checks the file type. For "image" it shows the image view loaded from basePath
 * plus the media path, and for "url" it shows the video layout and loads a YouTube thumbnail for
 * the id taken from that path. Any other type keeps the layout's default visibility. The page's
 * root view is also the key object returned, so isViewFromObject compares by identity and
 * destroyItem removes that view directly. A page tap reports its position and root view through
 * OnClickListener.
 */
package za.org.pelvolor.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

import java.util.ArrayList;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ListSlideBinding;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.utils.GlobalValues;
import za.org.pelvolor.utils.YouTubeHelper;

public class SlidePagerAdapter extends PagerAdapter {
    private ArrayList<Media> mImageList;
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * This prefix is added to each image path and is also loaded as the video placeholder.
     */
    private String basePath = "";
    private GlobalValues mGlobalValues;
    private OnClickListener mOnClickListener;

    public SlidePagerAdapter(Context mContext, ArrayList<Media> mImageList, String basePath) {
        this.mContext = mContext;
        this.mImageList = mImageList;

        mGlobalValues = new GlobalValues(mContext);
        this.basePath = basePath;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater is built from the adapter's context, not the container's, and reused for
        // later pages.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        ListSlideBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_slide, container, false);
        Media media = mImageList.get(position);
        // getFileType must not return null, because equals is called on it.
        if (media.getFileType().equals("image")) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(basePath + media.getPath())
                    .thumbnail(Glide.with(mContext).load(R.drawable.image_loader))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(binding.imageView);
        }   else if (media.getFileType().equals("url")) {
            binding.videoView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.VISIBLE);
            prepareVideoDetails(binding, position);
        }
        // The listener captures position, so it reports the position the page was created for.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener != null){
                    mOnClickListener.onMediaSelect(position, binding.getRoot());
                }
            }
        });
        // PagerAdapter needs the page added to the container here, and returning that same view
        // lets isViewFromObject match it.
        container.addView(binding.getRoot());
        return binding.getRoot();

    }

    @Override
    public int getCount() {
        return (mImageList == null) ? 0 : mImageList.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * Initializes the player view and loads a fixed video id from time 0 once the player is ready.
     * It then hides the YouTube button, current time, duration, fullscreen button and seek bar.
     */
    private void playVideo(YouTubePlayerView mYouTubePlayerView, int position) {

        mYouTubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull final YouTubePlayer initializedYouTubePlayer) {
                initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        // The load waits for onReady, because the player cannot take a video
                        // before it is ready.
                        initializedYouTubePlayer.loadVideo("v-hL3sks2qI", 0.0F);
                    }
                });
            }
        }, true);
        mYouTubePlayerView.getPlayerUIController().showYouTubeButton(false);
        mYouTubePlayerView.getPlayerUIController().showCurrentTime(false);
        mYouTubePlayerView.getPlayerUIController().showDuration(false);
        mYouTubePlayerView.getPlayerUIController().showFullscreenButton(false);
        mYouTubePlayerView.getPlayerUIController().showSeekBar(false);
    }

    private void prepareVideoDetails(final ListSlideBinding binding, int position) {
        YouTubeHelper youTubeHelper = new YouTubeHelper();
        // YouTubeHelper pulls the video id out of the stored path for this position.
        final String strVideoId = youTubeHelper.extractVideoIdFromUrl(mImageList.get(position).getPath());

        // The loader shows and the logo hides until the thumbnail attempt ends. Each of the three
        // callbacks below reverses this, so the loader never stays on.
        binding.videoLoader.setVisibility(View.VISIBLE);
        binding.youtubeLogo.setVisibility(View.GONE);

        Glide.with(mContext)
                .load(basePath)
                .thumbnail(Glide.with(mContext).load(R.drawable.image_loader))
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(binding.videoLoader);

        binding.youtubeView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // setVideo starts fetching the thumbnail for this id into the thumbnail view.
                youTubeThumbnailLoader.setVideo(strVideoId);

                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String videoId) {
                        // The loader is released once it has finished. Success and error end in
                        // the same view state, so a failed thumbnail still shows the logo.
                        youTubeThumbnailLoader.release();
                        binding.videoLoader.setVisibility(View.GONE);
                        binding.youtubeLogo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        youTubeThumbnailLoader.release();
                        binding.videoLoader.setVisibility(View.GONE);
                        binding.youtubeLogo.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult errorReason) {
                // No loader exists when initialization fails, so only the visibility is reset.
                binding.videoLoader.setVisibility(View.GONE);
                binding.youtubeLogo.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page's own root view as
        // its key.
        return view == object;
    }

    public interface OnClickListener{
        void onMediaSelect(int position, View view);
    }
}
