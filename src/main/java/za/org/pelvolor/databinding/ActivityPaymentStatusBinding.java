/*
 * Abstract binding for the activity_payment_status layout. It exposes an ImageView and three
 * TextViews and holds the PaymentStatusActivity variable. There is no included layout, so no child
 * binding is registered. Every static inflate and bind overload goes through DataBindingUtil with
 * R.layout.activity_payment_status.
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
import android.widget.ImageView;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.PaymentStatusActivity;

public abstract class ActivityPaymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bound PaymentStatusActivity, which is null until a subclass's setData assigns it.
   */
  @Bindable
  protected PaymentStatusActivity mData;

  protected ActivityPaymentStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvAction, TextView tvMessage,
      TextView tvTitle) {
    // All four views are stored as they are passed in; none is a child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PaymentStatusActivity data);

  @Nullable
  public PaymentStatusActivity getData() {
    return mData;
  }

  /**
   * With no component given, the default one is used. With no root, inflation uses a null parent
   * and does not attach.
   */
  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPaymentStatusBinding>inflate(inflater, R.layout.activity_payment_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPaymentStatusBinding>inflate(inflater, R.layout.activity_payment_status, null, false, component);
  }

  public static ActivityPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of activity_payment_status.
   */
  public static ActivityPaymentStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPaymentStatusBinding)bind(component, view, R.layout.activity_payment_status);
  }
}
