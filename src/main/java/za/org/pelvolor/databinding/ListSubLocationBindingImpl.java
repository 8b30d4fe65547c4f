/*
 * Pushes a SubLocation's name and selection state into a three-view row made of the root layout, a
 * text view and an image view. setItem sets dirty bit 0x1, notifies property 1 and requests a
 * rebind, and invalidateAll sets bit 0x4. executeBindings copies and clears the mask under the
 * lock. If either bit is set, it writes the name text and shows the image only when the item is
 * selected. setData stores the adapter without touching the mask.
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

import za.org.pelvolor.adapters.SubLocationAdapter;
import za.org.pelvolor.models.SubLocation;

public class ListSubLocationBindingImpl extends ListSubLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: item changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ListSubLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the text view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSubLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        // Clearing each tag after mapping removes the binding markers from the mapped views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills the row even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((SubLocation) variable);
        }
        else if (3 == variableId) {
            setData((SubLocationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SubLocation Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next executeBindings re-reads the name and the
            // selection state.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 on this binding that the item changed before the rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable SubLocationAdapter Data) {
        this.mData = Data;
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
        String ItemSublocName = null;
        boolean ItemIsSelect = false;
        // Reads the field once, so both values come from the same item even if setItem runs in the
        // meantime.
        SubLocation item = mItem;
        int selectVisibility = 0;

        // 0x5 is item changed (0x1) or invalidate all (0x4). For example, after setItem the mask
        // is 0x1, and 0x1 & 0x5 = 0x1, so the item is re-read.
        if ((dirtyFlags & 0x5L) != 0) {
            // Read item.sublocName
            ItemSublocName = (item != null) ? item.getSublocName() : null;
            // Read item.isSelect()
            ItemIsSelect = item != null ? item.isSelect() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if(ItemIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Read item.isSelect()?View.VISIBLE:View.INVISIBLE
                selectVisibility = ItemIsSelect ? View.VISIBLE : View.INVISIBLE;
        }
        // A null item writes null text and leaves ItemIsSelect false, so the image is set
        // INVISIBLE and keeps its layout space rather than collapsing.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ItemSublocName);
            this.mboundView2.setVisibility(selectVisibility);
        }
    }
}
