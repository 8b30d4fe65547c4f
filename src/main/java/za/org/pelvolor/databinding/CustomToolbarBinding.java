/*
 * Exposes the back button, right button and title of the custom_toolbar layout as typed final
 * fields. It also provides static factories that inflate that layout or attach to an already
 * inflated tree. Overloads without a component fill in DataBindingUtil's default component and
 * fall through to the one that passes R.layout.custom_toolbar. The two bind methods do the same
 * and cast the result. A subclass hands the view references to the protected constructor.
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
import android.widget.ImageButton;
import android.widget.TextView;

import za.org.pelvolor.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass registers the root and the observed-field count before the three views are
   * stored. The stored views cannot be replaced afterwards.
   */
  protected CustomToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, ImageButton ibRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibRight = ibRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null parent with attachToRoot false still lets the parent's layout params size the
    // root. true also adds the root to that parent.
    return DataBindingUtil.<CustomToolbarBinding>inflate(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attach is false, so the caller is responsible for placing getRoot()
    // in the hierarchy.
    return DataBindingUtil.<CustomToolbarBinding>inflate(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects which binding class is built for the view. The result is then cast to
    // this type.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
