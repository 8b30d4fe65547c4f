/*
 * Concrete binding for list_slide. It pulls six views out of the inflated tree by id, passes them
 * to ListSlideBinding and tags the root RelativeLayout with this binding. Unlike the other list
 * bindings here, its root is a RelativeLayout rather than a LinearLayout. Its rebind cycle sets
 * and clears a dirty flag without writing to any view.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

import za.org.pelvolor.R;

public class ListSlideBindingImpl extends ListSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to bindings slots in the order listed, and slot 0 is the root. For example,
        // videoView maps to 2 and youtubeView maps to 5.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.videoLayout, 3);
        sViewsWithIds.put(R.id.videoLoader, 4);
        sViewsWithIds.put(R.id.youtubeView, 5);
        sViewsWithIds.put(R.id.youtubeLogo, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ListSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus the six mapped ids. Any id added to the table must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, reading slots 1, 3, 4, 2, 6 and 5. So
        // videoLayout gets bindings[3] and youtubeLogo gets bindings[6].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (YouTubePlayerView) bindings[2]
            , (ImageView) bindings[6]
            , (YouTubeThumbnailView) bindings[5]
            );
        // The root is cast to RelativeLayout, so the layout's outermost element must be one.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on it for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending pass. hasPendingBindings returns true until executeBindings
                // zeroes the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the method reports true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under one lock so that they pair with invalidateAll's write.
            // No view update follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
