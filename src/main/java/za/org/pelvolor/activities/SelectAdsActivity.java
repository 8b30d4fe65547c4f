/*
 * Lets the user choose where and at what price a product is advertised, then asks the server to
 * convert that product into an advert. On start it reads the product id from the launching intent
 * and fetches one response holding three price lists: home, both and category. The home list is
 * shown first in a view pager. onAdsDisplayType switches which list the pager shows and resets the
 * chosen price, and a page tap records the chosen ad id and price. Submit checks these values and
 * posts the conversion, then either finishes with RESULT_OK or goes through PaymentActivity, whose
 * OK result is passed back up the same way.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.adapters.AdsPagerAdapter;
import za.org.pelvolor.databinding.ActivitySelectAdsBinding;
import za.org.pelvolor.models.Ads;
import za.org.pelvolor.models.AdsList;
import za.org.pelvolor.models.AdsResponse;
import za.org.pelvolor.models.ConvertAdsResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class SelectAdsActivity extends BaseActivity {

    private ActivitySelectAdsBinding mBinding;
    private ArrayList<Ads> mAdsList;
    private AdsPagerAdapter mAdsPagerAdapter;
    /**
     * Full server response holding all three lists; mAdsList points at whichever list the current
     * display type uses, so selection flags set on its items stay in this shared object.
     */
    private AdsList mMainAds;
    /**
     * Index of the tapped pager page, or -1 when no price is chosen; prepareAds uses it to keep
     * the pager on that page after rebuilding the adapter.
     */
    private int selectAdsPos = -1;
    private String packageId = "";
    private String packagePrice = "";
    private String adsId = "";
    private String adsPrice = "";
    /**
     * Server code for where the ad appears; it stays empty until the first load or a tab change
     * sets it, which is what onSubmitAdClick checks.
     */
    private String displayType = "";
    private String productId = "";
    private String paymentURL = "";
    private String successURL = "";
    private String cancelURL = "";
    /**
     * True until the first prepareAds run, so only the initial load forces page 0, highlights the
     * home tab and sets display type "1".
     */
    private boolean isInitLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_ads);
        mBinding.setData(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("productId")) {
                productId = intent.getStringExtra("productId");
            }
        }
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Select Price");
        mBinding.toolbar.ibBack.setImageResource(R.drawable.ic_back);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadAds();
    }

    /**
     * Without a connection no request is sent. Only a body with status "200" is used; a null
     * status throws inside the try and is reported through showNetworkError like other failures.
     */
    private void loadAds() {
        if (cf.isInternetOn()) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            cf.showProgressDialog("");
            Call<AdsResponse> call = apiInterface.getAds(mUser.getUserid(), mUser.getToken());
            call.enqueue(new Callback<AdsResponse>() {
                @Override
                public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                mMainAds = response.body().getAds();
                                // The home list is shown first, matching tab 0, which prepareAds
                                // highlights on the initial load.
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
                public void onFailure(Call<AdsResponse> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        }
    }

    /**
     * Builds a new adapter over mAdsList on each call instead of updating the old one, so this is
     * also the redraw path after a page tap or a tab change. An empty or null list hides the
     * pager.
     */
    private void prepareAds() {
        if (mAdsPagerAdapter != null) {
            mAdsPagerAdapter = null;
        }
        if (mAdsList != null && mAdsList.size() != 0) {
            mBinding.vpAdsList.setVisibility(View.VISIBLE);
            mAdsPagerAdapter = new AdsPagerAdapter(this, mAdsList);
            mBinding.vpAdsList.setAdapter(mAdsPagerAdapter);
            // After a tap on page 2, for example, selectAdsPos is 2 and the new adapter is moved
            // back to page 2 instead of staying on the first page.
            if (selectAdsPos > -1) {
                mBinding.vpAdsList.setCurrentItem(selectAdsPos);
            } else {
                if (isInitLoad) {
                    mBinding.vpAdsList.setCurrentItem(0);
                    changeSelectBackgrounds(0);
                    displayType = "1";
                    isInitLoad = false;
                }
            }
            // Padding of 120 px on each side with clipping turned off leaves room for the
            // neighbouring pages to show at the edges, spaced 16 px apart.
            mBinding.vpAdsList.setClipToPadding(false);
            mBinding.vpAdsList.setPadding(120, 0, 120, 0);
            mBinding.vpAdsList.setPageMargin(16);
            mAdsPagerAdapter.setOnClickListener(new AdsPagerAdapter.OnClickListener() {
                @Override
                public void onLayoutClick(int position) {
                    // The loop clears every other flag, so exactly one item in the current list is
                    // marked selected before the pager is rebuilt.
                    if (position > -1) {
                        adsId = mAdsList.get(position).getAdsId();
                        adsPrice = mAdsList.get(position).getAdsPrice();
                        for (int i = 0; i < mAdsList.size(); i++) {
                            if (i == position) {
                                mAdsList.get(i).setSelect(true);
                            } else {
                                mAdsList.get(i).setSelect(false);
                            }
                        }
                        mAdsPagerAdapter.setList(mAdsList);
                        mAdsPagerAdapter.notifyDataSetChanged();
                        selectAdsPos = position;
                        prepareAds();
                    }
                }
            });
        } else {
            mBinding.vpAdsList.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the chosen price first, so after a display type change a price must be picked again.
     * If ads have not loaded yet, it stops after that reset and the tabs do not change.
     */
    public void onAdsDisplayType(int pos) {
        adsId = "";
        adsPrice = "";
        selectAdsPos = -1;
        isInitLoad = false;
        if (mMainAds == null) {
            return;
        }
        // display type codes sent to the server: "1" home page, "2" category page, "3" both
        switch (pos) {
            // Tab index and server code differ: tab 1 is "both" and sends "3", and tab 2 is the
            // category page and sends "2".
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
        // Clears only the first selected flag in the newly chosen list. A page tap leaves just one
        // flag set, so this returns the list to having no selection.
        for (int i = 0; i < mAdsList.size(); i++) {
            if (mAdsList.get(i).isSelect()) {
                mAdsList.get(i).setSelect(false);
                break;
            }
        }
        prepareAds();
        changeSelectBackgrounds(pos);
    }

    /**
     * Highlights the tab at pos (0 home, 1 both, 2 category) with the inherited active colour and
     * background, and resets the other two tabs.
     */
    private void changeSelectBackgrounds(int pos) {
        mBinding.tvHomePage.setTextColor(pos == 0 ? activeColor : color);
        mBinding.tvHomePage.setBackgroundResource(pos == 0 ? activeBackground : background);

        mBinding.tvBoth.setTextColor(pos == 1 ? activeColor : color);
        mBinding.tvBoth.setBackgroundResource(pos == 1 ? activeBackground : background);

        mBinding.tvCategoryPage.setTextColor(pos == 2 ? activeColor : color);
        mBinding.tvCategoryPage.setBackgroundResource(pos == 2 ? activeBackground : background);
    }

    /**
     * The checks run in order and show one message at a time. A missing product id closes the
     * screen because there is nothing to convert.
     */
    public void onSubmitAdClick() {
        if (productId.isEmpty()) {
            cf.showToast("Invalid Details. Try Again");
            finish();
        } else if (displayType.isEmpty()) {
            cf.showToast("Select Advertisment Display Type");
        } else if (adsId.isEmpty()) {
            cf.showToast("Select Advertisment Type");
        } else if (adsPrice.isEmpty()) {
            cf.showToast("Select Advertisment Price");
        } else {
            convertProductToAds();
        }
    }

    /**
     * Uses the connection check that shows its own message, unlike loadAds. On status "200" the
     * server's product id replaces the one from the intent before the payment step uses it.
     */
    private void convertProductToAds() {
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            ApiClient.getClient().create(ApiInterface.class)
                    .convertAdvertisment(mUser.getUserid(), mUser.getToken(), productId, adsId, adsPrice, displayType)
                    .enqueue(new Callback<ConvertAdsResponse>() {
                        @Override
                        public void onResponse(Call<ConvertAdsResponse> call, Response<ConvertAdsResponse> response) {
                            cf.hideProgressDialog();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    if (response.body().getStatus().equals("200")) {
                                        cf.showToast(response.body().getMessages());
                                        productId = response.body().getProductId();
                                        paymentURL = response.body().getPaymentURL();
                                        successURL = response.body().getSuccessURL();
                                        cancelURL = response.body().getCancelURL();
                                        checkPayment();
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
                        public void onFailure(Call<ConvertAdsResponse> call, Throwable t) {
                            cf.hideProgressDialog();
                            cf.showNetworkError(t);
                        }
                    });
        }
    }

    /**
     * An empty payment URL means no payment is needed, so the screen closes with success at once.
     * Otherwise the payment screen gets the product id and the three URLs, and its result is
     * awaited with request code 115.
     */
    private void checkPayment() {
        if (paymentURL.isEmpty()) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("isConvertAds", true);
            intent.putExtra("productId", productId);
            intent.putExtra("paymentURL", paymentURL);
            intent.putExtra("successURL", successURL);
            intent.putExtra("cancelURL", cancelURL);
            startActivityForResult(intent, 115);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 115 closes this screen with success; any other result
        // leaves the user here to choose again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 115) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
