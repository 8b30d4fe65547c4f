/*
 * Base type for the likes screen binding. It holds the like count text, the list view, the
 * included info and toolbar bindings, and the LikesActivity variable. It also offers static
 * factories: the inflate overloads inflate activity_likes through DataBindingUtil, and the bind
 * overloads wrap an already-inflated view. Overloads without a component parameter fall back to
 * the default binding component.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityLikesBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final za.org.pelvolor.databinding.LayoutInfoBinding infoLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLikes;
    @NonNull
    public final za.org.pelvolor.databinding.CustomToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvLikeCount;

    // variables
    @Bindable
    protected za.org.pelvolor.activities.LikesActivity mData;

    /**
     * The view fields are final and set only here. setContainedBinding registers the two included
     * bindings as nested in this one; the plain views need no registration.
     */
    protected ActivityLikesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , za.org.pelvolor.databinding.LayoutInfoBinding infoLayout
        , android.support.v7.widget.RecyclerView rvLikes
        , za.org.pelvolor.databinding.CustomToolbarBinding toolbar
        , android.widget.TextView tvLikeCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
        setContainedBinding(this.infoLayout);
        this.rvLikes = rvLikes;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvLikeCount = tvLikeCount;
    }
    /**
     * Left abstract so the concrete binding decides how a new activity affects its dirty state.
     * getData returns whatever was last stored, or null before any set.
     */
    public abstract void setData(@Nullable za.org.pelvolor.activities.LikesActivity Data);
    @Nullable
    public za.org.pelvolor.activities.LikesActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivityLikesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_likes. When attachToRoot is false, root only supplies layout
     * parameters, and the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityLikesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLikesBinding)android.databinding.DataBindingUtil.<ActivityLikesBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_likes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLikesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is attached nowhere until the caller adds it.
     */
    @NonNull
    public static ActivityLikesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLikesBinding)android.databinding.DataBindingUtil.<ActivityLikesBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_likes, null, false, bindingComponent);
    }
    public static ActivityLikesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_likes layout, because the result is cast to this
     * type.
     */
    public static ActivityLikesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLikesBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_likes);
    }
}
