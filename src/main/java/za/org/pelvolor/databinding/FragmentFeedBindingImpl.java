/*
 * Concrete binding for the feed fragment layout. The static tables tell mapBindings where each
 * view and the included layout_info binding land in an eight-slot array, and the constructors cast
 * those slots into the base class fields. The dirty-flag methods keep the included infoLayout in
 * step with this binding. A change in the include (local field 0, field id 0) sets bit 0x1, and
 * invalidateAll resets the flags to 0x4. executeBindings clears the flags and only forwards work
 * to infoLayout, since this layout binds nothing of its own.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;

public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: root, two relative layouts, loader, the include's binding, swipe
        // wrapper, list and button, numbered 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 2 hosts one layout_info include, and that include's binding is stored
        // in slot 4, the slot the constructor casts to LayoutInfoBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_info"},
            new int[] {4},
            new int[] {R.layout.layout_info});
        // These views are found by android:id rather than by binding tag, and each id maps to its
        // slot; for example, rvFeed goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.swipeFeed, 5);
        sViewsWithIds.put(R.id.rvFeed, 6);
        sViewsWithIds.put(R.id.fabChat, 7);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mFirstLayout;
    @NonNull
    private final android.widget.RelativeLayout mSecondLayout;

    public FragmentFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the only one is infoLayout, handled as
        // local field 0 in onFieldChange. Arguments follow the base constructor's parameter order,
        // not the slot numbers.
        super(bindingComponent, root, 1
            , (android.support.design.widget.FloatingActionButton) bindings[7]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mRootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstLayout = (android.widget.RelativeLayout) bindings[1];
        this.mFirstLayout.setTag(null);
        this.mSecondLayout = (android.widget.RelativeLayout) bindings[2];
        this.mSecondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones start value
                // becomes 0x4 here and hasPendingBindings stays true until the first pass.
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
        // Pending work in the include also counts, because executeBindings runs it.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted here. Any other id returns false so the caller
        // can tell the value was ignored.
        if (3 == variableId) {
            setData((za.org.pelvolor.fragments.FeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.fragments.FeedFragment Data) {
        // This only stores the fragment. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the include observes under the same lifecycle owner as this
        // binding.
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
        // Only field id 0 from the include marks this binding dirty; for example, flags of 0x4
        // become 0x5 and the method returns true. Other ids return false and leave the flags
        // alone.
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
            // The flags are read and reset under the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
