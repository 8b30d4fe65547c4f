/*
 * Abstract data-binding class for the activity_change_password layout. It holds final references
 * to the old, new and confirm password fields and the included toolbar binding, plus one bindable
 * variable for the ChangePasswordActivity. A subclass implements setData. The static inflate and
 * bind factories hand the layout id to DataBindingUtil, using the default component unless one is
 * passed in.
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
import android.widget.EditText;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.ChangePasswordActivity;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  /**
   * This is the layout's only variable; it is null until setData is called, and getData returns
   * it.
   */
  @Bindable
  protected ChangePasswordActivity mData;

  @NonNull
  public final EditText etCnfmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * The subclass passes in views it has already found in the inflated tree, and _localFieldCount
   * is the number of observed fields tracked for changes.
   */
  protected ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etCnfmPwd, EditText etNewPwd, EditText etOldPwd,
      CustomToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCnfmPwd = etCnfmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so its rebinds run as part of this binding's
    // pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setData(@Nullable ChangePasswordActivity data);

  @Nullable
  public ChangePasswordActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root parent and attachToRoot false, the view gets the parent's layout params but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil mapping this layout id to a subclass of this type.
    return (ActivityChangePasswordBinding)DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChangePasswordBinding)DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind looks up the implementation by this layout's id.
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
