/*
 * Keeps a Register and the edit-profile form's views in step in both directions and forwards two
 * button clicks to the activity. The constructor finds the 21 layout views by index, stores them,
 * builds two click listeners and calls invalidateAll to schedule the first pass. State lives in
 * the mDirtyFlags bitmask (bit 0 toolbar, bit 1 data, bit 2 reg, bit 3 full refresh). Setters and
 * change callbacks set bits and request a rebind, and executeBindings clears them. It copies
 * sixteen Register strings into the views when bit 2 or 3 is set, and attaches text watchers and
 * click listeners only on a full refresh. Those watchers run the inverse listeners at the end,
 * which write edited text back into whatever mReg holds at that moment, while clicks call methods
 * on mData.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;
import za.org.pelvolor.generated.callback.OnClickListener;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    /**
     * One include is declared: slot 0, the root, contains the custom_toolbar layout, whose binding
     * lands at index 19 of the 21-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {19},
            new int[] {R.layout.custom_toolbar});
        // Maps the ivProfile id to array index 20; executeBindings binds no expression to it, so
        // it is only stored for callers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no field on the base class, kept so executeBindings can set and watch them; the
     * number in each name is its index in the bindings array, e.g. mboundView10 is bindings[10]
     * and shows the country code.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * The only plain Button; its click goes through mCallback52 to onUpdateClick.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback52;
    /**
     * Both callbacks wrap this binding with a source id: mCallback51 (id 1) is set on fabCamera
     * and mCallback52 (id 2) on mboundView18, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback51;

    public ActivityEditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-entry array, one slot per view index,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for observation, the included toolbar binding, which
        // onFieldChange receives as local field id 0. Base-class fields come from fixed slots,
        // e.g. spnDob from bindings[5] and toolbar from bindings[19].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[9]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[6]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[5]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[4]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[12]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[16]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[7]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[15]
            , (za.org.pelvolor.utils.MaterialSpinner) bindings[8]
            , (za.org.pelvolor.databinding.CustomToolbarBinding) bindings[19]
            );
        // Each view's tag is cleared once the view is held in a field, so the tags used to locate
        // views while mapping do not stay on them.
        this.customerName.setTag(null);
        this.fabCamera.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.spnCity.setTag(null);
        this.spnCountry.setTag(null);
        this.spnDob.setTag(null);
        this.spnGender.setTag(null);
        this.spnJobTitle.setTag(null);
        this.spnMotherTongue.setTag(null);
        this.spnProvince.setTag(null);
        this.spnReligion.setTag(null);
        this.spnSuburb.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Bit 0x8 alone
                // already passes both tests in executeBindings (0x8 & 0xc = 0x8 and 0x8 & 0x8 =
                // 0x8), which rewrites every text and attaches every listener.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so one call refreshes the whole screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if any local bit is set or if the toolbar has pending bindings of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 4 are the layout's variable ids for data and reg; any other id returns false
        // so the caller knows this binding lacks it. A value of the wrong type fails the cast with
        // a ClassCastException.
        boolean variableSet = true;
        // 3: data, 4: reg
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.EditProfileActivity) variable);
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
    public void setData(@Nullable za.org.pelvolor.activities.EditProfileActivity Data) {
        // The field is written before the flag, so a pass started by the rebind request sees the
        // new activity. Bit 0x2 falls outside both masks in executeBindings (0x2 & 0xc = 0, 0x2 &
        // 0x8 = 0), so changing data rewrites no view; the click callback reads mData only when a
        // click happens.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property id 3 changed, the same id setVariable
        // uses.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setReg(@Nullable za.org.pelvolor.dataModel.Register Reg) {
        // Bit 0x4 passes the 0xc test (0x4 & 0xc = 0x4), so the next pass copies all sixteen
        // values from the new Register into the views. Watchers are not reattached, because they
        // look up mReg on each change.
        this.mReg = Reg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((za.org.pelvolor.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(za.org.pelvolor.databinding.CustomToolbarBinding Toolbar, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Bit 0x1 triggers a rebind but matches neither mask in executeBindings, so only the
            // executeBindingsOn(toolbar) call at the end does work for it. A specific field id
            // returns false and marks nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProvinceReg = null;
        java.lang.String CountryCodeReg = null;
        java.lang.String JobTitleTxtReg = null;
        za.org.pelvolor.activities.EditProfileActivity Data = mData;
        // mReg is read once into a local, so every view in this pass is set from the same Register
        // even if setReg runs meanwhile.
        za.org.pelvolor.dataModel.Register Reg = mReg;
        java.lang.String DateOfBirthReg = null;
        java.lang.String FirstNameReg = null;
        java.lang.String SuburbReg = null;
        java.lang.String MotherTongueReg = null;
        java.lang.String PhoneNumberReg = null;
        java.lang.String JobTitleReg = null;
        java.lang.String SurnameReg = null;
        java.lang.String CityReg = null;
        java.lang.String ReligionReg = null;
        java.lang.String CompanyReg = null;
        java.lang.String EmailIDReg = null;
        java.lang.String GenderReg = null;
        java.lang.String CountryReg = null;

        // Mask 0xc combines reg (0x4) and full refresh (0x8). With a null Register every local
        // stays null, so the block below sets all sixteen views to null text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Reg != null) {
                    // read Reg.province
                    ProvinceReg = Reg.getProvince();
                    // read Reg.countryCode
                    CountryCodeReg = Reg.getCountryCode();
                    // read Reg.jobTitleTxt
                    JobTitleTxtReg = Reg.getJobTitleTxt();
                    // read Reg.dateOfBirth
                    DateOfBirthReg = Reg.getDateOfBirth();
                    // read Reg.firstName
                    FirstNameReg = Reg.getFirstName();
                    // read Reg.suburb
                    SuburbReg = Reg.getSuburb();
                    // read Reg.motherTongue
                    MotherTongueReg = Reg.getMotherTongue();
                    // read Reg.phoneNumber
                    PhoneNumberReg = Reg.getPhoneNumber();
                    // read Reg.jobTitle
                    JobTitleReg = Reg.getJobTitle();
                    // read Reg.surname
                    SurnameReg = Reg.getSurname();
                    // read Reg.city
                    CityReg = Reg.getCity();
                    // read Reg.religion
                    ReligionReg = Reg.getReligion();
                    // read Reg.company
                    CompanyReg = Reg.getCompany();
                    // read Reg.emailID
                    EmailIDReg = Reg.getEmailID();
                    // read Reg.gender
                    GenderReg = Reg.getGender();
                    // read Reg.country
                    CountryReg = Reg.getCountry();
                }
        }
        // Each setText target, the nine MaterialSpinner fields included, must be a TextView for
        // this call to compile. On the first pass the text is written before any watcher is
        // attached, so the initial population fires no inverse listener.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, FirstNameReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, CountryCodeReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, PhoneNumberReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, JobTitleTxtReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, CompanyReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, EmailIDReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SurnameReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnCity, CityReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnCountry, CountryReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnDob, DateOfBirthReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnGender, GenderReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnJobTitle, JobTitleReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnMotherTongue, MotherTongueReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnProvince, ProvinceReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnReligion, ReligionReg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spnSuburb, SuburbReg);
        }
        // Runs only when 0x8 is set, and within this class only invalidateAll sets it, so watchers
        // and click listeners are attached once and not each time reg changes. Each watcher's
        // after-change slot gets the field's inverse listener; the before-change and on-change
        // slots are null.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerNameandroidTextAttrChanged);
            // The fab sends source id 1 through mCallback51.
            this.fabCamera.setOnClickListener(mCallback51);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            // The button sends source id 2 through mCallback52.
            this.mboundView18.setOnClickListener(mCallback52);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnCityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnCountry, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnCountryandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnDob, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnDobandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnGender, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnGenderandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnJobTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnJobTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnMotherTongue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnMotherTongueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnProvince, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnProvinceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnReligion, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnReligionandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spnSuburb, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spnSuburbandroidTextAttrChanged);
        }
        // Runs whatever the toolbar binding has pending on every pass, whatever the flags above
        // hold.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        za.org.pelvolor.activities.EditProfileActivity data = mData;

        // Ids come from the two listeners: 2 for the button and 1 for fabCamera. Each case calls
        // mData only when it is non-null, so a click before setData is ignored; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // The clicked view is passed through as the handler's argument.
                    data.onUpdateClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.showImageDialog(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners, observable getters and setters.
    private android.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires after customerName's text changes, whether by typing or by a later setText in
        // executeBindings, and stores the current text as the first name.
        @Override
        public void onChange() {
            // Inverse of Reg.firstName
            //         is Reg.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(customerName);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            // mReg is read when the change happens, not when the watcher was attached, so edits go
            // to whichever Register was set last; with none set, the edit is dropped.
            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the country-code text from mboundView10 into the Register, the reverse of its setText
     * in executeBindings.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.countryCode
            //         is Reg.setCountryCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setCountryCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The phone-number field mboundView11 feeds setPhoneNumber with the raw text string; nothing
     * here parses or checks it.
     */
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.phoneNumber
            //         is Reg.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView13 holds the free-text job title, separate from the spnJobTitle spinner that feeds
     * setJobTitle further down.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.jobTitleTxt
            //         is Reg.setJobTitleTxt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setJobTitleTxt(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Company text comes from mboundView14; like every listener here, it holds no state of its own
     * and reads the view and mReg afresh on each call.
     */
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.company
            //         is Reg.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Email text from mboundView17 is stored exactly as it appears in the field.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.emailID
            //         is Reg.setEmailID((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setEmailID(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Surname edits from mboundView3 go to setSurname; a null mReg drops them, as in the other
     * listeners.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.surname
            //         is Reg.setSurname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setSurname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Spinner listeners work the same way: whatever text spnCity holds after a change becomes the
     * Register's city.
     */
    private android.databinding.InverseBindingListener spnCityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.city
            //         is Reg.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnCity);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Country text from spnCountry is written on its own; city, province and suburb in the
     * Register are left unchanged by this listener.
     */
    private android.databinding.InverseBindingListener spnCountryandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.country
            //         is Reg.setCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnCountry);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Date of birth is carried as the spinner's text string, with no date conversion in either
     * direction.
     */
    private android.databinding.InverseBindingListener spnDobandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.dateOfBirth
            //         is Reg.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnDob);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Gender text from spnGender is stored unchanged.
     */
    private android.databinding.InverseBindingListener spnGenderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.gender
            //         is Reg.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnGender);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Job title from the spinner, distinct from the free-text jobTitleTxt written by
     * mboundView13's listener.
     */
    private android.databinding.InverseBindingListener spnJobTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.jobTitle
            //         is Reg.setJobTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnJobTitle);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setJobTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mother-tongue text from spnMotherTongue goes to setMotherTongue.
     */
    private android.databinding.InverseBindingListener spnMotherTongueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.motherTongue
            //         is Reg.setMotherTongue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnMotherTongue);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setMotherTongue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Province text from spnProvince goes to setProvince.
     */
    private android.databinding.InverseBindingListener spnProvinceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.province
            //         is Reg.setProvince((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnProvince);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setProvince(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Religion text from spnReligion goes to setReligion.
     */
    private android.databinding.InverseBindingListener spnReligionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.religion
            //         is Reg.setReligion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnReligion);
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;
            // reg != null
            boolean regJavaLangObjectNull = false;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setReligion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Suburb text from spnSuburb; this is the last of the sixteen inverse listeners, one for each
     * setText target in executeBindings.
     */
    private android.databinding.InverseBindingListener spnSuburbandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Reg.suburb
            //         is Reg.setSuburb((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(spnSuburb);
            // reg != null
            boolean regJavaLangObjectNull = false;
            // reg
            za.org.pelvolor.dataModel.Register reg = mReg;



            regJavaLangObjectNull = (reg) != (null);
            if (regJavaLangObjectNull) {




                reg.setSuburb(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): reg
        flag 3 (0x8L): null
    flag mapping end*/
}
