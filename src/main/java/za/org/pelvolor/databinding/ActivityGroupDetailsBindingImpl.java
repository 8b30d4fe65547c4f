/*
 * Binds the group details layout to a GroupDetailsActivity. Construction maps the inflated view
 * tree into an 18-slot array, hands the slots to the base class fields, creates two click
 * listeners and queues a first bind. Changes are tracked in mDirtyFlags, a bit set guarded by
 * synchronized(this): the included bindings, setData and invalidateAll set bits, and
 * executeBindings snapshots and clears them before applying them. Click listeners are attached
 * only on a full-invalidation pass and read mData at click time, so a later change of activity
 * needs no listener rebinding.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGroupDetailsBindingImpl extends ActivityGroupDetailsBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 0, the root LinearLayout, contains the custom_toolbar include, whose
        // binding goes to slot 5; likewise the RelativeLayout in slot 3 holds layout_info in slot
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {5},
            new int[] { za.org.pelvolor.R.layout.custom_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_info"},
            new int[] {6},
            new int[] { za.org.pelvolor.R.layout.layout_info});
        // Maps each view id to its slot; for example groupDetailsLayout goes to 13, which the
        // private constructor casts from bindings[13]. Slots 1 and 2, tvAddPost and tvAddMember,
        // have no entry here and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.loader, 4);
        sViewsWithIds.put(za.org.pelvolor.R.id.nsScrollView, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.ivGroupImage, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvGroupName, 9);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvGroupPrivacy, 10);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvGroupDesc, 11);
        sViewsWithIds.put(za.org.pelvolor.R.id.groupOptionLayout, 12);
        sViewsWithIds.put(za.org.pelvolor.R.id.groupDetailsLayout, 13);
        sViewsWithIds.put(za.org.pelvolor.R.id.tabGroupProfile, 14);
        sViewsWithIds.put(za.org.pelvolor.R.id.rvFeed, 15);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvEmptyPost, 16);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvWaitingMember, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityGroupDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the Object[] of 18 slots that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0 for infoLayout and slot 1 for toolbar, which are the cases
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.design.widget.TabLayout) bindings[14]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.vanniktech.emoji.EmojiTextView) bindings[11]
            , (com.vanniktech.emoji.EmojiTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is captured, the tags that were used to locate it are cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddMember.setTag(null);
        this.tvAddPost.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback31 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Queues the first bind. Without it the listeners are never attached, because only
        // invalidateAll sets bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x8 is the full-refresh bit, and it replaces the all-ones
            // initial value before any bind runs.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the includes are asked afterwards outside
            // it; a pending include alone makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only variable id 3 is accepted and routed to setData; any other id returns false, so the
        // caller knows the variable was not consumed.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.GroupDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable za.org.pelvolor.activities.GroupDetailsActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit, but executeBindings acts only on 0x8. notifyPropertyChanged(3)
            // informs observers of the Bindable property before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the included binding that reported a change. Only fieldId 0
        // sets a dirty bit and returns true, and any other id leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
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
            // Snapshotting and clearing under the lock means bits set while views are being
            // updated survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.GroupDetailsActivity data = mData;
        // Listeners are attached only after invalidateAll, as in the constructor's first pass; a
        // setData alone sets 0x4 and skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvAddMember.setOnClickListener(mCallback31);
            this.tvAddPost.setOnClickListener(mCallback30);
        }
        // After this binding's own views are handled, each include runs its own pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }

    /**
     * Called by the two OnClickListener instances with their source id. A null mData turns the
     * click into a no-op, and an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                za.org.pelvolor.activities.GroupDetailsActivity data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                // Reading mData once into a local ensures that the value checked for null is the
                // same one whose handler is called.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onAddGroupPostClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                za.org.pelvolor.activities.GroupDetailsActivity data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onAddGroupMemberClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
