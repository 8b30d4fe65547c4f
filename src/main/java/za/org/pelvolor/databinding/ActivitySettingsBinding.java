/*
 * Holds typed references to the views of the activity_settings layout: four notification switches,
 * two tappable text rows and an included toolbar binding. It also keeps the SettingsActivity it is
 * bound to. A concrete subclass locates the views and passes them to the constructor. The static
 * inflate and bind factories create instances through DataBindingUtil against activity_settings,
 * and getData returns whatever the subclass's setData stored.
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
import android.widget.Switch;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchCmtNotify;

  @NonNull
  public final Switch switchLikeNotify;

  @NonNull
  public final Switch switchPollNotify;

  @NonNull
  public final Switch switchPushNotify;

  /**
   * This is a nested binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Stays null until setData runs; marked Bindable so observers can be notified when it changes.
   */
  @Bindable
  protected SettingsActivity mData;

  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Switch switchCmtNotify, Switch switchLikeNotify, Switch switchPollNotify,
      Switch switchPushNotify, CustomToolbarBinding toolbar, TextView tvPassword, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCmtNotify = switchCmtNotify;
    this.switchLikeNotify = switchLikeNotify;
    this.switchPollNotify = switchPollNotify;
    this.switchPushNotify = switchPushNotify;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained by this one, so the toolbar's rebind requests are
    // handled through this binding.
    setContainedBinding(this.toolbar);
    this.tvPassword = tvPassword;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setData(@Nullable SettingsActivity data);

  @Nullable
  public SettingsActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must place the returned root view.
    return (ActivitySettingsBinding)DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding by the activity_settings layout id, so the view must come from that
    // layout.
    return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
  }
}
