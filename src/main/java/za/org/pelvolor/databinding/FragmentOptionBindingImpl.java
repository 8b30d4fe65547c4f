/*
 * Binds a layout whose LinearLayout root holds one RecyclerView, rvOptions. The constructor maps
 * two slots, passes the RecyclerView to the parent, keeps the root privately and schedules a first
 * pass. An OptionFragment may be supplied either directly through setData or through setVariable
 * with id 3, and it ends up in mData. executeBindings clears the dirty flags under the instance
 * lock without writing to any view.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.OptionFragment;

public class FragmentOptionBindingImpl extends FragmentOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvOptions gets slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.rvOptions, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and rvOptions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, and only the RecyclerView is handed to the
        // parent.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root is kept privately from slot 0, and its tag is cleared before setRootTag ties
        // this binding to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the value set here replaces the all-ones start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x2, and assignment drops any other bits already
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised, and the value is cast to OptionFragment. A value of another
        // non-null type throws ClassCastException. Any other id leaves mData untouched and returns
        // false.
        if (3 == variableId) {
            setData((OptionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OptionFragment Data) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, so this
        // call alone does not schedule a binding pass.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are made together under the lock, so bits raised after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
