/*
 * Abstract typed holder for the activity_select_category layout: it exposes the next button label,
 * info include, category list, custom toolbar include and title label as final fields, and keeps
 * the bound SelectCategoryActivity in mData. A subclass supplies the views and implements setData;
 * this class stores them and registers both includes as contained bindings. Each inflate and bind
 * overload resolves to DataBindingUtil or the base bind with this layout id, using the default
 * component when none is passed.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SelectCategoryActivity;

public abstract class ActivitySelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvCategoryTitle;

  @Bindable
  protected SelectCategoryActivity mData;

  /**
   * The parameter order is what a subclass must follow when passing its mapped views;
   * _localFieldCount goes to the base unchanged.
   */
  protected ActivitySelectCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, LayoutInfoBinding infoLayout, RecyclerView rvCategory,
      CustomToolbarBinding toolbar, TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.infoLayout = infoLayout;
    // Both included bindings, info layout and toolbar, are registered as contained so the base
    // binding tracks them with this one.
    setContainedBinding(this.infoLayout);
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvCategoryTitle = tvCategoryTitle;
  }

  public abstract void setData(@Nullable SelectCategoryActivity data);

  @Nullable
  public SelectCategoryActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when DataBindingUtil maps activity_select_category to this binding type.
    return (ActivitySelectCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller must place the returned root view itself.
    return (ActivitySelectCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_category, null, false, bindingComponent);
  }

  public static ActivitySelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_select_category layout for the cast to
    // succeed.
    return (ActivitySelectCategoryBinding)bind(bindingComponent, view, R.layout.activity_select_category);
  }
}
