/*
 * Implements the new-chat binding by mapping the inflated tree into an 8-slot array once, during
 * construction. It tracks pending work in a bit mask that is always read and written under
 * synchronized(this). The two nested bindings report changes through onFieldChange, which sets one
 * bit each. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then pass the call to toolbar and infoLayout. setData only stores the activity
 * reference.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import za.org.pelvolor.R;

public class ActivityNewChatBindingImpl extends ActivityNewChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 7 are laid out as follows: 0 is the root LinearLayout, 1 is the RelativeLayout, 2
    // and 3 are the included toolbar and info layouts, and 4 to 7 are the id views. The
    // constructor's casts rely on this layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // layout_info is included inside the view at slot 1, and its binding is stored at slot 3.
    // search_toolbar is included inside the root, and its binding is stored at slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_info"},
            new int[] {3},
            new int[] {R.layout.layout_info});
    sIncludes.setIncludes(0, 
            new String[] {"search_toolbar"},
            new int[] {2},
            new int[] {R.layout.search_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSearchResults, 4);
    sViewsWithIds.put(R.id.tvSearchResults, 5);
    sViewsWithIds.put(R.id.loader, 6);
    sViewsWithIds.put(R.id.rvFriends, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityNewChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree once and fills the array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityNewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two local fields are infoLayout (id 0) and toolbar (id 1), which matches the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (za.org.pelvolor.databinding.LayoutInfoBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , (android.support.v7.widget.RecyclerView) bindings[7]
        , (za.org.pelvolor.databinding.SearchToolbarBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The bound views' tags are cleared after mapping, and setRootTag stores this binding on the
    // root view.
    setRootTag(root);
    // Invalidating here schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces any bits already in the mask.
        mDirtyFlags = 0x8L;
    }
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
    // Returns true at the first sign of pending work, checking its own mask first and then each
    // nested binding.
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
    // Only variable id 3 is accepted. Any other id leaves state unchanged and returns false.
    if (3 == variableId) {
      setData((za.org.pelvolor.activities.NewChatActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable za.org.pelvolor.activities.NewChatActivity Data) {
    // Stores the activity without requesting a rebind.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included layouts get the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
    infoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown localFieldId returns false, so nothing is marked dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeInfoLayout((za.org.pelvolor.databinding.LayoutInfoBinding) object, fieldId);
        case 1 :
            return onChangeToolbar((za.org.pelvolor.databinding.SearchToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoLayout(za.org.pelvolor.databinding.LayoutInfoBinding InfoLayout, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1. Any other fieldId returns false and leaves the mask
      // unchanged.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolbar(za.org.pelvolor.databinding.SearchToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared in one locked step, so a bit set by another thread after this
    // point survives for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs any pending bindings in the toolbar first, then in the info layout.
    executeBindingsOn(toolbar);
    executeBindingsOn(infoLayout);
  }
  /**
   * All bits start set until the constructor's invalidateAll overwrites the mask.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoLayout
      flag 1 (0x2L): toolbar
    flag mapping end*/
}
