/*
 * Declares the view holder for the comments layout. It holds final fields for each view, an
 * included toolbar binding, and the bindable CommentsActivity set through the abstract setData.
 * The constructor assigns each view once and attaches the toolbar binding as a child of this one.
 * The static inflate and bind helpers resolve R.layout.activity_comments through DataBindingUtil,
 * using the default component when none is given.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.CommentsActivity;

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBottomView;

  @NonNull
  public final EmojiEditText etTypeCmt;

  @NonNull
  public final ImageButton ibEmoji;

  @NonNull
  public final CircleImageView ivCommentImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final RelativeLayout lLike;

  @NonNull
  public final RelativeLayout lShare;

  @NonNull
  public final LinearLayout llDotLayout;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * Unlike the other fields, this is a nested binding for the included toolbar layout; its views
   * are reached through that binding.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvCmtCount;

  /**
   * tvDesc, tvName and tvTitle are EmojiTextView, so they can render emoji from the vanniktech
   * library, unlike the plain TextView fields.
   */
  @NonNull
  public final EmojiTextView tvDesc;

  @NonNull
  public final TextView tvEmptyComments;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final EmojiTextView tvName;

  @NonNull
  public final TextView tvSendCmt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmojiTextView tvTitle;

  @NonNull
  public final ViewPager vpFeedImages;

  /**
   * Read through getData and set only through the subclass's setData.
   */
  @Bindable
  protected CommentsActivity mData;

  protected ActivityCommentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cvBottomView, EmojiEditText etTypeCmt, ImageButton ibEmoji,
      CircleImageView ivCommentImage, ImageView ivMore, CircleImageView ivProfileImage,
      RelativeLayout lLike, RelativeLayout lShare, LinearLayout llDotLayout, NestedScrollView nsScrollView,
      RecyclerView rvComments, CustomToolbarBinding toolbar, TextView tvCmtCount,
      EmojiTextView tvDesc, TextView tvEmptyComments, TextView tvLike, TextView tvLikeCount,
      EmojiTextView tvName, TextView tvSendCmt, TextView tvTime, EmojiTextView tvTitle,
      ViewPager vpFeedImages) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottomView = cvBottomView;
    this.etTypeCmt = etTypeCmt;
    this.ibEmoji = ibEmoji;
    this.ivCommentImage = ivCommentImage;
    this.ivMore = ivMore;
    this.ivProfileImage = ivProfileImage;
    this.lLike = lLike;
    this.lShare = lShare;
    this.llDotLayout = llDotLayout;
    this.nsScrollView = nsScrollView;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are passed on through this one. It must come after the assignment so the field is set.
    setContainedBinding(this.toolbar);
    this.tvCmtCount = tvCmtCount;
    this.tvDesc = tvDesc;
    this.tvEmptyComments = tvEmptyComments;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvSendCmt = tvSendCmt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vpFeedImages = vpFeedImages;
  }

  /**
   * Abstract, so the subclass can flag the change and schedule a rebind.
   */
  public abstract void setData(@Nullable CommentsActivity Data);

  @Nullable
  public CommentsActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityCommentsBinding>inflate(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attachment, layout parameters a parent would supply are not applied,
    // and the caller must attach the returned root view.
    return DataBindingUtil.<ActivityCommentsBinding>inflate(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_comments view hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library select the binding for activity_comments; the result is cast
    // to this abstract type.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
