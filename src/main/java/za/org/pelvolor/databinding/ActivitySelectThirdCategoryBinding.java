/*
 * Holds typed references to the views of the activity_select_third_category layout and to the
 * SelectThirdCategoryActivity it is bound to. It also offers static inflate and bind factories
 * that build an instance through DataBindingUtil. A concrete subclass locates every view and
 * passes them to the constructor, which links the two included layouts, infoLayout and toolbar, as
 * contained bindings. setData is left to the subclass, which stores the activity in mData, and
 * getData returns it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SelectThirdCategoryActivity;

public abstract class ActivitySelectThirdCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * This is a nested binding for an included layout rather than a plain view, so that layout's
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvReset;

  /**
   * Only the subclass's setData writes this, and it stays null until setData is called. It is
   * marked Bindable so observers can be told when it changes.
   */
  @Bindable
  protected SelectThirdCategoryActivity mData;

  protected ActivitySelectThirdCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, LinearLayout filterLayout, LayoutInfoBinding infoLayout,
      RecyclerView rvCategory, CustomToolbarBinding toolbar, TextView tvApply, TextView tvCategoryTitle,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.filterLayout = filterLayout;
    this.infoLayout = infoLayout;
    // Registers the included binding as owned by this one, so the child's rebind requests are
    // handled through this binding; the toolbar gets the same treatment below.
    setContainedBinding(this.infoLayout);
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvApply = tvApply;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvReset = tvReset;
  }

  /**
   * Implementations store the activity in mData and schedule a rebind of the views.
   */
  public abstract void setData(@Nullable SelectThirdCategoryActivity data);

  @Nullable
  public SelectThirdCategoryActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySelectThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivitySelectThirdCategoryBinding)DataBindingUtil.<ActivitySelectThirdCategoryBinding>inflate(inflater, R.layout.activity_select_third_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it, for example with setContentView.
    return (ActivitySelectThirdCategoryBinding)DataBindingUtil.<ActivitySelectThirdCategoryBinding>inflate(inflater, R.layout.activity_select_third_category, null, false, bindingComponent);
  }

  public static ActivitySelectThirdCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectThirdCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding is resolved by the activity_select_third_category layout id, so the view must
    // have been inflated from that layout.
    return (ActivitySelectThirdCategoryBinding)bind(bindingComponent, view, R.layout.activity_select_third_category);
  }
}
