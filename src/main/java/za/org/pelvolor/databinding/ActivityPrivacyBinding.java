/*
 * Abstract base for the privacy settings screen's binding, exposing the included toolbar, four
 * TextViews and a bindable PrivacyActivity held in mData. setData is left to the subclass, which
 * stores the value, marks it dirty and announces the change. getData returns whatever was last
 * stored, or null before any setData. The static inflate and bind overloads resolve the binding
 * for R.layout.activity_privacy through DataBindingUtil, filling in the default component when
 * none is given.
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
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.PrivacyActivity;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDOBPrivacy;

  @NonNull
  public final TextView tvMTouguePrivacy;

  @NonNull
  public final TextView tvMobileNoPrivacy;

  @NonNull
  public final TextView tvReligionPrivacy;

  @Bindable
  protected PrivacyActivity mData;

  protected ActivityPrivacyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbarBinding toolbar, TextView tvDOBPrivacy,
      TextView tvMTouguePrivacy, TextView tvMobileNoPrivacy, TextView tvReligionPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding; the TextViews are plain views and are only stored.
    setContainedBinding(this.toolbar);
    this.tvDOBPrivacy = tvDOBPrivacy;
    this.tvMTouguePrivacy = tvMTouguePrivacy;
    this.tvMobileNoPrivacy = tvMobileNoPrivacy;
    this.tvReligionPrivacy = tvReligionPrivacy;
  }

  public abstract void setData(@Nullable PrivacyActivity data);

  @Nullable
  public PrivacyActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root is optional; attachToRoot decides whether the inflated layout is added to it.
    return DataBindingUtil.<ActivityPrivacyBinding>inflate(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return DataBindingUtil.<ActivityPrivacyBinding>inflate(inflater, R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from activity_privacy; the layout id selects the binding class.
    return (ActivityPrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }
}
