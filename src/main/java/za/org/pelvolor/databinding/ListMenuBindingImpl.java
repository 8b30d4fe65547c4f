/*
 * Binds one ListMenu to a list_menu row. The menu's icon resource goes into an ImageView, and its
 * name goes into a TextView whose colour depends on the selected state. setMenu, or setVariable
 * with id 6, stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, writes all three view properties from one read of the menu.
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

import za.org.pelvolor.dataModel.ListMenu;

public class ListMenuBindingImpl extends ListMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: menu, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ListMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even without setMenu, leaving icon 0, null text and the
        // unselected colour.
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
        // Only id 6 is accepted, the same id that setMenu passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value that is not a ListMenu throws
        // ClassCastException.
        if (6 == variableId) {
            setMenu((ListMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable ListMenu Menu) {
        // The value is stored before the flag is set, so a pass triggered by that flag reads the
        // new menu.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 6 are notified before the rebind is queued.
        notifyPropertyChanged(6);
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
        int menuIcon = 0;
        String menuName = null;
        boolean menuSelected = false;
        // Reading mMenu once into a local means all three view updates in this pass come from the
        // same menu.
        ListMenu menu = mMenu;
        int menuSelectedTextColor = 0;

        // Mask 0x3 covers both bits. For example, after setMenu following construction, the flags
        // are 0x2 | 0x1 = 0x3 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    menuIcon = menu.getIcon();
                    menuName = menu.getName();
                    menuSelected = menu.isSelected();
                }
                // The selected state picks between two opaque ARGB colour values. A null menu
                // counts as unselected and gets the second value.
                menuSelectedTextColor = menuSelected ? 0xff1e88e5 : 0xff212121;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is passed as a resource id; with a null menu it stays 0.
            this.mboundView1.setImageResource(menuIcon);
            TextViewBindingAdapter.setText(this.mboundView2, menuName);
            this.mboundView2.setTextColor(menuSelectedTextColor);
        }
    }
}
