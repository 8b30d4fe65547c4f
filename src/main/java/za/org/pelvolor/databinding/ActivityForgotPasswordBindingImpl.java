/*
 * Connects the forgot-password layout to a ForgotPasswordActivity. The constructor has mapBindings
 * sort the inflated views into a 4-slot array. It keeps the root layout, an image button and a
 * button, and creates two click listeners tagged 1 and 2. invalidateAll sets bit 0x2 in
 * mDirtyFlags, and executeBindings attaches both listeners when it sees that bit. Clicks that
 * reach _internalCallbackOnClick call back into whatever ForgotPasswordActivity mData holds at
 * that moment.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.R;

@SuppressWarnings("unchecked")
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only etMail is located by id, and it goes into slot 3. Slots 0 to 2 hold the tagged
        // root, image button and button, so the array size 4 given to mapBindings has to cover
        // index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMail, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityForgotPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 4 entries. The private constructor
        // then casts each slot to a fixed view type, so slot numbers and types must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, and onFieldChange
        // ignores every change. The EditText in slot 3 goes to the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view. The same is done for the other two
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Called after both listeners exist, so the first binding pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the all-ones start value with
                // only 0x2, the bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set bit until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves mData alone. A
        // value of the wrong type under id 3 fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.ForgotPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.ForgotPasswordActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records the new data. executeBindings acts only on 0x2, so the new mData is
            // seen when the next click reads it, not through a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 3 that setVariable matches.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set during the pass survive
            // for the next one. Example: after invalidateAll, dirtyFlags is 0x2 and the listeners
            // are attached. After only setData it is 0x1, 0x1 & 0x2 is 0, and nothing happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.ForgotPasswordActivity data = mData;
        switch(sourceId) {
            case 1: {
                // With no data set the click is ignored; the same holds for case 2.
                if (data != null) {
                    data.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (data != null) {
                    data.onSendRestClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
