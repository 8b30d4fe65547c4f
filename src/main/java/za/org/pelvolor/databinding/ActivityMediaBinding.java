/*
 * Declares the media screen's binding: a back button, a download button, a ViewPager, and a
 * bindable MediaActivity, with setData left to the concrete subclass. The static inflate and bind
 * overloads all end in DataBindingUtil calls for the activity_media layout. The overloads without
 * a component fall back to the library's default component.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.MediaActivity;

public abstract class ActivityMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ViewPager vpMedia;

  /**
   * Set only through the subclass's setData and returned as-is by getData.
   */
  @Bindable
  protected MediaActivity mData;

  protected ActivityMediaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, ImageButton ibDownload, ViewPager vpMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibDownload = ibDownload;
    this.vpMedia = vpMedia;
  }

  public abstract void setData(@Nullable MediaActivity Data);

  @Nullable
  public MediaActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityMediaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_media, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ((ActivityMediaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_media, null, false, component));
  }

  public static ActivityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMediaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_media; the cast assumes the
    // view came from that layout.
    return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
  }
}
