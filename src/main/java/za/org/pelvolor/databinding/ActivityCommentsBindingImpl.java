/*
 * Binds the comments screen layout to a CommentsActivity. The constructor finds the views, clears
 * their binding tags and builds five click callbacks, and executeBindings attaches them to the
 * more, like-count, like, share and send views. Each click reaches _internalCallbackOnClick, which
 * reads the current data reference at click time and calls the matching activity method; it does
 * nothing while no data is set. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner along with this one. mDirtyFlags is guarded by synchronized(this) and carries
 * changes from setData, onChangeToolbar and invalidateAll to the next executeBindings.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-three binding slots. Slot 0 is the root, slots 1 to 5 hold the views
        // that get click listeners, slot 6 holds the included toolbar, and slots 7 to 22 hold the
        // views found by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root layout at index 0 includes custom_toolbar, and its binding is placed in slot 6.
        sIncludes.setIncludes(0, new String[] {"custom_toolbar"}, new int[] {6}, new int[] {za.org.pelvolor.R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(za.org.pelvolor.R.id.nsScrollView, 7);
        sViewsWithIds.put(za.org.pelvolor.R.id.ivProfileImage, 8);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvName, 9);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvTime, 10);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvTitle, 11);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvDesc, 12);
        sViewsWithIds.put(za.org.pelvolor.R.id.vpFeedImages, 13);
        sViewsWithIds.put(za.org.pelvolor.R.id.llDotLayout, 14);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvCmtCount, 15);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvLike, 16);
        sViewsWithIds.put(za.org.pelvolor.R.id.rvComments, 17);
        sViewsWithIds.put(za.org.pelvolor.R.id.tvEmptyComments, 18);
        sViewsWithIds.put(za.org.pelvolor.R.id.cvBottomView, 19);
        sViewsWithIds.put(za.org.pelvolor.R.id.ivCommentImage, 20);
        sViewsWithIds.put(za.org.pelvolor.R.id.ibEmoji, 21);
        sViewsWithIds.put(za.org.pelvolor.R.id.etTypeCmt, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityCommentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the toolbar binding,
        // handled as localFieldId 0 in onFieldChange. Each cast takes a view from its slot in the
        // array that mapBindings filled.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[19]
            , (com.vanniktech.emoji.EmojiEditText) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.vanniktech.emoji.EmojiTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.vanniktech.emoji.EmojiTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.vanniktech.emoji.EmojiTextView) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        // Clears the tags by which mapBindings located these five views.
        this.ivMore.setTag(null);
        this.lLike.setTag(null);
        this.lShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvSendCmt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 to 5 are the sourceId values that _internalCallbackOnClick switches on: 1
        // more, 2 like count, 3 like, 4 share, 5 send. The order of construction does not matter.
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit, so
        // the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone stands for a full rebind, and it
                // is the only local bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because executeBindings drives it through
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any local bit is set or if the included toolbar still has
            // work of its own.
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
        // Only variable id 3 is recognised. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 3: id of the "data" variable
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.CommentsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.CommentsActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x2 and schedules a rebind. With only that bit set, executeBindings skips
            // the listeners (0x2 & 0x4 = 0). That is enough, because each callback reads mData
            // afresh when clicked.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers that the bindable data field, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports that nothing was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1; other toolbar property ids are
     * reported as unhandled.
     */
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // 0: the whole included binding changed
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
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.CommentsActivity data = mData;
        // Listeners are attached only on full invalidation. The callback objects never change, so
        // a data change needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMore.setOnClickListener(mCallback1);
            this.lLike.setOnClickListener(mCallback3);
            this.lShare.setOnClickListener(mCallback4);
            this.tvLikeCount.setOnClickListener(mCallback2);
            this.tvSendCmt.setOnClickListener(mCallback5);
        }
        // The toolbar is asked to run its pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        za.org.pelvolor.activities.CommentsActivity data = mData;



        // An unknown sourceId matches no case and does nothing. For example, tapping the send view
        // fires callback 5, which calls onSendComment with that view if data is non-null.
        switch(sourceId) {
            case 1: {
                // data.onMoreClick(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onMoreClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // data.onSendComment(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSendComment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data.onLikesCountClick(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onLikesCountClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // data.onLikeClick(callbackArg_0)
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onLikeClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // data.onShareClick()
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Share is the only one of the five actions that does not pass the clicked
                    // view.
                    data.onShareClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
