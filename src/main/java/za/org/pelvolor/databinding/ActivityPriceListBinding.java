/*
 * Abstract base for the price list screen's binding, exposing the included toolbar binding and the
 * vpPackages ViewPager as public final fields. The static inflate and bind overloads either take a
 * DataBindingComponent or fall back to DataBindingUtil's default one, then hand
 * R.layout.activity_price_list to DataBindingUtil, which builds the concrete subclass. A subclass
 * constructor must pass the views in this constructor's parameter order.
 */
package za.org.pelvolor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPriceListBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final za.org.pelvolor.databinding.CustomToolbarBinding toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager vpPackages;

    protected ActivityPriceListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , za.org.pelvolor.databinding.CustomToolbarBinding toolbar
        , android.support.v4.view.ViewPager vpPackages
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // The toolbar is a nested binding and is registered as a child; vpPackages is a plain view
        // and is only stored.
        setContainedBinding(this.toolbar);
        this.vpPackages = vpPackages;
    }

    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root is optional; attachToRoot decides whether the inflated layout is added to it.
        return (ActivityPriceListBinding)android.databinding.DataBindingUtil.<ActivityPriceListBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_price_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPriceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent, so the caller attaches the returned root view.
        return (ActivityPriceListBinding)android.databinding.DataBindingUtil.<ActivityPriceListBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_price_list, null, false, bindingComponent);
    }
    public static ActivityPriceListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_price_list; the layout id picks the binding
        // class to build.
        return (ActivityPriceListBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_price_list);
    }
}
