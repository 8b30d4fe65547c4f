/*
 * Runs a hosted payment page in a WebView and turns its redirects into a result for the caller.
 * The caller passes in, as intent extras, the product id, the payment URL, the success and cancel
 * URLs, and whether this is an ad conversion. When the page navigates to a URL containing the
 * success or cancel address, PaymentStatusActivity is started for result, and its answer is passed
 * back by finishing with RESULT_OK. Pressing back asks for confirmation and, on yes, reports the
 * cancelled transaction to one of two endpoints chosen by isConvertAds.
 */
package za.org.pelvolor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityPaymentBinding;
import za.org.pelvolor.fragments.CustomDialog;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class PaymentActivity extends BaseActivity {
    ActivityPaymentBinding mBinding;
    /**
     * The defaults stay in place when an extra is absent; an empty paymentURL skips loading the
     * WebView.
     */
    private String productId = "";
    private String paymentURL = "";
    private String successURL = "";
    private String cancelURL = "";
    private boolean isConvertAds = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        mBinding.setData(this);

        Intent paramIntent = getIntent();
        if (paramIntent != null) {
            if (paramIntent.hasExtra("isConvertAds"))
                isConvertAds = paramIntent.getBooleanExtra("isConvertAds", false);
            if (paramIntent.hasExtra("productId"))
                productId = paramIntent.getStringExtra("productId");
            if (paramIntent.hasExtra("paymentURL"))
                paymentURL = paramIntent.getStringExtra("paymentURL");
            if (paramIntent.hasExtra("successURL"))
                successURL = paramIntent.getStringExtra("successURL");
            if (paramIntent.hasExtra("cancelURL"))
                cancelURL = paramIntent.getStringExtra("cancelURL");
        }

        if (!paymentURL.isEmpty()) {
            initWebView();
        } else {
            cf.showToast("URL is Invalid");
        }
        // The toolbar is set up whether or not the page loads, so its back button is wired even
        // after an invalid URL.
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText("Payment");
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initWebView() {
        mBinding.webView.setWebChromeClient(new MyWebChromeClient(PaymentActivity.this));
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mBinding.progressBar.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
            }

            // Every navigation is handled here, and returning true tells the WebView not to load
            // it itself. The success address is checked before the cancel one, so a URL containing
            // both counts as success; any other URL is loaded into the same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                if (url.contains(successURL)) {
                    checkPaymentStatus(true);
                } else if (url.contains(cancelURL)) {
                    checkPaymentStatus(false);
                } else {
                    mBinding.webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.progressBar.setVisibility(View.GONE);
                invalidateOptionsMenu();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                mBinding.progressBar.setVisibility(View.GONE);
                invalidateOptionsMenu();
            }
        });

        // Cache and history are cleared before the first load so pages from an earlier session are
        // not reused; JavaScript is turned on for the payment page.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearHistory();
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setHorizontalScrollBarEnabled(false);
        mBinding.webView.loadUrl(paymentURL);
    }

    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context context) {
            this.context = context;
        }
    }

    /**
     * Hands the outcome to the status screen as "success" or "cancel", together with the product
     * id and ad flag; request code 116 is matched in onActivityResult.
     */
    private void checkPaymentStatus(boolean isPaymentSuccess) {
        Intent intent = new Intent(PaymentActivity.this, PaymentStatusActivity.class);
        intent.putExtra("isConvertAds", isConvertAds);
        intent.putExtra("paymentStatus", isPaymentSuccess ? "success" : "cancel");
        intent.putExtra("productId", productId);
        startActivityForResult(intent, 116);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 116 closes this screen. A "paymentRetry" extra, which the
        // status screen sets after a cancelled payment, is forwarded in this activity's own
        // result; otherwise an empty OK result is returned.
        if (resultCode == Activity.RESULT_OK && requestCode == 116) {
            if (data.hasExtra("paymentRetry")) {
                Intent intent = new Intent();
                intent.putExtra("paymentRetry", "retry");
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the cancel confirmation.
        showCancelConfirmDialog();
    }

    private void showCancelConfirmDialog() {
        final CustomDialog dialog = new CustomDialog();
        dialog.sTitle = "Cancel Transaction";
        dialog.sContent = "Are you sure you want cancel the payment";
        dialog.sYes = "YES";
        dialog.sNo = "NO";
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onYesClick() {
                // Yes sends the cancellation first; the payment screen closes only if that request
                // returns 200.
                updateCancelStatus();
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Chooses the ad or the product cancel endpoint by isConvertAds. A 200 reply finishes with
     * RESULT_OK, while any other reply or a failure shows a message and keeps the payment page
     * open.
     */
    private void updateCancelStatus() {
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        (isConvertAds ? apiInterface.cancelAdsProductTransaction(mUser.getUserid(), mUser.getToken(), productId) :
                apiInterface.cancelProductTransaction(mUser.getUserid(), mUser.getToken(), productId))
                .enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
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
    }
}
