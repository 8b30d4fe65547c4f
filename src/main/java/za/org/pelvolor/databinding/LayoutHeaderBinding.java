/*
 * Gives typed access to the views of the layout_header resource: a close icon, a round profile
 * image, an edit label and a name label, each held in a final field. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.layout_header, and both bind overloads wrap a view that
 * is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so callers get instances
 * from the static factories and a subclass supplies the view references.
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

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeMenuClose;

  @NonNull
  public final CircleImageView ivNavImage;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNavName;

  /**
   * The four views are stored once and never reassigned, so a binding stays tied to the single
   * inflated layout it was built for.
   */
  protected LayoutHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView homeMenuClose, CircleImageView ivNavImage, TextView tvEdit,
      TextView tvNavName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuClose = homeMenuClose;
    this.ivNavImage = ivNavImage;
    this.tvEdit = tvEdit;
    this.tvNavName = tvNavName;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutHeaderBinding>inflate(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must add getRoot() to a container.
    return DataBindingUtil.<LayoutHeaderBinding>inflate(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a layout_header inflation.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
