/*
 * Gives typed access to the my-products screen's views and the activity object bound to its
 * layout. Instances come from inflating R.layout.activity_my_products or from binding a view
 * already built from it. Each static overload goes through DataBindingUtil, which yields the
 * concrete subclass; that subclass supplies the views to the protected constructor and implements
 * setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.MyProductsActivity;

public abstract class ActivityMyProductsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SwipeRefreshLayout swipeProducts;

  @NonNull
  public final TabLayout tabMyProducts;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Activity made available to the layout, returned by getData and written only through the
   * subclass's setData.
   */
  @Bindable
  protected MyProductsActivity mData;

  /**
   * The subclass passes views it has already found. setContainedBinding makes infoLayout and
   * toolbar child bindings of this one, so they are driven along with it.
   */
  protected ActivityMyProductsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, RecyclerView rvProducts,
      SwipeRefreshLayout swipeProducts, TabLayout tabMyProducts, CustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    setContainedBinding(this.infoLayout);
    this.rvProducts = rvProducts;
    this.swipeProducts = swipeProducts;
    this.tabMyProducts = tabMyProducts;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setData(@Nullable MyProductsActivity data);

  @Nullable
  public MyProductsActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return DataBindingUtil.<ActivityMyProductsBinding>inflate(inflater, R.layout.activity_my_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return DataBindingUtil.<ActivityMyProductsBinding>inflate(inflater, R.layout.activity_my_products, null, false, component);
  }

  public static ActivityMyProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyProductsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view was inflated from activity_my_products, the layout id given
    // here.
    return (ActivityMyProductsBinding)bind(component, view, R.layout.activity_my_products);
  }
}
