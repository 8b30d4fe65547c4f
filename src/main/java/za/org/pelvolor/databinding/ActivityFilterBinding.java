/*
 * Holds typed references to the views of the filter layout, including an included toolbar binding,
 * and offers the ways to create or attach that binding. The constructor stores each view passed in
 * and registers the toolbar as a child binding, while a subclass implements setData. The inflate
 * overloads inflate activity_filter with the default binding component unless one is given. The
 * bind overloads wrap a view tree already inflated from that layout.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.FilterActivity;

public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMaxPrice;
    @NonNull
    public final EditText etMinPrice;
    /**
     * The activity bound as the layout's data variable; getData returns it unchanged, and it stays
     * null until setData stores one.
     */
    @Bindable
    protected FilterActivity mData;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerView rvSubCategory;
    /**
     * This is the binding of the included toolbar layout rather than a view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvEmptyCategory;
    @NonNull
    public final TextView tvEmptySubCategory;
    @NonNull
    public final TextView tvHighToLow;
    @NonNull
    public final TextView tvLowToHigh;
    @NonNull
    public final TextView tvProductsCount;
    @NonNull
    public final TextView tvReset;

    /**
     * The parameters follow the field list in alphabetical order; several share the TextView or
     * RecyclerView types, so a swapped argument compiles but binds the wrong view.
     */
    protected ActivityFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etMaxPrice, EditText etMinPrice, NestedScrollView nestedScrollView, RecyclerView rvCategory, RecyclerView rvSubCategory, CustomToolbarBinding toolbar, TextView tvApply, TextView tvEmptyCategory, TextView tvEmptySubCategory, TextView tvHighToLow, TextView tvLowToHigh, TextView tvProductsCount, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMaxPrice = etMaxPrice;
        this.etMinPrice = etMinPrice;
        this.nestedScrollView = nestedScrollView;
        this.rvCategory = rvCategory;
        this.rvSubCategory = rvSubCategory;
        this.toolbar = toolbar;
        // Registering the toolbar as a child lets this binding rebind it and pass on the lifecycle
        // owner; it must come after the assignment above.
        setContainedBinding(this.toolbar);
        this.tvApply = tvApply;
        this.tvEmptyCategory = tvEmptyCategory;
        this.tvEmptySubCategory = tvEmptySubCategory;
        this.tvHighToLow = tvHighToLow;
        this.tvLowToHigh = tvLowToHigh;
        this.tvProductsCount = tvProductsCount;
        this.tvReset = tvReset;
    }

    public abstract void setData(@Nullable FilterActivity data);

    @Nullable
    public FilterActivity getData() {
        return this.mData;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the root comes back detached for the caller to attach.
        return (ActivityFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_filter, null, false, component);
    }

    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view instead of inflating one; the view must come from
        // activity_filter.
        return (ActivityFilterBinding) bind(component, view, R.layout.activity_filter);
    }
}
