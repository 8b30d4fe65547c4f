/*
 * Concrete binding for fragment_event. It attaches four click listeners to the date-option views,
 * and each click calls EventFragment.onSelectOption with a fixed index. mapBindings fills a
 * 12-slot array: slots 0 to 6 are found by layout tags, which the constructor then clears; slot 8
 * is the included layout_info binding inside slot 6; the remaining slots are found by id. The
 * dirty mask uses 0x1 for a change reported by infoLayout, 0x2 for a new data value and 0x4 for
 * invalidate-all. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * infoLayout.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;
import za.org.pelvolor.fragments.EventFragment;

public class FragmentEventBindingImpl extends FragmentEventBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots are declared. The include list for slot 6 says its layout_info content becomes
        // the binding in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(6, 
            new String[] {"layout_info"},
            new int[] {8},
            new int[] {R.layout.layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // loader, tvSelectEventDate, swipeEvent and rvEvent are found by id in slots 7, 9, 10 and
        // 11. Slot 8 is left to the include.
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.tvSelectEventDate, 9);
        sViewsWithIds.put(R.id.swipeEvent, 10);
        sViewsWithIds.put(R.id.rvEvent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * All bits set means the binding counts as pending until the constructor's invalidateAll sets
     * the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root in slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means infoLayout, as local field 0, is observed, so its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for slots 5 and
        // 6 and the four clickable views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCalender.setTag(null);
        this.tvThisWeek.setTag(null);
        this.tvToday.setTag(null);
        this.tvTomorrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        // Each listener's source id selects the case in _internalCallbackOnClick: 1 is today, 2
        // tomorrow, 3 this week and 4 calendar.
        mCallback28 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback26 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback29 = new za.org.pelvolor.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, so the first executeBindings, with 0x4 set, can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it refreshes in the same rebind.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // While infoLayout still has work, this binding reports pending even when its own mask is
        // clear.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the data variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((EventFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable EventFragment Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings acts only on 0x4. A new value still
            // reaches clicks because each listener reads mData when it fires.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers using property id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included binding gets the same owner.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is infoLayout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled. Any other field id
        // returns false.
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
        // The mask is snapshot and cleared under the lock, so a bit set during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventFragment data = mData;
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCalender.setOnClickListener(mCallback29);
            this.tvThisWeek.setOnClickListener(mCallback28);
            this.tvToday.setOnClickListener(mCallback26);
            this.tvTomorrow.setOnClickListener(mCallback27);
        }
        // The included binding's pending work runs on every pass, after this binding's own,
        // whatever the flags say.
        executeBindingsOn(infoLayout);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built. For example, tapping tvThisWeek
        // fires source 3, which calls onSelectOption(2).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data.onSelectOption(int)
                int dataOnSelectOption1 = (int) 1;
                // data
                EventFragment data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // With no data set, the click is dropped without any call.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSelectOption(dataOnSelectOption1);
                }
                break;
            }
            // Source 4 is the tvCalender image and maps to index 3.
            case 4: {
                // localize variables for thread safety
                // data.onSelectOption(int)
                int dataOnSelectOption3 = (int) 3;
                // data
                EventFragment data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull1 = false;



                dataJavaLangObjectNull1 = (data1) != (null);
                if (dataJavaLangObjectNull1) {




                    data1.onSelectOption(dataOnSelectOption3);
                }
                break;
            }
            // Source 3 is tvThisWeek and maps to index 2.
            case 3: {
                // localize variables for thread safety
                // data.onSelectOption(int)
                int dataOnSelectOption2 = (int) 2;
                // data
                EventFragment data2 = mData;
                // data != null
                boolean dataJavaLangObjectNull2 = false;



                dataJavaLangObjectNull2 = (data2) != (null);
                if (dataJavaLangObjectNull2) {




                    data2.onSelectOption(dataOnSelectOption2);
                }
                break;
            }
            // Source 1 is tvToday and maps to index 0, the lowest option.
            case 1: {
                // localize variables for thread safety
                // data.onSelectOption(int)
                int dataOnSelectOption = (int) 0;
                // data
                EventFragment data3 = mData;
                // data != null
                boolean dataJavaLangObjectNull3 = false;



                dataJavaLangObjectNull3 = (data3) != (null);
                if (dataJavaLangObjectNull3) {




                    data3.onSelectOption(dataOnSelectOption);
                }
                break;
            }
        }
    }
}
