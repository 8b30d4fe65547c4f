/*
 * Shows the outcome of a payment handed over by PaymentActivity and returns it to that screen. The
 * "paymentStatus" extra picks success or failure content. A failure also reports the cancelled
 * payment to the server at once, choosing the ad or the product endpoint by isConvertAds. Back is
 * disabled, so the action button is the only way out; it finishes with RESULT_OK and adds a retry
 * marker after a failure.
 */
package za.org.pelvolor.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityPaymentStatusBinding;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class PaymentStatusActivity extends BaseActivity {
    ActivityPaymentStatusBinding mBinding;
    /**
     * Holds "success", "cancel" or, when the extra is absent, its initial value; any other value
     * leaves the layout's own text and makes the button do nothing.
     */
    private String isPaymentStatus = "";
    private String productId = "";
    private boolean isConvertAds = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_status);
        mBinding.setData(this);

        Intent paramIntent = getIntent();
        if (paramIntent != null) {
            if (paramIntent.hasExtra("isConvertAds"))
                isConvertAds = paramIntent.getBooleanExtra("isConvertAds", false);
            if (paramIntent.hasExtra("paymentStatus"))
                isPaymentStatus = paramIntent.getStringExtra("paymentStatus");
            if (paramIntent.hasExtra("productId"))
                productId = paramIntent.getStringExtra("productId");
        } else {
            cf.showToast("Invaild Request");
        }

        if (isPaymentStatus.equals("success")) {
            mBinding.tvTitle.setText("Payment Success!");
            mBinding.tvMessage.setText("Your transaction has been submitted successfully. We will process your request package/Ad shortly.");
            mBinding.tvAction.setText("Done");
            // The icon is loaded through Glide, which caches both the source and the transformed
            // image on disk.
            Glide.with(PaymentStatusActivity.this)
                    .load(R.drawable.ic_success)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mBinding.ivStatus);
        } else if (isPaymentStatus.equals("cancel")) {
            mBinding.tvTitle.setText("Payment Failure!");
            mBinding.tvMessage.setText("Your transaction could not be completed successfully. Please try after some time.");
            mBinding.tvAction.setText("Try Again");
            Glide.with(PaymentStatusActivity.this)
                    .load(R.drawable.ic_failure)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mBinding.ivStatus);
            // Only the failure branch calls the server; no request is sent for a success.
            updatePaymentStatus();
        }
    }

    /**
     * Left empty, so the system back button does nothing and the result can only be returned
     * through onBtnClick.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Finishes with RESULT_OK in both cases; after a failure it adds "paymentRetry" = "retry",
     * which PaymentActivity forwards to its own caller.
     */
    public void onBtnClick() {
        if (isPaymentStatus.equals("success")) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (isPaymentStatus.equals("cancel")) {
            Intent intent = new Intent();
            intent.putExtra("paymentRetry", "retry");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void updatePaymentStatus() {
        // Needs a connection and a non-empty product id; otherwise no request is sent and only a
        // message is shown.
        if (cf.isInternetOn() && !productId.isEmpty()) {
            cf.showProgressDialog("");
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            (isConvertAds ? apiInterface.cancelAdsPayment(mUser.getUserid(), mUser.getToken(), productId) :
                    apiInterface.cancelPayment(mUser.getUserid(), mUser.getToken(), productId))
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            cf.hideProgressDialog();
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    // A 200 and any other status are handled alike: the server's
                                    // message is shown and the screen stays open.
                                    if (response.body().getStatus().equals("200")) {
                                        cf.showToast(response.body().getMessages());
                                    } else {
                                        cf.showToast(response.body().getMessages());
                                    }
                                } else {
                                    cf.showNetworkError(response.errorBody());
                                }
                            } catch (Exception ex) {
                                cf.showNetworkError(ex);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            cf.hideProgressDialog();
                            cf.showNetworkError(t);
                        }
                    });
        } else {
            cf.showToast("Product ID Invalid");
        }
    }
}
