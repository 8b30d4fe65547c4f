/*
 * Concrete binding for the poll layout; it stores no variables and only drives its two included
 * bindings. The static block tells mapBindings that the root (slot 0) holds the custom_toolbar
 * include at slot 1 and the layout_info include at slot 2, with rvPoll at slot 3. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to toolbar and
 * infoLayout. The dirty flags only record that a pass is pending; executeBindings clears them and
 * runs the children.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPollBindingImpl extends ActivityPollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count the public constructor gives mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes are declared against slot 0, the root, with tag names, target slots and layouts
        // in matching order: custom_toolbar goes into slot 1, layout_info into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar", "layout_info"},
            new int[] {1, 2},
            new int[] {za.org.pelvolor.R.layout.custom_toolbar,
                za.org.pelvolor.R.layout.layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.rvPoll, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPollBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPollBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, which onFieldChange maps to infoLayout and toolbar.
        super(bindingComponent, root, 2
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the child-change bits 0x1 and 0x2 that onChangeInfoLayout and
                // onChangeToolbar set, so a full invalidation stays distinct from a child change.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the next pass rebinds their views and not only
        // this binding's.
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
        // Pending work in either child counts as pending here, because executeBindings runs both.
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
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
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
        // This binding sets no views of its own, so after clearing the flags it only runs the two
        // includes, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }
}
