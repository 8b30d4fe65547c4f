/*
 * Binds the privacy screen's layout to a PrivacyActivity and turns taps on four row layouts into
 * onPrivacyChangeClick calls with 1 to 4. The constructor unpacks ten slots from mapBindings,
 * clears the lookup tags on the root and the four rows, builds four click listeners with ids 1 to
 * 4, then calls invalidateAll. The first executeBindings pass sees bit 0x4, attaches each listener
 * to its row, then runs the included toolbar. A tap goes through _internalCallbackOnClick, which
 * reads mData at that moment, so the activity may be supplied after the listeners are attached.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.R;

@SuppressWarnings("unchecked")
public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, rows 1 to 4, toolbar include 5, and the four TextViews 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The custom_toolbar include sits directly under the root (slot 0) and fills slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {5},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the TextViews get slots by id here; the root and rows at 0 to 4 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.tvDOBPrivacy, 6);
        sViewsWithIds.put(R.id.tvReligionPrivacy, 7);
        sViewsWithIds.put(R.id.tvMTouguePrivacy, 8);
        sViewsWithIds.put(R.id.tvMobileNoPrivacy, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 4 each receive the callback with the same number: mboundView1 gets mCallback1, and
     * so on up to mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPrivacyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, the toolbar. The TextViews are passed in the base constructor's
        // order (tvDOBPrivacy, tvMTouguePrivacy, tvMobileNoPrivacy, tvReligionPrivacy), so the
        // slots are read as 6, 8, 9, 7 rather than in slot order.
        super(bindingComponent, root, 1
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new za.org.pelvolor.generated.callback.OnClickListener(this, 4);
        // Runs after all four listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, above 0x1 (toolbar changed) and 0x2 (data
                // set), and it is the only bit that attaches the listeners.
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
        // A pending toolbar pass counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setData announces through notifyPropertyChanged; other ids return false
        // and leave mData unchanged.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.PrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.PrivacyActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings; the listeners read mData only when a row
            // is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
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
        // Only field id 0 from the toolbar sets bit 0x1; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full invalidation, not on every setData, because they do
        // not capture mData.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // The toolbar runs after this binding's own step, so its pending views are bound in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.PrivacyActivity data = mData;
        // Ids 1 to 4 match the listener ids from the constructor, and each case passes its own
        // number on; for example, a tap on mboundView3 calls onPrivacyChangeClick(3).
        switch(sourceId) {
            case 1: {
                // With no PrivacyActivity set, the tap is ignored.
                if (data != null) {
                    data.onPrivacyChangeClick(1);
                }
                break;
            }
            case 2: {
                if (data != null) {
                    data.onPrivacyChangeClick(2);
                }
                break;
            }
            case 3: {
                if (data != null) {
                    data.onPrivacyChangeClick(3);
                }
                break;
            }
            case 4: {
                if (data != null) {
                    data.onPrivacyChangeClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
