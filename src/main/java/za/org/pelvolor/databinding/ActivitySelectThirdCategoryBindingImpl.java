/*
 * Binds the third-category screen: it locates the views of the layout and its two includes, and
 * gives the reset, apply and next buttons click listeners that forward to the bound
 * SelectThirdCategoryActivity. Pending work is tracked as bits in mDirtyFlags, which setters and
 * child change notifications set before requesting a rebind. executeBindings later takes and
 * clears the bits, attaches the listeners when the full-invalidate bit is set, and then runs the
 * pending bindings of the toolbar and info layout. Clicks arrive in _internalCallbackOnClick with
 * the numeric id each listener was created with.
 */
package za.org.pelvolor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySelectThirdCategoryBindingImpl extends ActivitySelectThirdCategoryBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. The layout_info include sits inside the view in slot 1 and
        // takes slot 6, while custom_toolbar sits inside the root in slot 0 and takes slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_info"},
            new int[] {6},
            new int[] {za.org.pelvolor.R.layout.layout_info});
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {5},
            new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        // Views that have ids but no expressions take the last slots: tvCategoryTitle 7,
        // rvCategory 8 and filterLayout 9. Slots 2 to 4 hold tvReset, tvApply and btnNext, which
        // are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.tvCategoryTitle, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.rvCategory, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.filterLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySelectThirdCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns an array of 10 entries indexed by
        // the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectThirdCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, index 0 for infoLayout and index 1 for toolbar,
        // matching the cases in onFieldChange. The casts must follow the base constructor's
        // parameter order, so bindings[2] becomes tvReset and bindings[4] becomes btnNext.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding so later lookups on the root view return it.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApply.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidate bit so the first executeBindings attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x8 bit remains; the included bindings
                // track their own changes and are invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; with none set, the binding is still pending if either
            // included binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.SelectThirdCategoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable za.org.pelvolor.activities.SelectThirdCategoryActivity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells registered observers that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings share their parent's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of an included binding marks a bit here, 0x1 for
        // infoLayout and 0x2 for toolbar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.SelectThirdCategoryActivity data = mData;
        // Listeners are attached only on a full invalidation. After setData alone, dirtyFlags is
        // 0x4 and 0x4 & 0x8 is 0, so nothing is reattached. The listeners read mData at click
        // time, so they already reach the new activity.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNext.setOnClickListener(mCallback3);
            this.tvApply.setOnClickListener(mCallback2);
            this.tvReset.setOnClickListener(mCallback1);
        }
        // Included bindings are executed after this binding's own views are updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }

    /**
     * mData is read once into a local, so a concurrent setData cannot turn it null between the
     * check and the call. With no bound activity a click does nothing, and an unknown sourceId is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        za.org.pelvolor.activities.SelectThirdCategoryActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onResetClick();
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onApplyClick();
                }
                break;
            }
            case 3: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
