/*
 * Keeps the sign-up screen's views in step with a Register model and routes three clicks to a
 * SignUpActivity. setReg and setData store their objects in the inherited mReg and mData and set
 * bits in mDirtyFlags. The next executeBindings copies every Register field into its EditText,
 * spinner or switch, and on a full invalidation it also attaches the edit and click listeners.
 * Each edit listener works the other way: when the user changes a view, it reads the view's value
 * and calls the matching Register setter if a Register is set. Click wrappers made in the
 * constructor report a source id to _internalCallbackOnClick, which calls the matching activity
 * method only when mData is non-null.
 */
package za.org.pelvolor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import za.org.pelvolor.R;
import za.org.pelvolor.dataModel.Register;

/**
 * Implements the callback Listener so each of the three click wrappers can hand its source id back
 * to _internalCallbackOnClick. customerName, etDob, the spn* spinners, mData and mReg are not
 * declared here and come from ActivitySignUpBinding, which this class reads and writes directly.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts are handed to mapBindings, so every view is found in this
     * layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to binding slots 23 to 27 so that mapBindings can place views found
        // by id; every other slot is filled from the view's binding tag in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the constructor's casts: profileimgLayout in 23 is cast
        // to RelativeLayout, ivProfile in 24 to CircleImageView, fabCamera in 25 to
        // FloatingActionButton, and TestLayout and TestLayout1 in 26 and 27 to TextInputLayout.
        sViewsWithIds.put(R.id.profileimgLayout, 23);
        sViewsWithIds.put(R.id.ivProfile, 24);
        sViewsWithIds.put(R.id.fabCamera, 25);
        sViewsWithIds.put(R.id.TestLayout, 26);
        sViewsWithIds.put(R.id.TestLayout1, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The number after mboundView is the slot the constructor reads from the bindings array; for
     * example mboundView10 is bindings[10]. These views have no field in the superclass, so only
     * this class can reach them.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    /**
     * mboundView19 is the only Switch, and its checked state mirrors Register.acceptTerms in both
     * directions.
     */
    @NonNull
    private final android.widget.Switch mboundView19;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * mboundView20, mboundView21 and mboundView22 get click listeners instead of text. 20 and 22
     * are TextViews and 21 is a Button.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each wrapper carries a source id set in the constructor: mCallback48 is 1, mCallback49 is 2
     * and mCallback50 is 3. The branch in _internalCallbackOnClick is chosen by that id, not by
     * the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs once executeBindings has attached the text watcher to customerName and its text
        // then changes. The new text goes to Register.setFirstName.
        @Override
        public void onChange() {
            // Inverse of Register.firstName
            //         is Register.setFirstName((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(customerName);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            // mReg is copied to a local first, so the null check and the setter call use the same
            // object even if setReg replaces the field in between.
            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                // With no Register set, the edit is dropped and kept nowhere. A later setReg sets
                // bit 0x2, and the next executeBindings overwrites the view from the new Register.
                mReg.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for etDob: the date of birth is passed on as the raw string read from the view,
     * and nothing here parses or checks it.
     */
    private android.databinding.InverseBindingListener etDobandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.dateOfBirth
            //         is Register.setDateOfBirth((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDob);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setDateOfBirth(callbackArg_0);
            }
        }
    };
    /**
     * mboundView10 (bindings[10]) feeds Register.setPhoneNumber. The value reaches Register as a
     * String, whatever characters were typed.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.phoneNumber
            //         is Register.setPhoneNumber((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setPhoneNumber(callbackArg_0);
            }
        }
    };
    /**
     * mboundView12 feeds setJobTitleTxt, a different Register property from the jobTitle that
     * spnJobTitle writes. The two values are never reconciled here.
     */
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.jobTitleTxt
            //         is Register.setJobTitleTxt((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setJobTitleTxt(callbackArg_0);
            }
        }
    };
    /**
     * mboundView13 feeds setCompany. Here mReg is read before the flag is declared, which does not
     * change the result.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.company
            //         is Register.setCompany((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;
            // Register != null
            boolean mRegJavaLangObjectNull = false;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setCompany(callbackArg_0);
            }
        }
    };
    /**
     * mboundView16 feeds setEmailID on every text change, with no format check in this class.
     */
    private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.emailID
            //         is Register.setEmailID((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;
            // Register != null
            boolean mRegJavaLangObjectNull = false;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setEmailID(callbackArg_0);
            }
        }
    };
    /**
     * mboundView17 copies each change of its text straight into Register.setPassword.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.password
            //         is Register.setPassword((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;
            // Register != null
            boolean mRegJavaLangObjectNull = false;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * mboundView18 feeds setConfirmPassword. Nothing in this class compares it with the password
     * field.
     */
    private android.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.confirmPassword
            //         is Register.setConfirmPassword((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;
            // Register != null
            boolean mRegJavaLangObjectNull = false;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setConfirmPassword(callbackArg_0);
            }
        }
    };
    /**
     * Unlike the text listeners, this one reads isChecked directly from mboundView19, so the value
     * passed to setAcceptTerms is a primitive boolean and cannot be null.
     */
    private android.databinding.InverseBindingListener mboundView19androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.acceptTerms
            //         is Register.setAcceptTerms((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView19.isChecked();
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setAcceptTerms(callbackArg_0);
            }
        }
    };
    /**
     * mboundView2 (bindings[2]) feeds Register.setSurname.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.surname
            //         is Register.setSurname((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setSurname(callbackArg_0);
            }
        }
    };
    /**
     * mboundView9 feeds setCountryCode, separately from spnCountry, which writes Register.country.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.countryCode
            //         is Register.setCountryCode((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setCountryCode(callbackArg_0);
            }
        }
    };
    /**
     * Spinners are read through TextViewBindingAdapter.getTextString, so MaterialSpinner is
     * treated as a text view. Register receives its displayed text, not a selected index.
     */
    private android.databinding.InverseBindingListener spnCityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.city
            //         is Register.setCity((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnCity);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setCity(callbackArg_0);
            }
        }
    };
    /**
     * spnCountry writes the shown country text into Register.setCountry.
     */
    private android.databinding.InverseBindingListener spnCountryandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.country
            //         is Register.setCountry((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnCountry);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setCountry(callbackArg_0);
            }
        }
    };
    /**
     * spnGender feeds setGender the same way; any text the spinner shows is accepted as is.
     */
    private android.databinding.InverseBindingListener spnGenderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.gender
            //         is Register.setGender((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnGender);
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;
            // Register != null
            boolean mRegJavaLangObjectNull = false;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setGender(callbackArg_0);
            }
        }
    };
    /**
     * spnJobTitle feeds setJobTitle, not the setJobTitleTxt that mboundView12 uses.
     */
    private android.databinding.InverseBindingListener spnJobTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.jobTitle
            //         is Register.setJobTitle((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnJobTitle);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setJobTitle(callbackArg_0);
            }
        }
    };
    /**
     * spnMotherTongue writes its displayed text to setMotherTongue.
     */
    private android.databinding.InverseBindingListener spnMotherTongueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.motherTongue
            //         is Register.setMotherTongue((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnMotherTongue);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setMotherTongue(callbackArg_0);
            }
        }
    };
    /**
     * spnProvince feeds setProvince. As in the other listeners, mReg is only read, never replaced,
     * here.
     */
    private android.databinding.InverseBindingListener spnProvinceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.province
            //         is Register.setProvince((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnProvince);
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;
            // Register != null
            boolean mRegJavaLangObjectNull = false;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setProvince(callbackArg_0);
            }
        }
    };
    /**
     * spnReligion feeds setReligion.
     */
    private android.databinding.InverseBindingListener spnReligionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.religion
            //         is Register.setReligion((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnReligion);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setReligion(callbackArg_0);
            }
        }
    };
    /**
     * spnSuburb feeds setSuburb, the last of the text inverse listeners; all of them follow the
     * read, null-check, set order.
     */
    private android.databinding.InverseBindingListener spnSuburbandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Register.suburb
            //         is Register.setSuburb((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnSuburb);
            // Register != null
            boolean mRegJavaLangObjectNull = false;
            // Register
            Register mReg = ActivitySignUpBindingImpl.this.mReg;

            mRegJavaLangObjectNull = (mReg) != (null);
            if (mRegJavaLangObjectNull) {


                mReg.setSuburb(callbackArg_0);
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array with 28 slots, indices 0 to 27. 28 must stay above
     * the highest slot read below, 27.
     */
    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots: the superclass receives its own views in the order of its constructor
     * parameters, and the rest go into the mboundView fields here. A slot that no longer matches
     * the layout would cast the wrong view.
     */
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[26]
            , (TextInputLayout) bindings[27]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (FloatingActionButton) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[8]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[5]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[3]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[11]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[15]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[6]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[14]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free again.
        this.customerName.setTag(null);
        this.etDob.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Switch) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.spnCity.setTag(null);
        this.spnCountry.setTag(null);
        this.spnGender.setTag(null);
        this.spnJobTitle.setTag(null);
        this.spnMotherTongue.setTag(null);
        this.spnProvince.setTag(null);
        this.spnReligion.setTag(null);
        this.spnSuburb.setTag(null);
        // setRootTag marks the root so the library can find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallback50 = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallback48 = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x4 and requests a rebind. The first
        // executeBindings therefore both fills the views and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both masks in executeBindings (0x6 and
                // 0x4), so any 0x1 or 0x2 bits it overwrites need no separate handling.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 that mDirtyFlags holds before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the same ids that setData and setReg pass to notifyPropertyChanged. Any
        // other id changes neither field and returns false. An object of the wrong type for 3 or 4
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.SignUpActivity) variable);
        }
        else if (4 == variableId) {
            setReg((za.org.pelvolor.dataModel.Register) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.SignUpActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data. executeBindings tests only 0x6 and 0x4, so a new activity
            // rewrites no view; the click branches read mData when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setReg(@Nullable za.org.pelvolor.dataModel.Register Reg) {
        this.mReg = Reg;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass copies every Register field into its
            // view but leaves the listeners as they are (0x2 & 0x4 is 0). Passing null blanks the
            // texts and unchecks the switch, because the locals stay null and false.
            mDirtyFlags |= 0x2L;
        }
        // Property 4 is the id that setVariable maps to setReg.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks the binding dirty. Register values
        // changed outside this class reach the views only after setReg or invalidateAll sets a bit
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Register.company
        java.lang.String regCompany = null;
        // Register.gender
        java.lang.String regGender = null;
        // Register.country
        java.lang.String regCountry = null;
        // Register.suburb
        java.lang.String regSuburb = null;
        // data
        za.org.pelvolor.activities.SignUpActivity data = mData;
        // Register.password
        java.lang.String regPassword = null;
        // Register.motherTongue
        java.lang.String regMotherTongue = null;
        // Register.emailID
        java.lang.String regEmailID = null;
        // Register.dateOfBirth
        java.lang.String regDateOfBirth = null;
        // Register.surname
        java.lang.String regSurname = null;
        // Register.confirmPassword
        java.lang.String regConfirmPassword = null;
        // Register.phoneNumber
        java.lang.String regPhoneNumber = null;
        // Register.jobTitle
        java.lang.String regJobTitle = null;
        // Register.religion
        java.lang.String regReligion = null;
        // Register
        za.org.pelvolor.dataModel.Register reg = mReg;
        // Register.jobTitleTxt
        java.lang.String regJobTitleTxt = null;
        // Register.countryCode
        java.lang.String regCountryCode = null;
        // Register.acceptTerms
        boolean regAcceptTerms = false;
        // Register.province
        java.lang.String regProvince = null;
        // Register.firstName
        java.lang.String regFirstName = null;
        // Register.city
        java.lang.String regCity = null;

        // 0x6 means the Register changed (0x2) or a full pass is due (0x4). Only then are the
        // getters called, and only on a non-null reg.
        if ((dirtyFlags & 0x6L) != 0) {



                // With reg null, every local keeps its default of null or false, and the next
                // block writes those defaults instead of skipping the views.
                if (reg != null) {
                    // read Register.company
                    regCompany = reg.getCompany();
                    // read Register.gender
                    regGender = reg.getGender();
                    // read Register.country
                    regCountry = reg.getCountry();
                    // read Register.suburb
                    regSuburb = reg.getSuburb();
                    // read Register.password
                    regPassword = reg.getPassword();
                    // read Register.motherTongue
                    regMotherTongue = reg.getMotherTongue();
                    // read Register.emailID
                    regEmailID = reg.getEmailID();
                    // read Register.dateOfBirth
                    regDateOfBirth = reg.getDateOfBirth();
                    // read Register.surname
                    regSurname = reg.getSurname();
                    // read Register.confirmPassword
                    regConfirmPassword = reg.getConfirmPassword();
                    // read Register.phoneNumber
                    regPhoneNumber = reg.getPhoneNumber();
                    // read Register.jobTitle
                    regJobTitle = reg.getJobTitle();
                    // read Register.religion
                    regReligion = reg.getReligion();
                    // read Register.jobTitleTxt
                    regJobTitleTxt = reg.getJobTitleTxt();
                    // read Register.countryCode
                    regCountryCode = reg.getCountryCode();
                    // read Register.acceptTerms
                    regAcceptTerms = reg.isAcceptTerms();
                    // read Register.province
                    regProvince = reg.getProvince();
                    // read Register.firstName
                    regFirstName = reg.getFirstName();
                    // read Register.city
                    regCity = reg.getCity();
                }
        }
        // Example: setReg(r) on a bound screen leaves dirtyFlags at 0x2. 0x2 & 0x6 = 0x2, so this
        // block runs; 0x2 & 0x4 = 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // Once the watchers are attached, a setText that changes a view fires that view's
            // inverse listener, which passes the same value back to reg.
            TextViewBindingAdapter.setText(this.customerName, regFirstName);
            TextViewBindingAdapter.setText(this.etDob, regDateOfBirth);
            TextViewBindingAdapter.setText(this.mboundView10, regPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView12, regJobTitleTxt);
            TextViewBindingAdapter.setText(this.mboundView13, regCompany);
            TextViewBindingAdapter.setText(this.mboundView16, regEmailID);
            TextViewBindingAdapter.setText(this.mboundView17, regPassword);
            TextViewBindingAdapter.setText(this.mboundView18, regConfirmPassword);
            // The switch is set through CompoundButtonBindingAdapter.setChecked, not setText,
            // because acceptTerms is a boolean.
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, regAcceptTerms);
            TextViewBindingAdapter.setText(this.mboundView2, regSurname);
            TextViewBindingAdapter.setText(this.mboundView9, regCountryCode);
            TextViewBindingAdapter.setText(this.spnCity, regCity);
            TextViewBindingAdapter.setText(this.spnCountry, regCountry);
            TextViewBindingAdapter.setText(this.spnGender, regGender);
            TextViewBindingAdapter.setText(this.spnJobTitle, regJobTitle);
            TextViewBindingAdapter.setText(this.spnMotherTongue, regMotherTongue);
            TextViewBindingAdapter.setText(this.spnProvince, regProvince);
            TextViewBindingAdapter.setText(this.spnReligion, regReligion);
            TextViewBindingAdapter.setText(this.spnSuburb, regSuburb);
        }
        // 0x4 comes only from invalidateAll, so watchers and click listeners are attached on a
        // full invalidation, not on each Register change. On the first pass the texts above are
        // set before any watcher exists, so nothing is written back to reg then.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks mean only the inverse listener reacts to edits of this
            // view.
            TextViewBindingAdapter.setTextWatcher(this.customerName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, customerNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDob, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDobandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            // The switch passes a null OnCheckedChangeListener, so only the inverse listener for
            // acceptTerms is told when the switch is toggled.
            CompoundButtonBindingAdapter.setListeners(this.mboundView19, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView19androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // These pairings decide which activity method each view triggers: mCallback48 (id 1)
            // on mboundView20, mCallback49 (id 2) on mboundView21, and mCallback50 (id 3) on
            // mboundView22.
            this.mboundView20.setOnClickListener(mCallback48);
            this.mboundView21.setOnClickListener(mCallback49);
            this.mboundView22.setOnClickListener(mCallback50);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnCountry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnCountryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnGender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnGenderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnJobTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnJobTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnMotherTongue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnMotherTongueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnProvince, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnProvinceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnReligion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnReligionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.spnSuburb, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, spnSuburbandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor. An id other than 1, 2 or 3
        // matches no case and the click is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback48 on mboundView20 and reaches onChamberCodeClick with the
            // clicked view.
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                za.org.pelvolor.activities.SignUpActivity data = mData;
                // data.onChamberCodeClick(callbackArg_0)

                dataJavaLangObjectNull = (data) != (null);
                // mData is read at click time, so a setData made after binding applies to the next
                // click with no rebind. With no activity set, the click does nothing.
                if (dataJavaLangObjectNull) {



                    data.onChamberCodeClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback49 on the Button mboundView21 and goes to onSignUpClick.
            case 2: {
                // data
                za.org.pelvolor.activities.SignUpActivity data = mData;
                // data.onSignUpClick(callbackArg_0)


                boolean dataJavaLangObjectNull = (data) != (null);
                // Same null guard as case 1; a click made before setData runs is lost, not queued.
                if (dataJavaLangObjectNull) {



                    data.onSignUpClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback50 on mboundView22 and goes to onSignInClick with the
            // clicked view.
            case 3: {
                // data
                za.org.pelvolor.activities.SignUpActivity data = mData;
                // data.onSignInClick(callbackArg_0)


                boolean dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.onSignInClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
