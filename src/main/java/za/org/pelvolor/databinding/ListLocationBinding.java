/*
 * Base binding for the list_location layout. It holds one Location as its bindable item, exposes
 * the item through getItem, and leaves setItem abstract so the concrete subclass can store the
 * value and schedule a rebind. No views are exposed as fields. The inflate overloads create the
 * tree from the layout through DataBindingUtil, and the bind overloads attach to an existing view;
 * the short forms supply the default DataBindingComponent.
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

import za.org.pelvolor.R;
import za.org.pelvolor.models.Location;

public abstract class ListLocationBinding extends ViewDataBinding {
    /**
     * The subclass's setItem writes this field and binding passes read it; null is allowed and
     * stands for no item.
     */
    @Bindable
    protected Location mItem;

    protected ListLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Location item);

    @Nullable
    public Location getItem() {
        // Returns the last value passed to setItem, or null if none has been set.
        return mItem;
    }

    @NonNull
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If root is null, attachToRoot has no effect and the tree comes back unattached.
        return DataBindingUtil.<ListLocationBinding>inflate(inflater, R.layout.list_location, root, attachToRoot, component);
    }

    @NonNull
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent to supply layout params.
        return DataBindingUtil.<ListLocationBinding>inflate(inflater, R.layout.list_location, null, false, component);
    }

    public static ListLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding created for list_location is a ListLocationBinding.
        return (ListLocationBinding)bind(component, view, R.layout.list_location);
    }
}
