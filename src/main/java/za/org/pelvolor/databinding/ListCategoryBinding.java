/*
 * Gives typed access to the list_category layout: a category image and a name label in final
 * fields, plus a bindable Category item. Callers set the item through setItem, which a subclass
 * implements to record it and schedule a rebind. getItem returns whatever was last set, or null
 * before any call. Inflate and bind overloads use R.layout.list_category and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import za.org.pelvolor.models.Category;

public abstract class ListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  @Bindable
  protected Category mItem;

  protected ListCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCategory, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Implementations must store the item in mItem and request a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable Category item);

  @Nullable
  public Category getItem() {
    return mItem;
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListCategoryBinding>inflate(inflater, R.layout.list_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root: there is no parent and attachToRoot is false.
    return DataBindingUtil.<ListCategoryBinding>inflate(inflater, R.layout.list_category, null, false, component);
  }

  public static ListCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires view to be the root of a list_category inflation.
    return (ListCategoryBinding)bind(component, view, R.layout.list_category);
  }
}
