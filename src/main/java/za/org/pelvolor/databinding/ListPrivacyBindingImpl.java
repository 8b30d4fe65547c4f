/*
 * Keeps a BaseItem's name in step with the single text view of list_privacy, in both directions.
 * setItem raises dirty bit 0x1 and schedules a rebind. executeBindings then copies item.getName()
 * into the view. On a full refresh (bit 0x4), executeBindings also installs a text watcher whose
 * listener writes the edited text back through item.setName. The PrivacyAdapter variable is only
 * stored. The dirty word is read and written under the binding's monitor, so bits set by a setter
 * are not lost while a pass runs.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.adapters.PrivacyAdapter;
import za.org.pelvolor.models.BaseItem;

public class ListPrivacyBindingImpl extends ListPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds the views by their binding tags instead of by id.
        // The root goes to slot 0 and the text view to slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Writes the edited text back into item.name
    private InverseBindingListener tvPrivacyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String at the moment of the change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPrivacy);
            String itemName = null;
            // Reads mItem once, so the null check and setName act on the same item even if setItem
            // runs in between.
            BaseItem item = mItem;
            boolean itemJavaLangObjectNull = false;

            // True when an item is set. With no item, the edited text is dropped.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemName = callbackArg_0;

                item.setName(((String) (itemName)));
            }
        }
    };

    public ListPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the tagged text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the text view's tag once the view has been captured.
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It triggers both the text update and the watcher
                // install.
                mDirtyFlags = 0x4L;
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
        // Id 1 selects the item and id 3 the adapter. Any other id returns false.
        if (1 == variableId) {
            setItem((BaseItem) variable);
        }
        else if (3 == variableId) {
            setData((PrivacyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps bits that are already pending, such as 0x4 from construction, so one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding of id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PrivacyAdapter Data) {
        // Stores the adapter without raising a dirty bit, since no binding expression reads it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically. A setItem during the pass sets 0x1 again and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        BaseItem item = mItem;

        // Mask 0x5 is item change (0x1) or full refresh (0x4). Example: after setItem alone the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so the text is refreshed. After invalidateAll
        // the flags are 0x4, which passes this check too.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, itemName stays null and that null is handed to the view.
            TextViewBindingAdapter.setText(this.tvPrivacy, itemName);
        }
        // Only the full-refresh bit reinstalls the watcher. Flags of 0x1 give 0x1 & 0x4 = 0, so an
        // item change keeps the watcher already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change inverse listener is supplied. The three callback slots are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.tvPrivacy, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPrivacyandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
