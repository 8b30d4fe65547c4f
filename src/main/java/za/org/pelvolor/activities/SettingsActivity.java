/*
 * Shows four notification switches set from the stored user's settings and sends each toggle to
 * the server. updateStatus posts the new 0 or 1 value. On a "200" status, updateUserStatus writes
 * the value into the user's settings and saves the user; on any other outcome, revertSwitch flips
 * the switch back. The mReverting flag makes the change callbacks that revertSwitch itself
 * triggers return without sending a new request.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivitySettingsBinding;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;

public class SettingsActivity extends BaseActivity {
    ActivitySettingsBinding mBinding;
    /**
     * True only while revertSwitch is resetting a switch, so the change callback this causes does
     * not start another request.
     */
    private boolean mReverting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        mBinding.setData(this);
        init();
    }

    private void init() {
        mBinding.toolbar.tvTitle.setText(R.string.settings);
        mBinding.toolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only the exact string "1" counts as on; push and poll are compared directly, while
        // comment and like are first checked for null and show as off when missing.
        mBinding.switchPushNotify.setChecked(mUser.getSettings().getPushNotification().equals("1"));
        mBinding.switchPollNotify.setChecked(mUser.getSettings().getPollNotification().equals("1"));
        mBinding.switchCmtNotify.setChecked(mUser.getSettings().getCmtNotification() != null && mUser.getSettings().getCmtNotification().equals("1"));
        mBinding.switchLikeNotify.setChecked(mUser.getSettings().getLikeNotification() != null && mUser.getSettings().getLikeNotification().equals("1"));

        // Listeners are attached after the setChecked calls above, so setting the starting state
        // sends no requests.
        mBinding.switchPushNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateStatus("push", isChecked ? 1 : 0);
            }
        });

        mBinding.switchPollNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateStatus("poll", isChecked ? 1 : 0);
            }
        });

        mBinding.switchCmtNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateStatus("comment", isChecked ? 1 : 0);
            }
        });

        mBinding.switchLikeNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateStatus("like", isChecked ? 1 : 0);
            }
        });
    }

    private void updateStatus(final String type, final int value) {
        // Ignores the callback fired by revertSwitch's own setChecked.
        if (mReverting) return;
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiInterface.notificationStatusChange(mUser.getUserid(), mUser.getToken(), type, value);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                cf.hideProgressDialog();
                try {
                    // Success needs an HTTP success with a body and also a body status of "200";
                    // every other path, including an exception while reading the body, hides the
                    // dialog, reverts the switch and reports the error.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equals("200")) {
                            updateUserStatus(type, String.valueOf(value));
                        } else {
                            revertSwitch(type, value);
                            cf.showToast(response.body().getMessages());
                        }
                    } else {
                        revertSwitch(type, value);
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception ex) {
                    revertSwitch(type, value);
                    cf.showNetworkError(ex);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                cf.hideProgressDialog();
                revertSwitch(type, value);
                cf.showNetworkError(t);
            }
        });
    }

    public void onChangePwdClick() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    public void onPrivacyClick() {
        Intent intent = new Intent(this, PrivacyActivity.class);
        startActivity(intent);
    }

    /**
     * Values are stored as the strings "1" or "0", the same form init compares against; an unknown
     * type changes nothing but still saves the user.
     */
    private void updateUserStatus(String type, String status) {
        switch (type) {
            case "push":
                mUser.getSettings().setPushNotification(status);
                break;
            case "poll":
                mUser.getSettings().setPollNotification(status);
                break;
            case "comment":
                mUser.getSettings().setCmtNotification(status);
                break;
            case "like":
                mUser.getSettings().setLikeNotification(status);
                break;
        }
        mGlobalValues.storeUser("user_info", mUser);
    }

    /**
     * value is what was requested, so the switch goes back to its opposite; a failed attempt to
     * enable (1) leaves it unchecked. The flag wraps the setChecked calls because they notify the
     * listener straight away.
     */
    private void revertSwitch(String type, int value) {
        mReverting = true;
        switch (type) {
            case "push":
                mBinding.switchPushNotify.setChecked(value == 0);
                break;
            case "poll":
                mBinding.switchPollNotify.setChecked(value == 0);
                break;
            case "comment":
                mBinding.switchCmtNotify.setChecked(value == 0);
                break;
            case "like":
                mBinding.switchLikeNotify.setChecked(value == 0);
                break;
        }
        mReverting = false;
    }
}
