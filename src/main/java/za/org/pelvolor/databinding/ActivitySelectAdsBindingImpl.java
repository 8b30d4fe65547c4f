/*
 * Binds the select-ads screen and routes its clicks to the bound SelectAdsActivity. Four click
 * listeners, each built with this binding and a source id from 1 to 4, call back into
 * _internalCallbackOnClick, which reads mData at click time and dispatches on the id.
 * executeBindings attaches those listeners only when the full-refresh bit 0x4 is set, which
 * invalidateAll sets; setData sets bit 0x2, notifies property 3 and requests a pass. The toolbar
 * include is the only observed field, and its changes set bit 0x1.
 */
package za.org.pelvolor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SelectAdsActivity;
import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivitySelectAdsBindingImpl extends ActivitySelectAdsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the view in slot 0 holds the custom_toolbar include at slot 5, and the id map
    // gives the ads container slot 6 and the pager slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"custom_toolbar"},
        new int[] {5},
        new int[] {R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutAds, 6);
    sViewsWithIds.put(R.id.vpAdsList, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final Button mboundView4;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback43;

  @Nullable
  private final View.OnClickListener mCallback42;

  @Nullable
  private final View.OnClickListener mCallback40;

  @Nullable
  private final View.OnClickListener mCallback41;

  private long mDirtyFlags = -1L;

  public ActivitySelectAdsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySelectAdsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar include; slot 1 is the home-page label, 2 the both label, 3 the
    // category-page label and 4 the button.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[6]
        , (CustomToolbarBinding) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (ViewPager) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.tvBoth.setTag(null);
    this.tvCategoryPage.setTag(null);
    this.tvHomePage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new OnClickListener(this, 4);
    // Source ids pair with the switch in _internalCallbackOnClick: home page 1, both 2, category
    // page 3, button 4.
    mCallback42 = new OnClickListener(this, 3);
    mCallback40 = new OnClickListener(this, 1);
    mCallback41 = new OnClickListener(this, 2);
    // Runs after all four listeners are assigned, so they exist when the scheduled pass attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit executeBindings tests before attaching listeners, so the first pass after
      // this call attaches all four.
      mDirtyFlags = 4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar include counts even when this mask is zero.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setData((SelectAdsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable SelectAdsActivity Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 is not tested in executeBindings, so a new activity attaches no listeners; none
      // are needed, because the callbacks read mData on each click.
      mDirtyFlags |= 0x2L;
    }
    // Property id 3 is the same id accepted in setVariable.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((CustomToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(CustomToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // A whole-object change of the toolbar sets 0x1, which only makes a pass run; the
        // toolbar's own pass then happens in executeBindingsOn.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectAdsActivity data = mData;
    // Example: after the constructor the mask is 0x4, so the listeners are attached; if only
    // setData ran since the last pass the mask is 0x2 and this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView4.setOnClickListener(mCallback43);
      this.tvBoth.setOnClickListener(mCallback41);
      this.tvCategoryPage.setOnClickListener(mCallback42);
      this.tvHomePage.setOnClickListener(mCallback40);
    }
    executeBindingsOn(this.toolbar);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data
    SelectAdsActivity data = mData;
    // data != null
    boolean dataJavaLangObjectNull1 = false;



    // Unknown source ids do nothing, and every case skips the call when data is null, so clicks
    // before setData are ignored.
    switch(sourceId) {
      case 1: {
        // data != null
        dataJavaLangObjectNull = (data) != (null);
        // data != null
        if (dataJavaLangObjectNull) {
          // data.onAdsDisplayType(0)
          data.onAdsDisplayType(0);
        }
        break;
      }
      // Tapping the both label (id 2) passes display type 1.
      case 2: {
        // data != null
        dataJavaLangObjectNull1 = (data) != (null);
        if (dataJavaLangObjectNull1) {
          // data.onAdsDisplayType(1)
          data.onAdsDisplayType(1);
        }
        break;
      }
      // Tapping the category-page label (id 3) passes display type 2.
      case 3: {
        // data != null
        dataJavaLangObjectNull1 = (data) != (null);
        if (dataJavaLangObjectNull1) {
          // data.onAdsDisplayType(2)
          data.onAdsDisplayType(2);
        }
        break;
      }
      // The button at slot 4 submits instead of choosing a display type.
      case 4: {
        // data != null
        dataJavaLangObjectNull1 = (data) != (null);
        if (dataJavaLangObjectNull1) {
          // data.onSubmitAdClick()
          data.onSubmitAdClick();
        }
        break;
      }
    }
  }
}
