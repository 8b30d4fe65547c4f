/*
 * Abstract binding for the activity_payment layout. It exposes a ProgressBar, a WebView and the
 * included toolbar, and it holds the PaymentActivity variable in mData. The static inflate and
 * bind overloads go through DataBindingUtil with R.layout.activity_payment, and a subclass
 * supplies setData.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.PaymentActivity;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Holds the bound PaymentActivity, which is null until set.
   */
  @Bindable
  protected PaymentActivity mData;

  protected ActivityPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, CustomToolbarBinding toolbar, WebView webView) {
    // The subclass passes a count of 1, for the toolbar alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    // Only the toolbar is a child binding. progressBar and webView are plain views.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setData(@Nullable PaymentActivity data);

  @Nullable
  public PaymentActivity getData() {
    return mData;
  }

  /**
   * Overloads that take no component use the default one. Overloads that take no root inflate
   * unattached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of activity_payment.
   */
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
