/*
 * Drives one view from data: the visibility of an unnamed child view follows the item's isSelect()
 * value. mDirtyFlags uses two bits, 0x1 for a new item and 0x2 for a full invalidation. setItem
 * and invalidateAll set these bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then applies the visibility. The image and name views are only located here, not
 * updated.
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
import android.widget.TextView;

import za.org.pelvolor.BR;
import za.org.pelvolor.R;
import za.org.pelvolor.models.Category;

public class ListCategoryBindingImpl extends ListCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two id'd views appear in this map. Slot 1 holds a child without an id, which
        // executeBindings updates.
        sViewsWithIds.put(R.id.ivCategory, 2);
        sViewsWithIds.put(R.id.tvCategoryName, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root, the unnamed child and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings applies visibility even if
        // setItem is never called. With no item, the view comes out INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit. That is harmless because the 0x3 mask
                // in executeBindings treats both bits alike.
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
        // Variable id 1 is routed to setItem. Any other id leaves the state unchanged and returns
        // false.
        if (1 == variableId) {
            setItem((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so an invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the item property are notified before the rebind that applies it is
        // scheduled.
        notifyPropertyChanged(BR.item);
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
            // Flags are copied and cleared together under the lock, so a setItem arriving during
            // this pass sets a fresh bit for another rebind.
            mDirtyFlags = 0;
        }
        boolean itemIsSelect = false;
        Category item = mItem;
        int itemIsSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemIsSelect false, which maps to INVISIBLE.
                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }
                // read item.isSelect() ? View.VISIBLE : View.INVISIBLE
                itemIsSelectViewVISIBLEViewINVISIBLE = ((itemIsSelect) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: an item whose isSelect() is true gives View.VISIBLE. False or no item gives
        // View.INVISIBLE, which hides the view but keeps its space.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(itemIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
}
