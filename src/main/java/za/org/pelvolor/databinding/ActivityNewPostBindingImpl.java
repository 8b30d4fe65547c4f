/*
 * Ties the new-post screen's submit button to NewPostActivity and keeps the included toolbar
 * binding in step. The constructor unpacks the views found by mapBindings, builds mCallback34 and
 * calls invalidateAll. Its bit 0x4 makes the first executeBindings attach that listener to the
 * button. A click reaches _internalCallbackOnClick, which calls onPostSubmitClick with the clicked
 * view on whatever activity setData last stored. No text is copied between the post fields and a
 * model here.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.NewPostActivity;

public class ActivityNewPostBindingImpl extends ActivityNewPostBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root LinearLayout at 0, the submit Button at 1, the toolbar binding at 2
        // from the include inside view 0, and six views found by id at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"},
                new int[]{2},
                new int[]{R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMedia, 3);
        sViewsWithIds.put(R.id.etPostTitle, 4);
        sViewsWithIds.put(R.id.ibEmoji, 5);
        sViewsWithIds.put(R.id.descLayout, 6);
        sViewsWithIds.put(R.id.etPostDesc, 7);
        sViewsWithIds.put(R.id.ibEmoji1, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button in slot 1 receives mCallback34, so its clicks lead to onPostSubmitClick.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityNewPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects; the 1 passed to super is the
     * single observed field, the toolbar, handled as local field 0 in onFieldChange.
     */
    private ActivityNewPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.support.design.widget.TextInputLayout) bindings[6]
                , (com.vanniktech.emoji.EmojiEditText) bindings[7]
                , (com.vanniktech.emoji.EmojiEditText) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[8]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, the only bit executeBindings tests, so each full
            // invalidation attaches the click listener again.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted and passed to setData; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setData((NewPostActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2, which executeBindings does not test; the new activity still takes effect
     * because the click handler reads mData at click time.
     */
    @Override
    public void setData(@Nullable NewPostActivity Data) {
        this.mData = Data;
        synchronized (this) {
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
            case 0:
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports that a rebind is needed; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock so changes made during this pass schedule
        // another one; the listener is set only when bit 0x4 is present, while the toolbar runs on
        // every pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPostActivity data = mData;
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        NewPostActivity data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // If setData was never called or was given null, the click does nothing.
        if (dataJavaLangObjectNull) {




            // Passes the clicked button view through; sourceId is not read, and the only callback
            // here uses id 1.
            data.onPostSubmitClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
