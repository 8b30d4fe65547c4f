/*
 * Holds typed references to the two views of the list_option layout and offers static factories
 * that build a binding, either by inflating that layout or from a view already inflated from it.
 * Each overload without a component argument forwards to its sibling with DataBindingUtil's
 * default component. That sibling hands R.layout.list_option to the data binding library, which
 * returns the concrete subclass.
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

public abstract class ListOptionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned. The binding itself writes nothing into
     * these views, so callers set their content through these fields.
     */
    @NonNull
    public final ImageView ivOption;
    @NonNull
    public final TextView tvOption;

    /**
     * Protected, so callers get instances only through the factories below or from a subclass that
     * supplies the views.
     */
    protected ListOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOption
        , TextView tvOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOption = ivOption;
        this.tvOption = tvOption;
    }

    @NonNull
    public static ListOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root supplies layout parameters, and with attachToRoot true the inflated view
        // is also added to root.
        return DataBindingUtil.<ListOptionBinding>inflate(inflater, R.layout.list_option, root, attachToRoot, component);
    }

    @NonNull
    public static ListOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return DataBindingUtil.<ListOptionBinding>inflate(inflater, R.layout.list_option, null, false, component);
    }

    public static ListOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds a binding over a view already inflated from list_option. The cast holds only if
        // that layout id resolves to this binding type.
        return (ListOptionBinding)bind(component, view, R.layout.list_option);
    }
}
