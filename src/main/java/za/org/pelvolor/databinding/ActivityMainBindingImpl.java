/*
 * Binds the main screen layout to a MainActivity handler (data) and a Home state object (home). It
 * turns Home's five status flags into paired icon and text visibilities, loads the profile image,
 * and wires the click listeners. The setters record dirty bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and applies
 * only the sections whose bits are set, then runs the included header's bindings. Fixed clicks go
 * through numbered callbacks routed to _internalCallbackOnClick, while four reusable holder
 * listeners forward to whichever MainActivity is current.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.dataModel.Home;
import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 38 slots match the count passed to mapBindings. Slot 20, the LinearLayout kept as
        // mboundView20, hosts the layout_header include, whose binding lands in slot 22 and is
        // handed to the superclass as the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(20, 
            new String[] {"layout_header"},
            new int[] {22},
            new int[] {R.layout.layout_header});
        // Views with an id but no binding expression get fixed slots 23 to 37 here, so mapBindings
        // can place them in the array; tagged views fill slots 0 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.home_top_layout, 25);
        sViewsWithIds.put(R.id.iv_notify, 26);
        sViewsWithIds.put(R.id.tvNewPost, 27);
        sViewsWithIds.put(R.id.home_search_layout, 28);
        sViewsWithIds.put(R.id.etHomeSearch, 29);
        sViewsWithIds.put(R.id.home_content_body, 30);
        sViewsWithIds.put(R.id.search_layout, 31);
        sViewsWithIds.put(R.id.search_recyclerView, 32);
        sViewsWithIds.put(R.id.home_bottom_view, 33);
        sViewsWithIds.put(R.id.tabHome, 34);
        sViewsWithIds.put(R.id.fab, 35);
        sViewsWithIds.put(R.id.navigation_view, 36);
        sViewsWithIds.put(R.id.rvMenu, 37);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The LinearLayouts at slots 5, 8, 11, 14 and 17 are the clickable bottom menu items. The
     * TextViews at 6, 9, 12, 15 and 18 are their labels, whose visibility follows Home's status
     * flags.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Holders are created lazily on the first pass with a non-null data value, then reused and
     * re-pointed through setValue on later passes.
     */
    private OnClickListenerImpl mDataOnAddNewPostClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDataOnNavMenuClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDataOnHomeSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDataOnLogOutClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 38-element array, indexed by binding
        // tag or by the sViewsWithIds table, which the private constructor then casts slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed field, the included header binding,
        // which is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[2]
            , (DrawerLayout) bindings[23]
            , (EditText) bindings[29]
            , (FloatingActionButton) bindings[35]
            , (CardView) bindings[33]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (CardView) bindings[28]
            , (RelativeLayout) bindings[25]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[26]
            , (LayoutHeaderBinding) bindings[22]
            , (NavigationView) bindings[36]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[37]
            , (LinearLayout) bindings[31]
            , (RecyclerView) bindings[32]
            , (TabLayout) bindings[34]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[27]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry binding tags.
        this.ciHome.setTag(null);
        this.homeMenuNav.setTag(null);
        this.homeSearch.setTag(null);
        this.ivHomeEvent.setTag(null);
        this.ivHomeFeed.setTag(null);
        this.ivHomeFriends.setTag(null);
        this.ivHomeMarket.setTag(null);
        this.ivHomePoll.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlNewPost.setTag(null);
        // Tags the root so this binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 4);
        // Each of the six callbacks carries a source id from 1 to 6, and _internalCallbackOnClick
        // switches on that id. Id 1 is the profile image, and ids 2 to 6 are the bottom menu
        // items.
        mCallback16 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 6);
        // Forces a first full pass, because the constructor has bound no values yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full invalidation bit; it is part of both section masks, 0xa and
                // 0xc, in executeBindings, and it alone gates the fixed callbacks. Assigning it,
                // rather than ORing it in, replaces the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
        lHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if any bit of this binding's own is set or the header still
            // has bindings pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: data, 7: home
        if (3 == variableId) {
            setData((MainActivity) variable);
        }
        else if (7 == variableId) {
            setHome((Home) variable);
        }
        else {
            // Any other variable id is rejected with false, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MainActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data as changed. executeBindings reads it through mask 0xa (data or
            // full invalidation).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHome(@Nullable Home Home) {
        this.mHome = Home;
        synchronized(this) {
            // Bit 0x4 marks home as changed. executeBindings reads it through mask 0xc (home or
            // full invalidation).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle owner as this binding.
        lHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLHeader(LayoutHeaderBinding LHeader, int fieldId) {
        switch (fieldId) {
            // Only property id 0 on the header sets bit 0x1 and reports a change; any other id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear are done under the same lock as the setters. A setter that runs
        // during this pass therefore sets fresh bits for the next pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one consistent pair of values, even if the setters run
        // concurrently.
        MainActivity data = mData;
        Home home = mHome;
        OnClickListenerImpl addNewPostListener = null;
        OnClickListenerImpl1 navMenuListener = null;
        OnClickListenerImpl2 homeSearchListener = null;
        OnClickListenerImpl3 logOutListener = null;
        String profilePath = null;
        boolean marketStatus = false;
        boolean eventStatus = false;
        boolean feedStatus = false;
        boolean friendsStatus = false;
        boolean pollStatus = false;
        int marketTextVisibility = 0;
        int marketIconVisibility = 0;
        int pollTextVisibility = 0;
        int eventTextVisibility = 0;
        int feedIconVisibility = 0;
        int friendsTextVisibility = 0;
        int eventIconVisibility = 0;
        int feedTextVisibility = 0;
        int friendsIconVisibility = 0;
        int pollIconVisibility = 0;

        // With null data, the four listeners stay null, and the views below get null listeners,
        // which removes their click handling.
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data::onAddNewPostClick
                    addNewPostListener = (((mDataOnAddNewPostClickAndroidViewViewOnClickListener == null) ? (mDataOnAddNewPostClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnAddNewPostClickAndroidViewViewOnClickListener).setValue(data));
                    // read data::onNavMenuClick
                    navMenuListener = (((mDataOnNavMenuClickAndroidViewViewOnClickListener == null) ? (mDataOnNavMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataOnNavMenuClickAndroidViewViewOnClickListener).setValue(data));
                    // read data::onHomeSearchClick
                    homeSearchListener = (((mDataOnHomeSearchClickAndroidViewViewOnClickListener == null) ? (mDataOnHomeSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDataOnHomeSearchClickAndroidViewViewOnClickListener).setValue(data));
                    // read data::onLogOutClick
                    logOutListener = (((mDataOnLogOutClickAndroidViewViewOnClickListener == null) ? (mDataOnLogOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDataOnLogOutClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        // With null home, all five statuses stay false and profilePath stays null, so every icon
        // shows and every label is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
                if (home != null) {
                    marketStatus = home.isMarketStatus();
                    eventStatus = home.isEventStatus();
                    feedStatus = home.isFeedStatus();
                    friendsStatus = home.isFriendsStatus();
                    pollStatus = home.isPollStatus();
                    profilePath = home.getProfilePath();
                }

            // Each status chooses between an icon and its text label. For example, marketStatus
            // true gives marketTextVisibility VISIBLE and marketIconVisibility GONE, so the label
            // replaces the icon; false gives the reverse.
            if((dirtyFlags & 0xcL) != 0) {
                if(marketStatus) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(eventStatus) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(feedStatus) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(friendsStatus) {
                        dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(pollStatus) {
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                }
            }

            // read (home.isMarketStatus())? View.VISIBLE : View.GONE
            marketTextVisibility = (marketStatus) ? (View.VISIBLE) : (View.GONE);
            // read (home.isMarketStatus())? View.GONE : View.VISIBLE
            marketIconVisibility = (marketStatus) ? (View.GONE) : (View.VISIBLE);
            // read (home.isPollStatus())? View.VISIBLE : View.GONE
            pollTextVisibility = (pollStatus) ? (View.VISIBLE) : (View.GONE);
            // read (home.isEventStatus())? View.VISIBLE : View.GONE
            eventTextVisibility = (eventStatus) ? (View.VISIBLE) : (View.GONE);
            // read (home.isFeedStatus())? View.GONE : View.VISIBLE
            feedIconVisibility = (feedStatus) ? (View.GONE) : (View.VISIBLE);
            // read (home.isFriendsStatus())? View.VISIBLE : View.GONE
            friendsTextVisibility = (friendsStatus) ? (View.VISIBLE) : (View.GONE);
            // read (home.isEventStatus())? View.GONE : View.VISIBLE
            eventIconVisibility = (eventStatus) ? (View.GONE) : (View.VISIBLE);
            // read (home.isFeedStatus())? View.VISIBLE : View.GONE
            feedTextVisibility = (feedStatus) ? (View.VISIBLE) : (View.GONE);
            // read (home.isFriendsStatus())? View.GONE : View.VISIBLE
            friendsIconVisibility = (friendsStatus) ? (View.GONE) : (View.VISIBLE);
            // read (home.isPollStatus())? View.GONE : View.VISIBLE
            pollIconVisibility = (pollStatus) ? (View.GONE) : (View.VISIBLE);
        }
        // Only a full invalidation rewires the fixed callbacks. They never change, because they
        // look up mData when clicked rather than when bound.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ciHome.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Home's static helper receives the image view and the path, including null when home
            // is null.
            Home.profileImage(this.ciHome, profilePath);
            this.ivHomeEvent.setVisibility(eventIconVisibility);
            this.ivHomeFeed.setVisibility(feedIconVisibility);
            this.ivHomeFriends.setVisibility(friendsIconVisibility);
            this.ivHomeMarket.setVisibility(marketIconVisibility);
            this.ivHomePoll.setVisibility(pollIconVisibility);
            // Label pairing: mboundView6 is feed, mboundView9 event, mboundView12 poll,
            // mboundView15 market, and mboundView18 friends.
            this.mboundView12.setVisibility(pollTextVisibility);
            this.mboundView15.setVisibility(marketTextVisibility);
            this.mboundView18.setVisibility(friendsTextVisibility);
            this.mboundView6.setVisibility(feedTextVisibility);
            this.mboundView9.setVisibility(eventTextVisibility);
        }
        // mboundView21, inside the header host layout, takes the log-out listener. The other three
        // views take the navigation menu, search and new post listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            this.homeMenuNav.setOnClickListener(navMenuListener);
            this.homeSearch.setOnClickListener(homeSearchListener);
            this.mboundView21.setOnClickListener(logOutListener);
            this.rlNewPost.setOnClickListener(addNewPostListener);
        }
        // The included header's bindings run after this binding's own, in the same pass.
        executeBindingsOn(lHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        MainActivity data = mData;


        // The click reads mData once, so a concurrent setData cannot swap the handler mid-call.
        // Null data means the click is ignored.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onViewProfileClick();
                }
                break;
            }
            // Ids 2 to 6 map to menu positions 1 to 5, so position equals sourceId minus 1. For
            // example, mboundView5 (id 2) passes 1, and mboundView17 (id 6) passes 5.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onBottomMenuClick(1);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onBottomMenuClick(2);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onBottomMenuClick(3);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onBottomMenuClick(4);
                }
                break;
            }
            case 6: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onBottomMenuClick(5);
                }
                break;
            }
        }
    }
    /**
     * Reusable holder. setValue returns null for a null activity, so the view gets no listener
     * instead of one that calls a null value. onClick forwards the view to onAddNewPostClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddNewPostClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onNavMenuClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl1 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNavMenuClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onHomeSearchClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl2 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onHomeSearchClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onLogOutClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl3 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLogOutClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
