/*
 * Concrete binding for the profile screen. It maps a 14-slot view array, passes the typed views
 * and two included bindings, toolbar and infoLayout, to the parent, and wires click listeners on
 * tvAddFriend and tvMessage that forward to the ProfileActivity in mData. Pending work is tracked
 * in mDirtyFlags under synchronized(this): setData and the field-change hooks set bits,
 * invalidateAll sets the full-rebind bit, and executeBindings consumes them. Every lifecycle,
 * invalidation, pending check and execution call is repeated on both included bindings, toolbar
 * before infoLayout.
 */
package za.org.pelvolor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root in slot 0 includes custom_toolbar into slot 5, and the
        // RelativeLayout in slot 3 includes layout_info into slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {5},
            new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_info"},
            new int[] {6},
            new int[] {za.org.pelvolor.R.layout.layout_info});
        // Maps ID-only views to their slots. tvAddFriend and tvMessage in slots 1 and 2 carry
        // click bindings and are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.loader, 4);
        sViewsWithIds.put(za.org.pelvolor.R.id.nsScrollView, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.ivProfileImage, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvProfileName, 9);
        sViewsWithIds.put(za.org.pelvolor.R.id.friendReqLayout, 10);
        sViewsWithIds.put(za.org.pelvolor.R.id.tabProfile, 11);
        sViewsWithIds.put(za.org.pelvolor.R.id.rvFeed, 12);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvEmptyPost, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback59;
    @Nullable
    private final View.OnClickListener mCallback60;

    public ActivityProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array in one walk of root, and the private constructor below
        // casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, which onFieldChange maps to
        // infoLayout and toolbar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the tag-found views, then sets the root tag so bind can locate this
        // binding from root later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddFriend.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        mCallback60 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; assigning it drops the initial all-ones value and
                // any other pending bits.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated too, so a full rebind also refreshes their views.
        toolbar.invalidateAll();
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
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.ProfileActivity Data) {
        this.mData = Data;
        // Bit 0x4 marks data dirty, but executeBindings acts only on 0x8, and the listeners read
        // mData at click time anyway. For example, with the flags at 0, setData sets 0x4; the pass
        // reads 0x4, skips the listener block, runs the included bindings and resets the flags to
        // 0.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is infoLayout and slot 1 is toolbar, the reverse of their order in invalidateAll.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true so the base class
        // schedules a rebind. Other field ids are ignored.
        if (fieldId == za.org.pelvolor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // Same rule as for infoLayout, but sets bit 0x2.
        if (fieldId == za.org.pelvolor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits together under the lock, so bits set during the pass trigger a
        // later pass rather than vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.ProfileActivity data = mData;

        // Listeners are attached only on a full rebind, first reached through the constructor's
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAddFriend.setOnClickListener(mCallback59);
            this.tvMessage.setOnClickListener(mCallback60);
        }
        // Included bindings execute after this binding's own work, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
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
                za.org.pelvolor.activities.ProfileActivity data = mData;
                // data.onFriendsClick(view)

                dataJavaLangObjectNull = (data) != (null);
                // mData was copied into a local so another thread's setData cannot swap it to null
                // between the test and the call. When data is null, the click is dropped.
                if (dataJavaLangObjectNull) {






                    data.onFriendsClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                za.org.pelvolor.activities.ProfileActivity data = mData;
                // data.onFriendMoreClick(view)

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {






                    data.onFriendMoreClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
