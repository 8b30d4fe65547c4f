/*
 * Exposes the my-subscription screen's views and the activity object its layout is bound to.
 * Instances are created by inflating R.layout.activity_my_subscription or by wrapping a view
 * already inflated from it. Each static inflate and bind overload passes through DataBindingUtil,
 * which builds the concrete subclass; that subclass hands the found views to the protected
 * constructor and provides setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.MySubscriptionActivity;

public abstract class ActivityMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final SwipeRefreshLayout swipeSubscription;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Activity seen by the layout; getData reads it and the subclass's setData assigns it.
   */
  @Bindable
  protected MySubscriptionActivity mData;

  /**
   * Receives views the subclass has already located. setContainedBinding attaches the infoLayout
   * and toolbar bindings as children, so they are updated with this binding.
   */
  protected ActivityMySubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, RecyclerView rvSubscription,
      SwipeRefreshLayout swipeSubscription, CustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    setContainedBinding(this.infoLayout);
    this.rvSubscription = rvSubscription;
    this.swipeSubscription = swipeSubscription;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setData(@Nullable MySubscriptionActivity data);

  @Nullable
  public MySubscriptionActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default DataBindingComponent held by DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMySubscriptionBinding>inflate(inflater, R.layout.activity_my_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned tree is detached until the caller adds it
    // somewhere.
    return DataBindingUtil.<ActivityMySubscriptionBinding>inflate(inflater, R.layout.activity_my_subscription, null, false, component);
  }

  public static ActivityMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMySubscriptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast depends on view having been inflated from activity_my_subscription, the layout id
    // supplied.
    return (ActivityMySubscriptionBinding)bind(component, view, R.layout.activity_my_subscription);
  }
}
