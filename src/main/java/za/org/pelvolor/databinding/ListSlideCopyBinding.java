/*
 * Exposes the list_slide_copy layout as a typed binding that holds a zoomable image view, a
 * YouTube player view and a MediaFragment variable. Callers get an instance through one of the
 * static inflate or bind overloads, and each ends in a DataBindingUtil or ViewDataBinding call
 * keyed by R.layout.list_slide_copy. Overloads without a DataBindingComponent pass the default
 * component. The concrete subclass supplies setData and resolves the view references, and getData
 * reads the shared mData field.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jsibbold.zoomage.ZoomageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.MediaFragment;

public abstract class ListSlideCopyBinding extends ViewDataBinding {
    @NonNull
    public final ZoomageView imageView;
    @NonNull
    public final YouTubePlayerView videoView;
    /**
     * Holds whatever was last given to setData, and getData returns it unchanged; null until set.
     */
    @Bindable
    protected MediaFragment mData;

    /**
     * Both views arrive already resolved by the subclass from the inflated tree, and
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ListSlideCopyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ZoomageView imageView
        , YouTubePlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.videoView = videoView;
    }

    public abstract void setData(@Nullable MediaFragment data);

    @Nullable
    public MediaFragment getData() {
        return mData;
    }

    @NonNull
    public static ListSlideCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSlideCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a root with attachToRoot false lets the parent supply layout params without the
        // row being added to it.
        return (ListSlideCopyBinding)DataBindingUtil.<ListSlideCopyBinding>inflate(inflater, R.layout.list_slide_copy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListSlideCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSlideCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout_ attributes have no parent
        // to resolve against.
        return (ListSlideCopyBinding)DataBindingUtil.<ListSlideCopyBinding>inflate(inflater, R.layout.list_slide_copy, null, false, bindingComponent);
    }

    public static ListSlideCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSlideCopyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from list_slide_copy instead of inflating a new one.
        return (ListSlideCopyBinding)bind(bindingComponent, view, R.layout.list_slide_copy);
    }
}
