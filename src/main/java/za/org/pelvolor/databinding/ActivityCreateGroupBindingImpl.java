/*
 * Concrete binding for the create-group layout: it wires three click listeners to the bound
 * CreateGroupActivity and keeps the included toolbar in step. The constructor maps the view tree
 * into 15 slots and casts those slots into the parent's fields. It then builds callbacks with
 * source ids 1 to 3 and calls invalidateAll. Dirty state lives in mDirtyFlags and is guarded by
 * synchronized(this); setData, toolbar changes and invalidateAll set bits, and executeBindings
 * takes and clears them. Listeners are attached only when bit 0x4 is set. Clicks return through
 * _internalCallbackOnClick, which reads mData at click time.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;

public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The custom_toolbar include sits inside slot 1, the inner LinearLayout, and its binding
        // fills slot 5. The value 15 is the total number of slots mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {5},
            new int[] {R.layout.custom_toolbar});
        // Views reached by their id rather than by a binding tag are given slots 6 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 6);
        sViewsWithIds.put(R.id.ivProfile, 7);
        sViewsWithIds.put(R.id.etGroupName, 8);
        sViewsWithIds.put(R.id.ibEmoji, 9);
        sViewsWithIds.put(R.id.etGroupDesc, 10);
        sViewsWithIds.put(R.id.ibEmoji1, 11);
        sViewsWithIds.put(R.id.groupMemberLayout, 12);
        sViewsWithIds.put(R.id.tvNoOfParticipants, 13);
        sViewsWithIds.put(R.id.rvFriends, 14);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views in the slot order the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed slot 0, which onFieldChange ties to
        // the toolbar. Slots 2 and 4 are the two floating buttons, slot 3 an image view and slot 0
        // the root CoordinatorLayout.
        super(bindingComponent, root, 1
            , (com.vanniktech.emoji.EmojiEditText) bindings[10]
            , (com.vanniktech.emoji.EmojiEditText) bindings[8]
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.fabCamera.setTag(null);
        this.fabGroupCreate.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallback20 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback18 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        // Comes last, after the callbacks exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the toolbar guards its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "data" variable
        if (3 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes through and
            // unbinds the activity. Any other id returns false, so the caller knows this binding
            // has no such variable.
            setData((za.org.pelvolor.activities.CreateGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.CreateGroupActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // No view reads mData during binding, so this bit only triggers a rebind pass. Clicks
            // still see the new activity because the callbacks read mData when they fire.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the id of the data variable, the same id setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes LiveData with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed slot; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.CreateGroupActivity data = mData;
        // The listeners never change after construction, so they are set only on a full rebind.
        // After the constructor the flags are 0x4 and the listeners are attached; a later setData
        // leaves only 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabCamera.setOnClickListener(mCallback18);
            this.fabGroupCreate.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback19);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        za.org.pelvolor.activities.CreateGroupActivity data = mData;



        // Every branch checks data for null at click time, so clicks do nothing while no activity
        // is bound. For example, fabCamera holds mCallback18 with id 1, so tapping it calls
        // showImageDialog with the tapped view.
        switch(sourceId) {
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAddFriendsClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onCreateGroupClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.showImageDialog(callbackArg_0);
                }
                break;
            }
        }
    }
}
