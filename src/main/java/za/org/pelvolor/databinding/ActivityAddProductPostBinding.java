/*
 * Abstract data-binding class for the activity_add_product_post layout. It exposes final
 * references to the layout's id'd views: the title, description, currency and price fields, the
 * location texts, the media list, the ad switch and pager, and the included toolbar binding. It
 * also holds one bindable variable for the AddProductPostActivity. A concrete subclass supplies
 * setData and the binding work. The static inflate and bind factories go through DataBindingUtil,
 * which picks that implementation from the layout id. Callers inflate or bind first, then call
 * setData so the layout's click handlers can reach the activity.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.AddProductPostActivity;

public abstract class ActivityAddProductPostBinding extends ViewDataBinding {

  /**
   * This is the layout's only variable. The subclass's setData writes it and schedules a rebind,
   * and getData returns it, which is null until it is set.
   */
  @Bindable
  protected AddProductPostActivity mData;

  @NonNull
  public final EditText etCurrencyCode;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivLocationEdit;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final Switch switchAds;

  /**
   * This is the binding of an included layout rather than a plain View, so its own views are
   * reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryPage;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubLocation;

  @NonNull
  public final ViewPager vpAdsList;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount is
   * how many observed fields the base class tracks for changes.
   */
  protected ActivityAddProductPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCurrencyCode, EditText etDesc, EditText etPrice,
      EditText etTitle, ImageView ivLocationEdit, LinearLayout layoutAds, RecyclerView rvMedia,
      Switch switchAds, CustomToolbarBinding toolbar, TextView tvBoth, TextView tvCategory,
      TextView tvCategoryPage, TextView tvHomePage, TextView tvLocation, TextView tvSubLocation,
      ViewPager vpAdsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurrencyCode = etCurrencyCode;
    this.etDesc = etDesc;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivLocationEdit = ivLocationEdit;
    this.layoutAds = layoutAds;
    this.rvMedia = rvMedia;
    this.switchAds = switchAds;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests are carried
    // out as part of this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvBoth = tvBoth;
    this.tvCategory = tvCategory;
    this.tvCategoryPage = tvCategoryPage;
    this.tvHomePage = tvHomePage;
    this.tvLocation = tvLocation;
    this.tvSubLocation = tvSubLocation;
    this.vpAdsList = vpAdsList;
  }

  public abstract void setData(@Nullable AddProductPostActivity data);

  @Nullable
  public AddProductPostActivity getData() {
    return mData;
  }

  /**
   * With a root parent and attachToRoot false, the view gets the parent's layout params but is not
   * added to it.
   */
  @NonNull
  public static ActivityAddProductPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProductPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil mapping this layout id to a subclass of this type.
    return (ActivityAddProductPostBinding)DataBindingUtil.<ActivityAddProductPostBinding>inflate(inflater, R.layout.activity_add_product_post, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the root view gets no layout params from one.
   */
  @NonNull
  public static ActivityAddProductPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProductPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddProductPostBinding)DataBindingUtil.<ActivityAddProductPostBinding>inflate(inflater, R.layout.activity_add_product_post, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddProductPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddProductPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind looks up the implementation by the layout id.
    return (ActivityAddProductPostBinding)bind(bindingComponent, view, R.layout.activity_add_product_post);
  }
}
