/*
 * Declares the typed view references and the two bindable variables for the edit-profile layout,
 * plus the static entry points that create a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_edit_profile, and the bind overloads attach to a
 * root that is already inflated. Overloads without a component use the default one. The setters
 * are abstract, so a subclass decides how a new Register or activity reaches the views.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.R;
import za.org.pelvolor.activities.EditProfileActivity;
import za.org.pelvolor.dataModel.Register;
import za.org.pelvolor.utils.MaterialSpinner;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final EditText customerName;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final MaterialSpinner spnCity;

  @NonNull
  public final MaterialSpinner spnCountry;

  @NonNull
  public final MaterialSpinner spnDob;

  @NonNull
  public final MaterialSpinner spnGender;

  @NonNull
  public final MaterialSpinner spnJobTitle;

  @NonNull
  public final MaterialSpinner spnMotherTongue;

  @NonNull
  public final MaterialSpinner spnProvince;

  @NonNull
  public final MaterialSpinner spnReligion;

  @NonNull
  public final MaterialSpinner spnSuburb;

  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Holds the profile values shown in the form; subclasses assign it in setReg, and getReg returns
   * this same reference.
   */
  @Bindable
  protected Register mReg;
  /**
   * Receiver of the form's click handlers, assigned in setData.
   */
  @Bindable
  protected EditProfileActivity mData;

  protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText customerName, FloatingActionButton fabCamera,
      CircleImageView ivProfile, MaterialSpinner spnCity, MaterialSpinner spnCountry,
      MaterialSpinner spnDob, MaterialSpinner spnGender, MaterialSpinner spnJobTitle,
      MaterialSpinner spnMotherTongue, MaterialSpinner spnProvince, MaterialSpinner spnReligion,
      MaterialSpinner spnSuburb, CustomToolbarBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.fabCamera = fabCamera;
    this.ivProfile = ivProfile;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnDob = spnDob;
    this.spnGender = spnGender;
    this.spnJobTitle = spnJobTitle;
    this.spnMotherTongue = spnMotherTongue;
    this.spnProvince = spnProvince;
    this.spnReligion = spnReligion;
    this.spnSuburb = spnSuburb;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so its rebinds are driven through
    // this binding's passes.
    setContainedBinding(this.toolbar);
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setReg(@Nullable Register reg);

  @Nullable
  public Register getReg() {
    return mReg;
  }

  public abstract void setData(@Nullable EditProfileActivity data);

  @Nullable
  public EditProfileActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the layout to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent is given, so the view is inflated detached and without a parent's layout parameters.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }
  /**
   * view should be the root of an already inflated activity_edit_profile layout.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind call returns the general binding type, hence the cast.
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
