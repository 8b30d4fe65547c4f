/*
 * Abstract binding for the activity_notification layout. It exposes the RecyclerView, the
 * SwipeRefreshLayout and the included toolbar and info layouts as final fields, and it holds the
 * NotificationActivity variable in mData. Every static inflate and bind overload goes through
 * DataBindingUtil with R.layout.activity_notification; setData is left to a subclass.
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
import za.org.pelvolor.activities.NotificationActivity;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipeNotification;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Holds the bound NotificationActivity, which is null until setData runs.
   */
  @Bindable
  protected NotificationActivity mData;

  protected ActivityNotificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, RecyclerView rvNotification,
      SwipeRefreshLayout swipeNotification, CustomToolbarBinding toolbar) {
    // The field count from the subclass is 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Registers infoLayout and toolbar as children. The RecyclerView and the swipe layout are
    // plain views and are not registered.
    setContainedBinding(this.infoLayout);
    this.rvNotification = rvNotification;
    this.swipeNotification = swipeNotification;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setData(@Nullable NotificationActivity data);

  @Nullable
  public NotificationActivity getData() {
    return mData;
  }

  /**
   * With no component given, DataBindingUtil.getDefaultComponent() is used. With no root,
   * inflation uses a null parent and does not attach.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_notification layout.
   */
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
