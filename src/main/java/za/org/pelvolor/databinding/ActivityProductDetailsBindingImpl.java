/*
 * Concrete binding for the product details screen. It maps the inflated view tree into a slot
 * array, hands the typed views to the parent constructor, and wires two click listeners that
 * forward to the ProductDetailsActivity in mData. Pending work lives in mDirtyFlags, a bit set
 * guarded by synchronized(this): setData and invalidateAll set bits and call requestRebind, and
 * executeBindings later takes and clears them. Only a full invalidation attaches the listeners,
 * and each listener looks up mData on every click, so replacing the data needs no reattachment.
 * The included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one.
 */
package za.org.pelvolor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total; slot 0, the root, includes custom_toolbar, and that binding
        // lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {3},
            new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        // Maps views that carry an ID but no binding expression to their slots. The views in slots
        // 0, 1 and 2 are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.vpSlideImages, 4);
        sViewsWithIds.put(za.org.pelvolor.R.id.lDotLayout, 5);
        sViewsWithIds.put(za.org.pelvolor.R.id.ivProfileImage, 6);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvProfileName, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvPostDate, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.msgLayout, 9);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvPrice, 10);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvDesc, 11);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvLocation, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback33;

    /**
     * mapBindings walks root once and returns the 13-slot array that the private constructor casts
     * into typed fields.
     */
    public ActivityProductDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single observable slot used for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // Clears the tags that located these views during mapping. setRootTag then ties root to
        // this binding so that bind can find it again.
        this.ivCall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback33 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which is when the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-rebind bit 0x4 replaces the field's initial
                // all-ones value and any other pending bits.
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
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.ProductDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.ProductDetailsActivity Data) {
        // Sets bit 0x2 so hasPendingBindings reports true, but executeBindings tests only 0x4. For
        // example, setData(activity) leaves the flags at 0x2; the pass reads 0x2, skips the
        // listener block, runs only the toolbar's bindings and clears the flags to 0.
        this.mData = Data;
        synchronized(this) {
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
        // Only a whole-object change sets bit 0x1 and returns true, which asks the base class for
        // a rebind. Specific field ids are ignored.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that another thread sets during the pass stay
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.ProductDetailsActivity data = mData;

        // Listeners are attached only on a full invalidation: once after construction, and again
        // only if invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCall.setOnClickListener(mCallback33);
            this.mboundView1.setOnClickListener(mCallback32);
        }
        // Runs the toolbar's pending bindings after this binding's own work.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                za.org.pelvolor.activities.ProductDetailsActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onChatClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                za.org.pelvolor.activities.ProductDetailsActivity data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onCallClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
