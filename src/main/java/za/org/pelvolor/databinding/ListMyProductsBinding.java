/*
 * Typed holder for the nine views of the list_my_products layout: three ImageViews and six
 * TextViews. A subclass constructor sets them once, and they are kept in public final fields. No
 * bindable variable is declared, so callers fill these views directly in code. The inflate
 * overloads create the tree through DataBindingUtil, with or without a parent, and the bind
 * overloads wrap an existing view. Every overload missing a DataBindingComponent forwards
 * DataBindingUtil.getDefaultComponent() to the fuller form.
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

import za.org.pelvolor.R;

public abstract class ListMyProductsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvAdsType;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;

    /**
     * The parameter order is alphabetical by field name, not the order of the views in the layout.
     * A subclass must pass each view in this exact position, because all six TextViews share one
     * type, so a swap would compile and silently point a field at the wrong view.
     */
    protected ListMyProductsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMore
        , ImageView ivProductImage
        , ImageView ivStatus
        , TextView tvAdsType
        , TextView tvCategory
        , TextView tvDate
        , TextView tvLocation
        , TextView tvPrice
        , TextView tvProductName
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivProductImage = ivProductImage;
        this.ivStatus = ivStatus;
        this.tvAdsType = tvAdsType;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static ListMyProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMyProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is non-null and attachToRoot is true, the row is added to root. When root is
        // null, attachToRoot has no effect.
        return DataBindingUtil.<ListMyProductsBinding>inflate(inflater, R.layout.list_my_products, root, attachToRoot, component);
    }

    @NonNull
    public static ListMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMyProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The row is inflated detached, without parent layout params.
        return DataBindingUtil.<ListMyProductsBinding>inflate(inflater, R.layout.list_my_products, null, false, component);
    }

    public static ListMyProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListMyProductsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding created for list_my_products is of this type.
        return (ListMyProductsBinding)bind(component, view, R.layout.list_my_products);
    }
}
