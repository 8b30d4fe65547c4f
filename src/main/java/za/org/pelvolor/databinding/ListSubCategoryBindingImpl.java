/*
 * Concrete binding for list_sub_category. It maps the tree into four slots, gives the three id'd
 * views to the base class and keeps the root LinearLayout. setVariable dispatches two variable ids
 * to setData2 and setData, and each setter only stores its reference. invalidateAll sets dirty bit
 * 0x4 and requests a rebind. executeBindings takes and clears the mask under synchronized(this).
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

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.SubCategoryAdapter;
import za.org.pelvolor.adapters.ThirdCategoryAdapter;

public class ListSubCategoryBindingImpl extends ListSubCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the id'd views. The constructor casts from these same indices, so
        // changing one here means changing the cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSubCategory, 1);
        sViewsWithIds.put(R.id.tvCategoryName, 2);
        sViewsWithIds.put(R.id.ivCategorySelect, 3);
    }
    // 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCategorySelect comes from slot 3, ivSubCategory from slot 1 and tvCategoryName from
        // slot 2, matching sViewsWithIds rather than argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 5 routes to setData2 and 3 routes to setData. Any other id returns false.
        if (5 == variableId) {
            setData2((ThirdCategoryAdapter) variable);
        }
        else if (3 == variableId) {
            setData((SubCategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData2(@Nullable ThirdCategoryAdapter Data2) {
        this.mData2 = Data2;
    }
    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, the same as
     * setData2.
     */
    public void setData(@Nullable SubCategoryAdapter Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock invalidateAll uses, so an invalidate that
        // races this read lands either wholly before or wholly after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
