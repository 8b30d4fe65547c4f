/*
 * Concrete binding for the search-profile screen, laid out like the search-groups binding but with
 * the friends list in slot 6. mapBindings fills seven slots using the include table and id map,
 * the constructor casts them into base fields and schedules a first pass, and the dirty mask
 * guarded by synchronized(this) tracks changes reported by the toolbar and info includes.
 * executeBindings only clears the mask and runs the two includes' passes; no view property is set
 * from mData, and setData does not mark anything dirty.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SearchProfileActivity;

public class ActivitySearchProfileBindingImpl extends ActivitySearchProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include at slot 2 sits inside root slot 0 and the one at slot 3 inside slot 1; the table
    // size must equal the 7 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"search_toolbar"},
        new int[] {2},
        new int[] {R.layout.search_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_info"},
        new int[] {3},
        new int[] {R.layout.layout_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSearchResults, 4);
    sViewsWithIds.put(R.id.loader, 5);
    sViewsWithIds.put(R.id.rvFriends, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts with every bit set, so the mask is non-zero even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySearchProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the info include, 5 the loader, 6 the list, 2 the toolbar and 4 the label, in the
    // parameter order of the base constructor.
    super(bindingComponent, root, 2
        
        , (LayoutInfoBinding) bindings[3]
        , (ProgressBar) bindings[5]
        , (RecyclerView) bindings[6]
        , (SearchToolbarBinding) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the whole-refresh bit, above 0x1 (info layout) and 0x2 (toolbar) set by the change
      // handlers.
      mDirtyFlags = 8L;
    }
    toolbar.invalidateAll();
    infoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true if this mask or either include has pending work.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable this binding accepts; a wrong object type for it throws
    // ClassCastException in the cast.
    if (3 == variableId) {
      setData((SearchProfileActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable SearchProfileActivity Data) {
    // Only stores the reference; a new activity is not picked up until some other change requests
    // a pass.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    infoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the info include and case 1 the toolbar, the order fixed by the local field count
    // of 2.
    switch (localFieldId) {
      case 0 :
        return onChangeInfoLayout((LayoutInfoBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((SearchToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInfoLayout(LayoutInfoBinding InfoLayout, int fieldId) {
    // Only a whole-object change (fieldId 0) marks the bit and returns true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(SearchToolbarBinding Toolbar, int fieldId) {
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
      // The snapshot is taken and the mask reset in one locked step; bits set afterwards survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.infoLayout);
  }
}
