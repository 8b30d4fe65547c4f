/*
 * Binds the filter screen's layout to a FilterActivity. mapBindings fills a 14-slot view array
 * from the layout, and the included custom_toolbar is placed in slot 5. Four click listeners,
 * tagged 1 to 4, route taps on the sort, reset and apply views to FilterActivity methods. Dirty
 * flag bits record what needs rebinding: 0x1 for a toolbar change, 0x2 for new data and 0x4 for a
 * full invalidate. executeBindings attaches the listeners only when 0x4 is set, and it rebinds the
 * toolbar on every pass.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.R;

@SuppressWarnings("unchecked")
public class ActivityFilterBindingImpl extends ActivityFilterBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 to 4 are the tagged clickable text views, 5 is the toolbar
        // include, and 6 to 13 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // One include under the root view (index 0): layout custom_toolbar, stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {5},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.rvCategory, 7);
        sViewsWithIds.put(R.id.tvEmptyCategory, 8);
        sViewsWithIds.put(R.id.rvSubCategory, 9);
        sViewsWithIds.put(R.id.tvEmptySubCategory, 10);
        sViewsWithIds.put(R.id.etMinPrice, 11);
        sViewsWithIds.put(R.id.etMaxPrice, 12);
        sViewsWithIds.put(R.id.tvProductsCount, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the toolbar, which is local field 0 in
        // onFieldChange. Arguments follow the superclass constructor's order, not slot order;
        // etMaxPrice from slot 12 comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvApply.setTag(null);
        this.tvHighToLow.setTag(null);
        this.tvLowToHigh.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new za.org.pelvolor.generated.callback.OnClickListener(this, 4);
        // Sets the 0x4 bit, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by 0x4, the
                // bit that makes executeBindings do its full work.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id setData notifies, is accepted; any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.FilterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.FilterActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // executeBindings does not test 0x2, because the click callbacks read mData at click
            // time. A new data object takes effect without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty; other changes return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while binding runs
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvLowToHigh.setOnClickListener(mCallback1);
            this.tvHighToLow.setOnClickListener(mCallback2);
            this.tvReset.setOnClickListener(mCallback3);
            this.tvApply.setOnClickListener(mCallback4);
        }
        // Runs on every pass, whatever the flags, so toolbar bindings stay current.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.FilterActivity data = mData;
        switch(sourceId) {
            // Source 1 (tvLowToHigh) calls onSelectOption(0), 2 (tvHighToLow) calls
            // onSelectOption(1), 3 (tvReset) calls onButtonClick(1) and 4 (tvApply) calls
            // onButtonClick(2). With no data set, clicks do nothing.
            case 1: {
                if (data != null) {
                    data.onSelectOption(0);
                }
                break;
            }
            case 2: {
                if (data != null) {
                    data.onSelectOption(1);
                }
                break;
            }
            case 3: {
                if (data != null) {
                    data.onButtonClick(1);
                }
                break;
            }
            case 4: {
                if (data != null) {
                    data.onButtonClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
