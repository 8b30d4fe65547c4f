/*
 * Concrete binding for the friends screen. mapBindings fills 11 slots: 0 is the root LinearLayout,
 * 3 is a RelativeLayout, 1 and 2 are the two disable text views, 4 and 5 are the toolbar and info
 * bindings, and 6 to 10 are views found by id. mDirtyFlags uses four bits: 0x1 for an info-layout
 * change, 0x2 for a toolbar change, 0x4 for new data and 0x8 for full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both children.
 * Clicks on the two disable views call FriendsActivity.onSelectOption with 0 or 1.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.R;

@SuppressWarnings("unchecked")
public class ActivityFriendsBindingImpl extends ActivityFriendsBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the bindings array size. Slot 0 includes custom_toolbar, whose binding
        // goes to slot 4, and slot 3 includes layout_info, whose binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {4},
            new int[] {R.layout.custom_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_info"},
            new int[] {5},
            new int[] {R.layout.layout_info});
        // Views found by id take slots 6 to 10. tvRequestDisable and tvConnectionsDisable are
        // tagged views in slots 1 and 2 instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRequest, 6);
        sViewsWithIds.put(R.id.tvConnections, 7);
        sViewsWithIds.put(R.id.swipeFriends, 8);
        sViewsWithIds.put(R.id.rvFriends, 9);
        sViewsWithIds.put(R.id.loader, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest slot used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 gives field 0 to infoLayout and field 1 to toolbar, the order onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[8]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The two disable views were located by tag as well, so their tags are cleared like those
        // of the layouts.
        this.tvConnectionsDisable.setTag(null);
        this.tvRequestDisable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, so the first pass with bit 0x8 attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only 0x8 from the all-ones start value. Each child is then invalidated as
                // well, so its own views are rebound.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this object or either child still has flags set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; other ids return false.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.FriendsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.FriendsActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 records new data. executeBindings tests only 0x8, so a new FriendsActivity
            // takes effect when a click reads mData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to both included bindings.
        toolbar.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is infoLayout and field 1 is toolbar, as set up by the count of 2. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty, with bit 0x1, and returns true. Any other field
        // id counts as no change. onChangeToolbar does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a pass that includes 0x8. Example: invalidateAll then
        // setData gives 0xC, and 0xC & 0x8 is 8, so they attach. A pass with only 0x4 skips this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvRequestDisable.setOnClickListener(mCallback1);
            this.tvConnectionsDisable.setOnClickListener(mCallback2);
        }
        // Both children run on every pass, whatever bits were set, so their pending changes apply
        // in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.FriendsActivity data = mData;
        // sourceId 1, on tvRequestDisable, selects option 0; sourceId 2, on tvConnectionsDisable,
        // selects option 1. Other ids do nothing, and so does a null data.
        switch(sourceId) {
            case 1: {
                if (data != null) {
                    data.onSelectOption(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                if (data != null) {
                    data.onSelectOption(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
