/*
 * Binds the change-password screen layout. It maps the layout's views into fixed slots and passes
 * invalidation, lifecycle and pending-binding checks on to the included toolbar binding. Clicks on
 * the screen's TextView go to the bound ChangePasswordActivity. Pending work is kept as bits in
 * mDirtyFlags, guarded by synchronizing on the binding: setters and field changes OR in bits and
 * request a rebind, and executeBindings takes and clears the bits before applying them. The
 * constructor ends with invalidateAll so the first pass attaches the click listener and binds the
 * toolbar.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.ChangePasswordActivity;
import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root RelativeLayout, 1 the TextView, 2 the included
        // toolbar, and 3 to 5 the password fields. The custom_toolbar include hangs off the root
        // (slot 0) and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
        // Each of these view ids is placed in the slot index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPwd, 3);
        sViewsWithIds.put(R.id.etNewPwd, 4);
        sViewsWithIds.put(R.id.etCnfmPwd, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback58;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar, which is field 0 in onFieldChange. Slots 5, 4
        // and 3 hold etCnfmPwd, etNewPwd and etOldPwd, as set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (CustomToolbarBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with flag 2 alone, which
                // is the bit executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own bindings rerun in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the toolbar's outside it; a true result
            // from either means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the data variable, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing. A value that is not a
        // ChangePasswordActivity throws ClassCastException here.
        if (3 == variableId) {
            setData((ChangePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChangePasswordActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 (0x2) records the data change. executeBindings only tests flag 2, so the new
            // value is read at click time through mData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other local field returns false.
                return onChangeToolbar((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CustomToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks flag 0 and returns true so a rebind is scheduled; other property ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is only attached after a full invalidation, such as the constructor's
        // invalidateAll (0x4); a setData (0x2) on its own skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback58);
        }
        // This runs whatever the dirty bits are; the toolbar binding decides whether it has work.
        executeBindingsOn(toolbar);
    }
    // listener callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChangePasswordActivity mData = this.mData;


        boolean dataJavaLangObjectNull = false;
        boolean dataOnUpdatePwdClickAndroidViewViewNull = false;



        // sourceId is not read, since callback 1 is the only one. The local copy means the null
        // check and the call see the same reference. With no data set, a click does nothing.
        dataJavaLangObjectNull = (mData) != (null);
        if (dataJavaLangObjectNull) {


            dataOnUpdatePwdClickAndroidViewViewNull = true;
        }
        if (dataOnUpdatePwdClickAndroidViewViewNull) {
            mData.onUpdatePwdClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
