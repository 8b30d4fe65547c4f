/*
 * Holds typed references to the views of the group selection layout: a create button, a groups
 * RecyclerView, and two includes, the search toolbar and the info panel, exposed as nested
 * bindings. Instances come from the static inflate and bind methods through DataBindingUtil with
 * R.layout.activity_group_select. A subclass implements setData, and getData returns whatever it
 * last stored.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.GroupSelectActivity;

public abstract class ActivityGroupSelectBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabCreate;
    @NonNull
    public final LayoutInfoBinding infoLayout;
    @NonNull
    public final RecyclerView rvGroups;
    /**
     * This toolbar is a SearchToolbarBinding, not the CustomToolbarBinding that the details screen
     * uses.
     */
    @NonNull
    public final SearchToolbarBinding toolbar;
    @Bindable
    protected GroupSelectActivity mData;

    protected ActivityGroupSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabCreate, LayoutInfoBinding infoLayout, RecyclerView rvGroups,
        SearchToolbarBinding toolbar) {
        // The subclass passes a count of 2, one observed slot for each include registered below.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabCreate = fabCreate;
        this.infoLayout = infoLayout;
        setContainedBinding(this.infoLayout);
        this.rvGroups = rvGroups;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * Implementations decide whether storing the activity requests a rebind.
     */
    public abstract void setData(@Nullable GroupSelectActivity data);

    @Nullable
    public GroupSelectActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads end at this call or the four-argument one, and the layout id fixes
        // which binding class is created.
        return DataBindingUtil.<ActivityGroupSelectBinding>inflate(inflater, R.layout.activity_group_select, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupSelectBinding>inflate(inflater, R.layout.activity_group_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupSelectBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_group_select layout, or the cast
        // fails.
        return (ActivityGroupSelectBinding)bind(bindingComponent, view, R.layout.activity_group_select);
    }
}
