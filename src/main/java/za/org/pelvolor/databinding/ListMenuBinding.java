/*
 * Base binding for the list_menu layout, holding one ListMenu as its bindable value. getMenu
 * returns the value, and the abstract setMenu lets the subclass store it and schedule a rebind. No
 * views are exposed as fields. The inflate overloads create the tree through DataBindingUtil, and
 * the bind overloads wrap an existing view; the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import za.org.pelvolor.dataModel.ListMenu;

public abstract class ListMenuBinding extends ViewDataBinding {
    /**
     * The subclass's setMenu writes this field and binding passes read it; null means no menu
     * entry.
     */
    @Bindable
    protected ListMenu mMenu;

    protected ListMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenu(@Nullable ListMenu menu);

    @Nullable
    public ListMenu getMenu() {
        // Returns the last value passed to setMenu, or null before any was set.
        return mMenu;
    }

    @NonNull
    public static ListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is null, attachToRoot is ignored and the tree is returned detached.
        return DataBindingUtil.<ListMenuBinding>inflate(inflater, R.layout.list_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The tree is inflated with no parent and left detached.
        return DataBindingUtil.<ListMenuBinding>inflate(inflater, R.layout.list_menu, null, false, component);
    }

    public static ListMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the binding created for list_menu being a ListMenuBinding.
        return (ListMenuBinding)bind(component, view, R.layout.list_menu);
    }
}
