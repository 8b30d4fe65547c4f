/*
 * Abstract typed holder for the activity_select_ads layout: it exposes the ads container, custom
 * toolbar include, the three display-type labels and the ads pager as final fields, and keeps the
 * bound SelectAdsActivity in mData. A subclass supplies the views and implements setData. Each
 * inflate and bind overload resolves to DataBindingUtil or the base bind with this layout id,
 * using the default component when none is given.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SelectAdsActivity;

public abstract class ActivitySelectAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvCategoryPage;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final ViewPager vpAdsList;

  @Bindable
  protected SelectAdsActivity mData;

  /**
   * Only the toolbar is an included binding, so it is the one field registered as contained; the
   * other fields are plain views.
   */
  protected ActivitySelectAdsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAds, CustomToolbarBinding toolbar, TextView tvBoth,
      TextView tvCategoryPage, TextView tvHomePage, ViewPager vpAdsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAds = layoutAds;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvBoth = tvBoth;
    this.tvCategoryPage = tvCategoryPage;
    this.tvHomePage = tvHomePage;
    this.vpAdsList = vpAdsList;
  }

  public abstract void setData(@Nullable SelectAdsActivity data);

  @Nullable
  public SelectAdsActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both inflate overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent or only sized
    // against it.
    return (ActivitySelectAdsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_ads, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivitySelectAdsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_ads, null, false, bindingComponent);
  }

  public static ActivitySelectAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectAdsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Succeeds only when the view is the root of an inflated activity_select_ads layout.
    return (ActivitySelectAdsBinding)bind(bindingComponent, view, R.layout.activity_select_ads);
  }
}
