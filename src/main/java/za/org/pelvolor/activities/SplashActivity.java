/*
 * Shows a fullscreen splash screen and decides which screen the app opens on. With a connection, a
 * launch carrying a notifyType extra goes straight to MainActivity with the notification details
 * forwarded. Any other launch fetches shared lookup data in loadCommonDetails, caches it through
 * mGlobalValues, then calls proceedFlow, which either checks the saved session with the server in
 * autoCheckToServer or opens SignInActivity. Without a connection, NoInternetActivity opens with
 * isSplash set. Each path that starts another activity also calls finish, so Back does not return
 * to the splash.
 */
package za.org.pelvolor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.org.pelvolor.R;
import za.org.pelvolor.models.CommonItem;
import za.org.pelvolor.models.News;
import za.org.pelvolor.services.ApiClient;
import za.org.pelvolor.services.ApiInterface;
import za.org.pelvolor.utils.CheckInternetService;

public class SplashActivity extends BaseActivity{
    private static int SPLASH_TIME_OUT = 1000; //Set time out to view splash screen for 1 second
    String refreshedToken = "";
    private static final String TAG="zSplash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Started on every launch before any branch, so the service runs whichever screen opens
        // next.
        startService(new Intent(this, CheckInternetService.class));

        // Connectivity decides the whole route: when offline, no extras are read and no network
        // call is made.
        if(cf.isInternetOn()) {
            // Any extras at all take this branch. Each key is read only if present, so a missing
            // key keeps its empty-string default.
            if(getIntent().getExtras()!= null){

                Log.d("TAGZ", getIntent().getExtras().keySet().toString());
                Log.d("suresh","sdasda");
                String notificationType="";
                String fromId="";
                String toId="";
                String userImage="";
                String userName="";
                String notifyId="";

                if(getIntent().getExtras().containsKey("notifyType")) {
                    notificationType = getIntent().getExtras().getString("notifyType");
                }
                if(getIntent().getExtras().containsKey("fromID")){
                    fromId= getIntent().getExtras().getString("fromID");
                }
                if(getIntent().getExtras().containsKey("toID")){
                    toId= getIntent().getExtras().getString("toID");
                }
                if(getIntent().getExtras().containsKey("toUserImg")){
                    userImage= getIntent().getExtras().getString("toUserImg");
                }
                if(getIntent().getExtras().containsKey("toUser")){
                    userName= getIntent().getExtras().getString("toUser");
                }
                if(getIntent().getExtras().containsKey("notifyId")){
                    notifyId= getIntent().getExtras().getString("notifyId");
                }

                Log.d("notificationTest",notificationType+fromId);
                // A chat notification forwards all six values. The image name is prefixed with the
                // stored profile image path, so MainActivity receives a full path rather than a
                // bare file name.
                if(notificationType.equals("chat")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("notifyType",notificationType);
                    intent.putExtra("notifyId",notifyId);
                    intent.putExtra("fromID",fromId);
                    intent.putExtra("toID",toId);
                    intent.putExtra("toUserImg",mGlobalValues.getProfileImagePath()+userImage);
                    intent.putExtra("toUser",userName);
                    startActivity(intent);
                    finish();
                }else if(notificationType.equals("")){
                    loadCommonDetails();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("notifyType",notificationType);
                    intent.putExtra("notifyId",notifyId);
                    startActivity(intent);
                    finish();
                }
            }
             else {
                  loadCommonDetails();
             }
        }
        else {
            Intent splash = new Intent(SplashActivity.this, NoInternetActivity.class);
            // isSplash is passed as the string "true", not a boolean, so the receiver has to read
            // it as a string.
            splash.putExtra("isSplash", "true");
            splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(splash);
            finish();
        }
    }


    /**
     * Runs proceedFlow after SPLASH_TIME_OUT milliseconds. new Handler() binds to the calling
     * thread's looper, so this must be called from the UI thread for the navigation inside
     * proceedFlow to run there.
     */
    void splashTimer(){
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                proceedFlow();
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Shows the progress dialog and fetches shared lookup data. Only a 200 status stores it, yet
     * every outcome ends in proceedFlow: a non-200 status, an HTTP error, an exception while
     * reading the body, or a network failure. Startup therefore never stops on this call.
     */
    void loadCommonDetails(){
        cf.showProgressDialog("");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CommonItem> loadApi = apiInterface.getCommonDetails();
        loadApi.enqueue(new Callback<CommonItem>() {
            @Override
            public void onResponse(Call<CommonItem> call, Response<CommonItem> response) {

                try {
                    // On the success path the dialog is left open, because proceedFlow or
                    // autoCheckToServer hides it later.
                    if (response.isSuccessful() && response.body() != null) {
                        // Status is compared as the string "200". A null status or messages value
                        // throws here, and the catch below still calls proceedFlow.
                        if (response.body().getStatus().equals("200")) {
                            Log.d(TAG, response.body().getMessages());
                            storeLocalData(response);
                            proceedFlow();
                        } else {
                            cf.showToast(response.body().getMessages());
                            proceedFlow();
                        }
                    } else {
                        cf.showNetworkError(response.errorBody());
                        proceedFlow();
                    }
                } catch (Exception e) {
                    cf.showNetworkError(e);
                    proceedFlow();
                }
            }

            @Override
            public void onFailure(Call<CommonItem> call, Throwable t) {
                // Only the failure callback hides the dialog before proceedFlow; hiding it again
                // later is harmless.
                cf.hideProgressDialog();
                cf.showNetworkError(t);
                proceedFlow();
            }


        });

    }

    /**
     * A stored user_info entry leads to a server-side session check. Without it the dialog is
     * closed and SignInActivity opens.
     */
    void proceedFlow(){
        if(mGlobalValues.has("user_info")){
            autoCheckToServer();
        } else {
            cf.hideProgressDialog();
            startActivity(new Intent(SplashActivity.this,SignInActivity.class));
            finish();
        }
    }

    /**
     * Called only after the body and status checks, so response.body() is non-null here. It stores
     * seven lookup lists with storeList and eleven image base paths with put. Readers must use
     * these exact key strings.
     */
    void storeLocalData(Response<CommonItem> response){
        mGlobalValues.storeList("countries",response.body().getCountry());
        mGlobalValues.storeList("mother_tongues",response.body().getMothertongue());
        mGlobalValues.storeList("religions",response.body().getReligion());
        mGlobalValues.storeList("job_title",response.body().getJobTitle());
        mGlobalValues.storeList("privacy",response.body().getPrivacy());
        mGlobalValues.storeList("groupPrivacy",response.body().getGroupPrivacy());
        mGlobalValues.storeList("gender",response.body().getGender());
        mGlobalValues.put("profile_path",response.body().getProfileImgurl());
        mGlobalValues.put("news_path",response.body().getNewsfeedUrl());
        mGlobalValues.put("group_path",response.body().getGroupimgUrl());
        mGlobalValues.put("event_path",response.body().getEventimgUrl());
        mGlobalValues.put("category_path",response.body().getCategoryimgUrl());
        mGlobalValues.put("prodcuts_path",response.body().getProductimgUrl());
        mGlobalValues.put("prodcuts_thumb_path",response.body().getProductThumbImgUrl());
        mGlobalValues.put("news_thumb_path",response.body().getNewsfeedthumbUrl());
        mGlobalValues.put("profile_thumb_path",response.body().getProfileImgthumburl());
        mGlobalValues.put("group_thumb_path",response.body().getGroupthumbimgUrl());
        mGlobalValues.put("event_thumb_path",response.body().getEventimgthumbUrl());
    }


    /**
     * Checks the session by requesting page 1 of the news feed with the stored user id and token.
     * A 200 status opens MainActivity. Any other status or error only shows a message, and the
     * splash stays open with its dialog hidden.
     */
    private void autoCheckToServer() {
        if (cf.isInternetOn()) {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<News> loadApi = apiInterface.getNewsFeed(mUser.getUserid(),mUser.getToken(),1);
            loadApi.enqueue(new Callback<News>() {
                @Override
                public void onResponse(Call<News> call, Response<News> response) {
                    // Hidden first, so every response branch, including the exception path, clears
                    // the dialog.
                    cf.hideProgressDialog();
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus().equals("200")) {
                                Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                                startActivity(intent);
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
                public void onFailure(Call<News> call, Throwable t) {
                    cf.hideProgressDialog();
                    cf.showNetworkError(t);
                }
            });
        } else {
            cf.hideProgressDialog();
            Intent splash = new Intent(SplashActivity.this, NoInternetActivity.class);
            splash.putExtra("isSplash", "true");
            splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(splash);
            finish();
        }
    }


}
