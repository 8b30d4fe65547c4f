/*
 * Loads one product by the id in the "productId" extra and shows its title, seller, date, price,
 * description, location and media. Control runs onCreate, init, getProductDetails, and then, on
 * status "200", prepareProductDetails and loadBanners. mProductDetail stays null until that fetch
 * succeeds, so the click handlers check it before use. A non-owner can open the report dialog,
 * which sends the reason through sendReportAbuse; on success the product is marked reported and
 * the toolbar button is hidden. Tapping a media page opens MediaActivity with a list built in
 * showMedia, while onChatClick and onCallClick are invoked from the layout binding.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.SlidePagerAdapter;
import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.databinding.ActivityProductDetailsBinding;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.Media;
import za.org.pelvolor.models.ProductDetail;
import za.org.pelvolor.models.ProductDetailResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

public class ProductDetailsActivity extends BaseActivity {

    private ActivityProductDetailsBinding mBinding;
    /**
     * Left as "" when the extra is missing; the request is still sent with that empty id.
     */
    private String productId = "";

    /**
     * Null until the server returns status "200"; it is replaced only by a successful fetch.
     */
    private ProductDetail mProductDetail;
    /**
     * One entry per media item; only its size is read here, to draw the page dots.
     */
    private ArrayList<SelectMedia> imageList;
    private SlidePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        mBinding.setData(this);

        Intent intent = getIntent();
        if (intent.hasExtra("productId")) {
            productId = intent.getStringExtra("productId");
        }

        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_back);
        mBinding.toolbar.ibRight.setImageResource(R.drawable.ic_report_abuse);

        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.toolbar.ibRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reportAbuse 0 means not yet reported, since sendReportAbuse sets 1 on success.
                // The null check covers a tap made before the fetch returns.
                if (mProductDetail != null && mProductDetail.getReportAbuse() == 0)
                    showReportAbuseDialog();
            }
        });

        getProductDetails();
    }

    private void getProductDetails() {
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ProductDetailResponse> call = apiService.getProductDetails(mUser.getUserid(),
                mUser.getToken(),
                productId);
        call.enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The status is compared as the string "200"; any other status only shows
                        // the server message and leaves the page unfilled.
                        if (response.body().getStatus().equals("200")) {
                            mProductDetail = response.body().getProducts();
                            prepareProductDetails();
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
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    private void prepareProductDetails() {
        if (mProductDetail != null) {
            // When the viewer posted the product, the message bar and report button are hidden;
            // the call icon is hidden in both branches.
            if (mProductDetail.getUserId().equals(mUser.getUserid())) {
                mBinding.ivCall.setVisibility(View.GONE);
                mBinding.msgLayout.setVisibility(View.GONE);
                mBinding.toolbar.ibRight.setVisibility(View.GONE);
            } else {
                mBinding.ivCall.setVisibility(View.GONE);
                mBinding.msgLayout.setVisibility(View.VISIBLE);
                // The report button is offered only while this product has not been reported.
                if (mProductDetail.getReportAbuse() == 0)
                    mBinding.toolbar.ibRight.setVisibility(View.VISIBLE);
                else
                    mBinding.toolbar.ibRight.setVisibility(View.GONE);
            }
            mBinding.toolbar.tvTitle.setText(mProductDetail.getProName());
            mBinding.tvProfileName.setText(mProductDetail.getUserName());
            mBinding.tvPostDate.setText(mProductDetail.getPostedDate());
            mBinding.tvPrice.setText(mProductDetail.getProPrice());
            // An empty description is shown as "-".
            mBinding.tvDesc.setText(mProductDetail.getProDescription().isEmpty() ? "-" : mProductDetail.getProDescription());
            mBinding.tvLocation.setText(mProductDetail.getProLocation());

            // INVISIBLE keeps the price's space in the layout, whereas GONE would collapse it.
            if (mProductDetail.getProPrice().isEmpty())
                mBinding.tvPrice.setVisibility(View.INVISIBLE);
            else
                mBinding.tvPrice.setVisibility(View.VISIBLE);


            // The image URL is the profile image path prefix plus the user's file name. The avatar
            // is shown until the image loads, and the disk cache keeps the result.
            Glide.with(this)
                    .load(mGlobalValues.getProfileImagePath() + mProductDetail.getUserImg())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.avatar))
                    .into(mBinding.ivProfileImage);
            mBinding.ivProfileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again because the listener runs later, on a tap.
                    if (mProductDetail != null) {
                        Intent profileIntent = new Intent(ProductDetailsActivity.this, ProfileActivity.class);
                        profileIntent.putExtra("friendId", mProductDetail.getUserId());
                        startActivity(profileIntent);
                    }
                }
            });

            loadBanners();
        }
    }

    /**
     * Every media item adds an entry, including non-image items, which get no path or type. This
     * keeps imageList.size() equal to the pager's media count, so the dots match the pages. The
     * pager adapter receives the raw media list and the path prefix, not imageList.
     */
    private void loadBanners() {
        imageList = new ArrayList<>();
        for (int i = 0; i < mProductDetail.getMedia().size(); i++) {
            SelectMedia selectMedia = new SelectMedia();
            selectMedia.setSelect(false);
            if (mProductDetail.getMedia().get(i).getFileType().equals("image")) {
                selectMedia.setPath(mGlobalValues.getString("prodcuts_path") + mProductDetail.getMedia().get(i).getPath());
                selectMedia.setType(Constants.TYPE_IMAGE);
            }
            imageList.add(selectMedia);
        }
        pagerAdapter = new SlidePagerAdapter(this, mProductDetail.getMedia(), mGlobalValues.getProductsImagePath());
        mBinding.vpSlideImages.setAdapter(pagerAdapter);
        mBinding.vpSlideImages.setCurrentItem(0);
        mBinding.vpSlideImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dots are redrawn for each newly selected page.
                cf.setUiPageViewController(mBinding.lDotLayout, imageList.size(), position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter.setOnClickListener(new SlidePagerAdapter.OnClickListener() {
            @Override
            public void onMediaSelect(int pos, View v) {
                showMedia(pos);
            }
        });

        // Draws the first dots with page 0 selected, matching setCurrentItem(0) above.
        cf.setUiPageViewController(mBinding.lDotLayout, imageList.size(), 0, true);
    }

    /**
     * Builds one entry per media item, so pos from the pager indexes the same item here. For
     * example, media [image "a.jpg", video "v"] gives the image path prefix plus "a.jpg" as
     * TYPE_IMAGE, then "v" unchanged as TYPE_VIDEO.
     */
    private void showMedia(int pos) {
        ArrayList<SelectMedia> selectList = new ArrayList<>();
        ArrayList<Media> list = mProductDetail.getMedia();
        for (int i = 0; i < list.size(); i++) {
            SelectMedia selectMedia = new SelectMedia();
            selectMedia.setSelect(false);
            selectMedia.setNetwork(true);
            selectMedia.setMediaId(list.get(i).getImageId());
            if (list.get(i).getFileType().equals("image")) {
                selectMedia.setPath(mGlobalValues.getProductsImagePath() + list.get(i).getPath());
                selectMedia.setType(Constants.TYPE_IMAGE);
            } else {
                selectMedia.setPath(list.get(i).getPath());
                selectMedia.setType(Constants.TYPE_VIDEO);
            }
            selectList.add(selectMedia);
        }

        Intent intent = new Intent(this, MediaActivity.class);
        // The list is passed through the Serializable putExtra overload, so SelectMedia must be
        // serializable for the intent to be sent.
        intent.putExtra("mediaList", selectList);
        intent.putExtra("mediaPosition", pos);
        startActivity(intent);
    }

    /**
     * Any exception, including one thrown when mProductDetail is still null, is caught and only
     * printed.
     */
    public void onChatClick() {
        try {
            // A null or empty seller id shows the chat_disable message instead of opening chat.
            if (mProductDetail.getUserId() != null && !mProductDetail.getUserId().isEmpty()) {
                Intent chatIntent = new Intent(ProductDetailsActivity.this, ChatActivity.class);
                chatIntent.putExtra("userName", mProductDetail.getUserName());
                chatIntent.putExtra("userImage", mGlobalValues.getProfileImagePath() + mProductDetail.getUserImg());
                chatIntent.putExtra("fromId", mUser.getUserid());
                chatIntent.putExtra("toId", mProductDetail.getUserId());
                startActivity(chatIntent);
            } else {
                cf.showToast(getString(R.string.chat_disable));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
     * phone number does nothing.
     */
    public void onCallClick() {
        if (mProductDetail != null) {
            if (!mProductDetail.getUserPhone().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mProductDetail.getUserPhone()));
                startActivity(intent);
            }
        }
    }

    /**
     * The dialog is shown before its window content is replaced, because AlertDialog installs its
     * own layout when first shown. Clearing the two focus flags lets the EditText bring up the
     * soft keyboard.
     */
    void showReportAbuseDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_report_abuse, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
        window.setContentView(view);

        final EditText etReport = window.findViewById(R.id.etReportAbuse);
        final TextView tvOk = window.findViewById(R.id.tvSubmit);

        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is dimmed to half opacity while the trimmed text is empty and restored
                // once it has content.
                String text = etReport.getText().toString().trim();
                if (text.isEmpty()) {
                    tvOk.setAlpha(0.5f);
                } else {
                    tvOk.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Whitespace-only input does nothing. Otherwise the trimmed text is sent, the keyboard
        // hidden and the dialog closed before the server answers.
        tvOk.setOnClickListener(view1 -> {
            String text = etReport.getText().toString().trim();
            if (!text.isEmpty()) {
                sendReportAbuse(text);
                cf.hideKeyboard(etReport);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Uses the id of the loaded product, so this runs only after a successful fetch. Only status
     * "200" marks it reported and hides the button; other answers leave the button so the user can
     * try again.
     */
    private void sendReportAbuse(String reason) {
        cf.showProgressDialog("");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiService.sendProductReportAbuse(mUser.getUserid(),
                mUser.getToken(),
                mProductDetail.getProId(),
                reason);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            mProductDetail.setReportAbuse(1);
                            mBinding.toolbar.ibRight.setVisibility(View.GONE);
                            cf.showToast(response.body().getMessages());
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }
}
