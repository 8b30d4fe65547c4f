/*
 * Signs the user in with email and password. onCreate sets up a suggestion for a remembered email
 * and loads the cached push token. onSignInClick fetches the token if it is missing, checks the
 * fields and calls loginToServer. On a "200" status, loginToServer saves the returned user and its
 * id and token to two preference stores, then opens the main screen as a new task. Failures show
 * the server message or a network error and leave the screen open.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.databinding.ActivitySignInBinding;
import za.org.pelvolor.models.Login;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.GlobalValues;

public class SignInActivity extends BaseActivity {
    private static final String TAG = "zSignIn";

    ActivitySignInBinding mBinding;

    private String strLoginMsg = "";
    String fireBaseToken = "";
    /**
     * A second store built from the application context; loginToServer writes the user id and
     * token into it under their own keys, alongside mGlobalValues.
     */
    GlobalValues globalValues;
    String[] emails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        mBinding.setData(this);
        // Created before checkLastLogin and before any login call that writes to it.
        globalValues= new GlobalValues(getApplicationContext());
        checkLastLogin();
        // Token cached by an earlier run; onSignInClick fetches a new one only when this is null
        // or empty.
        fireBaseToken = mGlobalValues.getString("deviceIDFirebase");
    }

    private void autoLogin() {
        mBinding.etUsername.setText("tester@mail.example");
        mBinding.etPassword.setText("YOUR_PASSWORD");
        onSignInClick(mBinding.etUsername);
    }

    public void onSignInClick(View view) {

        try {
            // A failure here only shows an error, and sign-in still goes on with whatever token
            // value remains.
            if (fireBaseToken == null || fireBaseToken.isEmpty()) {
                fireBaseToken = FirebaseInstanceId.getInstance().getToken();
                mGlobalValues.put("deviceIDFirebase", fireBaseToken);
            }
        } catch (Exception ie) {
            ie.printStackTrace();
            cf.showNetworkError(ie);
        }

        String email = mBinding.etUsername.getText().toString().trim();
        String pwd = mBinding.etPassword.getText().toString().trim();

        // Both fields are trimmed, and the email is checked first, so with both empty only the
        // email message shows.
        if(!email.isEmpty() && cf.isValidMail(email)){
            if (!pwd.isEmpty()) {
                loginToServer(email,pwd);
            } else {
                cf.showToast("Enter Password!");
            }
        }else {
            cf.showToast("Enter a valid email address!");
        }
    }

    private void checkLastLogin() {
        // With one remembered address, the suggestion list has a single entry and appears after
        // one typed character (threshold 1); choosing it refills the password field and turns
        // remember me on.
        if (mGlobalValues.has("rMail")) {
            emails = new String[]{mGlobalValues.getString("rMail")};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>
                    (this, android.R.layout.select_dialog_item, emails);

            mBinding.etUsername.setThreshold(1);
            mBinding.etUsername.setAdapter(adapter);
            mBinding.etUsername.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mBinding.etPassword.setText(mGlobalValues.getString("rPwd"));
                    mBinding.swRememberMe.setChecked(true);
                    cf.hideKeyboard(mBinding.etUsername);
                }
            });
        }
    }

    /**
     * Finishes this screen, so going back from sign-up does not return here.
     */
    public void onSignUpClick(View view) {
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    public void onForgotPasswordClick(View view) {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    void loginToServer(String email, String pwd){
        // Returns when offline before the progress dialog is shown, so no dialog is left open.
        if (!cf.isInternetOnWithToast()) {
            return;
        }
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Login> call = apiInterface.login(email, pwd, fireBaseToken, "1");
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only a body status of "200" counts as success; any other status hides
                        // the dialog and shows the server's message.
                        if (response.body().getStatus().equals("200")) {
                            strLoginMsg = response.body().getMessages();
                            if (mBinding.swRememberMe.isChecked()) {
                                mGlobalValues.put("rMail", mBinding.etUsername.getText().toString().trim());
                                mGlobalValues.put("rPwd", mBinding.etPassword.getText().toString().trim());
                            } else {
                                mGlobalValues.remove("rMail");
                                mGlobalValues.remove("rPwd");
                            }
                            mGlobalValues.put("useremail", response.body().getUser().getEmailid());
                            mGlobalValues.put("userConPwd", mBinding.etPassword.getText().toString().trim());
                            mGlobalValues.storeUser("user_info", response.body().getUser());
                            mGlobalValues.put("userpwd", mBinding.etPassword.getText().toString().trim());
                            mGlobalValues.put("userid", response.body().getUser().getUserid());
                            // The user id and token also go to the second store under the keys
                            // "userId" and "authKey".
                            globalValues.put("userId", response.body().getUser().getUserid());
                            globalValues.put("authKey", response.body().getUser().getToken());

                            cf.hideProgressDialog();
                            cf.showToast(strLoginMsg);
                            Intent homeIntent = new Intent(SignInActivity.this, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes this screen and everything
                            // beneath it, so going back from the main screen exits the app instead
                            // of returning to sign-in.
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(homeIntent);
                            finish();
                        } else {
                            cf.hideProgressDialog();
                            cf.showToast(response.body().getMessages());
                        }
                    } else {
                        cf.hideProgressDialog();
                        cf.showNetworkError(response.errorBody());
                    }
                } catch (Exception e) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(e);
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                cf.hideProgressDialog();
                cf.showNetworkError(t);
            }
        });
    }

    private void openHomeScreen() {
        cf.showToast(strLoginMsg);
        Intent homeIntent = new Intent(SignInActivity.this, MainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    private void storeUserDetailsForChat() {
        mUser = mGlobalValues.getUser();
        if (globalValues != null) {
            globalValues.put("userFirstName", mUser.getFirstName());
            globalValues.put("userSurName", mUser.getSurName());
            globalValues.put("userEmail", mUser.getEmailid());
            globalValues.put("userPwd", mBinding.etPassword.getText().toString().trim());
            globalValues.put("userImage", mGlobalValues.getProfileImagePath() + mUser.getProfileimg());
            globalValues.put("userFirebase", mGlobalValues.getString("userFirebase"));
        }
    }

    private void updateImageOnFirebase() {
        Map<String, Object> user = new HashMap<>();
        user.put("email", mUser.getEmailid());
        user.put("firstname", mUser.getFirstName());
        user.put("imageurl", mGlobalValues.getProfileImagePath() + mUser.getProfileimg());
        user.put("lastname", mUser.getSurName());
        user.put("timestamp", new Date().getTime());
        user.put("uid", mGlobalValues.getString("userFirebase"));
        user.put("userid",  mUser.getUserid());

        cf.hideProgressDialog();
        cf.showToast(strLoginMsg);
        Intent homeIntent = new Intent(SignInActivity.this, MainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();

    }

}
