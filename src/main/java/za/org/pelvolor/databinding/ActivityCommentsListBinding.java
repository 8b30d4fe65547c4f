/*
 * Declares the view handles and the CommentsListActivity data slot for the comments list layout.
 * It also offers static inflate and bind factories that pass layout activity_comments_list to
 * DataBindingUtil. The constructor stores the references passed in by the concrete subclass and
 * registers the two included bindings, toolbar and infoLayout, as contained in this one. setData
 * is left to the subclass, which decides how a new value leads to rebinding; getData returns the
 * last value stored, or null until one is set.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityCommentsListBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected za.org.pelvolor.activities.CommentsListActivity mData;
    /**
     * Implementations store the value and decide which dirty bits to set and whether to request a
     * rebind.
     */
    public abstract void setData(@Nullable za.org.pelvolor.activities.CommentsListActivity data);
        @NonNull
        public final android.support.v7.widget.CardView cvBottomView;
        @NonNull
        public final com.vanniktech.emoji.EmojiEditText etTypeCmt;
        @NonNull
        public final android.widget.ImageButton ibEmoji;
        @NonNull
        public final za.org.pelvolor.databinding.LayoutInfoBinding infoLayout;
        @NonNull
        public final de.hdodenhof.circleimageview.CircleImageView ivCommentImage;
        @NonNull
        public final android.support.v7.widget.RecyclerView rvComments;
        @NonNull
        public final android.support.v4.widget.SwipeRefreshLayout swipeComments;
        @NonNull
        public final za.org.pelvolor.databinding.CustomToolbarBinding toolbar;
        @NonNull
        public final android.widget.TextView tvSendCmt;
        @Nullable
        public za.org.pelvolor.activities.CommentsListActivity getData() {
            return mData;
        }
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected ActivityCommentsListBinding(android.databinding.DataBindingComponent _bindingComponent
        , android.view.View _root, int _localFieldCount
        , android.support.v7.widget.CardView cvBottomView
        , com.vanniktech.emoji.EmojiEditText etTypeCmt
        , android.widget.ImageButton ibEmoji
        , za.org.pelvolor.databinding.LayoutInfoBinding infoLayout
        , de.hdodenhof.circleimageview.CircleImageView ivCommentImage
        , android.support.v7.widget.RecyclerView rvComments
        , android.support.v4.widget.SwipeRefreshLayout swipeComments
        , za.org.pelvolor.databinding.CustomToolbarBinding toolbar
        , android.widget.TextView tvSendCmt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBottomView = cvBottomView;
        this.etTypeCmt = etTypeCmt;
        this.ibEmoji = ibEmoji;
        this.infoLayout = infoLayout;
        // Registering infoLayout as contained routes its rebind requests through this binding, so
        // it is rebound in this binding's pass.
        setContainedBinding(this.infoLayout);
        this.ivCommentImage = ivCommentImage;
        this.rvComments = rvComments;
        this.swipeComments = swipeComments;
        this.toolbar = toolbar;
        // The toolbar is registered the same way; the other fields are plain views and need no
        // registration.
        setContainedBinding(this.toolbar);
        this.tvSendCmt = tvSendCmt;
    }
    //static methods for inflate
    @NonNull
    public static ActivityCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only
        // supplies layout parameters.
        return (ActivityCommentsListBinding)android.databinding.DataBindingUtil.<ActivityCommentsListBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_comments_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the result anywhere.
        return (ActivityCommentsListBinding)android.databinding.DataBindingUtil.<ActivityCommentsListBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_comments_list, null, false, bindingComponent);
    }
    public static ActivityCommentsListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentsListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_comments_list instead of inflating a new
        // one.
        return (ActivityCommentsListBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_comments_list);
    }
}
