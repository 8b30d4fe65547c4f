/*
 * Binds the layout_loader resource, which exposes no child views, so callers reach its content
 * only through getRoot(). The inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.layout_loader, and the bind overloads wrap an existing view. When no component is
 * passed, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class LayoutLoaderBinding extends ViewDataBinding {
  /**
   * Takes no view references because none are exposed. The subclass passes only the component, the
   * root and a field count.
   */
  protected LayoutLoaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutLoaderBinding>inflate(inflater, R.layout.layout_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root: there is no parent and attachToRoot is false.
    return DataBindingUtil.<LayoutLoaderBinding>inflate(inflater, R.layout.layout_loader, null, false, component);
  }

  public static LayoutLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a layout_loader inflation for the cast to succeed.
    return (LayoutLoaderBinding)bind(component, view, R.layout.layout_loader);
  }
}
