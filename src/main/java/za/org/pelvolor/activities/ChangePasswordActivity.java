/*
 * Lets the signed-in user change their password. onCreate passes this activity to the binding as
 * its data variable; onUpdatePwdClick validates the three fields locally and, only if every check
 * passes, sends them to the server through Retrofit. On a "200" status the activity finishes and
 * the new password is written to the stored "userpwd" and "userConPwd" keys, and to "rPwd" when
 * "rMail" exists. A progress dialog is shown while the request runs and hidden on both response
 * and failure.
 */
package za.org.pelvolor.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivityChangePasswordBinding;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class ChangePasswordActivity extends BaseActivity {

    ActivityChangePasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and returns the generated binding whose toolbar
        // and password fields are used below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        mBinding.setData(this);

        mBinding.toolbar.tvTitle.setText(R.string.change_password);

        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: empty old password, old password
     * differing from the stored "userpwd", empty new password or one rejected by isValidPassword
     * (which also gets the first name), then a mismatched confirmation. Example: old "Abc#12"
     * matching the stored value, new "Xyz#99" accepted by isValidPassword, confirm "Xyz#98" passes
     * the first three and stops on the last.
     */
    public void onUpdatePwdClick() {
        // All three inputs are trimmed, so leading or trailing spaces never reach the comparisons
        // or the server.
        final String oldPassword = mBinding.etOldPwd.getText().toString().trim(), newPassword = mBinding.etNewPwd.getText().toString().trim(), confirmPassword = mBinding.etCnfmPwd.getText().toString().trim();

        if (oldPassword.isEmpty()) {
            cf.showToast("Enter Old Password");
            return;
        } else if (!mGlobalValues.getString("userpwd").equals(oldPassword)) {
            cf.showToast("Incorrect Old Password");
            return;
        } else if (newPassword.isEmpty() || !cf.isValidPassword(newPassword, mUser.getFirstName())) {
            cf.showToastLong("Password must be at least\none uppercase and one lower case character,\none numeric character,\none special character,\n6 to 20 characters long,\nDo not contain blank space\nDo not match to user name");
            return;
        } else if (!newPassword.equals(confirmPassword)) {
            cf.showToast("The confirm password and password must be the same");
            return;
        }
        updatePwdToServer(oldPassword, newPassword, confirmPassword);
    }

    private void updatePwdToServer(final String oldPassword, final String newPassword, String confirmPassword) {

        cf.showProgressDialog("");

        // A new service proxy is created from ApiClient's Retrofit client on each call; the
        // request carries the user id and token with the three passwords.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiService.changePassword(mUser.getUserid(), mUser.getToken(), oldPassword, newPassword, confirmPassword);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();

                try {

                    // A non-2xx HTTP code or an empty body goes to showNetworkError with the raw
                    // error body; a 2xx whose status string is not "200" only shows the server's
                    // message.
                    if (!response.isSuccessful() || response.body() == null) {
                        cf.showNetworkError(response.errorBody());
                        return;
                    }

                    BaseResponse baseResponse = response.body();
                    if (baseResponse.getStatus().equals("200")) {

                        // finish only schedules the activity to close, so the stored-password
                        // updates and the toast below still run.
                        finish();
                        mGlobalValues.put("userpwd", newPassword);
                        mGlobalValues.put("userConPwd", newPassword);
                        // "rPwd" is written only alongside an existing "rMail" entry, so no lone
                        // "rPwd" entry is created.
                        if (mGlobalValues.has("rMail")) {
                            mGlobalValues.put("rPwd", newPassword);
                        }

                        cf.showToast(response.body().getMessages());
                    } else {
                        cf.showToast(response.body().getMessages());
                    }
                } catch (Exception e) {
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport failures also hide the progress dialog first, so it does not stay on
                // screen.
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }
}
