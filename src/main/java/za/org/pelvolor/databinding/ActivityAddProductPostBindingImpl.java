/*
 * Concrete binding for activity_add_product_post. It finds views by slot index through mapBindings
 * and wires five click callbacks to the activity held in mData. Lifecycle, invalidation and
 * pending-work checks are passed on to the included toolbar. State lives in mDirtyFlags bits: 0x1
 * means the toolbar changed, 0x2 means data was set, and 0x4 means a full first pass. Listeners
 * are installed only on the 0x4 pass, because each callback reads mData when it is clicked. A
 * click reaches _internalCallbackOnClick with its source id, and that method calls the matching
 * activity method if mData is not null.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.AddProductPostActivity;
import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityAddProductPostBindingImpl extends ActivityAddProductPostBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: the root at 0, the tagged clickable views at 1 to 5, the toolbar
        // include at 6, and the plain id'd views at 7 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits in the root view (slot 0), and its binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {6},
            new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        // These views have ids but no expressions; mapBindings finds them by id and stores them in
        // the listed slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.rvMedia, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvCategory, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.etTitle, 9);
        sViewsWithIds.put(za.org.pelvolor.R.id.etDesc, 10);
        sViewsWithIds.put(za.org.pelvolor.R.id.etCurrencyCode, 11);
        sViewsWithIds.put(za.org.pelvolor.R.id.etPrice, 12);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvLocation, 13);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvSubLocation, 14);
        sViewsWithIds.put(za.org.pelvolor.R.id.switchAds, 15);
        sViewsWithIds.put(za.org.pelvolor.R.id.layoutAds, 16);
        sViewsWithIds.put(za.org.pelvolor.R.id.vpAdsList, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityAddProductPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an 18-slot array by tag and id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar, at local id 0. The slots are passed in
        // the abstract constructor's order, so for example bindings[11] becomes etCurrencyCode;
        // this must stay in step with the maps above.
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
        // Clears the tags that mapBindings used to find these views, so the views' tags are free.
        this.ivLocationEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBoth.setTag(null);
        this.tvCategoryPage.setTag(null);
        this.tvHomePage.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new za.org.pelvolor.generated.callback.OnClickListener(this, 5);
        mCallback23 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback24 = new za.org.pelvolor.generated.callback.OnClickListener(this, 4);
        mCallback21 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback22 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit so the first executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones initial value with just the full-pass
                // bit, which already covers every binding.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own bindings rerun.
        toolbar.invalidateAll();
        // This schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setData and onChangeToolbar use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for data, the same one given to notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.AddProductPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.AddProductPostActivity Data) {
        // The field is set before the flag, so the scheduled rebind sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks 0x1 and returns true to ask for a rebind; a
        // change to a single property returns false.
        if (fieldId == za.org.pelvolor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.AddProductPostActivity data = mData;
        // Listeners are installed only on a full pass (0x4). Setting data marks only 0x2, which
        // needs nothing here, because each callback reads mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // Mapping: ivLocationEdit is 1 and calls onLocationEditClick; tvHomePage is 2 and
            // calls onAdsDisplayType(0); tvBoth is 3 and calls onAdsDisplayType(1); tvCategoryPage
            // is 4 and calls onAdsDisplayType(2); the button is 5 and calls onSubmitAdClick.
            this.ivLocationEdit.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback25);
            this.tvBoth.setOnClickListener(mCallback23);
            this.tvCategoryPage.setOnClickListener(mCallback24);
            this.tvHomePage.setOnClickListener(mCallback22);
        }
        // The toolbar's bindings run on every pass, after this layout's own bindings.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In every case, a click while mData is null does nothing.
        switch(sourceId) {
            // Source 5 is the submit button.
            case 5: {
                // localize variables for thread safety
                boolean dataJavaLangObjectNull = false;
                za.org.pelvolor.activities.AddProductPostActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSubmitAdClick();
                }
                break;
            }
            // Tapping tvBoth gives id 3, which calls onAdsDisplayType(1).
            case 3: {
                // localize variables for thread safety
                boolean dataJavaLangObjectNull = false;
                za.org.pelvolor.activities.AddProductPostActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAdsDisplayType(1);
                }
                break;
            }
            // Tapping tvCategoryPage gives id 4, which calls onAdsDisplayType(2).
            case 4: {
                // localize variables for thread safety
                boolean dataJavaLangObjectNull = false;
                za.org.pelvolor.activities.AddProductPostActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAdsDisplayType(2);
                }
                break;
            }
            // Tapping the location edit icon gives id 1.
            case 1: {
                // localize variables for thread safety
                boolean dataJavaLangObjectNull = false;
                za.org.pelvolor.activities.AddProductPostActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onLocationEditClick();
                }
                break;
            }
            // Tapping tvHomePage gives id 2, which calls onAdsDisplayType(0).
            case 2: {
                // localize variables for thread safety
                boolean dataJavaLangObjectNull = false;
                za.org.pelvolor.activities.AddProductPostActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onAdsDisplayType(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
