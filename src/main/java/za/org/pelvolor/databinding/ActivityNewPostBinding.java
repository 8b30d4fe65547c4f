/*
 * Declares the view fields and the activity variable of the new-post screen binding, plus the
 * factory methods that create it. The constructor stores the views its subclass casts out of the
 * inflated layout and registers the included toolbar binding as contained in this one. setData is
 * left to the subclass, which stores mData and schedules a rebind. Each inflate overload ends in
 * DataBindingUtil.inflate with the activity_new_post layout, while bind attaches to a view of that
 * layout that is already inflated.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.vanniktech.emoji.EmojiEditText;

import za.org.pelvolor.activities.NewPostActivity;

public abstract class ActivityNewPostBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout descLayout;
    @NonNull
    public final EmojiEditText etPostDesc;
    @NonNull
    public final EmojiEditText etPostTitle;
    @NonNull
    public final ImageButton ibEmoji;
    @NonNull
    public final ImageButton ibEmoji1;
    @NonNull
    public final RecyclerView rvMedia;
    @NonNull
    public final CustomToolbarBinding toolbar;
    /**
     * Holds the activity that receives submit clicks; assigned by the subclass's setData and
     * returned by getData, which gives null until it is set.
     */
    @Bindable
    protected NewPostActivity mData;

    protected ActivityNewPostBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextInputLayout descLayout
            , EmojiEditText etPostDesc
            , EmojiEditText etPostTitle
            , ImageButton ibEmoji
            , ImageButton ibEmoji1
            , RecyclerView rvMedia
            , CustomToolbarBinding toolbar) {
        // localFieldCount tells the base class how many observed fields to track; the subclass
        // passes 1, for the toolbar.
        super(bindingComponent, root, localFieldCount);
        this.descLayout = descLayout;
        this.etPostDesc = etPostDesc;
        this.etPostTitle = etPostTitle;
        this.ibEmoji = ibEmoji;
        this.ibEmoji1 = ibEmoji1;
        this.rvMedia = rvMedia;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained in this one; the subclass then drives it through
        // invalidateAll, hasPendingBindings and executeBindingsOn.
        setContainedBinding(this.toolbar);
    }

    public abstract void setData(@Nullable NewPostActivity Data);

    @Nullable
    public NewPostActivity getData() {
        return mData;
    }

    /**
     * The two overloads taking a root let the caller choose whether the new view is attached to
     * it; without a bindingComponent, DataBindingUtil's default component is used.
     */
    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewPostBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_new_post, root, attachToRoot, bindingComponent);
    }
    /**
     * Without a parent the layout is inflated with a null root and not attached, so the caller
     * must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewPostBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_new_post, null, false, bindingComponent);
    }
    public static ActivityNewPostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding DataBindingUtil ties to the given view for activity_new_post, cast to
     * this type; the view must come from that layout.
     */
    public static ActivityNewPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewPostBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_new_post);
    }
}
