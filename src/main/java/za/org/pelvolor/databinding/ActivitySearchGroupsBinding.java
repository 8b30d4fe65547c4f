/*
 * Declares the typed view holder for the group search screen, built from the
 * activity_search_groups layout. Fields expose a progress loader, the results RecyclerView, a
 * results TextView and two included bindings, infoLayout and a search toolbar, while mData holds
 * the SearchGroupsActivity passed to setData. The static inflate and bind factories hand the
 * layout id to DataBindingUtil or ViewDataBinding and cast the result. A concrete subclass passes
 * the located views to the protected constructor.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import za.org.pelvolor.activities.SearchGroupsActivity;

public abstract class ActivitySearchGroupsBinding extends ViewDataBinding {

    @Bindable
    protected SearchGroupsActivity mData;

    /**
     * Each included binding is assigned and then registered as a contained binding of this one,
     * infoLayout before toolbar.
     */
    protected ActivitySearchGroupsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutInfoBinding infoLayout, ProgressBar loader, RecyclerView rvGroups, SearchToolbarBinding toolbar, TextView tvSearchResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        setContainedBinding(this.infoLayout);
        this.loader = loader;
        this.rvGroups = rvGroups;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvSearchResults = tvSearchResults;
    }
    @NonNull
    public final LayoutInfoBinding infoLayout;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final RecyclerView rvGroups;
    /**
     * A SearchToolbarBinding, not the CustomToolbarBinding used by the other two screens.
     */
    @NonNull
    public final SearchToolbarBinding toolbar;
    @NonNull
    public final TextView tvSearchResults;

    /**
     * Returns the last value given to setData, or null if there was none.
     */
    @Nullable
    public SearchGroupsActivity getData() {
        return mData;
    }

    public abstract void setData(@Nullable SearchGroupsActivity data);

    @NonNull
    public static ActivitySearchGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchGroupsBinding)DataBindingUtil.<ActivitySearchGroupsBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_search_groups, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view stays detached until the caller adds it.
     */
    @NonNull
    public static ActivitySearchGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchGroupsBinding)DataBindingUtil.<ActivitySearchGroupsBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_search_groups, null, false, bindingComponent);
    }

    public static ActivitySearchGroupsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the binding for a view already inflated from activity_search_groups.
     */
    public static ActivitySearchGroupsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchGroupsBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_search_groups);
    }
}
