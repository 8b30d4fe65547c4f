/*
 * Binds the payment status layout to a PaymentStatusActivity, but sets no text or image from it;
 * its only view work is to attach one click listener to tvAction. The constructor gets the views
 * from mapBindings, clears their lookup tags and builds the listener, then invalidateAll queues
 * the first executeBindings pass, which attaches it. A tap on tvAction reaches
 * _internalCallbackOnClick, which reads mData at that moment and calls onBtnClick, so setData may
 * come before or after that pass. Every write to mDirtyFlags happens under the instance lock.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.R;

@SuppressWarnings("unchecked")
public class ActivityPaymentStatusBindingImpl extends ActivityPaymentStatusBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 4 of the five-slot array from mapBindings; slots 0 and 1 hold
        // the root LinearLayout and tvAction, whose tags the constructor clears.
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPaymentStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which is why onFieldChange
        // returns false; the views are taken from the slots set in the static block, e.g. the
        // ImageView from slot 2 (ivStatus).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is assigned, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before attaching the listener;
                // assigning it replaces any pending 0x1 left by setData.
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
        // 3 is the id setData also passes to notifyPropertyChanged; any other id returns false,
        // and an object of another type fails the cast.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.PaymentStatusActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.PaymentStatusActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, so the rebind this queues changes no
            // views; the click handler reads mData itself.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the listener is attached once per full invalidation,
        // not on every setData.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAction.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.PaymentStatusActivity data = mData;
        switch(sourceId) {
            case 1: {
                // With no activity set, a tap on tvAction does nothing.
                if (data != null) {
                    data.onBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
