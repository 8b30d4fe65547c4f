/*
 * Runs the registration screen. The user fills a data-bound Register model, picks country,
 * province, suburb, city and other lookup values from a searchable dialog, can attach a profile
 * photo, and submits it all as one multipart request. Lookup lists come from the GlobalValues
 * store, except provinces, which are fetched for each country and cached under "province" so that
 * suburb and city lists can be derived from them. Choosing a higher location level clears every
 * level below it. A successful sign-up saves the returned user in two GlobalValues stores and
 * opens the main screen in a cleared task.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vincent.filepicker.Util;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.dataModel.Register;
import za.org.pelvolor.databinding.ActivitySignUpBinding;
import za.org.pelvolor.databinding.DialogImagePickerBinding;
import za.org.pelvolor.fragments.SearchFragment;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.LocationResponse;
import za.org.pelvolor.models.Login;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.GlobalValues;
import za.org.pelvolor.utils.MaterialSpinner;

/**
 * The activity is its own click listener for every picker field. onClick records which field was
 * tapped in searchType before opening the search dialog, and the dialog's selection callback later
 * reads that same field to decide which selection to store.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "zSignUp";
    /**
     * Store built here from the application context, separate from the inherited mGlobalValues;
     * this class only ever writes to it, including the chat keys and the isJustSignedUp flag.
     */
    GlobalValues globalValues;
    ActivitySignUpBinding mBinding;
    /**
     * Form model bound to the layout through setReg; the sign-up checks and the request read their
     * values from it.
     */
    Register mRegister;
    /**
     * Messaging token read at start-up from the inherited store; if it is still null or empty when
     * sign-up is tapped, a new one is requested and saved back under the same key.
     */
    String fireBaseToken;
    /**
     * The country, religion, mother tongue, job title and gender lists are replaced in
     * initSpinners by stored lists when those exist, and stay empty otherwise.
     */
    private ArrayList<BaseItem> mCountryList = new ArrayList<>();
    /**
     * Filled by loadProvince from the server; each province carries its suburbs and each suburb
     * its cities, so this list is the root of the location tree.
     */
    private ArrayList<LocationResponse.Province> mProvinceList = new ArrayList<>();
    private ArrayList<BaseItem> mCityList = new ArrayList<>();
    private ArrayList<LocationResponse.Suburb> mSuburbList = new ArrayList<>();
    private ArrayList<BaseItem> mReligionList = new ArrayList<>();
    private ArrayList<BaseItem> mMotherTongueList = new ArrayList<>();
    private ArrayList<BaseItem> mJobTitleList = new ArrayList<>();
    private ArrayList<BaseItem> mGenderList = new ArrayList<>();

    /**
     * Current choices from the search dialog, null until picked. changeLocation resets province,
     * suburb and city to null when a higher level changes, and submitToServer sends suburb and
     * city as empty strings while they are null.
     */
    private BaseItem selectCountry;
    private BaseItem selectProvince;
    private BaseItem selectSubrub;
    private BaseItem selectCity;
    private BaseItem selectReligion;
    private BaseItem selectMotherTongue;
    private BaseItem selectJobTitle;
    private BaseItem selectGender;
    /**
     * Which picker is open: country, province, suburb, city, religion, motherTongue, jobTitle or
     * gender, as set in onClick.
     */
    private String searchType = "";
    /**
     * Day-month-year parser matching the NN-NN-NNNN input mask; isValidBirthday switches it to
     * strict mode, and because it is static that setting is shared.
     */
    public static final SimpleDateFormat BIRTHDAY_FORMAT_PARSER = new SimpleDateFormat("dd-MM-yyyy");
    public static final String DASH_STRING = "-";
    private String strDOB = "";
    private String strRegisterMsg = "";
    /**
     * Absolute path of the chosen profile image; an empty value means the request carries no
     * image.
     */
    private String strUploadImagePath = "";
    /**
     * Result of the latest date-of-birth check, refreshed on every text change; onSignUpClick will
     * not proceed while it is false.
     */
    boolean isValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // globalValues is created here, while mGlobalValues comes from the base class; both are
        // used below under different keys.
        globalValues = new GlobalValues(getApplicationContext());
        fireBaseToken = mGlobalValues.getString("deviceIDFirebase");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        mBinding.setData(this);
        mRegister = new Register();
        // Must run after mBinding and mRegister are set, because it prepares the bound spinners
        // and binds mRegister to the layout.
        initSpinners();

        /*Search list view*/
        mBinding.spnCountry.setOnClickListener(this);
        mBinding.spnProvince.setOnClickListener(this);
        mBinding.spnSuburb.setOnClickListener(this);
        mBinding.spnCity.setOnClickListener(this);
        mBinding.spnReligion.setOnClickListener(this);
        mBinding.spnMotherTongue.setOnClickListener(this);
        mBinding.spnJobTitle.setOnClickListener(this);
        mBinding.spnGender.setOnClickListener(this);

        mBinding.profileimgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageDialog();
            }
        });

        Glide.with(this).load("")
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.avatar))
                .into(mBinding.ivProfile);

        // The mask formats digits as they are typed, so the text takes the dd-MM-yyyy shape that
        // the parser and submitToServer expect; typing 05031990, for example, gives 05-03-1990.
        SimpleMaskFormatter mMaskFormatter = new SimpleMaskFormatter("NN-NN-NNNN");
        MaskTextWatcher mMaskTextWatcher = new MaskTextWatcher(mBinding.etDob, mMaskFormatter);
        mBinding.etDob.addTextChangedListener(mMaskTextWatcher);

        // The validating watcher is added after the mask watcher, so isValid follows every edit of
        // the field.
        dobSelect();
    }

    /**
     * Opens a date picker that starts at today, with the latest selectable date set ten years
     * back; the chosen date is written to strDOB.
     */
    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        strDOB = cf.formatDate(view)[4];
                    }
                }, mYear, mMonth, mDay);
        // c is shifted only after today's values were read, so the shift affects just the maximum:
        // no date later than the same day ten years ago can be picked.
        c.add(Calendar.YEAR, -10);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Prepares every picker-style field, then swaps in the stored lookup lists. A missing key
     * leaves the empty list from the field initializer, and showSearchDialog does not open for an
     * empty list.
     */
    private void initSpinners() {

        mBinding.spnGender.prepare();

        mBinding.spnCountry.prepare();
        mBinding.spnProvince.prepare();
        mBinding.spnSuburb.prepare();
        mBinding.spnCity.prepare();

        mBinding.spnReligion.prepare();
        mBinding.spnMotherTongue.prepare();
        mBinding.spnJobTitle.prepare();

        if (mGlobalValues.getList("countries") != null) {
            mCountryList = mGlobalValues.getList("countries");
        }

        if (mGlobalValues.getList("mother_tongues") != null) {
            mMotherTongueList = mGlobalValues.getList("mother_tongues");
        }

        if (mGlobalValues.getList("religions") != null) {
            mReligionList = mGlobalValues.getList("religions");
        }

        if (mGlobalValues.getList("job_title") != null) {
            mJobTitleList = mGlobalValues.getList("job_title");
        }

        if (mGlobalValues.getList("gender") != null) {
            mGenderList = mGlobalValues.getList("gender");
        }

        mBinding.setReg(mRegister);

    }

    /**
     * The checks run in a fixed order and stop at the first failure, so each tap reports at most
     * one message; submitToServer runs only when all of them pass. The token refresh runs first,
     * and any exception from it is only printed, so sign-up goes on with whatever token is held.
     */
    public void onSignUpClick(View v) {
        try {
            if (fireBaseToken == null || fireBaseToken.isEmpty()) {
                fireBaseToken = FirebaseInstanceId.getInstance().getToken();
                mGlobalValues.put("deviceIDFirebase", fireBaseToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*Validate fields one by one*/
        if (mRegister.getFirstName().trim().isEmpty() || !cf.isValidName(mRegister.getFirstName())) {
            cf.showToast("First name must be Only Alphapets between 1 to 32 characters!");
        } else if (mRegister.getSurname().trim().isEmpty() || !cf.isValidName(mRegister.getSurname())) {
            cf.showToast("Sur name must be Only Alphapets between 1 to 32 characters!");
        } else if (mRegister.getGender().isEmpty()) {
            cf.showToast("Please select a Gender!");
        } else if (mRegister.getDateOfBirth().isEmpty() || !isValid) {
            cf.showToast("Enter valid Date of Birth!");
        } else if (mRegister.getCountry().isEmpty()) {
            cf.showToast("Please select a country!");
        } else if (mRegister.getProvince().isEmpty()) {
            cf.showToast("Please select a province!");
        } else if (mRegister.getCountry().equalsIgnoreCase(getString(R.string.south_africa))
                && mRegister.getSuburb().isEmpty()) {
            cf.showToast("Please select a city!");
        } else if (mRegister.getPhoneNumber().trim().isEmpty() || !cf.isValidNumber(mRegister.getPhoneNumber())) {
            cf.showToast(getString(R.string.phone_number_validation));
        } else if (mRegister.getJobTitle().trim().isEmpty()) {
            cf.showToast("Please select your profession!");
        } else if (mRegister.getJobTitleTxt().trim().isEmpty()) {
            cf.showToast("Please enter your Job Title!");
        } else if (!mRegister.getCompany().trim().isEmpty() && (mRegister.getCompany().trim().length() < 4)) {
            cf.showToast("The company name/organisation name must be between 4 to 50 characters");
        } else if (mRegister.getReligion().isEmpty()) {
            cf.showToast("Please select a religion!");
        } else if (mRegister.getMotherTongue().isEmpty()) {
            cf.showToast("Please select mother tongue!");
        } else if (mRegister.getEmailID().trim().isEmpty() || !cf.isValidMail(mRegister.getEmailID())) {
            cf.showToast("Enter a valid email address!");
        } else if (mRegister.getPassword().trim().isEmpty() || !cf.isValidPassword(mRegister.getPassword(), mRegister.getFirstName())) {
            cf.showToastLong("Password must be at least\none uppercase and one lower case character,\n" +
                    "one numeric character,\none special character,\n6 to 20 characters long,\nDo not contain blank space\nDo not match to user name");
        } else if (!mRegister.getPassword().trim().equals(mRegister.getConfirmPassword().trim())) {
            cf.showToast("The confirm password and password must be the same");
        } else if (!mRegister.isAcceptTerms()) {
            cf.showToast("You must accept the code of ethics!");
        } else {
            submitToServer();
        }
    }

    /**
     * Finishing keeps the sign-up screen off the back stack once the sign-in screen is open;
     * onBackPressed does the same.
     */
    public void onSignInClick(View v) {
        startActivity(new Intent(SignUpActivity.this, SignInActivity.class));
        finish();
    }

    /**
     * Opens the static page screen with a title and a page id; the terms checkbox checked in
     * onSignUpClick refers to this code of ethics.
     */
    public void onChamberCodeClick(View v) {
        Intent iStaticPage = new Intent(this, StaticPageActivity.class);
        iStaticPage.putExtra("pageTitle", "Code of ethics");//pageTitle are passed in the intent to the activity StaticPageActivity..
        iStaticPage.putExtra("pageId", "2");
        startActivity(iStaticPage);
    }

    /**
     * Fetches provinces for selectCountry, which must already be set; the country selection
     * callback sets it just before calling here. A status of "200" replaces mProvinceList and
     * caches it under "province" so loadSuburb and loadCities can rebuild the tree. Any other
     * status shows the server message, and HTTP errors, exceptions and failures go to
     * showNetworkError.
     */
    void loadProvince() {
        cf.showProgressDialog("");

        //Get provinces
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);//ApiInterface is the interface for retroift
        Call<LocationResponse> call = apiService.getProvince(selectCountry.getId());
        call.enqueue(new retrofit2.Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            mProvinceList = response.body().getProvince();
                            mGlobalValues.storeProvinceList("province", mProvinceList);
                        } else {
                            cf.showToast(response.body().getMessages());
                        }
                    } else {
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception e) {
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * Re-reads the cached province tree, finds the province whose id equals provId and takes its
     * suburbs. If nothing matches, mSuburbList stays empty and the suburb dialog will not open.
     */
    void loadSuburb(String provId) {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (mProvinceList.get(i).getId().equals(provId)) {
                mSuburbList = mProvinceList.get(i).getSuburb();
                break;
            }
        }
    }

    /**
     * Walks the cached tree twice: first to find the suburbs of selectProvince, which must be
     * non-null, then to find the suburb matching subId, whose city list becomes mCityList. If no
     * suburb matches, mCityList stays empty.
     */
    void loadCities(String subId) {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (mProvinceList.get(i).getId().equals(selectProvince.getId())) {
                mSuburbList = mProvinceList.get(i).getSuburb();
                break;
            }
        }

        mCityList.clear();
        for (int i = 0; i < mSuburbList.size(); i++) {
            if (mSuburbList.get(i).getId().equals(subId)) {
                mCityList = mSuburbList.get(i).getCity();
                break;
            }
        }
    }

    /**
     * Builds the list for the current searchType and opens the search fragment with that list, the
     * type and the current selection's name. Province and suburb entries are location types, so
     * for those two the passed list (null from onClick) is replaced by BaseItem copies holding
     * only id and name. The fragment is shown only for a non-empty list; otherwise nothing appears
     * and no selection happens.
     */
    void showSearchDialog(final MaterialSpinner spinner, ArrayList<BaseItem> mList, BaseItem selectItem) {

        if (searchType.equals("province")) {
            mList = new ArrayList<>();
            for (LocationResponse.Province prov : mProvinceList) {
                BaseItem item = new BaseItem();
                item.setId(prov.getId());
                item.setName(prov.getName());

                mList.add(item);
            }
        } else if (searchType.equals("suburb")) {
            mList = new ArrayList<>();
            for (LocationResponse.Suburb subrb : mSuburbList) {
                BaseItem item = new BaseItem();
                item.setId(subrb.getId());
                item.setName(subrb.getName());

                mList.add(item);
            }
        }

        final SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", mList);
        bundle.putString("type", searchType);
        if (selectItem != null) {
            bundle.putString("text", selectItem.getName());
        }
        searchFragment.setArguments(bundle);
        if (mList != null && mList.size() > 0) {
            searchFragment.show(getSupportFragmentManager(), searchFragment.getTag());
        }
        // The listener reads the searchType field when an item is picked, and that field still
        // holds the value onClick set for this dialog.
        searchFragment.setOnSelectedListener(new SearchFragment.OnSelectedListener() {
            @Override
            public void onSelected(BaseItem item) {
                // Picking the name that is already shown just closes the dialog, so dependent
                // fields are not reset and provinces are not fetched again.
                if (spinner.getText().toString().trim().equals(item.getName())) {
                    searchFragment.dismiss();
                    return;
                }

                spinner.setText(item.getName());

                // Location levels reset every level below them and then load the next one, while
                // the other types only record the item. For example, a new country clears
                // province, suburb and city, starts the province request, and shows the suburb
                // picker only for the south_africa name.
                switch (searchType) {
                    case "country":
                        selectCountry = item;
                        changeLocation(searchType);
                        loadProvince();
                        if (item.getName().equalsIgnoreCase(getString(R.string.south_africa))) {
                            mBinding.spnSuburb.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.spnSuburb.setVisibility(View.GONE);
                        }
                        break;
                    case "province":
                        selectProvince = item;
                        changeLocation(searchType);
                        loadSuburb(selectProvince.getId());
                        break;
                    case "suburb":
                        selectSubrub = item;
                        changeLocation(searchType);
                        loadCities(selectSubrub.getId());
                        break;
                    case "city":
                        selectCity = item;
                        break;
                    case "religion":
                        selectReligion = item;
                        break;
                    case "motherTongue":
                        selectMotherTongue = item;
                        break;
                    case "jobTitle":
                        selectJobTitle = item;
                        break;
                    case "gender":
                        selectGender = item;
                }

                searchFragment.dismiss();
            }
        });
    }

    /**
     * Cascading reset: the parameter hides the field, so reassigning it moves only the local value
     * down a level. Passing country runs all three blocks and clears province, suburb and city;
     * province runs the last two; suburb clears only the city.
     */
    void changeLocation(String searchType) {
        if (searchType.equals("country")) {
            selectProvince = null;
            mBinding.spnProvince.setText("");
            mProvinceList.clear();
            searchType = "province";
            // Prefixes the selected country's code with + and binds the model again so the layout
            // shows the new code.
            mRegister.setCountryCode("+" + selectCountry.getCode());
            mBinding.setReg(mRegister);
        }

        if (searchType.equals("province")) {
            selectSubrub = null;
            mBinding.spnSuburb.setText("");
            mSuburbList.clear();
            searchType = "suburb";
        }

        if (searchType.equals("suburb")) {
            selectCity = null;
            mBinding.spnCity.setText("");
            mCityList.clear();
        }
    }

    /**
     * Does nothing unless isInternetOnWithToast returns true.
     */
    void submitToServer() {

        if (cf.isInternetOnWithToast()) {

            // Any failure while building the image part leaves it null, and it is also set to null
            // when no path was chosen, so the request then goes without a file.
            MultipartBody.Part profileImg = null;
            try {
                File yourFile = new File(strUploadImagePath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), yourFile);
                profileImg = MultipartBody.Part.createFormData("userfile", yourFile.getName(), requestFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (strUploadImagePath.isEmpty()) {
                profileImg = null;
            }

            cf.showProgressDialog("");
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Turns the day-month-year input into year-month-day: 05-03-1990 splits into 05, 03
            // and 1990 and is sent as 1990-03-05. The earlier checks require a non-empty date with
            // isValid true before this runs.
            String[] arrDOB = mRegister.getDateOfBirth().split(DASH_STRING);
            String dob = arrDOB[2] + DASH_STRING + arrDOB[1] + DASH_STRING + arrDOB[0];
            // Ids come from the selected items, not from mRegister, so the gender, country,
            // province, mother tongue, religion and job title selections must be non-null here.
            // Suburb and city are sent as empty strings when they were not chosen, and the terms
            // flag is sent as 1 or 0.
            Call<Login> call = apiService.register(cf.convertReqBody(mRegister.getFirstName()),
                    cf.convertReqBody(mRegister.getSurname()),
                    cf.convertReqBody(selectGender.getId()),
                    cf.convertReqBody(dob),
                    cf.convertReqBody(mRegister.getPhoneNumber()),
                    cf.convertReqBody(selectCountry.getId()),
                    cf.convertReqBody(selectProvince.getId()),
                    cf.convertReqBody(selectSubrub == null ? "" : selectSubrub.getId()),
                    cf.convertReqBody(selectCity == null ? "" : selectCity.getId()),
                    cf.convertReqBody(mRegister.getEmailID()),
                    cf.convertReqBody(mRegister.getPassword()),
                    cf.convertReqBody(mRegister.getConfirmPassword()),
                    cf.convertReqBody(selectMotherTongue.getId()),
                    cf.convertReqBody(selectReligion.getId()),
                    cf.convertReqBody(selectJobTitle.getId()),
                    cf.convertReqBody(mRegister.getJobTitleTxt()),
                    cf.convertReqBody(mRegister.getCompany()),
                    cf.convertReqBody(mRegister.isAcceptTerms() ? "1" : "0"),
                    cf.convertReqBody(fireBaseToken),
                    cf.convertReqBody("1"), profileImg);
            call.enqueue(new retrofit2.Callback<Login>() {
                @Override
                public void onResponse(@NonNull Call<Login> call, Response<Login> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // On status 200 the user is saved to the inherited store and the chat
                            // credentials to globalValues, then storeUserDetailsForChat opens the
                            // main screen. hideProgressDialog is called only on the other paths.
                            if (response.body().getStatus().equals("200")) {
                                /*Save user details in global value*/
                                strRegisterMsg = response.body().getMessages();
                                mGlobalValues.storeUser("user_info", response.body().getUser());
                                mGlobalValues.put("userid", response.body().getUser().getUserid());
                                mGlobalValues.put("useremail", response.body().getUser().getEmailid());
                                // Both password keys take the confirm password, which the checks
                                // have already required to equal the password.
                                mGlobalValues.put("userpwd", mRegister.getConfirmPassword());
                                mGlobalValues.put("userConPwd", mRegister.getConfirmPassword());
                                mGlobalValues.put("userFirstName", response.body().getUser().getFirstName());
                                mGlobalValues.put("userLastName", response.body().getUser().getSurName());

                                //for chat
                                globalValues.put("userId", response.body().getUser().getUserid());
                                globalValues.put("authKey", response.body().getUser().getToken());
                                storeUserDetailsForChat();

                            } else {
                                cf.hideProgressDialog();
                                cf.showToast(response.body().getMessages());
                            }
                        } else {
                            cf.hideProgressDialog();
                            cf.showNetworkError(response.errorBody());
                        }
                    } catch (Exception e) {
                        cf.hideProgressDialog();
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<Login> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    /**
     * Maps the tapped view to its searchType, its list and its current selection. Province and
     * suburb pass null because showSearchDialog builds those two lists itself.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.spnCountry) {
            searchType = "country";
            showSearchDialog(mBinding.spnCountry, mCountryList, selectCountry);
        } else if (v == mBinding.spnProvince) {
            searchType = "province";
            showSearchDialog(mBinding.spnProvince, null, selectProvince);
        } else if (v == mBinding.spnSuburb) {
            searchType = "suburb";
            showSearchDialog(mBinding.spnSuburb, null, selectSubrub);
        } else if (v == mBinding.spnCity) {
            searchType = "city";
            showSearchDialog(mBinding.spnCity, mCityList, selectCity);
        } else if (v == mBinding.spnReligion) {
            searchType = "religion";
            showSearchDialog(mBinding.spnReligion, mReligionList, selectReligion);
        } else if (v == mBinding.spnMotherTongue) {
            searchType = "motherTongue";
            showSearchDialog(mBinding.spnMotherTongue, mMotherTongueList, selectMotherTongue);
        } else if (v == mBinding.spnJobTitle) {
            searchType = "jobTitle";
            showSearchDialog(mBinding.spnJobTitle, mJobTitleList, selectJobTitle);
        } else if (v == mBinding.spnGender) {
            searchType = "gender";
            showSearchDialog(mBinding.spnGender, mGenderList, selectGender);
        }
    }


    /**
     * Method used to validate the date of birth<br>
     * entered by user on each key down event
     */
    private void dobSelect() {
        // Each edit clears any error shown on the field, and once the text has changed
        // isAllFieldsValid runs again and refreshes isValid.
        mBinding.etDob.addTextChangedListener(new TextWatcher() {
            int beforeTextChangedLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChangedLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mBinding.etDob.getError())) {
                    mBinding.etDob.setError(null);//clearing the error appears after user began writing in the field
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isAllFieldsValid();
            }
        });
    }

    /**
     * Shows the server's registration message, writes the isJustSignedUp flag, then starts the
     * main screen in a cleared task and finishes this one, so back does not return to sign-up.
     */
    private void openHomeScreen() {
        cf.showToastLong(strRegisterMsg);

        Intent iMain = new Intent(SignUpActivity.this, MainActivity.class);
        iMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//will clear all the previous activites
        globalValues.put("isJustSignedUp", true);
        startActivity(iMain);
        finish();
    }

    /**
     * Sends a new messaging id for the stored user and opens the main screen when the status is
     * "200". The body is used without a null check, so a missing body ends up in the catch and is
     * reported.
     */
    private void updateFirebaseID(String firebaseId) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiService.updateFirebaseId(
                mGlobalValues.getUser().getUserid(),
                mGlobalValues.getUser().getToken(),
                firebaseId);

        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.body().getStatus().contentEquals("200")) {
                        //success
                        openHomeScreen();
                    } else {
                        cf.showToast(response.body().getMessages());
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });


    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(SignUpActivity.this, SignInActivity.class));
        finish();
    }

    /**
     * Copies the stored user's name and email, plus the saved confirm password, into globalValues.
     * The null check skips only the copies; the main screen opens either way.
     */
    private void storeUserDetailsForChat() {
        mUser = mGlobalValues.getUser();

        if (globalValues != null) {
            globalValues.put("userFirstName", mUser.getFirstName());
            globalValues.put("userSurName", mUser.getSurName());
            globalValues.put("userEmail", mUser.getEmailid());
            globalValues.put("userPwd", mGlobalValues.getString("userConPwd"));
            globalValues.put("userImage", "");
            globalValues.put("userFirebase", mGlobalValues.getString("userFirebase"));
        }

        openHomeScreen();
    }

    /**
     * This method checks if valid date is entered by
     * user for Date Of Birth
     */
    public boolean isValidBirthday(String dobDate) {
        // Strict parsing rejects impossible dates instead of rolling them over, so day 31 of month
        // 02 throws ParseException and the result stays false, as does partial input such as
        // 05-03. A parsed date must also fall before the current moment, so a future date fails.
        BIRTHDAY_FORMAT_PARSER.setLenient(false);
        boolean isValid = false;
        try {
            Date usersBirthDate = BIRTHDAY_FORMAT_PARSER
                    .parse(dobDate);
            isValid = usersBirthDate.before(new Date());
        } catch (ParseException e) {

        }
        return isValid;
    }


    /**
     * Validates the date of birth entered by the user and
     * shows an error on the field when it is invalid
     */
    protected boolean isAllFieldsValid() {

        // Shows errors on both the layout and the field when the trimmed text is not a valid past
        // date, and clears the layout error otherwise. The single space switches on the layout's
        // error state while the Invalid text appears on the field; the field's own error is
        // cleared by onTextChanged on the next edit.
        if (!isValidBirthday(mBinding.etDob.getText().toString().trim())) {
            mBinding.TestLayout1.setErrorEnabled(true);
            mBinding.TestLayout1.setError(" ");
            mBinding.etDob.setError("Invalid");
            isValid = false;
        } else {
            mBinding.TestLayout1.setError(null);
            mBinding.TestLayout1.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }

    /**
     * Shows a bottom sheet that reuses the image/video picker layout, relabelled Camera and
     * Gallery. The image row asks for permissions with type 1 and the video row with type 2, and
     * the sheet closes straight away in both cases.
     */
    public void showImageDialog() {

        DialogImagePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), za.org.pelvolor.R.layout.dialog_image_picker, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        binding.ivImage.setImageResource(R.drawable.ic_camera);
        binding.ivVideo.setImageResource(R.drawable.ic_image);
        binding.tvImage.setText("Camera");
        binding.tvVideo.setText("Gallery");

        binding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMediaPermissions(1);
                dialog.dismiss();
            }
        });

        binding.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMediaPermissions(2);
                dialog.dismiss();
            }
        });

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Asks for camera and both storage permissions together, whichever source was chosen. Only
     * when every one is granted does type 1 open the camera and type 2 the gallery. A permanent
     * denial adds a second toast after the denial toast.
     */
    private void checkMediaPermissions(final int type) {

        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Dexter.withActivity(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (type == 1) {
                        openCamera();
                    } else if (type == 2) {
                        openGallery();
                    }
                } else {
                    Toast.makeText(SignUpActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    String ALL_PERMISSIONS_DENIED = "All Permissions Denied";
                    Toast.makeText(SignUpActivity.this, ALL_PERMISSIONS_DENIED, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Goes straight on to the system prompt without showing a rationale.
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Request codes that onActivityResult checks; GALLERY takes its value from Constants.
     */
    private static final int NAVIGATE_IMAGE = 256;
    private static final int CAMERA = 257;
    private static final int GALLERY = Constants.REQUEST_GALLERY;//REQUEST CODE
    private static final int THUMBNAIL = 105;

    /**
     * Asks any app for an image through a chooser; the content URI comes back in onActivityResult
     * under GALLERY.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY);
    }

    /**
     * Starts a capture only when detectIntent finds an app that can handle it. No output file is
     * given, so the result holds a small bitmap in the data extra.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Util.detectIntent(this, intent)) {
            startActivityForResult(intent, CAMERA);
        } else {
            cf.showToast(getString(R.string.vw_no_photo_app));
        }
    }

    /**
     * Handles only successful results. Each handled branch ends with strUploadImagePath set and
     * the preview reloaded from it. Camera and gallery bitmaps are first written to a file by
     * saveImage, because the upload needs a file path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == NAVIGATE_IMAGE) {
                // Takes the path of the first entry in the ResultPickImage list.
                List<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                strUploadImagePath = list.get(0).getPath();
                Glide.with(this).load(strUploadImagePath)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.avatar))
                        .into(mBinding.ivProfile);

            } else {

                if (requestCode == CAMERA) {
                    // Reads the bitmap the capture app returned in the data extra and saves it as
                    // a file before using its path.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    strUploadImagePath = saveImage(photo);
                    Glide.with(this).load(strUploadImagePath)
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.avatar))
                            .into(mBinding.ivProfile);

                } else if (requestCode == THUMBNAIL) {
                    // nothing to do for thumbnail results

                } else if (requestCode == GALLERY) {

                    if (data != null) {
                        Uri contentURI = data.getData();
                        try {
                            // The whole image is decoded into memory and saved again as JPEG
                            // rather than uploading the source itself. On IOException the path
                            // keeps its previous value.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);
                            strUploadImagePath = saveImage(bitmap);
                            Glide.with(this).load(strUploadImagePath)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.avatar))
                                    .into(mBinding.ivProfile);

                        } catch (IOException e) {
                            e.printStackTrace();
                            cf.showToast("Unable to load the selected image");
                        }
                    }
                }
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, writes it to the public DCIM
     * directory under a name made of the current time in milliseconds plus .jpg, and asks the
     * media scanner to index it. Returns the absolute path, or an empty string on IOException,
     * which submitToServer treats as no image.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File wallpaperDirectory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        // have the object build the directory structure, if needed.

        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } catch (IOException e) {
                // On a write error the partial file is deleted and the stream closed before the
                // exception is rethrown to the outer catch.
                f.delete();
                fo.close();
                throw e;
            }
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

}
