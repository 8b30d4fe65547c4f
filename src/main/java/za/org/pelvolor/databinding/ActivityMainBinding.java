/*
 * Base type for the main screen binding. It exposes the activity_main views as final public fields
 * and holds two bindable variables, a Home and a MainActivity. Their setters are abstract and
 * their getters plain. Static inflate and bind factories create or wrap the layout. A concrete
 * subclass passes every view into the constructor; lHeader is the one nested binding and is
 * registered with setContainedBinding.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.dataModel.Home;

/**
 * Each view field is assigned exactly once in the constructor and cannot be replaced afterwards.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ciHome;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final EditText etHomeSearch;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CardView homeBottomView;
    @NonNull
    public final FrameLayout homeContentBody;
    @NonNull
    public final LinearLayout homeMenuNav;
    @NonNull
    public final ImageView homeSearch;
    @NonNull
    public final CardView homeSearchLayout;
    @NonNull
    public final RelativeLayout homeTopLayout;
    @NonNull
    public final ImageView ivHomeEvent;
    @NonNull
    public final ImageView ivHomeFeed;
    @NonNull
    public final ImageView ivHomeFriends;
    @NonNull
    public final ImageView ivHomeMarket;
    @NonNull
    public final ImageView ivHomePoll;
    @NonNull
    public final ImageView ivNotify;
    @NonNull
    public final za.org.pelvolor.databinding.LayoutHeaderBinding lHeader;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RelativeLayout rlNewPost;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final TabLayout tabHome;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvNewPost;

    // variables
    @Bindable
    protected Home mHome;
    @Bindable
    protected MainActivity mData;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
     * localFieldCount tells the superclass how many observed fields the subclass tracks.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ciHome
        , DrawerLayout drawer
        , EditText etHomeSearch
        , FloatingActionButton fab
        , CardView homeBottomView
        , FrameLayout homeContentBody
        , LinearLayout homeMenuNav
        , ImageView homeSearch
        , CardView homeSearchLayout
        , RelativeLayout homeTopLayout
        , ImageView ivHomeEvent
        , ImageView ivHomeFeed
        , ImageView ivHomeFriends
        , ImageView ivHomeMarket
        , ImageView ivHomePoll
        , ImageView ivNotify
        , za.org.pelvolor.databinding.LayoutHeaderBinding lHeader
        , NavigationView navigationView
        , RelativeLayout rlNewPost
        , RecyclerView rvMenu
        , LinearLayout searchLayout
        , RecyclerView searchRecyclerView
        , TabLayout tabHome
        , RelativeLayout toolbar
        , TextView tvNewPost
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ciHome = ciHome;
        this.drawer = drawer;
        this.etHomeSearch = etHomeSearch;
        this.fab = fab;
        this.homeBottomView = homeBottomView;
        this.homeContentBody = homeContentBody;
        this.homeMenuNav = homeMenuNav;
        this.homeSearch = homeSearch;
        this.homeSearchLayout = homeSearchLayout;
        this.homeTopLayout = homeTopLayout;
        this.ivHomeEvent = ivHomeEvent;
        this.ivHomeFeed = ivHomeFeed;
        this.ivHomeFriends = ivHomeFriends;
        this.ivHomeMarket = ivHomeMarket;
        this.ivHomePoll = ivHomePoll;
        this.ivNotify = ivNotify;
        this.lHeader = lHeader;
        // Only lHeader is a binding rather than a plain view, so it alone is registered as nested
        // in this one.
        setContainedBinding(this.lHeader);
        this.navigationView = navigationView;
        this.rlNewPost = rlNewPost;
        this.rvMenu = rvMenu;
        this.searchLayout = searchLayout;
        this.searchRecyclerView = searchRecyclerView;
        this.tabHome = tabHome;
        this.toolbar = toolbar;
        this.tvNewPost = tvNewPost;
    }
    /**
     * Left abstract so the concrete binding can update its own dirty state. getHome returns
     * whatever was last stored, or null before any set.
     */
    public abstract void setHome(@Nullable Home Home);
    @Nullable
    public Home getHome() {
        return mHome;
    }
    /**
     * Same pattern for the activity: the subclass implements the setter, and getData returns the
     * stored value or null.
     */
    public abstract void setData(@Nullable MainActivity Data);
    @Nullable
    public MainActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_main. When attachToRoot is true, the inflated tree is added to
     * root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component from DataBindingUtil and no parent view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is null and attachToRoot is false, so the caller must attach the returned root
     * view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Convenience overload that uses the default binding component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from activity_main, because the result is cast to this
     * type.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
