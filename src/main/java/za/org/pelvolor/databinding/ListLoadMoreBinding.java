/*
 * Gives typed access to the views of the list_load_more layout, a LinearLayout and a ProgressBar,
 * which a subclass constructor passes in and which are kept in public final fields. The static
 * inflate overloads build a new view tree from that layout through DataBindingUtil. The bind
 * overloads wrap a view tree that already exists. Every overload without a DataBindingComponent
 * argument forwards DataBindingUtil.getDefaultComponent() to its fuller form, so both paths end in
 * the same library call with this layout id.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import za.org.pelvolor.R;

public abstract class ListLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loadMoreLayout;
    @NonNull
    public final ProgressBar loadMoreLoader;

    /**
     * The two views must already have been located by the caller, because this class never
     * searches the tree itself; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ListLoadMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loadMoreLayout
        , ProgressBar loadMoreLoader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreLayout = loadMoreLayout;
        this.loadMoreLoader = loadMoreLoader;
    }

    @NonNull
    public static ListLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null and attachToRoot is true, the new tree is added to root. When root is
     * null, LayoutInflater ignores attachToRoot and the tree comes back detached.
     */
    @NonNull
    public static ListLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ListLoadMoreBinding>inflate(inflater, R.layout.list_load_more, root, attachToRoot, component);
    }

    @NonNull
    public static ListLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false are passed, so the tree is inflated detached and gets no layout
        // params from a parent.
        return DataBindingUtil.<ListLoadMoreBinding>inflate(inflater, R.layout.list_load_more, null, false, component);
    }

    public static ListLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding that ViewDataBinding.bind produces for this layout id is of
        // this type.
        return (ListLoadMoreBinding)bind(component, view, R.layout.list_load_more);
    }
}
