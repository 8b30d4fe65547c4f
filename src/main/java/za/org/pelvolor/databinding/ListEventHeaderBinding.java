/*
 * Binds the list_event_header resource, which exposes no child views, so its content is reached
 * only via getRoot(). All inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.list_event_header, and the bind overloads wrap an existing view. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent().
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

import za.org.pelvolor.R;

public abstract class ListEventHeaderBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the observed-field count, since no views are exposed.
   */
  protected ListEventHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // the caller attaches getRoot().
    return DataBindingUtil.<ListEventHeaderBinding>inflate(inflater, R.layout.list_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root: there is no parent and attachToRoot is false.
    return DataBindingUtil.<ListEventHeaderBinding>inflate(inflater, R.layout.list_event_header, null, false, component);
  }

  public static ListEventHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListEventHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires view to be the root of a list_event_header inflation.
    return (ListEventHeaderBinding)bind(component, view, R.layout.list_event_header);
  }
}
