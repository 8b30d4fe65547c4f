/*
 * Declares the binding type for the list_event_info layout, with its image view and detail text
 * view as public final fields that are set once by the constructor. Each static inflate or bind
 * overload ends in a DataBindingUtil or ViewDataBinding call on that layout. When no
 * DataBindingComponent is passed, the default one is used, and the concrete binding comes back
 * typed as this class.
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
import android.widget.TextView;

import za.org.pelvolor.R;

public abstract class ListEventInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvEventDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from the subclass's mapping of the inflated tree.
   */
  protected ListEventInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEvent, TextView tvEventDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEvent = ivEvent;
    this.tvEventDetail = tvEventDetail;
  }

  @NonNull
  public static ListEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The app-wide default component is used, and it may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListEventInfoBinding>inflate(inflater, R.layout.list_event_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // add it to a hierarchy.
    return DataBindingUtil.<ListEventInfoBinding>inflate(inflater, R.layout.list_event_info, null, false, component);
  }

  public static ListEventInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListEventInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated list_event_info layout for the cast to hold.
    return (ListEventInfoBinding)bind(component, view, R.layout.list_event_info);
  }
}
