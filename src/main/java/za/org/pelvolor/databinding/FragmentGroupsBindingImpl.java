/*
 * Concrete binding for the groups fragment layout, built from a three-slot array. Slot 0 is the
 * root layout that hosts the layout_info include, slot 1 holds that include's binding and slot 2
 * the groups list. The include is the one observed local field, and its change sets flag 0x1.
 * invalidateAll resets the flags to 0x4 and cascades into the include. executeBindings only clears
 * the flags and runs the include's pending bindings.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;

public class FragmentGroupsBindingImpl extends FragmentGroupsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's host is slot 0, the root itself.
        sIncludes.setIncludes(0, 
            new String[] {"layout_info"},
            new int[] {1},
            new int[] {R.layout.layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id; the root and the include come from binding tags.
        sViewsWithIds.put(R.id.rvGroups, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public FragmentGroupsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGroupsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field to observe: infoLayout, seen as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view's tag so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with 0x4, so hasPendingBindings stays
                // true until the first executeBindings.
                mDirtyFlags = 0x4L;
        }
        infoLayout.invalidateAll();
        // Schedules a pass rather than running bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty include still reports pending work.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only accepted variable. The value must be a GroupFragment or null, or the
        // cast throws ClassCastException.
        if (3 == variableId) {
            setData((za.org.pelvolor.fragments.GroupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.fragments.GroupFragment Data) {
        // This only stores the fragment. Nothing in executeBindings reads it, so no flag or rebind
        // follows.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // Only field id 0 from the include marks this binding dirty; for example, clean flags of
        // 0x0 become 0x1 and the method returns true.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings now instead of waiting for the include's own rebind.
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
