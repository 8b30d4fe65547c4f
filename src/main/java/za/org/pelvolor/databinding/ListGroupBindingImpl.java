/*
 * Binds the list_group layout. It writes the current Group's group name into a TextView that has
 * no id entry, and passes up the group image found by id. setItem stores the item, raises bit 0x1
 * and schedules a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears the
 * bits under the lock, then rewrites the name if either bit is set. With a null item the text is
 * set to null.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.BR;
import za.org.pelvolor.R;
import za.org.pelvolor.models.Group;

public class ListGroupBindingImpl extends ListGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 2. Slot 1 is the name view, found through its binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ivGroup, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the name view and the group image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs last so the fields and tags are in place before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from the item bit 0x1.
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
        // Id 1 goes to setItem, and a non-Group object makes the cast throw. Any other id returns
        // false.
        if (1 == variableId) {
            setItem((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Group Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled after listeners hear of the property change.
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
            // Copying and then zeroing under the lock means a setItem arriving mid-pass sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        String itemGroupName = null;
        Group item = mItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the name is
        // read whenever an item is present.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getGroupName()
                    itemGroupName = item.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pushes null when the item is null, so a previous group name is not kept.
            TextViewBindingAdapter.setText(this.mboundView1, itemGroupName);
        }
    }
}
