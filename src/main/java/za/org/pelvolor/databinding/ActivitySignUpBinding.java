/*
 * Abstract base for the sign-up screen's binding. It holds fifteen non-null view references and
 * two bindable variables, a Register and the SignUpActivity. A subclass constructor supplies the
 * views in a fixed order. The subclass also implements the abstract setters that store each
 * variable and mark it for rebinding. Static inflate and bind factories go through DataBindingUtil
 * with the activity_sign_up layout, and use the default component when none is given.
 */
package za.org.pelvolor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import za.org.pelvolor.activities.SignUpActivity;
import za.org.pelvolor.dataModel.Register;
import za.org.pelvolor.utils.MaterialSpinner;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout TestLayout;
    @NonNull
    public final TextInputLayout TestLayout1;
    @NonNull
    public final EditText customerName;
    @NonNull
    public final EditText etDob;
    @NonNull
    public final FloatingActionButton fabCamera;
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final RelativeLayout profileimgLayout;
    @NonNull
    public final MaterialSpinner spnCity;
    @NonNull
    public final MaterialSpinner spnCountry;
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
     * Read through getReg. It is written only by a subclass's setReg, which is expected to also
     * schedule a rebind.
     */
    @Bindable
    protected Register mReg;
    @Bindable
    protected SignUpActivity mData;

    /**
     * The subclass must pass the views in exactly this parameter order, because each one is stored
     * straight into the field of the same position.
     */
    protected ActivitySignUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextInputLayout TestLayout,
        TextInputLayout TestLayout1, EditText customerName, EditText etDob, FloatingActionButton fabCamera,
        CircleImageView ivProfile, RelativeLayout profileimgLayout, MaterialSpinner spnCity,
        MaterialSpinner spnCountry, MaterialSpinner spnGender, MaterialSpinner spnJobTitle,
        MaterialSpinner spnMotherTongue, MaterialSpinner spnProvince, MaterialSpinner spnReligion,
        MaterialSpinner spnSuburb) {
        // _localFieldCount tells the base class how many observable fields it may watch for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.TestLayout = TestLayout;
        this.TestLayout1 = TestLayout1;
        this.customerName = customerName;
        this.etDob = etDob;
        this.fabCamera = fabCamera;
        this.ivProfile = ivProfile;
        this.profileimgLayout = profileimgLayout;
        this.spnCity = spnCity;
        this.spnCountry = spnCountry;
        this.spnGender = spnGender;
        this.spnJobTitle = spnJobTitle;
        this.spnMotherTongue = spnMotherTongue;
        this.spnProvince = spnProvince;
        this.spnReligion = spnReligion;
        this.spnSuburb = spnSuburb;
    }

    /**
     * Abstract so the subclass can store the value and trigger its own rebinding. Null is allowed.
     */
    public abstract void setReg(@Nullable Register Reg);

    @Nullable
    public Register getReg() {
        return mReg;
    }

    /**
     * Same contract as setReg, for the activity whose methods the layout's expressions call.
     */
    public abstract void setData(@Nullable SignUpActivity Data);

    @Nullable
    public SignUpActivity getData() {
        return mData;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_sign_up into the given parent. If attachToRoot is true the layout is
        // added to that parent.
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the root view itself.
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, za.org.pelvolor.R.layout.activity_sign_up, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated activity_sign_up layout.
     */
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to ActivitySignUpBinding, so a view from another layout cannot be
        // bound here.
        return (ActivitySignUpBinding)bind(bindingComponent, view, za.org.pelvolor.R.layout.activity_sign_up);
    }
}
