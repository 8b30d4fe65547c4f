/*
 * Binds the groups screen layout to a GroupsActivity. The constructor resolves 13 view slots,
 * passes them to the superclass and marks everything dirty. mDirtyFlags records pending work: 0x1
 * comes from the included info layout, 0x2 from setData and 0x4 from invalidateAll.
 * executeBindings clears these bits and attaches the ciHome click callback when 0x4 is set. A tap
 * then flows through mCallback11 into _internalCallbackOnClick, which calls the activity's profile
 * handler.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.GroupsActivity;

public class ActivityGroupsBindingImpl extends ActivityGroupsBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    /**
     * Slot 3 (mboundView3) hosts an included layout_info. Its binding lands in slot 5, which the
     * constructor passes on as the info layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"layout_info"},
            new int[] {5},
            new int[] {R.layout.layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.group_menu_nav, 7);
        sViewsWithIds.put(R.id.rl_newPost, 8);
        sViewsWithIds.put(R.id.group_search, 9);
        sViewsWithIds.put(R.id.tvGroupSort, 10);
        sViewsWithIds.put(R.id.swipeGroups, 11);
        sViewsWithIds.put(R.id.rvGroups, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityGroupsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the info layout handled in
        // onFieldChange. Slots are passed in the superclass parameter order (1, 7, 9, 5, 4, 8, 12,
        // 11, 6, 10), not numeric order.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.ciHome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed, which drops pending 0x1/0x2 bits because a full
     * rebind covers them. The nested info binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "data"
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.GroupsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies property 3. The click handler reads mData when the tap happens, so
     * a new activity is used from the next tap onward.
     */
    public void setData(@Nullable za.org.pelvolor.activities.GroupsActivity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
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

    /**
     * Flags are copied and zeroed under the lock, so changes made during binding set fresh bits
     * for the next pass. Example: right after construction the flags are 0x4, so ciHome gets its
     * listener; after only setData they are 0x2 and that step is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ciHome.setOnClickListener(mCallback11);
        }
        executeBindingsOn(infoLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GroupsActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // With no activity set, the tap does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onViewProfileClick();
        }
    }
}
