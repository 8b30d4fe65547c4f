/*
 * Gives typed access to the views of the layout_info resource: a container layout, an image and
 * two text views, each in a final field. The inflate overloads all resolve to
 * DataBindingUtil.inflate with R.layout.layout_info, and the bind overloads wrap an existing view.
 * Both fall back to DataBindingUtil.getDefaultComponent() when no component is given. A subclass
 * supplies the view references through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;

public abstract class LayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Each view is stored once. infoLayout is a child LinearLayout, distinct from the layout's root,
   * which is reached through getRoot().
   */
  protected LayoutInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoLayout, ImageView ivInfo, TextView tvEmptyInfo,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.ivInfo = ivInfo;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutInfoBinding>inflate(inflater, R.layout.layout_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached: there is no parent and attachToRoot is false, so the caller must
    // attach getRoot() itself.
    return DataBindingUtil.<LayoutInfoBinding>inflate(inflater, R.layout.layout_info, null, false, component);
  }

  public static LayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast needs view to be the root of a layout_info inflation.
    return (LayoutInfoBinding)bind(component, view, R.layout.layout_info);
  }
}
