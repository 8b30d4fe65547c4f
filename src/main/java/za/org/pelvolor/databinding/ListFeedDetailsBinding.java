/*
 * Declares the typed view handles and the adapter variable for the list_feed_details layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. The fields are final
 * and set once in the constructor, which a concrete subclass calls with views it found in the
 * inflated tree. setData is left to that subclass, while getData reads the shared mData field.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FeedAdapter;

public abstract class ListFeedDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final RelativeLayout lComments;
    @NonNull
    public final LinearLayout lFeed;
    @NonNull
    public final RelativeLayout lLike;
    @NonNull
    public final RelativeLayout lShare;
    @NonNull
    public final LinearLayout llDotLayout;
    @NonNull
    public final TextView tvCmtCount;
    @NonNull
    public final EmojiTextView tvDesc;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final EmojiTextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final EmojiTextView tvTitle;
    @NonNull
    public final ViewPager vpFeedImages;
    @Bindable
    protected FeedAdapter mData;

    /**
     * Parameters follow the field declaration order and are assigned one to one. _localFieldCount
     * tells ViewDataBinding how many observable fields to track and is passed through unchanged.
     */
    protected ListFeedDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , CircleImageView ivProfileImage
        , RelativeLayout lComments
        , LinearLayout lFeed
        , RelativeLayout lLike
        , RelativeLayout lShare
        , LinearLayout llDotLayout
        , TextView tvCmtCount
        , EmojiTextView tvDesc
        , TextView tvLike
        , TextView tvLikeCount
        , EmojiTextView tvName
        , TextView tvTime
        , EmojiTextView tvTitle
        , ViewPager vpFeedImages
    ) {
        // Runs first, as Java requires; the view fields below are then fixed for the binding's
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivProfileImage = ivProfileImage;
        this.lComments = lComments;
        this.lFeed = lFeed;
        this.lLike = lLike;
        this.lShare = lShare;
        this.llDotLayout = llDotLayout;
        this.tvCmtCount = tvCmtCount;
        this.tvDesc = tvDesc;
        this.tvLike = tvLike;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vpFeedImages = vpFeedImages;
    }
    public abstract void setData(@Nullable FeedAdapter Data);

    @Nullable
    public FeedAdapter getData() {
        return mData;
    }

    @NonNull
    public static ListFeedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFeedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_feed_details and returns the binding created for it, and
        // the cast assumes that binding is this type. With attachToRoot true, the inflated row is
        // added to root.
        return (ListFeedDetailsBinding)android.databinding.DataBindingUtil.<ListFeedDetailsBinding>inflate(inflater, R.layout.list_feed_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFeedDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the caller must add the view itself.
        return (ListFeedDetailsBinding)android.databinding.DataBindingUtil.<ListFeedDetailsBinding>inflate(inflater, R.layout.list_feed_details, null, false, bindingComponent);
    }

    public static ListFeedDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListFeedDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to ViewDataBinding's static bind so that a binding for
        // list_feed_details is created over a view that is already inflated.
        return (ListFeedDetailsBinding)bind(bindingComponent, view, R.layout.list_feed_details);
    }
}
