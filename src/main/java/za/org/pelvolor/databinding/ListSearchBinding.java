/*
 * Gives typed access to the ivSelect and tvSearch views of the list_search layout and supplies
 * static factories to inflate that layout or bind an existing view of it. Overloads without a
 * component delegate to those with one, using DataBindingUtil's default component. The resulting
 * binding is the concrete subclass that the data binding library picks for R.layout.list_search.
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

public abstract class ListSearchBinding extends ViewDataBinding {
    /**
     * These views are set once by the constructor. Content is placed in them by callers, since the
     * binding applies nothing itself.
     */
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvSearch;

    /**
     * Protected constructor; subclasses pass ivSelect before tvSearch, which is this parameter
     * order and not the layout order.
     */
    protected ListSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root lends its layout parameters, and attachToRoot decides whether the new
        // view is also added to it.
        return DataBindingUtil.<ListSearchBinding>inflate(inflater, R.layout.list_search, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return DataBindingUtil.<ListSearchBinding>inflate(inflater, R.layout.list_search, null, false, component);
    }

    public static ListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already-inflated list_search view. The cast is valid only when the layout id
        // resolves to this binding class.
        return (ListSearchBinding)bind(component, view, R.layout.list_search);
    }
}
