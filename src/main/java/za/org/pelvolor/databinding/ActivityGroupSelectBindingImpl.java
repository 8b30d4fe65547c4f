/*
 * Binds the group selection layout. Construction maps the view tree into a 7-slot array, fills the
 * base class fields from it and triggers a first bind through invalidateAll. No view here takes a
 * value or listener from the activity, so executeBindings only clears mDirtyFlags and forwards to
 * the search toolbar and info includes, and setData only stores the reference. Dirty bits, guarded
 * by synchronized(this), come from invalidateAll and from field changes that the two includes
 * report.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGroupSelectBindingImpl extends ActivityGroupSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout in slot 1 holds the search_toolbar include, whose binding goes to slot
        // 3; the RelativeLayout in slot 2 holds layout_info in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"search_toolbar"},
            new int[] {3},
            new int[] { za.org.pelvolor.R.layout.search_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_info"},
            new int[] {4},
            new int[] { za.org.pelvolor.R.layout.layout_info});
        // The id map places rvGroups at 5 and fabCreate at 6, so with slot 0 as the root there are
        // 7 slots, numbered 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.rvGroups, 5);
        sViewsWithIds.put(za.org.pelvolor.R.id.fabCreate, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityGroupSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0 for infoLayout and slot 1 for toolbar, which match
        // onFieldChange's cases.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (za.org.pelvolor.databinding.SearchToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup or bind on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-refresh bit, which also replaces the all-ones initial value.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if either include is pending; the includes are
            // checked outside the lock.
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.GroupSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable za.org.pelvolor.activities.GroupSelectActivity Data) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so no binding
        // pass follows; readers get it through getData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.SearchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // Only fieldId 0 from an include sets its bit and returns true; any other id leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.SearchToolbarBinding Toolbar, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, and clearing it lets
            // hasPendingBindings report false after the pass even though no bit is acted on here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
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
