/*
 * Binds the conversation layout without attaching listeners or writing view properties. Its work
 * is to map the seven view slots and keep the included info layout in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to infoLayout, and
 * onFieldChange sets bit 0x1 when that binding changes as a whole. setData keeps the
 * ConversationActivity so that getData can return it.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ActivityConversationBindingImpl extends ActivityConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the inner layout that holds the include, slot 2 the info
        // layout binding, and slots 3 to 6 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the view at slot 1, so the include set is keyed by index 1; the root
        // has no includes.
        sIncludes.setIncludes(1, new String[] {"layout_info"}, new int[] {2}, new int[] {za.org.pelvolor.R.layout.layout_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.appbar, 3);
        sViewsWithIds.put(za.org.pelvolor.R.id.toolbar, 4);
        sViewsWithIds.put(za.org.pelvolor.R.id.pulltoreferesh, 5);
        sViewsWithIds.put(za.org.pelvolor.R.id.rvconversation, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityConversationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: infoLayout, as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation. executeBindings never tests it, but it keeps
                // hasPendingBindings true until a pass runs.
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
        // 3: id of the "data" variable
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.ConversationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.ConversationActivity Data) {
        // Only stores the reference. executeBindings reads nothing from it, so no bit is set and
        // no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included info layout receives the same lifecycle owner.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets bit 0x1 only when the info binding changes as a whole; other property
     * ids return false.
     */
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // 0: the whole included binding changed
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
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports; the copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The info layout is asked to run its pending bindings on every pass of this binding.
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
