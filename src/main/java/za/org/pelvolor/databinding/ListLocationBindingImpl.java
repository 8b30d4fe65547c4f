/*
 * Binds one Location to a list_location row: the location name goes into a TextView, and the
 * selected state shows or hides an ImageView. setItem, or setVariable with id 1, stores the item,
 * sets dirty bit 0x1, notifies listeners and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock. When either bit was set, it
 * reads the item once and writes both views. A null item gives null text and a hidden image.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.models.Location;

public class ListLocationBindingImpl extends ListLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ListLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures that the first pass writes both views even if setItem is never called; in that
        // case the text is null and the image is invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any flag-setting call and the next executeBindings.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, the same id that setItem passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false. A non-Location value for id 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Location Item) {
        // The item is stored before the flag is set, so a pass triggered by that flag reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are told before the rebind is queued.
        notifyPropertyChanged(1);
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
        String itemLocName = null;
        boolean itemIsSelect = false;
        // Reading mItem once into a local means both views in this pass come from the same item.
        Location item = mItem;
        int itemIsSelectViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3 covers both bits, so either an item change or a full invalidation leads here.
        // For example, flags 0x2 after construction give 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemLocName = item.getLocName();
                    itemIsSelect = item.isSelect();
                }
                // If isSelect is true, the image is VISIBLE. If it is false, or the item is null,
                // the image is INVISIBLE, which hides it but keeps its space in the row.
                itemIsSelectViewVISIBLEViewINVISIBLE = itemIsSelect ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together whenever any bit in the mask is set; with a null
            // item, itemLocName stays null.
            TextViewBindingAdapter.setText(this.mboundView1, itemLocName);
            this.mboundView2.setVisibility(itemIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
}
