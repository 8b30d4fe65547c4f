/*
 * Typed binding for the list_sub_location row, carrying a SubLocationAdapter and the SubLocation
 * item the row shows. The layout gives no view an id, so unlike the sibling bindings this class
 * exposes no view fields; the subclass holds them privately and fills them from mItem. The static
 * inflate and bind overloads all resolve to R.layout.list_sub_location, using the default
 * DataBindingComponent when none is given.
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
import za.org.pelvolor.adapters.SubLocationAdapter;
import za.org.pelvolor.models.SubLocation;

public abstract class ListSubLocationBinding extends ViewDataBinding {
    /**
     * The adapter reference kept for the row; getData returns it unchanged, and it is null until
     * set.
     */
    @Bindable
    protected SubLocationAdapter mData;
    /**
     * The item whose name and selection state the subclass copies into the row's views.
     */
    @Bindable
    protected SubLocation mItem;

    /**
     * Takes no view arguments because the layout gives none of its views an id.
     */
    protected ListSubLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable SubLocationAdapter data);

    @Nullable
    public SubLocationAdapter getData() {
        return mData;
    }

    public abstract void setItem(@Nullable SubLocation item);

    @Nullable
    public SubLocation getItem() {
        return mItem;
    }

    @NonNull
    public static ListSubLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false leaves the row detached while still using root for its layout params.
        return (ListSubLocationBinding)DataBindingUtil.<ListSubLocationBinding>inflate(inflater, R.layout.list_sub_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListSubLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSubLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ListSubLocationBinding)DataBindingUtil.<ListSubLocationBinding>inflate(inflater, R.layout.list_sub_location, null, false, bindingComponent);
    }

    public static ListSubLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSubLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing list_sub_location view instead of inflating a new one.
        return (ListSubLocationBinding)bind(bindingComponent, view, R.layout.list_sub_location);
    }
}
