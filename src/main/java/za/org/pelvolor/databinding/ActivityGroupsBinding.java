/*
 * Holds typed references to the views of the groups list layout, including a SwipeRefreshLayout,
 * the groups RecyclerView, a loader view and a RelativeLayout named toolbar. Only infoLayout is an
 * included layout; it is exposed as a nested binding and registered as contained in the
 * constructor. The static inflate and bind methods produce instances through DataBindingUtil with
 * R.layout.activity_groups. setData is left to a subclass, and getData returns the stored
 * GroupsActivity.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.GroupsActivity;

public abstract class ActivityGroupsBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ciHome;
    @NonNull
    public final LinearLayout groupMenuNav;
    @NonNull
    public final ImageView groupSearch;
    @NonNull
    public final LayoutInfoBinding infoLayout;
    @NonNull
    public final View loader;
    @NonNull
    public final RelativeLayout rlNewPost;
    @NonNull
    public final RecyclerView rvGroups;
    @NonNull
    public final SwipeRefreshLayout swipeGroups;
    /**
     * Here toolbar is a plain RelativeLayout, not a binding, so unlike the other screens there is
     * no toolbar binding to invalidate or rebind.
     */
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvGroupSort;
    /**
     * The activity set through the subclass's setData; it is null until then.
     */
    @Bindable
    protected GroupsActivity mData;

    protected ActivityGroupsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ciHome, LinearLayout groupMenuNav, ImageView groupSearch, LayoutInfoBinding infoLayout,
        View loader, RelativeLayout rlNewPost, RecyclerView rvGroups, SwipeRefreshLayout swipeGroups,
        RelativeLayout toolbar, TextView tvGroupSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ciHome = ciHome;
        this.groupMenuNav = groupMenuNav;
        this.groupSearch = groupSearch;
        this.infoLayout = infoLayout;
        // infoLayout is the only contained binding on this screen, so its updates are driven from
        // this binding.
        setContainedBinding(this.infoLayout);
        this.loader = loader;
        this.rlNewPost = rlNewPost;
        this.rvGroups = rvGroups;
        this.swipeGroups = swipeGroups;
        this.toolbar = toolbar;
        this.tvGroupSort = tvGroupSort;
    }

    /**
     * Implementations decide whether storing the activity requests a rebind.
     */
    public abstract void setData(@Nullable GroupsActivity data);

    @Nullable
    public GroupsActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads end at this call or the four-argument one, and the layout id
        // decides which binding class DataBindingUtil creates.
        return DataBindingUtil.<ActivityGroupsBinding>inflate(inflater, R.layout.activity_groups, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupsBinding>inflate(inflater, R.layout.activity_groups, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_groups layout, or the cast fails.
        return (ActivityGroupsBinding)bind(bindingComponent, view, R.layout.activity_groups);
    }
}
