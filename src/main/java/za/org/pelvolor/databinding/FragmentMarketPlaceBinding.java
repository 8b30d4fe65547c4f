/*
 * Abstract binding for the market place fragment layout, exposing its views as final fields. These
 * are two included info layouts, the filter icon, the loader, a scroll container, category and
 * product lists, a refresh wrapper, four text labels and the ads pager. The fragment is its
 * bindable data, supplied through the subclass's setData. The static inflate and bind overloads
 * all use R.layout.fragment_market_place, with the default DataBindingUtil component when none is
 * given.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.MarketPlaceFragment;

public abstract class FragmentMarketPlaceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoBinding infoLayout;
  @NonNull
  public final LayoutInfoBinding infoMainLayout;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final View loader;
  @NonNull
  public final NestedScrollView nestedScrollView;
  @NonNull
  public final RecyclerView rvCategory;
  @NonNull
  public final RecyclerView rvProducts;
  @NonNull
  public final SwipeRefreshLayout swipeProducts;
  @NonNull
  public final TextView tvCategory;
  @NonNull
  public final TextView tvEmptyCategories;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvProductsCount;
  @NonNull
  public final ViewPager vpAds;
  @Bindable
  protected MarketPlaceFragment mData;
  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share a type
   * (two LayoutInfoBinding, two RecyclerView, four TextView), so swapped arguments still compile
   * but wire the wrong views.
   */
  protected FragmentMarketPlaceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, LayoutInfoBinding infoMainLayout,
      ImageView ivFilter, View loader, NestedScrollView nestedScrollView,
      RecyclerView rvCategory, RecyclerView rvProducts, SwipeRefreshLayout swipeProducts,
      TextView tvCategory, TextView tvEmptyCategories, TextView tvLocation,
      TextView tvProductsCount, ViewPager vpAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    // Both includes are registered as contained bindings, each right after it is assigned.
    setContainedBinding(this.infoLayout);
    this.infoMainLayout = infoMainLayout;
    setContainedBinding(this.infoMainLayout);
    this.ivFilter = ivFilter;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.rvCategory = rvCategory;
    this.rvProducts = rvProducts;
    this.swipeProducts = swipeProducts;
    this.tvCategory = tvCategory;
    this.tvEmptyCategories = tvEmptyCategories;
    this.tvLocation = tvLocation;
    this.tvProductsCount = tvProductsCount;
    this.vpAds = vpAds;
  }
  /**
   * Left abstract so the subclass can pair storing the fragment with its own dirty-flag
   * bookkeeping.
   */
  public abstract void setData(@Nullable MarketPlaceFragment Data);
  @Nullable
  public MarketPlaceFragment getData() {
    return mData;
  }
  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return DataBindingUtil.<FragmentMarketPlaceBinding>inflate(inflater, R.layout.fragment_market_place, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the layout root gets no layout params from a container.
    return DataBindingUtil.<FragmentMarketPlaceBinding>inflate(inflater, R.layout.fragment_market_place, null, false, bindingComponent);
  }
  public static FragmentMarketPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMarketPlaceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_market_place.
    return (FragmentMarketPlaceBinding)bind(bindingComponent, view, R.layout.fragment_market_place);
  }
}
