/*
 * Builds the fragment_suggestion_friends binding, whose RelativeLayout root contains an included
 * layout_info section, a swipe container and a RecyclerView. mapBindings fills four slots, with
 * the included LayoutInfoBinding in slot 1. Invalidation, pending checks, lifecycle owner and
 * binding passes are forwarded to that child. The data variable reaches mData through setVariable
 * id 3 or setData. Bit 0x1 marks a whole-object change of infoLayout, and 0x4 is the full-refresh
 * value.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import za.org.pelvolor.BR;
import za.org.pelvolor.R;
import za.org.pelvolor.fragments.SuggestionFriendFragment;

public class FragmentSuggestionFriendsBindingImpl extends FragmentSuggestionFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: root 0, the include 1, swipeFriends 2 and rvFriends 3. setIncludes
        // on index 0 declares that the root directly holds an include named layout_info at slot 1,
        // inflated from R.layout.layout_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_info"},
            new int[] {1},
            new int[] {R.layout.layout_info});
        // The ids start at 2 because slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeFriends, 2);
        sViewsWithIds.put(R.id.rvFriends, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSuggestionFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must match the IncludedLayouts count, so that slot 3 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, and onFieldChange reads id 0 as infoLayout. The
        // arguments follow the parent's parameter order.
        super(bindingComponent, root, 1
            , (LayoutInfoBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // The root is kept privately from slot 0, and its tag is cleared before setRootTag links
        // this binding to it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and invalidates infoLayout as well, so both begin with
        // a full pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh value, kept apart from 0x1, which records changes
                // reported by infoLayout.
                mDirtyFlags = 0x4L;
        }
        // A full refresh here also refreshes the included layout's views.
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
        // The included binding's pending work counts as pending here, because its pass runs inside
        // executeBindings.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised and routed to setData. A value of the wrong non-null type throws
        // ClassCastException. Other ids return false without touching mData.
        if (3 == variableId) {
            setData((SuggestionFriendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SuggestionFriendFragment Data) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested, so this
        // call by itself does not schedule a pass.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is given to the included binding so that both observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is infoLayout; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((LayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(LayoutInfoBinding InfoLayout, int fieldId) {
        // Only a BR._all notification, meaning the whole object changed, sets 0x1 and asks for a
        // rebind. A single-property change returns false.
        if (fieldId == BR._all) {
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
            // The snapshot and reset happen under the lock, so bits raised after this point are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs infoLayout's pending pass as part of this one, after this binding's own flags are
        // zeroed.
        executeBindingsOn(infoLayout);
    }
}
