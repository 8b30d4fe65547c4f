/*
 * Collects a product listing (title, description, optional price with currency, up to three
 * images, a category passed in by the caller, a location picked on another screen and an optional
 * paid advertisement) and submits it as one multipart request. onCreate reads package and category
 * extras and the country list, then init wires the toolbar, the image strip, the ad switch and the
 * price watcher, while loadAds fetches ad options in the background. Images arrive through a
 * permission check and the picker result (request 256), and location through the
 * REQUEST_SELECT_LOCATION result. onSubmitAdClick validates and calls createNewProduct, whose
 * success hands off to checkPayment, which either finishes or opens PaymentActivity (request 115).
 * Shared state is mMediaList with its trailing placeholder slot, mAdsList with selectAdsPos, and
 * id strings where "" means not chosen.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.AdsPagerAdapter;
import za.org.pelvolor.adapters.MediaAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityAddProductPostBinding;
import za.org.pelvolor.fragments.SearchFragment;
import za.org.pelvolor.models.Ads;
import za.org.pelvolor.models.AdsList;
import za.org.pelvolor.models.AdsResponse;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.ProductDetail;
import za.org.pelvolor.models.ProductSaveResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * @desc Add product or update Product details along with advertisement
 */

public class AddProductPostActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddProductPostBinding mBinding;
    private MediaAdapter mMediaAdapter;
    /**
     * Entries shown in the horizontal image strip: picked local images, images loaded from the
     * server (network flag set), and a trailing placeholder slot with select false that is kept
     * while there is room.
     */
    private ArrayList<SelectMedia> mMediaList;
    /**
     * Caps the strip at three entries, counting the placeholder slot.
     */
    private int maxMediaSize = 3;
    /**
     * Recomputed by prepareMediaCount before each use; it counts every TYPE_IMAGE entry, server
     * images included.
     */
    private int uploadImageCount = 0;

    // Ads
    private AdsList mMainAds;
    /**
     * Ads for the active display tab, taken from one of the three lists in mMainAds.
     */
    private ArrayList<Ads> mAdsList;
    private AdsPagerAdapter mAdsPagerAdapter;
    /**
     * Index of the tapped ad page, or -1 for none; prepareAds uses it to keep the pager on that
     * page after rebuilding the adapter.
     */
    private int selectAdsPos = -1;

    /**
     * Empty string means nothing chosen; onSubmitAdClick rejects an empty locationId, and every
     * value here is sent in the request as it stands.
     */
    private String locationId = "", locationName = "", sublocId = "", sublocName = "";
    private String categoryId = "", categoryName = "";
    private String subCategoryId = "", subCategoryName = "";
    private String thirdCategoryId = "", thirdCategoryName = "";
    private BaseItem selectCurrency;
    /**
     * packageId and packagePrice come from the launching intent, while adsId and adsPrice are set
     * only by tapping an ad page and are cleared whenever the tab or switch changes.
     */
    private String packageId = "", packagePrice = "", adsId = "", adsPrice = "";
    /**
     * Set by onAdsDisplayType: tab 0 gives "1", tab 1 gives "3", tab 2 gives "2"; empty while ads
     * are switched off.
     */
    private String displayType = "";
    /**
     * Filled from a successful save response and sent back with the next submit; a payment retry
     * clears productId but keeps removeProductId.
     */
    private String productId = "", removeProductId = "";
    private String paymentURL = "", successURL = "", cancelURL = "";
    private ProductDetail mProductDetail;

    /**
     * Source list for the currency picker; stays empty unless the global "countries" list exists.
     */
    private ArrayList<BaseItem> mCountryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_product_post);
        mBinding.setData(this);

        // Each extra replaces its "" default only when present, so a missing categoryId leaves the
        // field empty and submit will stop at "Select Category".
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("package_id"))
                packageId = intent.getStringExtra("package_id");
            if (intent.hasExtra("package_price"))
                packagePrice = intent.getStringExtra("package_price");
            if (intent.hasExtra("categoryId"))
                categoryId = intent.getStringExtra("categoryId");
            if (intent.hasExtra("categoryName"))
                categoryName = intent.getStringExtra("categoryName");
            if (intent.hasExtra("subCategoryId"))
                subCategoryId = intent.getStringExtra("subCategoryId");
            if (intent.hasExtra("subCategoryName"))
                subCategoryName = intent.getStringExtra("subCategoryName");
            if (intent.hasExtra("thirdCategoryId"))
                thirdCategoryId = intent.getStringExtra("thirdCategoryId");
            if (intent.hasExtra("thirdCategoryName"))
                thirdCategoryName = intent.getStringExtra("thirdCategoryName");
        }
        if(mGlobalValues.getList("countries") != null )
            mCountryList = mGlobalValues.getList("countries");
        // Runs after the extras are read because init builds the category label from them.
        init();
    }


    private void init() {

        // toolbar title page name
        mBinding.toolbar.tvTitle.setText("Add Product");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // set onClickEvent
        mBinding.etCurrencyCode.setOnClickListener(this);

        loadMedia();
        loadAds();

        // Builds the breadcrumb, e.g. category "A", sub "B", third "C" gives "A > B > C", while
        // category "A" with no sub or third gives "A > -".
        mBinding.tvCategory.setText(categoryName + " > " + (subCategoryName.isEmpty() ? "-" : subCategoryName) + (thirdCategoryName.isEmpty() ? "" : " > " + thirdCategoryName));

        mBinding.switchAds.setChecked(false);
        // Turning ads on works only once loadAds has filled mAdsList, and it opens on tab 0.
        // Otherwise the switch is turned back off, which re-enters this listener with false and
        // runs the reset branch.
        mBinding.switchAds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mAdsList != null && mAdsList.size() > 0) {
                        mBinding.layoutAds.setVisibility(View.VISIBLE);
                        onAdsDisplayType(0);
                    } else {
                        cf.showToast("No Advertisments");
                        mBinding.switchAds.setChecked(false);
                    }
                } else {
                    // Clears only the first selected ad; onLayoutClick keeps at most one selected,
                    // so one pass is enough.
                    if (mAdsList != null)
                        for (int i = 0; i < mAdsList.size(); i++) {
                            if (mAdsList.get(i).isSelect()) {
                                mAdsList.get(i).setSelect(false);
                                break;
                            }
                        }
                    selectAdsPos = -1;
                    // Rebuilds the pager so the cleared selection is drawn before the layout is
                    // hidden.
                    prepareAds();
                    mBinding.layoutAds.setVisibility(View.GONE);
                    adsId = "";
                    adsPrice = "";
                    displayType = "";
                }
            }
        });

        //allow user to enter only two decimal places for amount
        mBinding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                cf.validateInputDecimalPlaces(editable);
            }
        });
    }

    // Prepare form layout to Edit existing product
    private void prepareExistProductDetails() {
        // Does nothing until mProductDetail is set; media is rebuilt only when the server sent at
        // least one item.
        if (mProductDetail != null) {
            mBinding.etTitle.setText(mProductDetail.getProName());
            mBinding.etDesc.setText(mProductDetail.getProDescription());
            mBinding.etPrice.setText(mProductDetail.getProPrice());
            mBinding.etPrice.setText(mProductDetail.getProPrice());
            if (mProductDetail.getMedia().size() > 0)
                prepareExistsMedia();
        }
    }

    // Iterate and Prepare existing media from server
    private void prepareExistsMedia() {
        // Builds a fresh list from server media, marking each entry as network so onRemoveClick
        // refuses to delete it and createNewProduct does not upload it again.
        ArrayList<SelectMedia> list = new ArrayList<>();
        ArrayList<Media> media = mProductDetail.getMedia();
        for (int i = 0; i < media.size(); i++) {
            SelectMedia selectMedia = new SelectMedia();
            selectMedia.setSelect(false);
            selectMedia.setNetwork(true);
            selectMedia.setMediaId(media.get(i).getImageId());
            // Only "image" items get a path, TYPE_IMAGE and select true; other file types stay in
            // the list with select false.
            if (media.get(i).getFileType().equals("image")) {
                selectMedia.setPath(mGlobalValues.getString("prodcuts_path") + media.get(i).getPath());
                selectMedia.setType(Constants.TYPE_IMAGE);
                selectMedia.setSelect(true);
            }
            list.add(selectMedia);
        }

        // The new list replaces mMediaList only when the adapter exists, and a placeholder is
        // appended only if the list is below maxMediaSize.
        if (mMediaAdapter != null) {
            mMediaList = list;
            if (mMediaList.size() < maxMediaSize) addDummy();
            mMediaAdapter.setList(mMediaList);
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    // Tab ClickEvent for Ads display type
    public void onAdsDisplayType(int type) {
        // Tab changes always drop the previous ad choice so an id or price from another tab cannot
        // be submitted.
        adsId = "";
        adsPrice = "";
        selectAdsPos = -1;
        switch (type) {
            case 0:
                displayType = "1";
                mAdsList = mMainAds.getHome();
                break;
            case 1:
                displayType = "3";
                mAdsList = mMainAds.getBoth();
                break;
            case 2:
                displayType = "2";
                mAdsList = mMainAds.getCategory();
                break;
        }

        // Clears a selection flag left over in the newly chosen list, which may still be marked
        // from an earlier visit to that tab.
        for (int i = 0; i < mAdsList.size(); i++) {
            if (mAdsList.get(i).isSelect()) {
                mAdsList.get(i).setSelect(false);
                break;
            }
        }
        prepareAds();
        changeSelectBackgrounds(type);
    }

    // Highlight selected ads display type in the Tab UI
    private void changeSelectBackgrounds(int type) {
        // Exactly one tab gets the active colour and background: the one whose index matches type.
        mBinding.tvHomePage.setTextColor(type == 0 ? activeColor : color);
        mBinding.tvHomePage.setBackgroundResource(type == 0 ? activeBackground : background);
        mBinding.tvBoth.setTextColor(type == 1 ? activeColor : color);
        mBinding.tvBoth.setBackgroundResource(type == 1 ? activeBackground : background);
        mBinding.tvCategoryPage.setTextColor(type == 2 ? activeColor : color);
        mBinding.tvCategoryPage.setBackgroundResource(type == 2 ? activeBackground : background);
    }

    // Add images to horizontal RecyclerView
    private void loadMedia() {
        // The strip starts with a single placeholder so there is a slot to tap before any image is
        // picked.
        mMediaList = new ArrayList<>();
        addDummy();
        mMediaAdapter = new MediaAdapter(this, mMediaList);
        mBinding.rvMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvMedia.setAdapter(mMediaAdapter);
        mMediaAdapter.notifyDataSetChanged();
        mMediaAdapter.setOnClickListener(new MediaAdapter.OnClickListener() {

            @Override
            public void onLayoutClick(int position) {
                // Any tapped slot, filled or not, starts the permission check and picker.
                checkMediaPermissions();
            }

            @Override
            public void onRemoveClick(int position) {
                // Server images cannot be removed here; after removing a local one, checkMediaSize
                // puts the placeholder back if needed.
                if (!mMediaList.get(position).isNetwork()) {
                    mMediaList.remove(position);
                    mMediaAdapter.notifyItemRemoved(position);
                    checkMediaSize();
                }
            }
        });
    }

    // Add an empty placeholder slot used to pick more images
    void addDummy() {
        // The placeholder has type 0, an empty path and select false; onActivityResult and
        // checkMediaSize recognise it by select being false.
        SelectMedia media = new SelectMedia();
        media.setType(0);
        media.setPath("");
        media.setSelect(false);
        media.setNetwork(false);
        mMediaList.add(media);
    }

    // Check app permission
    private void checkMediaPermissions() {
        // Camera is requested along with storage because the picker is opened with its camera
        // option on.
        String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        Dexter.withActivity(this)
            .withPermissions(permissions)
            .withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // The picker opens only when every permission is granted; a permanent denial
                    // shows a second toast after the denial toast.
                    if (report.areAllPermissionsGranted())
                        openMultiSelectImage();
                    else
                        Toast.makeText(AddProductPostActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();

                    if (report.isAnyPermissionPermanentlyDenied())
                        Toast.makeText(AddProductPostActivity.this, "All Permissions Denied", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues the request straight away without showing any explanation.
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();
    }

    // Open gallery to select images
    private void openMultiSelectImage() {
        Intent intent1 = new Intent(this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("IsNeedImagePager", false);
        intent1.putExtra("IsTakenAutoSelected", false);
        intent1.putExtra("isNeedFolderList", true);
        // Limits how many images can be picked, e.g. size 1 (placeholder only) gives 3 - 0 = 3,
        // and size 2 (one image plus placeholder) gives 2; at size 3 the limit is 1.
        int maxNumber = mMediaList.size() != maxMediaSize ? maxMediaSize - (mMediaList.size() - 1) : 1;
        intent1.putExtra("MaxNumber", maxNumber);
        // Request code 256 is the one matched in onActivityResult for picked images.
        startActivityForResult(intent1, 256);
    }

    // When media add or remove from the horizontal RV
    // Re assign the media list to media adapter
    private void checkMediaSize() {
        // Appends a placeholder only below the cap and only when the last entry is a real pick,
        // e.g. one image gives size 2 with a placeholder, while three images get none.
        if (mMediaList.size() < maxMediaSize) {
            if (mMediaList.size() == 0)
                addDummy();
            else {
                if (mMediaList.get(mMediaList.size() - 1).isSelect())
                    addDummy();
            }
        }
        // Hands the current list to the adapter and redraws every slot, since entries may have
        // been added or removed anywhere.
        mMediaAdapter.setList(mMediaList);
        mMediaAdapter.notifyDataSetChanged();
    }

    // On Gallery close Gather the images and set to horizontal RV
    // Also on Location select set the values to textView
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, so a cancelled picker or location
        // screen leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 256) {
                ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                // drop the trailing placeholder slot before appending picked images
                if (!mMediaList.get(mMediaList.size() - 1).isSelect())
                    mMediaList.remove(mMediaList.size() - 1);

                // Picked images are appended after existing entries as local, selected TYPE_IMAGE
                // items.
                for (int i = 0; i < list.size(); i++) {
                    SelectMedia media = new SelectMedia();
                    media.setPath(list.get(i).getPath());
                    media.setType(Constants.TYPE_IMAGE);
                    media.setSelect(true);
                    media.setNetwork(false);
                    mMediaList.add(media);
                }
                // Restores the placeholder if the list is still under the cap.
                checkMediaSize();
            } else if (requestCode == Constants.REQUEST_SELECT_LOCATION) {
                // All four location fields are cleared first so a result without a sub-location
                // does not keep the previous one.
                locationId = "";
                locationName = "";
                sublocId = "";
                sublocName = "";
                if (data.hasExtra("locationId"))
                    locationId = data.getStringExtra("locationId");
                if (data.hasExtra("locationName"))
                    locationName = data.getStringExtra("locationName");
                if (data.hasExtra("sublocId"))
                    sublocId = data.getStringExtra("sublocId");
                if (data.hasExtra("sublocName"))
                    sublocName = data.getStringExtra("sublocName");

                mBinding.tvLocation.setText(locationName);
                mBinding.tvSubLocation.setText(sublocName);
            } else if (requestCode == 115) {
                // On a payment retry the saved product id and payment URLs are cleared so the next
                // submit starts over; any other successful payment result closes this screen with
                // RESULT_OK.
                if (data.hasExtra("paymentRetry")) {
                    productId = "";
                    paymentURL = "";
                    successURL = "";
                    cancelURL = "";
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        }
    }

    // --- Advertisement part start here -----//

    private void loadAds() {
        // Without internet nothing is requested, so mAdsList stays null and the ad switch turns
        // itself back off.
        if (cf.isInternetOn()) {
            ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
            cf.showProgressDialog("");
            mApiInterface.getAds(mUser.getUserid(), mUser.getToken()).enqueue(new Callback<AdsResponse>() {
                @Override
                public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The body's own status string must be "200"; an HTTP success with
                            // another status only shows the server message.
                            if (response.body().getStatus().equals("200")) {
                                mMainAds = response.body().getAds();
                                // Starts with the home list, matching tab 0 that the switch
                                // selects when turned on.
                                mAdsList = mMainAds.getHome();
                                prepareAds();
                            } else cf.showToast(response.body().getMessages());
                        } else cf.showNetworkError(response.errorBody());
                    } catch (Exception e) {
                        cf.showNetworkError(e);
                    }
                }

                @Override
                public void onFailure(Call<AdsResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the old one, so any change to
     * mAdsList or selectAdsPos is redrawn here.
     */
    private void prepareAds() {
        if (mAdsPagerAdapter != null)
            mAdsPagerAdapter = null;

        // An empty or missing list hides the pager and skips adapter setup.
        if (mAdsList == null || mAdsList.size() == 0) {
            mBinding.vpAdsList.setVisibility(View.GONE);
            return;
        }

        mBinding.vpAdsList.setVisibility(View.VISIBLE);
        mAdsPagerAdapter = new AdsPagerAdapter(this, mAdsList);
        mBinding.vpAdsList.setAdapter(mAdsPagerAdapter);
        // Keeps the pager on the tapped page after the rebuild; otherwise it shows the first page.
        if (selectAdsPos > -1)
            mBinding.vpAdsList.setCurrentItem(selectAdsPos);
        else
            mBinding.vpAdsList.setCurrentItem(0);

        // With clipping off and 120px side padding, neighbouring pages show at the edges,
        // separated by a 16px margin.
        mBinding.vpAdsList.setClipToPadding(false);
        mBinding.vpAdsList.setPadding(120, 0, 120, 0);
        mBinding.vpAdsList.setPageMargin(16);

        // Implement OnClickEvent
        mAdsPagerAdapter.setOnClickListener(new AdsPagerAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int position) {
                // A tap stores that ad's id and price, marks only that position selected and
                // rebuilds the pager so the highlight moves.
                if (position > -1) {
                    adsId = mAdsList.get(position).getAdsId();
                    adsPrice = mAdsList.get(position).getAdsPrice();
                    for (int i = 0; i < mAdsList.size(); i++)
                        mAdsList.get(i).setSelect(i == position);
                    mAdsPagerAdapter.setList(mAdsList);
                    mAdsPagerAdapter.notifyDataSetChanged();
                    selectAdsPos = position;
                    prepareAds();
                }
            }
        });
    }

    //--- Advertisment part end here ---//

    //On edit click open location picker activity
    public void onLocationEditClick() {
        // The chosen location comes back through the REQUEST_SELECT_LOCATION branch of
        // onActivityResult.
        Intent intent = new Intent(this, SelectLocationActivity.class);
        intent.putExtra("fromEdit", 0);
        startActivityForResult(intent, Constants.REQUEST_SELECT_LOCATION);
    }

    //Validates all inputs before creating the product
    public void onSubmitAdClick() {
        String title = mBinding.etTitle.getText().toString().trim();
        String desc = mBinding.etDesc.getText().toString().trim();
        String price = mBinding.etPrice.getText().toString().trim();

        // The image count must be fresh before the first check; server images count too, so a
        // product loaded for editing passes without new picks.
        prepareMediaCount();
        // Checks run in order and the first failure shows its toast and stops; the ad checks apply
        // only while the switch is on.
        if (uploadImageCount == 0)
            cf.showToast("At least One Image must be uploaded");
        else if (title.isEmpty())
            cf.showToast("The Header must contain 1 to 32 characters");
        // Currency is only required when a price is entered
        else if (!price.isEmpty() && selectCurrency == null)
            cf.showToast("Select Currency");
        else if (categoryId.isEmpty())
            cf.showToast("Select Category");
        else if (locationId.isEmpty())
            cf.showToast("Select Location");
        else if (mBinding.switchAds.isChecked()) {
            if (displayType.isEmpty())
                cf.showToast("Select Advertisment Display Type");
            else if (adsId.isEmpty())
                cf.showToast("Select Advertisment Type");
            else if (adsPrice.isEmpty())
                cf.showToast("Select Advertisment Price");
            else
                createNewProduct();
        } else
            createNewProduct();
    }

    private void prepareMediaCount() {
        // Reset first because the count is recomputed from scratch each time.
        uploadImageCount = 0;
        for (int i = 0; i < mMediaList.size(); i++) {
            if (mMediaList.get(i).getType() == Constants.TYPE_IMAGE)
                uploadImageCount++;
        }
    }

    // Final API call process to create product
    private void createNewProduct() {

        String title = mBinding.etTitle.getText().toString().trim();
        String desc = mBinding.etDesc.getText().toString().trim();
        // An empty price stays empty; a non-empty one is cut to at most two decimals by
        // validatePrice.
        String price = "";
        if (!mBinding.etPrice.getText().toString().trim().isEmpty())
            price = validatePrice(mBinding.etPrice.getText().toString().trim());

        cf.showProgressDialog("");
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);

        prepareMediaCount();

        // The array is sized from uploadImageCount, which includes server images, but only local
        // images are written into it.
        MultipartBody.Part[] file = new MultipartBody.Part[uploadImageCount];
        int count = 0;
        for (int i = 0; i < mMediaList.size(); i++) {
            SelectMedia data = mMediaList.get(i);
            // count advances only for uploaded files, so form field names run proImages[0],
            // proImages[1] and on without gaps.
            if (data.getType() == Constants.TYPE_IMAGE && !data.isNetwork()) { //select multiple images
                File imgMedia = new File(data.getPath());
                RequestBody reqMedia = RequestBody.create(MediaType.parse("image/*"), imgMedia);
                file[count] = MultipartBody.Part.createFormData("proImages[" + count + "]", imgMedia.getName(), reqMedia);
                count++;
            }
        }

        // The currency id is sent only with a price, so a null selectCurrency, which validation
        // allows when the price is empty, is never read; ad fields are "" when ads are off.
        mApiInterface.addNewProduct(mUser.getUserid(), mUser.getToken(), cf.convertReqBody(title), cf.convertReqBody(categoryId), cf.convertReqBody(subCategoryId), cf.convertReqBody(thirdCategoryId),
            cf.convertReqBody(locationId), cf.convertReqBody(sublocId), cf.convertReqBody(desc), cf.convertReqBody(price.isEmpty() ? "" : selectCurrency.getId()), cf.convertReqBody(price),
            cf.convertReqBody(packageId), cf.convertReqBody(packagePrice), cf.convertReqBody(adsId), cf.convertReqBody(adsPrice), cf.convertReqBody(displayType),
            file, cf.convertReqBody(productId), cf.convertReqBody(""), cf.convertReqBody(removeProductId)).enqueue(new Callback<ProductSaveResponse>() {
            @Override
            public void onResponse(Call<ProductSaveResponse> call, Response<ProductSaveResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // Ids and payment URLs are stored before checkPayment reads them.
                            removeProductId = response.body().getProductId();
                            productId = response.body().getProductId();
                            paymentURL = response.body().getPaymentURL();
                            successURL = response.body().getSuccessURL();
                            cancelURL = response.body().getCancelURL();
                            cf.showToast(response.body().getMessages());
                            checkPayment(response.body().getMessages());
                        } else cf.showToast(response.body().getMessages());
                    } else cf.showNetworkError(response.errorBody());
                } catch (Exception e) {
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<ProductSaveResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    private void checkPayment(String message) {

        // An empty payment URL means nothing to pay, so the screen closes with RESULT_OK;
        // otherwise the result returns as request 115.
        if (paymentURL.isEmpty()) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("productId", productId);
            intent.putExtra("paymentURL", paymentURL);
            intent.putExtra("successURL", successURL);
            intent.putExtra("cancelURL", cancelURL);
            startActivityForResult(intent, 115);
        }
    }

    /**
     * Expects a non-empty string, which createNewProduct ensures. Examples: ".5" gives "",
     * "12.345" gives "12.34", "12.3" stays "12.3", "12." gives "12" and "12" is unchanged.
     */
    private String validatePrice(String price){
        if (price.substring(0, 1).equals(".")) {
            return "";
        }

        if (price.contains(".")){
            int index = price.indexOf('.');

            // value.length() equals index + 1, so the substrings below start right after the dot.
            String value = price.substring(0, index) + ".";

            if(index + 2 < price.length())
                value += price.substring(value.length(), value.length() + 2);
            else if(index + 1 < price.length())
                value += price.substring(value.length(), value.length() + 1);
            else
                value = value.substring(0, value.length() - 1);

            return value;
        }else
            return price;
    }

    @Override
    public void onClick(View v) {
        // Only the currency field is registered with this listener in init.
        if (v == mBinding.etCurrencyCode)
            showSearchDialog(mBinding.etCurrencyCode, mCountryList, selectCurrency);
    }

    void showSearchDialog(final EditText editText, ArrayList<BaseItem> list, BaseItem selectedItem) {

        // Copies each country into a new item whose name gets the currency in brackets, e.g. name
        // "N" with currency "C" becomes "N (C)", leaving the items in mCountryList unchanged.
        ArrayList<BaseItem> getList = new ArrayList<>();
        for(int i = 0; i < list.size(); i++){
            BaseItem data = new BaseItem();
            data.setId(list.get(i).getId());
            data.setName(list.get(i).getName() + " (" + list.get(i).getCurrency() + ")");

            data.setCode(list.get(i).getCode());
            data.setCurrency(list.get(i).getCurrency());
            data.setSymbol(list.get(i).getSymbol());
            getList.add(data);
        }

        final SearchFragment mSearchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", getList);
        bundle.putString("type", "currency");
        // Passes the previous choice's name so the dialog can show it.
        if (selectedItem != null)
            bundle.putString("text", selectedItem.getName());
        mSearchFragment.setArguments(bundle);
        // With an empty list the dialog is never shown, though the listener below is still
        // attached.
        if(getList.size() > 0)
            mSearchFragment.show(getSupportFragmentManager(), mSearchFragment.getTag());

        mSearchFragment.setOnSelectedListener(new SearchFragment.OnSelectedListener() {
            @Override
            public void onSelected(BaseItem data) {
                // If the field text already equals the chosen item's name, the dialog just closes;
                // otherwise the copied item becomes selectCurrency, whose id is sent as the
                // currency id, and the field shows its currency.
                if(editText.getText().toString().trim().equals(data.getName()))
                    mSearchFragment.dismiss();
                else{
                   selectCurrency = data;
                    editText.setText(data.getCurrency());
                    mSearchFragment.dismiss();
                }
            }
        });
    }
}
