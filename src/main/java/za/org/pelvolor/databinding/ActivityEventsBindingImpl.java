/*
 * Implements the event details binding by wiring four views to click handlers on the bound
 * EventsActivity. The constructor maps the root into 24 slots and hands the views that have ids to
 * the parent. It keeps the root and the floating action button itself, creates one listener for
 * each source id from 1 to 4, and calls invalidateAll. The first rebind after that attaches the
 * listeners. Each click then reads mData at that moment and calls onShareClick or
 * onUpdateStatusClick with a status code, doing nothing if no activity is set.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.EventsActivity;
import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityEventsBindingImpl extends ActivityEventsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    /**
     * Bit 1 means setData ran and bit 2 means invalidateAll ran; starting at -1 leaves every bit
     * set.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FloatingActionButton mboundView1;

    static {
        sViewsWithIds.put(R.id.ibBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.ibEdit, 8);
        sViewsWithIds.put(R.id.ibDelete, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.vpSlideImages, 11);
        sViewsWithIds.put(R.id.lDotLayout, 12);
        sViewsWithIds.put(R.id.tvEventTitle, 13);
        sViewsWithIds.put(R.id.tvEventDesc, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.tvLocation, 17);
        sViewsWithIds.put(R.id.tvVenue, 18);
        sViewsWithIds.put(R.id.tvOrganization, 19);
        sViewsWithIds.put(R.id.tvMobile, 20);
        sViewsWithIds.put(R.id.tvMobile1, 21);
        sViewsWithIds.put(R.id.rvEventDetails, 22);
        sViewsWithIds.put(R.id.event_bottom_layout, 23);
    }

    public ActivityEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[23], (ImageButton) bindings[5], (ImageButton) bindings[9], (ImageButton) bindings[8], (LinearLayout) bindings[12], (NestedScrollView) bindings[10], (RecyclerView) bindings[22], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[7], (TextView) bindings[16], (EmojiTextView) bindings[6], (TextView) bindings[18], (ViewPager) bindings[11]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags that only served to locate these views during mapping.
        this.tvComments.setTag(null);
        this.tvGoing.setTag(null);
        this.tvInterested.setTag(null);
        setRootTag(root);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 for the action button, 2 for tvGoing, 3 for tvInterested and 4 for
        // tvComments, matching where executeBindings attaches them.
        this.mCallback55 = new OnClickListener(this, 2);
        this.mCallback56 = new OnClickListener(this, 3);
        this.mCallback54 = new OnClickListener(this, 1);
        this.mCallback57 = new OnClickListener(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 != variableId) {
            variableSet = false;
        } else {
            setData((EventsActivity) variable);
        }
        return variableSet;
    }

    /**
     * The listeners read mData at click time, so a new activity takes effect on the next click
     * even though executeBindings does nothing for bit 1 alone.
     */
    public void setData(@Nullable EventsActivity Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set new bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventsActivity data = this.mData;
        // Listeners are attached only after invalidateAll sets bit 2, for example on the first
        // rebind; a later setData sets only bit 1 and leaves them in place.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback54);
            this.tvComments.setOnClickListener(this.mCallback57);
            this.tvGoing.setOnClickListener(this.mCallback55);
            this.tvInterested.setOnClickListener(this.mCallback56);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EventsActivity data;
        boolean dataJavaLangObjectNull = false;
        switch (sourceId) {
            // Source 1 is the action button; it calls onShareClick only when an activity is bound.
            case 1:
                data = this.mData;
                if (data != null) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    data.onShareClick();
                    return;
                }
                return;
            // Sources 2 to 4 all call onUpdateStatusClick, passing 1 for tvGoing, 2 for
            // tvInterested and 3 for tvComments; a null mData turns the click into a no-op.
            case 2:
                data = this.mData;
                if (data != null) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    data.onUpdateStatusClick(1);
                    return;
                }
                return;
            case 3:
                data = this.mData;
                if (data != null) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    data.onUpdateStatusClick(2);
                    return;
                }
                return;
            case 4:
                data = this.mData;
                if (data != null) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    data.onUpdateStatusClick(3);
                    return;
                }
                return;
            default:
                return;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
