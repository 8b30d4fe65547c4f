/*
 * Loads the available packages and shows them as side-peeking pages in a ViewPager. Tapping a page
 * opens SelectCategoryActivity with that package's id and price under request code 112. When that
 * activity returns RESULT_OK, this screen returns RESULT_OK to its own caller and closes, so
 * success propagates back. mPackageList is filled by loadPackages and then read by the page click
 * listener, so preparePackages must run only after a successful load.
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
import za.org.pelvolor.adapters.BannerPagerAdapter;
import za.org.pelvolor.databinding.ActivityPriceListBinding;
import za.org.pelvolor.models.PackageResponse;
import za.org.pelvolor.models.Packages;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.Constants;

/**
 * Posting packages, shown once the free products are used up. The chosen package goes on to the
 * add-product flow, and its completion closes this screen with RESULT_OK.
 */
public class PriceListActivity extends BaseActivity {

    private ActivityPriceListBinding mBinding;
    private ArrayList<Packages> mPackageList;
    private BannerPagerAdapter mBannerPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_list);
        mBinding.toolbar.tvTitle.setText("Select Package");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadPackages();
    }

    private void loadPackages() {
        // When this check fails, no request is made and the pager is left without an adapter.
        if (cf.isInternetOnWithToast()) {
            cf.showProgressDialog("");
            ApiClient.getClient().create(ApiInterface.class).getPackages(mUser.getUserid(), mUser.getToken())
                    .enqueue(new Callback<PackageResponse>() {
                        @Override
                        public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
                            cf.hideProgressDialog();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    // The server's status string, not the HTTP code alone, decides
                                    // whether the list is shown.
                                    if (response.body().getStatus().equals("200")) {
                                        // Replaces any earlier list; the click listener below
                                        // indexes this same list.
                                        mPackageList = response.body().getPackages();
                                        preparePackages();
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
                        public void onFailure(Call<PackageResponse> call, Throwable t) {
                            cf.hideProgressDialog();
                            cf.showNetworkError(t);
                        }
                    });
        }
    }

    private void preparePackages() {
        mBannerPagerAdapter = new BannerPagerAdapter(this, mPackageList);
        mBinding.vpPackages.setAdapter(mBannerPagerAdapter);
        // Turning off clipping while adding 120 px of side padding lets the neighbouring pages
        // show at both edges, with 16 px between pages.
        mBinding.vpPackages.setClipToPadding(false);
        mBinding.vpPackages.setPadding(120, 0, 120, 0);
        mBinding.vpPackages.setPageMargin(16);
        mBannerPagerAdapter.setOnClickListener(new BannerPagerAdapter.OnClickListener() {
            @Override
            public void onLayoutClick(int position) {
                Intent intent = new Intent(PriceListActivity.this, SelectCategoryActivity.class);
                // The position comes from the adapter built over mPackageList, so it indexes the
                // same list.
                intent.putExtra(Constants.PACKAGE_ID, mPackageList.get(position).getPackId());
                intent.putExtra(Constants.PACKAGE_PRICE, mPackageList.get(position).getPackPrice());
                intent.putExtra("fromEdit", 0);
                // The request code 112 must match the check in onActivityResult, or completion
                // would not close this screen.
                startActivityForResult(intent, 112);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or a result for any other request, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 112) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
