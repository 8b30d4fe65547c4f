/*
 * Builds the fragment_poll binding, whose CoordinatorLayout root contains an included layout_info
 * section plus three id-tagged views. mapBindings fills five slots, and slot 1 receives the
 * included layout's own binding rather than a view. Invalidation, pending checks, lifecycle owner
 * and binding passes are all forwarded to that child, so both stay in step. A whole-object change
 * of the child sets bit 0x1. A full invalidate of this binding sets bit 0x2.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.BR;
import za.org.pelvolor.R;

public class FragmentPollBindingImpl extends FragmentPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: root 0, the include 1, and views 2 to 4. setIncludes on index 0 says
        // the root directly holds an include named layout_info at slot 1, inflated from
        // R.layout.layout_info, so mapBindings stores a LayoutInfoBinding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_info"},
            new int[] {1},
            new int[] {R.layout.layout_info});
        sViewsWithIds = new SparseIntArray();
        // The ids continue after the include's slot, starting at 2.
        sViewsWithIds.put(R.id.swipePoll, 2);
        sViewsWithIds.put(R.id.rvPoll, 3);
        sViewsWithIds.put(R.id.fabChat, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must equal the count passed to IncludedLayouts, so that slot 4 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, and onFieldChange treats id 0 as infoLayout. The
        // arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (LayoutInfoBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // The root has no public field, so it is kept privately from slot 0 and its tag is cleared
        // before setRootTag links this binding to it.
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer and also invalidates infoLayout, so both bindings
        // start with a full pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's full-refresh bit; 0x1 is left for changes reported by
                // infoLayout.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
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
        // Work still pending in infoLayout counts as pending here, because executeBindings drives
        // its pass.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner down means the included layout observes under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is infoLayout; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((LayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(LayoutInfoBinding InfoLayout, int fieldId) {
        // BR._all means the whole object changed. Only then is bit 0x1 set and true returned,
        // asking for a rebind. A single-property change returns false.
        if (fieldId == BR._all) {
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
            // The flags are taken and zeroed under the lock, so changes arriving later are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding's pending pass runs from here, after this binding's flags are
        // cleared.
        executeBindingsOn(infoLayout);
    }
}
