/*
 * Binds the comments list layout to a CommentsListActivity. The constructor maps eleven view
 * slots, clears binding tags and builds one click callback, and executeBindings attaches that
 * callback to the send view on full invalidation. A tap on send reaches _internalCallbackOnClick,
 * which calls onSendComment with the tapped view if data is set at that moment. Two included
 * bindings, the toolbar and the info layout, are invalidated, rebound, checked for pending work
 * and given the lifecycle owner along with this one. mDirtyFlags is read and written under
 * synchronized(this) and carries changes to the next executeBindings.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityCommentsListBindingImpl extends ActivityCommentsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 an inner layout, 2 the send text view, 3 and 4 the included
        // toolbar and info layout, and 5 to 10 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {3}, new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        // The info layout is included inside the view at slot 1 rather than the root, so its
        // include set is keyed by index 1.
        sIncludes.setIncludes(1, new String[] {"layout_info"}, new int[] {4}, new int[] {za.org.pelvolor.R.layout.layout_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.swipeComments, 5);
        sViewsWithIds.put(za.org.pelvolor.R.id.rvComments, 6);
        sViewsWithIds.put(za.org.pelvolor.R.id.cvBottomView, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.ivCommentImage, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.ibEmoji, 9);
        sViewsWithIds.put(za.org.pelvolor.R.id.etTypeCmt, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCommentsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: infoLayout is localFieldId 0 and toolbar is 1, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[7]
            , (com.vanniktech.emoji.EmojiEditText) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSendCmt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8, so the first executeBindings attaches the
        // send listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; bits 0x1, 0x2 and 0x4 stay clear because 0x8
                // alone stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated, because executeBindings drives them through
        // executeBindingsOn.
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
        // The checks run in order: local flags, then toolbar, then info layout. The first one with
        // work returns true.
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
        // Only variable id 3 is recognised; any other id returns false and stores nothing.
        boolean variableSet = true;
        // 3: id of the "data" variable
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.CommentsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.CommentsListActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 records the data change and schedules a pass. The listener is not reattached
            // (0x4 & 0x8 = 0), and it does not need to be, because the callback reads mData at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner as this one.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 reports that nothing was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets bit 0x1 only when the info binding changes as a whole.
     */
    private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
        // 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 marks a whole-toolbar change; other property ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.CommentsListActivity data = mData;
        // The send listener is attached only on full invalidation; later data changes leave it in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSendCmt.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own work, toolbar first and then the info
        // layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(infoLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        za.org.pelvolor.activities.CommentsListActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onSendComment(callbackArg_0)
        dataJavaLangObjectNull = (data) != (null);
        // If no data is set, a tap on send is dropped. sourceId is not checked, because 1 is the
        // only callback created here.
        if (dataJavaLangObjectNull) {
            data.onSendComment(callbackArg_0);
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
