/*
 * Lets a user edit an existing product post. onCreate reads the product id from the intent, and
 * getEditPostDetails fetches the post and fills the form, the stored ids and the media list, while
 * loadAds fetches advertisement options in a separate asynchronous call. The location picker, the
 * category screen and the image picker return through onActivityResult, which updates the shared
 * id fields, the products model and mMediaItemList. The media list keeps a trailing empty-path
 * placeholder as an "add image" slot while there is room. onSubmitAdClick validates the form and
 * calls updatePostProduct, which sends a multipart request and then either opens PaymentActivity
 * or finishes with RESULT_OK.
 */
package za.org.pelvolor.activities;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import za.org.pelvolor.adapters.MarketMediaAdapter;
import za.org.pelvolor.databinding.ActivityEditProductPostBinding;
import za.org.pelvolor.fragments.SearchFragment;
import za.org.pelvolor.models.Ads;
import za.org.pelvolor.models.AdsList;
import za.org.pelvolor.models.AdsResponse;
import za.org.pelvolor.models.BaseItem;
import za.org.pelvolor.models.EditPost.EditPostDetails;
import za.org.pelvolor.models.EditPost.MediaItem;
import za.org.pelvolor.models.EditPost.Products;
import za.org.pelvolor.models.ProductSaveResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class EditProductPostActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set true only when a currency is picked in the search dialog; updatePostProduct then takes
     * the country id from selectCurrency instead of the loaded product.
     */
    boolean isEtCurrencyClicked = false;
    ActivityEditProductPostBinding mBinding;
    /**
     * The post returned by getEditPostDetails, null until that response arrives;
     * onLocationEditClick, the location result branch and updatePostProduct all read it.
     */
    Products products;
    ArrayList<String> delImg=new ArrayList<>();
    int fromEdit;
    String productID;
    /**
     * Recomputed by prepareMediaCount on each submit, before updatePostProduct sizes its multipart
     * array with it.
     */
    private int uploadImageCount = 0;
    /**
     * Holds server images, newly picked images and at most one trailing placeholder with an empty
     * path; the media adapter is handed this list.
     */
    private ArrayList<MediaItem> mMediaItemList;

    private MarketMediaAdapter mMarketMediaAdapter;
    /**
     * Points at whichever of mMainAds' three lists onAdsDisplayType chose, starting with the home
     * list after loadAds.
     */
    private ArrayList<Ads> mAdsList;
    private AdsList mMainAds;
    private AdsPagerAdapter mAdsPagerAdapter;
    /**
     * checkMediaSize appends the placeholder only while the list is shorter than this, and
     * openMultiSelectImage derives the picker limit from it.
     */
    private int maxMediaSize = 3;
    private String locationId = "", locationName = "", sublocId = "", sublocName = "";
    private String categoryId = "", categoryName = "", subCategoryId = "", subCategoryName = "", thirdCategoryId = "",
            thirdCategoryName = "";
    /**
     * Sent unchanged with every update; nothing in this activity assigns them.
     */
    private String packageId = "0", packagePrice = "0";
    private String adsId = "";
    private String adsPrice = "";
    private String displayType = "";
    /**
     * Empty on the first submit; after a successful save it holds the returned product id and is
     * sent with any later submit.
     */
    private String removeProductId = "";
    private BaseItem selectCurrency;
    private ArrayList<BaseItem> mCountryList = new ArrayList<>();
    /**
     * -1 means no ad is selected; otherwise it is the pager index restored after prepareAds
     * rebuilds the adapter.
     */
    private int selectAdsPos = -1;
    String countryID = "";
    private String productId = "";
    private String paymentURL = "";
    private String successURL = "";
    private String cancelURL = "";
    /**
     * Ids of removed server images, built up in the media adapter's remove callback and sent with
     * the update.
     */
    String deleteStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_product_post);
        Intent intent = getIntent();
        mBinding.setData(this);

            // Both extras must be read before getEditPostDetails, because the request uses
            // productID; without the extra, String.valueOf sends the text "null".
            if (intent != null) {
                if (intent.hasExtra("productId")) {
                    productID = intent.getStringExtra("productId");
                }
                if (intent.hasExtra("fromEdit")) {
                    fromEdit = intent.getIntExtra("fromEdit", 0);
                }

            }
            // Asynchronous: the form fields and mMediaItemList are filled only when the response
            // arrives.
            getEditPostDetails();
        initToolbar();
        // If no cached country list exists, mCountryList stays empty and showSearchDialog never
        // shows the currency dialog.
        if (mGlobalValues.getList("countries") != null) {
            mCountryList = mGlobalValues.getList("countries");
        }

        mBinding.etCurrencyCode.setOnClickListener(this);

    }
    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("Edit Product");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_cancel);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The ads request is started here, so it runs alongside the details request from onCreate.
        loadAds();
        // Runs before the listener is attached, so it does not trigger the "off" branch that
        // clears the ad fields.
        mBinding.switchAds.setChecked(false);

        mBinding.switchAds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on needs loaded ads; otherwise it toasts and switches back
                // off, which re-enters this listener with false.
                if(b) {
                    if (EditProductPostActivity.this.mAdsList != null
                            && EditProductPostActivity.this.mAdsList.size() > 0) {
                        mBinding.layoutAds.setVisibility(View.VISIBLE);

                        // Position 0 selects the home display type and resets any ad selection.
                        onAdsDisplayType(0);
                    } else {
                        cf.showToast("No Advertisments");
                        mBinding.switchAds.setChecked(false);
                    }
                }else {
                    // Turning the switch off clears the selected ad, rebuilds the pager and
                    // empties adsId, adsPrice and displayType, including the values loaded with
                    // the product.
                    if (mAdsList != null) {
                        for (int i = 0; i < mAdsList.size(); i++) {
                            if (mAdsList.get(i).isSelect()) {
                                mAdsList.get(i).setSelect(false);
                                break;
                            }
                        }
                    }
                    selectAdsPos = -1;
                    prepareAds();
                    mBinding.layoutAds.setVisibility(View.GONE);
                    adsId = "";
                    adsPrice = "";
                    displayType = "";
                }
            }
        });
    }
    private void loadAds() {
        // When offline nothing is requested, so mAdsList stays null and the ads switch cannot be
        // turned on.
        if (cf.isInternetOn()) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            cf.showProgressDialog("");
            Call<AdsResponse> call = apiService.getAds(mUser.getUserid(), mUser.getToken());

            call.enqueue(new Callback<AdsResponse>() {
                @Override
                public void onResponse(@NonNull Call<AdsResponse> call, @NonNull Response<AdsResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The status is compared as the string "200"; any other status only
                            // shows the server message.
                            if (response.body().getStatus().equals("200")) {
                                mMainAds = response.body().getAds();
                                mAdsList = mMainAds.getHome();
                                prepareAds();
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
                public void onFailure(@NonNull Call<AdsResponse> call, @NonNull Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }
    private void prepareAds() {
        // The old adapter is dropped and a new one is built on each call, so each rebuild gets a
        // fresh click listener bound to the current mAdsList.
        if (mAdsPagerAdapter != null) {
            mAdsPagerAdapter = null;
        }
        if (mAdsList == null || mAdsList.size() == 0) {
            mBinding.vpAdsList.setVisibility(View.GONE);
            return;
        }
        mBinding.vpAdsList.setVisibility(View.VISIBLE);
        mAdsPagerAdapter = new AdsPagerAdapter(EditProductPostActivity.this, mAdsList);
        mBinding.vpAdsList.setAdapter(mAdsPagerAdapter);
        // After a click rebuilds the pager, selectAdsPos keeps the clicked ad in view instead of
        // jumping back to the first page.
        if (selectAdsPos > -1) {
            mBinding.vpAdsList.setCurrentItem(selectAdsPos);
        } else {
            mBinding.vpAdsList.setCurrentItem(0);
        }
        mBinding.vpAdsList.setClipToPadding(false);
        // Side padding with clipToPadding false lets the edges of the neighbouring pages show, 120
        // pixels each side with a 16-pixel gap.
        mBinding.vpAdsList.setPadding(120, 0, 120, 0);
        mBinding.vpAdsList.setPageMargin(16);
        mAdsPagerAdapter.setOnClickListener(new AdsPagerAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int position) {
                // Records the clicked ad's id and price, marks only that index selected, then
                // rebuilds the pager at that position.
                if (position > -1) {
                    adsId = mAdsList.get(position).getAdsId();
                    adsPrice = mAdsList.get(position).getAdsPrice();
                    for (int i = 0; i < mAdsList.size(); i++) {
                        mAdsList.get(i).setSelect(i == position);
                    }
                    mAdsPagerAdapter.setList(mAdsList);
                    mAdsPagerAdapter.notifyDataSetChanged();
                    selectAdsPos = position;
                    prepareAds();
                }
            }
        });
    }

    /**
     * Maps the tab to the display type sent to the server: 0 (home) gives "1", 1 (both) gives "3",
     * 2 (category) gives "2". It needs mMainAds loaded; the switch listener only calls it when
     * mAdsList is non-empty.
     */
    public void onAdsDisplayType(int position) {
        adsId = "";
        adsPrice = "";
        selectAdsPos = -1;
        switch (position) {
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
        // The click handler leaves at most one ad selected, so clearing the first selected one is
        // enough.
        for (int i = 0; i < mAdsList.size(); i++) {
            if (mAdsList.get(i).isSelect()) {
                mAdsList.get(i).setSelect(false);
                break;
            }
        }
        prepareAds();
        changeSelectBackgrounds(position);
    }
    /**
     * Gives only the tab at position the active colour and background; the other two get the
     * normal ones.
     */
    private void changeSelectBackgrounds(int position) {
        mBinding.tvHomePage.setTextColor(0 == position ? activeColor : color);
        mBinding.tvHomePage.setBackgroundResource(0 == position ? activeBackground : background);
        mBinding.tvBoth.setTextColor(1 == position ? activeColor : color);
        mBinding.tvBoth.setBackgroundResource(1 == position ? activeBackground : background);
        mBinding.tvCategoryPage.setTextColor(2 == position ? activeColor : color);
        mBinding.tvCategoryPage.setBackgroundResource(2 == position ? activeBackground : background);
    }

    @Override
    public void onClick(View view) {
        // Only the currency field is registered with this listener.
        if (view == mBinding.etCurrencyCode) {
            showSearchDialog(mBinding.etCurrencyCode, mCountryList, selectCurrency);
        }
    }

    public void getEditPostDetails() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<EditPostDetails> call = apiService.editPost(
                mUser.getUserid(), mUser.getToken(),String.valueOf(productID));
        call.enqueue(new Callback<EditPostDetails>() {
            @Override
            public void onResponse(Call<EditPostDetails> call, Response<EditPostDetails> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    cf.showNetworkError(response.errorBody());
                    return;
                }
                // Every field below is filled from this model, and the stored ids become the
                // defaults sent back if the user changes nothing.
                products = response.body().getProducts();

                mBinding.etDesc.setText(products.getProDescription());
                mBinding.etTitle.setText(products.getProName());
                mBinding.tvLocation.setText(products.getProLocation());
                mBinding.tvSubLocation.setText(products.getProsublocName());
                // Price comes as "<currency> <amount>"
                String[] words = (products.getProPrice()).split("\\s+");
                // For example "USD 150.00" splits into "USD" for the currency field and "150.00"
                // for the price field.
                mBinding.etCurrencyCode.setText(words[0]);
                mBinding.etPrice.setText(words[1]);

                countryID = products.getProCountryId();
                categoryId = products.getProcatId();
                subCategoryId = products.getProsubcatId();
                thirdCategoryId = products.getProthirdcatId();
                displayType = products.getProDisplaytype();
                adsId = products.getProadsID();
                mBinding.tvCategory.setText(products.getProcatName()+" > "+products.getProsubcatName());
                // Loaded items are marked selected, so checkMediaSize treats them as filled slots,
                // and not from an activity result, so removing one adds its id to deleteStr.
                mMediaItemList = (ArrayList<MediaItem>) response.body().getProducts().getMedia();

                for (int i=0;i<mMediaItemList.size();i++){
                    mMediaItemList.get(i).setSelect(true);
                    mMediaItemList.get(i).getFileType();
                    mMediaItemList.get(i).setFromActivityResult(false);
                }
                // loadMedia appends the placeholder and binds the adapter to this list.
                loadMedia();

            }

            @Override
            public void onFailure(Call<EditPostDetails> call, Throwable t) {
                Toast.makeText(EditProductPostActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });



    }
    /**
     * Passes the current location ids so the picker can preselect them; products must already be
     * loaded.
     */
    public void onLocationEditClick() {
        Intent intent = new Intent(EditProductPostActivity.this, SelectLocationActivity.class);
        intent.putExtra("fromEdit", 1);
        intent.putExtra("selectPos", products.getProlocId());
        intent.putExtra("selectSubPos", products.getProsublocId());
        startActivityForResult(intent, Constants.REQUEST_SELECT_LOCATION);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.REQUEST_SELECT_LOCATION) {
                // All four are cleared first, so an extra missing from the result leaves that
                // value empty instead of keeping an older choice.
                locationId = "";
                locationName = "";
                sublocId = "";
                sublocName = "";
                if (data.hasExtra("locationId")) {
                    locationId = data.getStringExtra("locationId");
                    // Each returned value is also written into products, because updatePostProduct
                    // can fall back to the products ids.
                    products.setProlocId(locationId);
                }
                if (data.hasExtra("locationName")) {
                    locationName = data.getStringExtra("locationName");
                    products.setProlocName(locationName);

                }
                if (data.hasExtra("sublocId")) {
                    sublocId = data.getStringExtra("sublocId");
                    products.setProsublocId(sublocId);

                }
                if (data.hasExtra("sublocName")) {
                    sublocName = data.getStringExtra("sublocName");
                    products.setProsublocName(sublocName);

                }
                mBinding.tvLocation.setText(locationName);
                mBinding.tvSubLocation.setText(sublocName);
            } else if (requestCode == 125) {
                // Each id and name is replaced only when its extra is present; the label shows the
                // category and subcategory names only.
                if (data.hasExtra("categoryId")) {
                    categoryId = data.getStringExtra("categoryId");
                }
                if (data.hasExtra("categoryName")) {
                    categoryName = data.getStringExtra("categoryName");
                }
                if (data.hasExtra("subCategoryId")) {
                    subCategoryId = data.getStringExtra("subCategoryId");
                }
                if (data.hasExtra("subCategoryName")) {
                    subCategoryName = data.getStringExtra("subCategoryName");
                }
                if (data.hasExtra("thirdCategoryId")) {
                    thirdCategoryId = data.getStringExtra("thirdCategoryId");
                }
                if (data.hasExtra("thirdCategoryName")) {
                    thirdCategoryName = data.getStringExtra("thirdCategoryName");
                }
                mBinding.tvCategory.setText(categoryName+" > "+subCategoryName);
            } else if (requestCode == 256) {
                // Drops the trailing placeholder, which is not selected, appends the picked
                // images, and lets checkMediaSize add a placeholder again if there is room.
                ArrayList<ImageFile> imageFiles = data.getParcelableArrayListExtra("ResultPickImage");
                if (!mMediaItemList.get(mMediaItemList.size() - 1).isSelect()) {
                    mMediaItemList.remove(mMediaItemList.size() - 1);
                }
                for (int j = 0; j < mMediaItemList.size(); j++) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setChanged(false);
                }
                for (int i = 0; i < imageFiles.size(); i++) {
                    // Picked images are marked changed and not network, so updatePostProduct
                    // uploads them, and marked from an activity result, so removing them adds
                    // nothing to deleteStr.
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setPath(imageFiles.get(i).getPath());
                    mediaItem.setSelect(true);
                    mediaItem.setNetwork(false);
                    mediaItem.setFileType("image");
                    mediaItem.setChanged(true);
                    mediaItem.setFromActivityResult(true);
                    mMediaItemList.add(mediaItem);

                }
                checkMediaSize();
            }
        }
    }
    /**
     * Builds copies whose names carry the currency, e.g. name "Kenya" with currency "KES" becomes
     * "Kenya (KES)". The dialog opens only for a non-empty list, but the listener is attached
     * either way.
     */
    void showSearchDialog(final EditText editText, final ArrayList<BaseItem> list, BaseItem selectedItem) {
        ArrayList<BaseItem> baseList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BaseItem item = new BaseItem();
            item.setId(list.get(i).getId());
            String currency = " (" + list.get(i).getCurrency() + ")";
            item.setName(list.get(i).getName() + currency);
            item.setCode(list.get(i).getCode());
            item.setCurrency(list.get(i).getCurrency());
            item.setSymbol(list.get(i).getSymbol());
            baseList.add(item);
        }
        final SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", baseList);
        bundle.putString("type", "currency");
        if (selectedItem != null)
            bundle.putString("text", selectedItem.getName());
        searchFragment.setArguments(bundle);
        if (baseList.size() > 0) {
            searchFragment.show(getSupportFragmentManager(), searchFragment.getTag());
        }
        searchFragment.setOnSelectedListener(new SearchFragment.OnSelectedListener() {
            @Override
            public void onSelected(BaseItem item) {
                if (editText.getText().toString().trim().equals(item.getName())) {
                    searchFragment.dismiss();
                    return;
                }

                // A new currency clears the price field and sets isEtCurrencyClicked, so the next
                // submit uses this item's id as the country id.
                selectCurrency = item;
                editText.setText(item.getCurrency());
                mBinding.etPrice.setText("");
                isEtCurrencyClicked = true;
                searchFragment.dismiss();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private void loadMedia() {
        // The placeholder is appended before the adapter is built, so the list shows an add slot
        // next to the loaded images.
        addDummy();

        mMarketMediaAdapter = new MarketMediaAdapter(this, mMediaItemList, mGlobalValues);
        mBinding.rvMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvMedia.setAdapter(mMarketMediaAdapter);
        mMarketMediaAdapter.notifyDataSetChanged();
        mMarketMediaAdapter.setOnClickListener(new MarketMediaAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int position) {
                // Tapping any media item goes through the permission check and then opens the
                // image picker.
                checkMediaPermissions();
            }

            @Override
            public void onRemoveClick(int position) {
                // Any item can be removed. The id of each removed server image (one not picked
                // here, so not from an activity result) is added to deleteStr, which is sent with
                // the update.
                if (!mMediaItemList.get(position).isFromActivityResult()) {
                    // Removed image ids are sent to the server joined with "-"
                    if (deleteStr.isEmpty()) {
                        deleteStr = String.valueOf(mMediaItemList.get(position).getImageId());
                    } else {
                        deleteStr = deleteStr + "-" + mMediaItemList.get(position).getImageId();
                    }
                }
                // After removal checkMediaSize appends a placeholder again when the last remaining
                // item is a real image and there is room.
                mMediaItemList.remove(position);
                mBinding.rvMedia.getAdapter().notifyDataSetChanged();
                checkMediaSize();
            }
        });
    }
    // Adds the empty placeholder item used as the "add image" slot
    void addDummy() {
        MediaItem mediaItem = new MediaItem();
        mediaItem.setPath("");
        mMediaItemList.add(mediaItem);

    }
    private void checkMediaPermissions() {
        // The picker opens only when all three are granted; rationale prompts are continued
        // without showing an explanation.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Dexter.withActivity(this).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    openMultiSelectImage();
                } else {
                    Toast.makeText(EditProductPostActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
                // A permanent denial shows this toast in addition to the "permission denied" toast
                // above.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(EditProductPostActivity.this, "All Permissions Denied", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).onSameThread().check();
    }
    private void openMultiSelectImage() {
        Intent intent = new Intent(EditProductPostActivity.this, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("IsNeedImagePager", false);
        intent.putExtra("IsTakenAutoSelected", false);
        intent.putExtra("isNeedFolderList", true);
        // The list size includes the placeholder, so for example one image plus placeholder (size
        // 2) allows 3 - 1 = 2 picks, and a placeholder alone allows 3; at size 3 only 1 is
        // allowed.
        intent.putExtra("MaxNumber", (mMediaItemList.size() != maxMediaSize) ? maxMediaSize - (mMediaItemList.size() - 1) : 1);
        startActivityForResult(intent, 256);
    }
    private void checkMediaSize() {
        // A placeholder is appended only when the list is empty or ends in a selected item, which
        // keeps at most one trailing placeholder; the adapter then gets the updated list.
        if (mMediaItemList.size() < maxMediaSize) {
            if (mMediaItemList.size() == 0) {
                addDummy();

            } else if (mMediaItemList.get(mMediaItemList.size() - 1).isSelect()) {
                addDummy();
            }
        }
        mMarketMediaAdapter.setList(mMediaItemList);
        mMarketMediaAdapter.notifyDataSetChanged();
    }

    private void updatePostProduct() {
        String title = mBinding.etTitle.getText().toString().trim();
        String description = mBinding.etDesc.getText().toString().trim();
        String price = "";
        if (!mBinding.etPrice.getText().toString().trim().isEmpty()) {
            // The field is non-empty here, which validatePrice needs because it reads the first
            // character.
            price = validatePrice(mBinding.etPrice.getText().toString().trim());
        }
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The array is sized by uploadImageCount and filled in order only with changed, local
        // images.
        MultipartBody.Part[] uploadImages = new MultipartBody.Part[uploadImageCount];
        for (int index = 0, k = 0; index < mMediaItemList.size(); index++) {
            MediaItem mediaItem = mMediaItemList.get(index);
            if (mediaItem.isChanged() && !mediaItem.getPath().equalsIgnoreCase("")) {
                if (mediaItem.getFileType().equalsIgnoreCase("image")) {
                    if (!mediaItem.isNetwork()) {
                        File file = new File(mediaItem.getPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                        // The index k counts only uploaded files, so a list of one server image
                        // then two new ones yields proImages[0] and proImages[1].
                        uploadImages[k] = MultipartBody.Part.createFormData("proImages[" + k + "]", file.getName(), requestFile);
                        k++;
                    }
                }
            }
        }

        // The country id comes from a newly picked currency, otherwise from the loaded product.
        if (isEtCurrencyClicked) {
            countryID = selectCurrency.getId();
        }else {
            countryID = products.getProCountryId();
        }
        // Since the location result also writes into products, reading products here yields either
        // the loaded or the newly chosen location.
        if (!mBinding.ivLocationEdit.isPressed()){
            locationId=products.getProlocId();
            sublocId=products.getProsublocId();
        }
        // An ad id of "0" is sent as an empty string.
        if(adsId.equals("0")){
            adsId="";
        }

        // The country id is sent only when a price is present; the product id, deleteStr and
        // removeProductId go with the edited fields.
        Call<ProductSaveResponse> call = apiService.addNewProduct(mUser.getUserid(), mUser.getToken(), cf.convertReqBody(title), cf.convertReqBody(categoryId), cf.convertReqBody(subCategoryId), cf.convertReqBody(thirdCategoryId),
                cf.convertReqBody(locationId), cf.convertReqBody(sublocId),cf.convertReqBody(description),
                cf.convertReqBody(price.isEmpty() ? "" : countryID),
                cf.convertReqBody(price), cf.convertReqBody(packageId),
                cf.convertReqBody(packagePrice), cf.convertReqBody(adsId), cf.convertReqBody(adsPrice),
                cf.convertReqBody(displayType), uploadImages,cf.convertReqBody(String.valueOf(productID)),cf.convertReqBody(deleteStr),cf.convertReqBody(removeProductId));
        call.enqueue(new Callback<ProductSaveResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProductSaveResponse> call, @NonNull Response<ProductSaveResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            // Keeping the returned id means a repeated submit sends it as
                            // removeProductId.
                            removeProductId = response.body().getProductId();
                            productId = response.body().getProductId();
                            paymentURL = response.body().getPaymentURL();
                            successURL = response.body().getSuccessURL();
                            cancelURL = response.body().getCancelURL();
                            cf.showToast(response.body().getMessages());
                            // Whether a payment step follows depends only on the payment URL just
                            // stored.
                            checkPayment(response.body().getMessages());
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
            public void onFailure(@NonNull Call<ProductSaveResponse> call, @NonNull Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    /**
     * With no payment URL the activity finishes with RESULT_OK; otherwise PaymentActivity receives
     * the product id and the three URLs under request code 115.
     */
    private void checkPayment(String message) {
        if (paymentURL.isEmpty()) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(EditProductPostActivity.this, PaymentActivity.class);
            intent.putExtra("productId", productId);
            intent.putExtra("paymentURL", paymentURL);
            intent.putExtra("successURL", successURL);
            intent.putExtra("cancelURL", cancelURL);
            startActivityForResult(intent, 115);
        }
    }
    // Truncates the price to at most two decimal places
    private String validatePrice(String input) {
        // Examples: "12.345" gives "12." plus "34", so "12.34"; "12.5" gives "12.5"; "12." drops
        // the trailing dot to give "12"; ".5" gives an empty price.
        if (input.substring(0, 1).equals("."))
            return "";
        if (input.contains(".")) {
            int index = input.indexOf('.');
            String price = input.substring(0, index) + ".";
            if (index + 2 < input.length()) {
                price = price + input.substring(price.length(), price.length() + 2);
            } else if (index + 1 < input.length()) {
                price = price + input.substring(price.length(), price.length() + 1);
            } else {
                price = price.substring(0, price.length() - 1);
            }
            return price;
        }
        return input;
    }

    private void prepareMediaCount() {
        // Counts every entry with a non-empty path and file type "image", server images included,
        // so the placeholder is never counted.
        uploadImageCount = 0;
        for (int i = 0; i < mMediaItemList.size(); i++) {
            if (!mMediaItemList.get(i).getPath().equalsIgnoreCase("")) {
                if (mMediaItemList.get(i).getFileType().equalsIgnoreCase("image")) {
                    uploadImageCount++;
                }
            }
        }
    }

    public void onSubmitAdClick() {
        String title = mBinding.etTitle.getText().toString().trim();
        String description = mBinding.etDesc.getText().toString().trim();
        String price = mBinding.etPrice.getText().toString().trim();

        prepareMediaCount();

        // Checks run in order and only the first failure is shown; title, description and price
        // are checked only for being empty.
        if (uploadImageCount == 0) {
            cf.showToast("At least One Image must be uploaded");
        } else if (title.isEmpty()) {
            cf.showToast("The Header must contain 1 to 32 characters");
        }  else if (description.isEmpty()) {
            cf.showToast("The Description must contain 1 to 32 characters");
        } else if (price.isEmpty()) {
            cf.showToast("Select Currency");
        } else if (mBinding.switchAds.isChecked()) {
            if (displayType.isEmpty()) {
                cf.showToast("Select Advertisment Display Type");
            } else if (adsId.isEmpty()) {
                cf.showToast("Select Advertisment Type");
            } else if (adsPrice.isEmpty()) {
                cf.showToast("Select Advertisment Price");
            }   else {
                updatePostProduct();
            }
        } else {
            updatePostProduct();
        }
    }

}
