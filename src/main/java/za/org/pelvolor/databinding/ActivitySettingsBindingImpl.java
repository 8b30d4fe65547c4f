/*
 * Binds the settings screen: it locates the layout's views and the included toolbar, and gives the
 * password and privacy rows click listeners that forward to the bound SettingsActivity. Pending
 * work is recorded in mDirtyFlags, where 0x1 marks a toolbar change, 0x2 a new activity and 0x4 a
 * full invalidation. executeBindings takes the bits, attaches the two listeners only when 0x4 is
 * set, then runs the toolbar's pending bindings. The four switches are located but receive no
 * listeners or values here.
 */
package za.org.pelvolor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; custom_toolbar is included inside the root in slot 0 and occupies
        // slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {3},
            new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        // The four switches have ids but no expressions and take slots 4 to 7; slots 1 and 2 hold
        // the tagged password and privacy rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.switchPushNotify, 4);
        sViewsWithIds.put(za.org.pelvolor.R.id.switchPollNotify, 5);
        sViewsWithIds.put(za.org.pelvolor.R.id.switchCmtNotify, 6);
        sViewsWithIds.put(za.org.pelvolor.R.id.switchLikeNotify, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, the toolbar. The casts follow the base
        // constructor's order: bindings[6] is switchCmtNotify, bindings[7] switchLikeNotify,
        // bindings[5] switchPollNotify and bindings[4] switchPushNotify.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the found views are cleared, and the root is tagged with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallback6 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 so the next executeBindings reattaches both
                // listeners; the toolbar is invalidated on its own.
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
        // The binding is also pending when only the toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable za.org.pelvolor.activities.SettingsActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data as changed, notifies property observers for id 3 and schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares its parent's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 exists; a whole-object toolbar change (fieldId 0) sets 0x1, and other
        // changes are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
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
            // Swapping the bits under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.SettingsActivity data = mData;
        // After setData alone, dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so the listeners are not
        // reattached; they read mData at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvPassword.setOnClickListener(mCallback6);
            this.tvPrivacy.setOnClickListener(mCallback7);
        }
        // The toolbar's pending bindings run after this binding's own views.
        executeBindingsOn(toolbar);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.SettingsActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        // mData is read once; when it is null both clicks do nothing, and ids other than 1 and 2
        // are ignored.
        switch(sourceId) {
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onChangePwdClick();
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onPrivacyClick();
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
