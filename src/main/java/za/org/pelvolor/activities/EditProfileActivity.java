/*
 * Lets the signed-in user edit their profile, upload a new photo, and save the result to the
 * server. Start-up is a chain of calls. onCreate calls loadCountry, which finds the user's country
 * in the cached "countries" list. loadProvince(true) then fetches that country's provinces, caches
 * them under "province" and calls init. init turns mUser's stored ids into display names and fills
 * the select* fields. Tapping a field sets searchType and opens showSearchDialog; a pick updates
 * the matching select* field, and changeLocation clears the location levels below it.
 * onUpdateClick checks the bound Register and then calls updateToServer. That method sends the
 * select* ids and strDOB, plus a photo saved from the camera or gallery, and closes the screen
 * with RESULT_OK on success.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.DatePicker;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.dataModel.Register;
import za.org.pelvolor.databinding.ActivityEditProfileBinding;
import za.org.pelvolor.databinding.DialogImagePickerBinding;
import za.org.pelvolor.fragments.SearchFragment;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.LocationResponse;
import za.org.pelvolor.models.LocationResponse.Province;
import za.org.pelvolor.models.LocationResponse.Suburb;
import za.org.pelvolor.models.Login;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;
import za.org.pelvolor.utils.MaterialSpinner;

/**
 * Registered by initSpinners as the click listener for every spinner, so onClick tells the
 * spinners apart by comparing the view with each binding field.
 */
public class EditProfileActivity extends BaseActivity implements OnClickListener {

    /**
     * Lists that back the search dialogs. The province and suburb lists hold location types with
     * their own child lists, and showSearchDialog turns them into BaseItem lists when it needs
     * them.
     */
    private ArrayList<BaseItem> mCountryList = new ArrayList<>();
    private ArrayList<LocationResponse.Province> mProvinceList = new ArrayList<>();
    private ArrayList<BaseItem> mCityList = new ArrayList<>();
    private ArrayList<LocationResponse.Suburb> mSuburbList = new ArrayList<>();
    private ArrayList<BaseItem> mReligionList = new ArrayList<>();
    private ArrayList<BaseItem> mMotherTongueList = new ArrayList<>();
    private ArrayList<BaseItem> mJobTitleList = new ArrayList<>();
    private ArrayList<BaseItem> mGenderList = new ArrayList<>();

    /**
     * The current pick for each field. updateToServer sends their ids, not the names shown in the
     * form. Gender, country, province, mother tongue, religion and job title are read with no null
     * check; suburb and city fall back to an empty string when unset.
     */
    private BaseItem selectCountry, selectProvince, selectSubrub, selectCity, selectReligion, selectMotherTongue, selectJobTitle, selectGender;
    /**
     * Set by onClick just before a dialog opens, and read again inside the selection callback to
     * decide which select* field and which cascade the pick affects.
     */
    private String searchType = "";
    /**
     * The birth date in the form the server gets. It starts as mUser's raw value, while the
     * Register holds the converted day-month-year text shown on screen.
     */
    private String strDOB = "";
    /**
     * Path of the local JPEG to upload. An empty string means no file part is sent with the
     * update.
     */
    private String strUploadImagePath = "";
    private Uri imageUri;
    private ActivityEditProfileBinding mBinding;
    /**
     * Bound to the layout through setReg. onUpdateClick validates its fields, and the name,
     * surname, phone, job title text and company sent to the server come from it.
     */
    private Register mUpdateUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        // Makes this activity the layout's data variable.
        mBinding.setData(this);
        mBinding.toolbar.tvTitle.setText("Edit Profile");
        mBinding.toolbar.ibBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The form is not filled here. init runs only once loadProvince has cached the provinces
        // for the user's country, so the form stays empty until that request succeeds.
        loadCountry();
    }

    private void init() {
        // Spinners get their listeners and lists before any values are bound.
        initSpinners();

        mUpdateUser = new Register();
        mUpdateUser.setFirstName(mUser.getFirstName());
        mUpdateUser.setSurname(mUser.getSurName());
        // The Register shows the converted date, while strDOB keeps the raw value for the request.
        mUpdateUser.setDateOfBirth(cf.dateConversionToDayMonthYear(mUser.getDob()));
        // Each getName call also stores the matched item in the select* field for its key. The
        // country code on the next lines reads the selectCountry set here.
        mUpdateUser.setCountry(getName("countries", mUser.getCountryId()));
        mUpdateUser.setProvince(getName("province", mUser.getProvinceId()));
        // getSuburb and getCity read the province list cached by loadProvince, which is why init
        // is only called from its success path.
        mUpdateUser.setSuburb(getSuburb());
        mUpdateUser.setCity(getCity());
        mUpdateUser.setCountryCode(selectCountry.getCode());
        mUpdateUser.setPhoneNumber(mUser.getMobileno());
        mUpdateUser.setJobTitle(getName("job_title", mUser.getJobTitle()));
        mUpdateUser.setJobTitleTxt(mUser.getJobTitletxt());
        mUpdateUser.setCompany(mUser.getCompany());
        mUpdateUser.setReligion(getName("religions", mUser.getReligionId()));
        mUpdateUser.setMotherTongue(getName("mother_tongues", mUser.getMothertongueId()));
        mUpdateUser.setEmailID(mUser.getEmailid());

        // The suburb spinner is shown only when the country name matches the South Africa string
        // resource, ignoring case. onUpdateClick uses the same test to decide whether a suburb is
        // required.
        if (mUpdateUser.getCountry().equalsIgnoreCase(getString(R.string.south_africa))) {
            mBinding.spnSuburb.setVisibility(View.VISIBLE);
        } else {
            mBinding.spnSuburb.setVisibility(View.GONE);
        }

        // A null gender becomes an empty string, so onUpdateClick will ask for a gender instead of
        // failing on null.
        if (mUser.getGender() != null)
            mUpdateUser.setGender(getName("gender", mUser.getGender()));
        else
            mUpdateUser.setGender("");

        strDOB = mUser.getDob();

        // set ProfileImage
        Glide.with(this)
                .load(mGlobalValues.getProfileImagePath() + mUser.getProfileimg())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.avatar))
                .into(mBinding.ivProfile);

        // executePendingBindings pushes the new Register into the views at once instead of on the
        // next frame.
        mBinding.setReg(mUpdateUser);
        mBinding.executePendingBindings();
    }

    /**
     * Returns with nothing done when no countries are cached. If none matches the user's country
     * id, no request is made and init never runs.
     */
    private void loadCountry() {
        if (!mGlobalValues.has("countries"))
            return;
        for (BaseItem basicModel : mGlobalValues.getList("countries"))
            if (basicModel.getId().equals(mUser.getCountryId())) {
                selectCountry = basicModel;
                loadProvince(true);
                break;
            }
    }

    /**
     * Scans the cached list for the item whose id equals idStr and returns its name, or "" when
     * nothing matches. As a side effect it stores the match, or null, in the select* field for
     * that key. For example, getName("religions", "3") sets selectReligion to the item with id "3"
     * and returns its name. These cache keys differ from the searchType values, such as
     * "countries" against "country".
     */
    private String getName(String key, String idStr) {
        BaseItem baseItem = null;
        for (BaseItem basicModel : mGlobalValues.getList(key)) {
            if (basicModel.getId().equals(idStr)) {
                baseItem = basicModel;
                break;
            }
        }
        switch (key) {
            case "countries":
                selectCountry = baseItem;
                break;
            case "province":
                selectProvince = baseItem;
                break;
            case "job_title":
                selectJobTitle = baseItem;
                break;
            case "religions":
                selectReligion = baseItem;
                break;
            case "mother_tongues":
                selectMotherTongue = baseItem;
                break;
            case "gender":
                selectGender = baseItem;
                break;
        }
        return baseItem == null ? "" : baseItem.getName();
    }

    /**
     * Fetches provinces for selectCountry. isInit is true only on the start-up path, where a
     * successful load goes on to init. After a country change it is false, and the call only
     * refreshes the province list.
     */
    void loadProvince(final boolean isInit) {
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<LocationResponse> call = apiService.getProvince(selectCountry.getId());
        call.enqueue(new retrofit2.Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        // The body's own status string must be "200". An HTTP success alone is not
                        // enough.
                        if (response.body() != null && response.body().getStatus().equals("200")) {
                            mProvinceList = response.body().getProvince();
                            // Cached so that getSuburb, getCity, loadSuburb and loadCities can
                            // read it back by the "province" key.
                            mGlobalValues.storeProvinceList("province", mProvinceList);
                            if (isInit) {
                                init();
                            }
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
     * Walks two levels. It finds the user's province by id, then the suburb whose id equals the
     * user's district id. It copies that suburb into a plain BaseItem for selectSubrub and returns
     * its name, or "" if either level has no match.
     */
    private String getSuburb() {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (mProvinceList.get(i).getId().equals(mUser.getProvinceId())) {
                mSuburbList = mProvinceList.get(i).getSuburb();
                break;
            }
        }
        for (Suburb baseItem : mSuburbList) {
            if (baseItem.getId().equals(mUser.getDistrictId())) {
                BaseItem item = new BaseItem();
                item.setId(baseItem.getId());
                item.setName(baseItem.getName());
                selectSubrub = item;
                return baseItem.getName();
            }
        }
        return "";
    }

    /**
     * Walks three levels: province by the user's province id, suburb by the district id, then city
     * by the city id. It sets selectCity to a BaseItem copy and returns the city name, or "" when
     * any level has no match.
     */
    private String getCity() {
        mSuburbList.clear();
        mProvinceList = mGlobalValues.getProvinceList("province");
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (mProvinceList.get(i).getId().equals(mUser.getProvinceId())) {
                mSuburbList = mProvinceList.get(i).getSuburb();
                break;
            }
        }

        mCityList.clear();
        for (int i = 0; i < mSuburbList.size(); i++) {
            if (mSuburbList.get(i).getId().equals(mUser.getDistrictId())) {
                mCityList = mSuburbList.get(i).getCity();
                break;
            }
        }

        for (BaseItem baseItem : mCityList) {
            if (baseItem.getId().equals(mUser.getCityId())) {
                BaseItem item = new BaseItem();
                item.setId(baseItem.getId());
                item.setName(baseItem.getName());
                selectCity = item;
                return baseItem.getName();
            }
        }
        return "";
    }

    private void showDatePicker() {
        // The dialog opens on today's date, taken from this calendar before it is moved back
        // below.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The date parts come from the picker view, not from the callback arguments.
                // Element 4 becomes the value sent to the server and element 3 the text shown.
                String date[] = cf.formatDate(view);
                strDOB = date[4];
                mBinding.spnDob.setText(date[3]);
            }
        }, year, month, day);

        // Moving the calendar back ten years caps the latest selectable date. For example, a date
        // less than ten years before today cannot be picked.
        int DOB = -10;
        calendar.add(Calendar.YEAR, DOB);

        long maxDOB = (calendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(maxDOB);
        datePickerDialog.show();
    }

    private void initSpinners() {
        mBinding.spnCountry.prepare();
        mBinding.spnProvince.prepare();
        mBinding.spnSuburb.prepare();
        mBinding.spnCity.prepare();
        mBinding.spnDob.prepare();
        mBinding.spnReligion.prepare();
        mBinding.spnMotherTongue.prepare();
        mBinding.spnJobTitle.prepare();
        mBinding.spnGender.prepare();

        // The date field is prepared a second time with a calendar icon.
        mBinding.spnDob.prepare(R.drawable.ic_calendar);

        mBinding.spnCountry.setOnClickListener(this);
        mBinding.spnProvince.setOnClickListener(this);
        mBinding.spnSuburb.setOnClickListener(this);
        mBinding.spnCity.setOnClickListener(this);
        mBinding.spnReligion.setOnClickListener(this);
        mBinding.spnMotherTongue.setOnClickListener(this);
        mBinding.spnJobTitle.setOnClickListener(this);
        mBinding.spnDob.setOnClickListener(this);
        mBinding.spnGender.setOnClickListener(this);

        // A cached list replaces the empty default only when present. Otherwise the dialog for
        // that field gets an empty list and does not open.
        if (mGlobalValues.getList("countries") != null) {
            mCountryList = mGlobalValues.getList("countries");
        }

        if (mGlobalValues.getList("province") != null) {
            mProvinceList = mGlobalValues.getProvinceList("province");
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
    }

    /**
     * Fetches the profile again, replaces mUser with the server's copy and reruns the loadCountry
     * chain, which ends in init rebuilding the form.
     */
    void getProfileFromServer() {
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Login> call = apiService.getMyProfile(mUser.getUserid(), mUser.getToken());
        call.enqueue(new retrofit2.Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            mUser = response.body().getUser();
                            loadCountry();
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
            public void onFailure(Call<Login> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * Points mSuburbList at the chosen province's suburbs. If no province matches, the list is
     * left cleared and empty.
     */
    void loadSuburb(String provinceId) {
        mSuburbList.clear();

        mProvinceList = mGlobalValues.getProvinceList("province");
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (mProvinceList.get(i).getId().equals(provinceId)) {
                mSuburbList = mProvinceList.get(i).getSuburb();
                break;
            }
        }
    }

    /**
     * The province level is taken from selectProvince, not from a parameter. Only the suburb id is
     * passed in, and mCityList stays empty when either lookup fails.
     */
    void loadCities(String suburbId) {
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
            if (mSuburbList.get(i).getId().equals(suburbId)) {
                mCityList = mSuburbList.get(i).getCity();
                break;
            }
        }
    }

    /**
     * For "province" and "suburb" the list argument is ignored and rebuilt from the typed lists,
     * which is why onClick passes null for those two. The dialog opens only when the list has
     * items. For example, tapping province before any provinces are loaded shows nothing.
     */
    void showSearchDialog(final MaterialSpinner spinner, ArrayList<BaseItem> list, BaseItem selected) {
        if (searchType.equals("province")) {
            list = new ArrayList<>();
            for (Province province : mProvinceList) {
                BaseItem item = new BaseItem();
                item.setId(province.getId());
                item.setName(province.getName());
                list.add(item);
            }
        } else if (searchType.equals("suburb")) {
            list = new ArrayList<>();
            for (Suburb province : mSuburbList) {
                BaseItem item = new BaseItem();
                item.setId(province.getId());
                item.setName(province.getName());
                list.add(item);
            }
        }

        final SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        bundle.putString("type", searchType);
        if (selected != null) {
            bundle.putString("text", selected.getName());
        }
        searchFragment.setArguments(bundle);
        if (list != null && list.size() > 0) {
            searchFragment.show(getSupportFragmentManager(), searchFragment.getTag());
        }
        // The listener is attached to the same fragment instance that was shown, so each pick
        // reaches this callback.
        searchFragment.setOnSelectedListener(new SearchFragment.OnSelectedListener() {
            @Override
            public void onSelected(BaseItem baseItem) {
                // Picking the name already shown only closes the dialog. Dependent fields are not
                // reset.
                if (spinner.getText().toString().trim().equals(baseItem.getName())) {
                    searchFragment.dismiss();
                    return;
                } else {
                    spinner.setText(baseItem.getName());
                }

                switch (searchType) {
                    case "country":
                        selectCountry = baseItem;
                        // changeLocation clears province, suburb and city first.
                        // loadProvince(false) then refills the province list for the new country
                        // without rebuilding the form.
                        changeLocation(searchType);
                        loadProvince(false);
                        if (baseItem.getName().equalsIgnoreCase(getString(R.string.south_africa))) {
                            mBinding.spnSuburb.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.spnSuburb.setVisibility(View.GONE);
                        }
                        break;
                    case "province":
                        selectProvince = baseItem;
                        changeLocation(searchType);
                        // Loads the suburbs for the new province after changeLocation has cleared
                        // suburb and city.
                        loadSuburb(selectProvince.getId());
                        break;
                    case "suburb":
                        selectSubrub = baseItem;
                        changeLocation(searchType);
                        loadCities(selectSubrub.getId());
                        break;
                    case "city":
                        selectCity = baseItem;
                        break;
                    case "religion":
                        selectReligion = baseItem;
                        break;
                    case "motherTongue":
                        selectMotherTongue = baseItem;
                        break;
                    case "jobTitle":
                        selectJobTitle = baseItem;
                        break;
                    case "gender":
                        selectGender = baseItem;
                        break;
                }
                searchFragment.dismiss();
            }
        });

    }

    /**
     * Each step rewrites type to the next level down, so the checks fall through. A country change
     * clears province, suburb and city; a province change clears suburb and city; a suburb change
     * clears only city.
     */
    void changeLocation(String type) {
        if (type.equals("country")) {
            selectProvince = null;
            mBinding.spnProvince.setText("");
            mProvinceList.clear();
            type = "province";
            // The Register is bound again so the new country code reaches the views.
            mUpdateUser.setCountryCode(selectCountry.getCode());
            mBinding.setReg(mUpdateUser);
        }
        if (type.equals("province")) {
            selectSubrub = null;
            mBinding.spnSuburb.setText("");
            mSuburbList.clear();
            type = "suburb";
        }
        if (type.equals("suburb")) {
            selectCity = null;
            mBinding.spnCity.setText("");
            mCityList.clear();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.spnCountry) {
            searchType = "country";
            showSearchDialog(mBinding.spnCountry, mCountryList, selectCountry);
        } else if (v == mBinding.spnProvince) {
            searchType = "province";
            // Province and suburb pass null because showSearchDialog builds their lists itself.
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
        } else if (v == mBinding.spnDob) {
            // The date picker does not use searchType.
            showDatePicker();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops. updateToServer
     * is reached only when all of them pass.
     */
    public void onUpdateClick(View view) {
        if (mUpdateUser.getFirstName().trim().isEmpty() || !cf.isValidName(mUpdateUser.getFirstName())) {
            cf.showToast("First name must be Only Alphapets between 1 to 32 characters!");
        } else if (mUpdateUser.getSurname().trim().isEmpty() || !cf.isValidName(mUpdateUser.getSurname())) {
            cf.showToast("Sur name must be Only Alphapets between 1 to 32 characters!");
        } else if (mUpdateUser.getGender().isEmpty()) {
            cf.showToast("Please select a Gender!");
        } else if (mUpdateUser.getDateOfBirth().isEmpty()) {
            cf.showToast("Enter valid Date of Birth!");
        } else if (mUpdateUser.getCountry().isEmpty()) {
            cf.showToast("Please select a country!");
        } else if (mUpdateUser.getProvince().isEmpty()) {
            cf.showToast("Please select a province!");
        } else if ((mUpdateUser.getCountry().equalsIgnoreCase(getString(R.string.south_africa)) && (mUpdateUser.getSuburb().isEmpty()))) {
            cf.showToast("Please select a city!");
        } else if (mUpdateUser.getPhoneNumber().trim().isEmpty() || !cf.isValidNumber(mUpdateUser.getPhoneNumber())) {
            cf.showToast(getString(R.string.phone_number_validation));
        } else if (mUpdateUser.getJobTitle().isEmpty()) {
            cf.showToast("Please select your profession!");
        } else if (mUpdateUser.getJobTitleTxt().trim().isEmpty()) {
            cf.showToast("Please enter your Job Title!");
        } else if (!mUpdateUser.getCompany().trim().isEmpty() && mUpdateUser.getCompany().trim().length() < 4) {
            cf.showToast("The company name/organisation name must be between 4 to 50 characters");
        } else if (mUpdateUser.getReligion().isEmpty()) {
            cf.showToast("Please select a religion!");
        } else if (mUpdateUser.getMotherTongue().isEmpty()) {
            cf.showToast("Please select mother tongue!");
        } else {
            updateToServer();
        }
    }

    void updateToServer() {
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        MultipartBody.Part filePart = null;

        try {
            File file = new File(strUploadImagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            filePart = MultipartBody.Part.createFormData("userfile", file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty path always drops the part, so the request carries no file unless an image was
        // picked and saved.
        if (strUploadImagePath.isEmpty()) filePart = null;

        Call<Login> call = apiService.updateProfile(
                mUser.getUserid(),
                mUser.getToken(),
                cf.convertReqBody(mUpdateUser.getFirstName()),
                cf.convertReqBody(mUpdateUser.getSurname()),
                cf.convertReqBody(selectGender.getId()),
                cf.convertReqBody(strDOB),
                cf.convertReqBody(mUpdateUser.getPhoneNumber()),
                cf.convertReqBody(selectCountry.getId()),
                cf.convertReqBody(selectProvince.getId()),
                cf.convertReqBody(selectSubrub == null ? "" : selectSubrub.getId()),
                cf.convertReqBody(selectCity == null ? "" : selectCity.getId()),
                cf.convertReqBody(selectMotherTongue.getId()),
                cf.convertReqBody(selectReligion.getId()),
                cf.convertReqBody(selectJobTitle.getId()),
                cf.convertReqBody(mUpdateUser.getJobTitleTxt()), cf.convertReqBody(mUpdateUser.getCompany()), filePart);
        call.enqueue(new retrofit2.Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // The returned user is stored and read back, so mUser holds the saved
                            // profile before the screen closes.
                            mGlobalValues.storeUser("user_info", response.body().getUser());
                            mUser = mGlobalValues.getUser();
                            // The progress dialog stays up on this path. It is dismissed inside
                            // updateImageOnFirebase, and every other path here dismisses it
                            // directly.
                            updateImageOnFirebase(response.body().getMessages());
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

    /**
     * Reuses a two-option picker layout, with its image and video slots relabelled Camera and
     * Gallery. Option 1 leads to the camera and option 2 to the gallery, each through the
     * permission check.
     */
    public void showImageDialog(View view) {

        DialogImagePickerBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_image_picker, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        dialogBinding.ivImage.setImageResource(R.drawable.ic_camera);
        dialogBinding.ivVideo.setImageResource(R.drawable.ic_image);

        dialogBinding.tvImage.setText("Camera");
        dialogBinding.tvVideo.setText("Gallery");

        dialogBinding.imageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMediaPermissions(1);
                dialog.dismiss();
            }
        });

        dialogBinding.videoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMediaPermissions(2);
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    /**
     * All three permissions are requested for both options. The camera or gallery opens only when
     * every one is granted.
     */
    private void checkMediaPermissions(final int type) {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (type == 1) {
                                openCamera();
                            } else if (type == 2) {
                                openGallery();
                            }
                        } else {
                            Toast.makeText(EditProfileActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                        }

                        // A permanent denial adds a second toast after the denial toast above.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(EditProfileActivity.this, "All Permissions Denied", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permission, PermissionToken token) {
                        // The request goes ahead without showing any rationale to the user.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser's result comes back under REQUEST_GALLERY, where the content is decoded and
        // saved as a file.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), Constants.REQUEST_GALLERY);
    }

    private void openCamera() {
        // No output file is attached to the intent, so the camera app returns its photo as a small
        // bitmap in the "data" extra. onActivityResult reads it under request code 257.
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When detectIntent reports false, a toast is shown instead of launching.
        if (Util.detectIntent(this, photoIntent)) {
            startActivityForResult(photoIntent, 257);
        } else {
            cf.showToast(getString(R.string.vw_no_photo_app));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so strUploadImagePath keeps its earlier value.
        if (resultCode == RESULT_OK) {
            if (requestCode == 256) {
                // Only the first entry of the "ResultPickImage" list is used, and its path is
                // uploaded as it is.
                ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                strUploadImagePath = list.get(0).getPath();
                Glide.with(this)
                        .load(strUploadImagePath)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.avatar))
                        .into(mBinding.ivProfile);
            } else if (requestCode == 257) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // The thumbnail is written to disk because the upload needs a file path. If saving
                // fails the path becomes "", and no image is sent.
                strUploadImagePath = saveImage(bitmap);

                Glide.with(this)
                        .load(strUploadImagePath)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.avatar))
                        .into(mBinding.ivProfile);
            } else if (requestCode == Constants.REQUEST_GALLERY) {
                if (data == null) return;
                Uri imageUri = data.getData();
                try {
                    // The content URI is decoded into a bitmap and then written out again as a
                    // JPEG, giving the upload a real file path.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);

                    strUploadImagePath = saveImage(bitmap);

                    Glide.with(this)
                            .load(strUploadImagePath)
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

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then writes it into the public DCIM
     * directory and creates that directory first if needed. The file is named after the current
     * time in epoch milliseconds with a .jpg suffix. The media scanner is told about the file, and
     * its absolute path is returned, or "" after an IOException.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        if (!out.exists()) {
            out.mkdirs();
        }
        try {
            File f = new File(out, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // The stream is closed in finally so a failed write still releases the file.
                fo.close();
            }
            MediaScannerConnection.scanFile(this,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }

    /**
     * Gathers the refreshed user's email, names, image URL, user id and the stored "userFirebase"
     * value into a map with a current timestamp. It then shows the server's message, hides the
     * progress dialog and finishes with RESULT_OK, returning the launching intent.
     */
    private void updateImageOnFirebase(String message) {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("email", mUser.getEmailid());
        hashMap.put("firstname", mUser.getFirstName());
        hashMap.put("imageurl", mGlobalValues.getProfileImagePath() + mUser.getProfileimg());
        hashMap.put("lastname", mUser.getSurName());
        hashMap.put("timestamp", new Date().getTime());
        hashMap.put("uid", mGlobalValues.getString("userFirebase"));
        hashMap.put("userid", mUser.getUserid());
        cf.showToast(message);
        cf.hideProgressDialog();
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Queries external media for images in the "Camera" bucket, asking only for the file path
     * column. It moves to the last row of the results and returns that row's path. The cursor is
     * closed in finally.
     */
    public String getCapturedImagePath() {
        String[] CAMERA_IMAGE_BUCKET_NAME = {"Camera"};
        String filename = "";
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", CAMERA_IMAGE_BUCKET_NAME, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            cursor.moveToLast();
            filename = cursor.getString(column_index);
        } finally {
            cursor.close();
        }
        return filename;
    }

}
