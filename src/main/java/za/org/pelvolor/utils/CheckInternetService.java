/*
 * Started service that listens for connectivity changes for as long as it lives. onCreate
 * registers the receiver, and each CONNECTIVITY_ACTION broadcast asks CommonFunction whether the
 * internet is on, opening NoInternetActivity in a new task when it is not. The receiver is
 * unregistered in onTaskRemoved or onDestroy.
 */
package za.org.pelvolor.utils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import za.org.pelvolor.activities.NoInternetActivity;

@SuppressLint("NewApi")
public class CheckInternetService extends Service {

    NetworkChangeReceiver mNetworkChangeReceiver;

    public CheckInternetService() {
    }
    @Override
    public void onCreate() {
        super.onCreate();
        startReceiver();
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it only runs when started.
        return null;
    }

    private void startReceiver() {
        IntentFilter receiverFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkChangeReceiver = new NetworkChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isNetworkAvailable = new CommonFunction(context).isInternetOn();

                if (!isNetworkAvailable) {
                    Intent webIntent = new Intent(context, NoInternetActivity.class);
                    // The context here is not an Activity, so the activity must be launched in a
                    // new task.
                    webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(webIntent);
                }
            }
        };

        registerReceiver(mNetworkChangeReceiver, receiverFilter);


    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The field is cleared after unregistering so that the null check in onDestroy skips a
        // second unregisterReceiver call. Android throws IllegalArgumentException for a receiver
        // that is not registered.
        unregisterReceiver(mNetworkChangeReceiver);
        mNetworkChangeReceiver = null;
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
        this.stopSelf();
        super.onDestroy();
    }

}
