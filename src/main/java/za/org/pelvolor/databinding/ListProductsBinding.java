/*
 * Declares the typed holder for the list_products layout. It holds an image view and two text
 * views, one for price and one for product name, plus a bindable ProductAdapter. Instances come
 * from the static inflate and bind methods, which resolve that layout through DataBindingUtil or
 * the base bind call and cast the result to this type. The subclass supplies the located views and
 * implements setData. getData returns the last stored adapter, or null before any call.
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
import za.org.pelvolor.adapters.ProductAdapter;

public abstract class ListProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Assigned only through the subclass's setData.
   */
  @Bindable
  protected ProductAdapter mData;

  /**
   * Receives the image, price and name views already found in the inflated tree. The local field
   * count is passed on unchanged.
   */
  protected ListProductsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProductImage, TextView tvPrice, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  public abstract void setData(@Nullable ProductAdapter data);

  @Nullable
  public ProductAdapter getData() {
    return mData;
  }

  @NonNull
  public static ListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is attached to root during inflation.
    return (ListProductsBinding) DataBindingUtil.inflate(inflater, R.layout.list_products, root, attachToRoot, component);
  }

  @NonNull
  public static ListProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and false, so the caller must attach the returned row.
    return (ListProductsBinding) DataBindingUtil.inflate(inflater, R.layout.list_products, null, false, component);
  }

  public static ListProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListProductsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view from list_products instead of inflating one.
    return (ListProductsBinding)bind(component, view, R.layout.list_products);
  }
}
