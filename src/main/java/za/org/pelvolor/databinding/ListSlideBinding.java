/*
 * Gives typed access to the six views of the list_slide layout: a plain image, a RelativeLayout
 * that holds video controls, a loader image, a YouTubePlayerView, a logo image and a
 * YouTubeThumbnailView. Static factories inflate that layout or bind an existing view of it.
 * Overloads without a component pass DataBindingUtil's default component to those with one. Those
 * in turn give R.layout.list_slide to the data binding library, which returns the concrete
 * subclass.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import za.org.pelvolor.R;

public abstract class ListSlideBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor and never changed by the binding. Showing the
     * image or setting up the video views is left to the caller.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final ImageView videoLoader;
    @NonNull
    public final YouTubePlayerView videoView;
    @NonNull
    public final ImageView youtubeLogo;
    @NonNull
    public final YouTubeThumbnailView youtubeView;

    /**
     * Subclasses must pass views in this alphabetical parameter order, which differs from the
     * order of the ids in the layout table.
     */
    protected ListSlideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout videoLayout
        , ImageView videoLoader
        , YouTubePlayerView videoView
        , ImageView youtubeLogo
        , YouTubeThumbnailView youtubeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.videoLayout = videoLayout;
        this.videoLoader = videoLoader;
        this.videoView = videoView;
        this.youtubeLogo = youtubeLogo;
        this.youtubeView = youtubeView;
    }

    @NonNull
    public static ListSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root provides layout parameters, and attachToRoot true also adds the inflated
        // view to it.
        return DataBindingUtil.<ListSlideBinding>inflate(inflater, R.layout.list_slide, root, attachToRoot, component);
    }

    @NonNull
    public static ListSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller attaches the returned RelativeLayout root where
        // it is needed.
        return DataBindingUtil.<ListSlideBinding>inflate(inflater, R.layout.list_slide, null, false, component);
    }

    public static ListSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSlideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds a binding for a view already inflated from list_slide. The cast holds only when
        // that layout id resolves to this class.
        return (ListSlideBinding)bind(component, view, R.layout.list_slide);
    }
}
