/*
 * Holds typed references to the views of the receiveradapter layout and offers static factories
 * that produce them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.receiveradapter, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the views and hands them to the protected constructor, which stores
 * them in final fields, so each reference is set once per instance.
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

public abstract class ReceiveradapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivimagewithoutcaption;

  @NonNull
  public final EmojiTextView message;

  @NonNull
  public final RelativeLayout rrimagereceiver;

  @NonNull
  public final RelativeLayout rrtextreceiver;

  @NonNull
  public final TextView tvcenterdate;

  @NonNull
  public final TextView tvtimeimagewithoutcaption;

  @NonNull
  public final TextView tvtimetext;

  /**
   * The views arrive already located in the inflated tree, in the parameter order shown, not in
   * layout order; ReceiveradapterBindingImpl passes 0 for _localFieldCount.
   */
  protected ReceiveradapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivimagewithoutcaption, EmojiTextView message, RelativeLayout rrimagereceiver, RelativeLayout rrtextreceiver, TextView tvcenterdate, TextView tvtimeimagewithoutcaption, TextView tvtimetext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivimagewithoutcaption = ivimagewithoutcaption;
    this.message = message;
    this.rrimagereceiver = rrimagereceiver;
    this.rrtextreceiver = rrtextreceiver;
    this.tvcenterdate = tvcenterdate;
    this.tvtimeimagewithoutcaption = tvtimeimagewithoutcaption;
    this.tvtimetext = tvtimetext;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
   * root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static ReceiveradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiveradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ReceiveradapterBinding>inflate(inflater, R.layout.receiveradapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ReceiveradapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiveradapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ReceiveradapterBinding>inflate(inflater, R.layout.receiveradapter, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree; the view is expected to
   * be the root of a receiveradapter layout.
   */
  public static ReceiveradapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReceiveradapterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ReceiveradapterBinding)bind(component, view, R.layout.receiveradapter);
  }
}
