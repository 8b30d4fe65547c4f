/*
 * Binding base for the activity_static_page layout. It holds final references to a WebView, a
 * ProgressBar and the nested toolbar and info bindings, and keeps the bindable StaticPageActivity
 * in mData. The static inflate and bind overloads pass this layout id to DataBindingUtil, which
 * returns the concrete subclass; that subclass implements setData.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.StaticPageActivity;

public abstract class ActivityStaticPageBinding extends ViewDataBinding {
  /**
   * Nested info layout binding, linked to this one in the constructor just like the toolbar.
   */
  @NonNull
  public final LayoutInfoBinding infoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Set through setData and null until then.
   */
  @Bindable
  protected StaticPageActivity mData;

  protected ActivityStaticPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutInfoBinding infoLayout, ProgressBar progressBar,
      CustomToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    setContainedBinding(this.infoLayout);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setData(@Nullable StaticPageActivity data);

  @Nullable
  public StaticPageActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityStaticPageBinding>inflate(inflater, R.layout.activity_static_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Not attached to any parent, so the caller places the root view.
    return DataBindingUtil.<ActivityStaticPageBinding>inflate(inflater, R.layout.activity_static_page, null, false, component);
  }

  public static ActivityStaticPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStaticPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (ActivityStaticPageBinding)bind(component, view, R.layout.activity_static_page);
  }
}
