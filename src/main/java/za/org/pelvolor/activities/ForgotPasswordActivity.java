/*
 * Collects an email address, checks it with cf.isValidMail and posts it through Retrofit's
 * forgotPassword call. A status of "200" shows the server's message as a long toast and closes the
 * screen. Any other status, an HTTP error or a failure shows a message and leaves the screen open
 * so the user can retry.
 */
package za.org.pelvolor.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityForgotPasswordBinding;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class ForgotPasswordActivity extends BaseActivity {

    ActivityForgotPasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        mBinding.setData(this);
    }

    /**
     * @param v button click view
     */
    public void onSendRestClick(View v) {
        String emailAddress = mBinding.etMail.getText().toString().trim();

        // An empty or malformed address only shows a toast; no request is sent.
        if (emailAddress.isEmpty() || !cf.isValidMail(emailAddress)) {
            cf.showToast("Enter a valid email address!");
        } else {
            forgotPasswordToServer(emailAddress);
        }
    }

    /**
     * @param v button click view
     */
    public void onBackClick(View v){
        onBackPressed();
    }

    /**
     * web service call (forgot password)
     * Used to send reset password email request
     *
     * @param emailAddress email address
     */
    void forgotPasswordToServer(String emailAddress) {
        // The dialog is shown before enqueueing and hidden first in both callbacks, so it is
        // dismissed on success, error and failure alike.
        cf.showProgressDialog("");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiInterface.forgotPassword(emailAddress);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call,
                                   @NonNull Response<BaseResponse> response) {
                cf.hideProgressDialog();
                // Reading the body can throw, for example if getStatus returns null; any exception
                // is reported through cf.showNetworkError.
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            cf.showToastLong(response.body().getMessages());
                            // The screen closes only after a "200" status, once the message toast
                            // has been queued.
                            finish();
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
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }
}
