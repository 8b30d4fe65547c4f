/*
 * Holds typed references to the sign-in form's views along with the SignInActivity it is bound to.
 * These are the username and password fields, the remember-me switch, the sign-in button, and the
 * forgot-password and sign-up links. A concrete subclass finds the views and hands them to the
 * constructor, and static inflate and bind factories build instances through DataBindingUtil
 * against activity_sign_in. This layout has no included bindings, so the constructor registers no
 * contained binding.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.SignInActivity;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignin;

  @NonNull
  public final EditText etPassword;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so it can show completion suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etUsername;

  @NonNull
  public final Switch swRememberMe;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignup;

  /**
   * Stays null until setData runs; marked Bindable so observers can be told of changes.
   */
  @Bindable
  protected SignInActivity mData;

  protected ActivitySignInBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSignin, EditText etPassword, AutoCompleteTextView etUsername,
      Switch swRememberMe, TextView tvForgotPassword, TextView tvSignup) {
    // The local field count comes from the subclass and is the number of observed objects it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.swRememberMe = swRememberMe;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignup = tvSignup;
  }

  /**
   * The subclass stores the activity in mData and schedules a rebind.
   */
  public abstract void setData(@Nullable SignInActivity data);

  @Nullable
  public SignInActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivitySignInBinding)DataBindingUtil.<ActivitySignInBinding>inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached root view; the caller must attach it.
    return (ActivitySignInBinding)DataBindingUtil.<ActivitySignInBinding>inflate(inflater, R.layout.activity_sign_in, null, false, bindingComponent);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignInBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding is found by the activity_sign_in layout id, so the view must come from that
    // layout.
    return (ActivitySignInBinding)bind(bindingComponent, view, R.layout.activity_sign_in);
  }
}
