/*
 * Holds typed references to the nine views of the senderadapter layout, including the two
 * read-state images ivread1 and ivread2. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.senderadapter, and every bind overload ends in ViewDataBinding.bind with that same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * SenderadapterBindingImpl locates the views and passes them to the protected constructor, which
 * keeps them in final fields set once per instance.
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
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import za.org.pelvolor.R;

public abstract class SenderadapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivimagewithoutcaption;

  @NonNull
  public final ImageView ivread1;

  @NonNull
  public final ImageView ivread2;

  @NonNull
  public final EmojiTextView message;

  @NonNull
  public final RelativeLayout rrimage;

  @NonNull
  public final RelativeLayout rrtext;

  @NonNull
  public final TextView tvcenterdate;

  @NonNull
  public final TextView tvtimeimagewithoutcaption;

  @NonNull
  public final TextView tvtimetext;

  /**
   * The parameter order differs from the slot order in the bindings array, so the subclass must
   * cast each slot to the matching parameter; it passes 0 for _localFieldCount.
   */
  protected SenderadapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivimagewithoutcaption, ImageView ivread1, ImageView ivread2, EmojiTextView message, RelativeLayout rrimage, RelativeLayout rrtext, TextView tvcenterdate, TextView tvtimeimagewithoutcaption, TextView tvtimetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivimagewithoutcaption = ivimagewithoutcaption;
    this.ivread1 = ivread1;
    this.ivread2 = ivread2;
    this.message = message;
    this.rrimage = rrimage;
    this.rrtext = rrtext;
    this.tvcenterdate = tvcenterdate;
    this.tvtimeimagewithoutcaption = tvtimeimagewithoutcaption;
    this.tvtimetext = tvtimetext;
  }

  /**
   * With attachToRoot true and root non-null, the row is added to root; otherwise root only gives
   * layout parameters.
   */
  @NonNull
  public static SenderadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SenderadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SenderadapterBinding>inflate(inflater, R.layout.senderadapter, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, so the caller adds getRoot() to a parent.
   */
  @NonNull
  public static SenderadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SenderadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SenderadapterBinding>inflate(inflater, R.layout.senderadapter, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of a senderadapter layout.
   */
  public static SenderadapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SenderadapterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SenderadapterBinding)bind(component, view, R.layout.senderadapter);
  }
}
