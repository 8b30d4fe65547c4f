/*
 * Concrete binding for the edit-product-post layout: it attaches five click listeners that forward
 * to the bound EditProductPostActivity and keeps the included toolbar up to date. The constructor
 * maps the tree into 18 slots, hands the typed views to the parent, wraps source ids 1 to 5 in
 * callbacks and invalidates everything. mDirtyFlags is guarded by synchronized(this) and collects
 * bits from invalidateAll (0x4), setData (0x2) and toolbar changes (0x1). executeBindings clears
 * the bits and attaches listeners only on 0x4. Clicks land in _internalCallbackOnClick, which
 * reads mData at that moment and does nothing if it is null.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;

public class ActivityEditProductPostBindingImpl extends ActivityEditProductPostBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The custom_toolbar include sits directly under slot 0, the root LinearLayout, and its
        // binding fills slot 6. 18 is the total slot count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {6},
            new int[] {R.layout.custom_toolbar});
        // Views found by id take slots 7 to 17. Slots 1 to 5 hold the location edit icon, three
        // display-type text views and a button, which are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMedia, 7);
        sViewsWithIds.put(R.id.tvCategory, 8);
        sViewsWithIds.put(R.id.etTitle, 9);
        sViewsWithIds.put(R.id.etDesc, 10);
        sViewsWithIds.put(R.id.etCurrencyCode, 11);
        sViewsWithIds.put(R.id.etPrice, 12);
        sViewsWithIds.put(R.id.tvLocation, 13);
        sViewsWithIds.put(R.id.tvSubLocation, 14);
        sViewsWithIds.put(R.id.switchAds, 15);
        sViewsWithIds.put(R.id.layoutAds, 16);
        sViewsWithIds.put(R.id.vpAdsList, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditProductPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditProductPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means a single observed slot 0, which onFieldChange treats as the
        // toolbar. Slot 1 is the location icon; slots 2, 3 and 4 are tvHomePage, tvBoth and
        // tvCategoryPage.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[15]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.view.ViewPager) bindings[17]
            );
        this.ivLocationEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBoth.setTag(null);
        this.tvCategoryPage.setTag(null);
        this.tvHomePage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new za.org.pelvolor.generated.callback.OnClickListener(this, 5);
        mCallback37 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback38 = new za.org.pelvolor.generated.callback.OnClickListener(this, 4);
        mCallback35 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback36 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Called after all five callbacks are built, so the first executeBindings never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of ORing, leaving only the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar tracks its own dirty state, so it needs its own invalidate.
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
        // A pending toolbar rebind also counts as pending here, checked outside this binding's
        // lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "data" variable
        if (3 == variableId) {
            // Throws ClassCastException for a value of any other type; null is accepted. Unknown
            // ids return false.
            setData((za.org.pelvolor.activities.EditProductPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.EditProductPostActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // No binding expression reads mData, so this bit only causes a rebind pass. Click
            // handlers pick up the new activity because they read mData when they fire.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the data variable id, the same one setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed local field, the toolbar; other ids report no
                // change.
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property changed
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
            // The copy and the reset happen under one lock, so bits set during binding survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.EditProductPostActivity data = mData;
        // The listeners are fixed objects, so they are attached only on a full rebind. For
        // example, tvBoth gets mCallback37 with id 3, so tapping it calls onAdsDisplayType(1).
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLocationEdit.setOnClickListener(mCallback35);
            this.mboundView5.setOnClickListener(mCallback39);
            this.tvBoth.setOnClickListener(mCallback37);
            this.tvCategoryPage.setOnClickListener(mCallback38);
            this.tvHomePage.setOnClickListener(mCallback36);
        }
        // Runs on every pass, whichever bits were set, so toolbar changes are flushed with this
        // binding.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        za.org.pelvolor.activities.EditProductPostActivity data = mData;



        // The three display-type cases call one method and differ only in the argument: tvHomePage
        // passes 0, tvBoth 1 and tvCategoryPage 2. None of the branches pass the clicked view on,
        // and each one skips the call when no activity is bound.
        switch(sourceId) {
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAdsDisplayType(0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAdsDisplayType(1);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAdsDisplayType(2);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Reached from the button in slot 5.
                    data.onSubmitAdClick();
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Reached from the location edit icon in slot 1.
                    data.onLocationEditClick();
                }
                break;
            }
        }
    }
}
