/*
 * Concrete binding for a feed details row: mapBindings collects fifteen views into slots, and the
 * private constructor casts them into ListFeedDetailsBinding's fields. Slot 0, the root, becomes
 * lFeed rather than a separate field. The only state is mDirtyFlags, locked on this object;
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.FeedAdapter;

public class ListFeedDetailsBindingImpl extends ListFeedDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 14 hold the inner views, and the count 15 passed to mapBindings covers these
        // plus the root in slot 0.
        sViewsWithIds.put(R.id.ivProfileImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.vpFeedImages, 7);
        sViewsWithIds.put(R.id.llDotLayout, 8);
        sViewsWithIds.put(R.id.tvLikeCount, 9);
        sViewsWithIds.put(R.id.tvCmtCount, 10);
        sViewsWithIds.put(R.id.lLike, 11);
        sViewsWithIds.put(R.id.tvLike, 12);
        sViewsWithIds.put(R.id.lComments, 13);
        sViewsWithIds.put(R.id.lShare, 14);
    }

    public ListFeedDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListFeedDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as lFeed, so the row's root is also a public field. Each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (EmojiTextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (EmojiTextView) bindings[2]
                , (TextView) bindings[3]
                , (EmojiTextView) bindings[5]
                , (ViewPager) bindings[7]
        );
        // Uses the field the superclass has just assigned to clear the root view's tag before
        // setRootTag records this binding on root.
        this.lFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set on invalidation, and requestRebind below schedules the pass
            // that clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 3 leave mData untouched and return false, so callers know the variable
        // was not taken.
        if (3 == variableId) {
            setData((FeedAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.adapters.FeedAdapter Data) {
        // A plain assignment; hasPendingBindings reports the same as before this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are reset to zero under the lock, and no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
