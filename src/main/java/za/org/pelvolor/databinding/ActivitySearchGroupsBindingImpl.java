/*
 * Wires the search-groups layout to its typed fields and runs its binding passes. Static tables
 * tell mapBindings which of seven view slots hold the two included layouts and which view ids fill
 * slots 4 to 6; the constructor then casts each slot into the base-class fields. A 64-bit dirty
 * mask, read and written only while synchronized on this, records pending work: the change
 * handlers set bits when an included binding reports a change, and executeBindings clears the mask
 * and forwards the pass to both included bindings. setData only stores the activity and sets no
 * bit, so it schedules no pass by itself.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SearchGroupsActivity;

public class ActivitySearchGroupsBindingImpl extends ActivitySearchGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count passed to mapBindings; the view in slot 0 contains the
        // search_toolbar include placed in slot 2, and slot 1 contains layout_info in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"search_toolbar"},
            new int[] {2},
            new int[] {R.layout.search_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_info"},
            new int[] {3},
            new int[] {R.layout.layout_info});
        // These ids are not bound to expressions and only need a fixed slot; the slot numbers must
        // agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchResults, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.rvGroups, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitySearchGroupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the observed included bindings: field 0 is the info layout and
        // field 1 the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutInfoBinding) bindings[3]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[6]
            , (SearchToolbarBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first binding pass runs for this binding and both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, while 0x8 keeps
                // the mask non-zero so hasPendingBindings reports work.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated before requestRebind so their own flags are already set
        // when the scheduled pass reaches executeBindingsOn.
        toolbar.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts; the includes are asked
            // only when this mask is already zero.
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
        // Only variable id 3 is accepted; any other id leaves state untouched and returns false.
        if (3 == variableId) {
            setData((SearchGroupsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SearchGroupsActivity Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 from an include means the whole included binding changed; other field ids and
        // unknown local fields return false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(LayoutInfoBinding InfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(SearchToolbarBinding Toolbar, int fieldId) {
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
            // Snapshotting and zeroing under the lock means a change that arrives during the pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
