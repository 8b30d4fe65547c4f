/*
 * Concrete binding for the senderadapter layout. The public constructor has mapBindings fill a
 * 10-slot array: slot 0 holds the root LinearLayout and slots 1 to 9 hold the views keyed in
 * sViewsWithIds. The private constructor casts the slots into the base fields in the base
 * constructor's parameter order. The dirty-flag methods share mDirtyFlags under the instance lock.
 * With no variables or observed fields, executeBindings clears the flags and changes no view.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import za.org.pelvolor.R;

public class SenderadapterBindingImpl extends SenderadapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; for example,
        // R.id.ivread2 goes to 9, and bindings[9] becomes the ImageView ivread2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvcenterdate, 1);
        sViewsWithIds.put(R.id.rrtext, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.tvtimetext, 4);
        sViewsWithIds.put(R.id.ivread1, 5);
        sViewsWithIds.put(R.id.rrimage, 6);
        sViewsWithIds.put(R.id.ivimagewithoutcaption, 7);
        sViewsWithIds.put(R.id.tvtimeimagewithoutcaption, 8);
        sViewsWithIds.put(R.id.ivread2, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SenderadapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SenderadapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[7], is ivimagewithoutcaption and the second, bindings[5],
        // is ivread1; the order follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (EmojiTextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass of executeBindings after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under one lock so an invalidateAll from another thread is not missed; the
        // copied value goes unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
