/*
 * Typed binding for the list_sub_category layout, holding two image views and a text view plus two
 * bindable variables: a SubCategoryAdapter and a ThirdCategoryAdapter. The static inflate and bind
 * overloads all resolve to R.layout.list_sub_category. Overloads without a DataBindingComponent
 * fall back to the default component. The subclass implements both setters and writes the
 * protected fields, which getData and getData2 then read back.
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
import za.org.pelvolor.adapters.SubCategoryAdapter;
import za.org.pelvolor.adapters.ThirdCategoryAdapter;

public abstract class ListSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCategorySelect;
    @NonNull
    public final ImageView ivSubCategory;
    @NonNull
    public final TextView tvCategoryName;
    /**
     * The SubCategoryAdapter last given to setData; null until then.
     */
    @Bindable
    protected SubCategoryAdapter mData;
    /**
     * A second variable, set independently of mData through setData2; both can be non-null at
     * once.
     */
    @Bindable
    protected ThirdCategoryAdapter mData2;

    /**
     * The views come in the order ivCategorySelect, ivSubCategory, tvCategoryName, and the
     * subclass must match this order when it casts its mapped array.
     */
    protected ListSubCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCategorySelect
        , ImageView ivSubCategory
        , TextView tvCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategorySelect = ivCategorySelect;
        this.ivSubCategory = ivSubCategory;
        this.tvCategoryName = tvCategoryName;
    }

    public abstract void setData(@Nullable SubCategoryAdapter data);

    @Nullable
    public SubCategoryAdapter getData() {
        return mData;
    }

    public abstract void setData2(@Nullable ThirdCategoryAdapter data2);

    @Nullable
    public ThirdCategoryAdapter getData2() {
        return mData2;
    }

    @NonNull
    public static ListSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the root only supplies layout params; with true the row is also
        // added to it.
        return (ListSubCategoryBinding)DataBindingUtil.<ListSubCategoryBinding>inflate(inflater, R.layout.list_sub_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the row comes back detached and its root layout params are
        // unresolved.
        return (ListSubCategoryBinding)DataBindingUtil.<ListSubCategoryBinding>inflate(inflater, R.layout.list_sub_category, null, false, bindingComponent);
    }

    public static ListSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSubCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from list_sub_category instead of creating one.
        return (ListSubCategoryBinding)bind(bindingComponent, view, R.layout.list_sub_category);
    }
}
