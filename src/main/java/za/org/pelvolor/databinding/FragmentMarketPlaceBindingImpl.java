/*
 * Concrete binding for the market place layout that wires two click listeners to the fragment held
 * in mData. A seventeen-slot array from mapBindings feeds the base fields, and the two layout_info
 * includes are observed as local fields 0 and 1. Dirty flags follow the mapping listed at the end:
 * 0x1 and 0x2 for the includes, 0x4 for data and 0x8 for the full refresh. invalidateAll sets 0x8,
 * so the first executeBindings attaches the listeners, while later passes with only other bits
 * just run the includes. Clicks reach _internalCallbackOnClick with a source id that selects the
 * fragment method.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;

public class FragmentMarketPlaceBindingImpl extends FragmentMarketPlaceBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are tagged views and 7 and 8 are the two include bindings. Slot 6 and slots
        // 9 to 16 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include inside slot 2 lands in slot 8, which the constructor casts to
        // infoMainLayout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_info"},
            new int[] {8},
            new int[] {R.layout.layout_info});
        // The include inside slot 5 lands in slot 7, which becomes infoLayout. The crossed
        // numbering matters when editing the constructor arguments.
        sIncludes.setIncludes(5, 
            new String[] {"layout_info"},
            new int[] {7},
            new int[] {R.layout.layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.swipeProducts, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tvCategory, 11);
        sViewsWithIds.put(R.id.rvCategory, 12);
        sViewsWithIds.put(R.id.tvEmptyCategories, 13);
        sViewsWithIds.put(R.id.vpAds, 14);
        sViewsWithIds.put(R.id.tvProductsCount, 15);
        sViewsWithIds.put(R.id.rvProducts, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mFirstLayout;
    @NonNull
    private final android.widget.RelativeLayout mSecondLayout;
    @NonNull
    private final android.widget.RelativeLayout mSixthLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMarketPlaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMarketPlaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: infoLayout (field 0, flag 0x1) and infoMainLayout (field
        // 1, flag 0x2).
        super(bindingComponent, root, 2
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[7]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.support.v4.view.ViewPager) bindings[14]
            );
        this.ivFilter.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstLayout = (android.widget.RelativeLayout) bindings[1];
        this.mFirstLayout.setTag(null);
        this.mSecondLayout = (android.widget.RelativeLayout) bindings[2];
        this.mSecondLayout.setTag(null);
        this.mSixthLayout = (android.widget.RelativeLayout) bindings[5];
        this.mSixthLayout.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Source ids are crossed with the field names: mCallback1 carries id 2 for the filter icon
        // and mCallback2 carries id 1 for the location text. _internalCallbackOnClick switches on
        // these ids, not on the fields.
        mCallback2 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        // Called after both listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only one that makes executeBindings attach
                // listeners.
                mDirtyFlags = 0x8L;
        }
        infoLayout.invalidateAll();
        infoMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        if (infoMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((za.org.pelvolor.fragments.MarketPlaceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.fragments.MarketPlaceFragment Data) {
        // Unlike the other setData methods, this records a change: flag 0x4, a property-changed
        // notice for id 3, then a rebind request. For example, clean flags of 0x0 become 0x4,
        // which runs the includes but does not reattach listeners since 0x8 is unset.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
        infoMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                // Local field 1 routes to the main include; any other local id returns false.
                return onChangeInfoMainLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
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
    private boolean onChangeInfoMainLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoMainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as field 0 but on bit 0x2, so both includes can be dirty together;
                    // for example, 0x1 becomes 0x3.
                    mDirtyFlags |= 0x2L;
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
        // Listeners are set only on a full refresh. They read mData at click time, so a new
        // fragment needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivFilter.setOnClickListener(mCallback1);
            this.tvLocation.setOnClickListener(mCallback2);
        }
        executeBindingsOn(infoLayout);
        executeBindingsOn(infoMainLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from the filter icon through mCallback1.
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                za.org.pelvolor.fragments.MarketPlaceFragment data = mData;



                // mData is read into a local once, so the null check and the call use the same
                // reference. A click before any setData does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onFilterClick();
                }
                break;
            }
            // Id 1 comes from the location text through mCallback2, with the same null guard.
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                za.org.pelvolor.fragments.MarketPlaceFragment data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onSelectLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): infoMainLayout
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
