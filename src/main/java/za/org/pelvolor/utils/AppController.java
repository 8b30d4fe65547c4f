/*
 * Application subclass set up when the process starts. onCreate installs a process-wide
 * uncaught-exception handler, sets automatic night mode and installs the iOS emoji set.
 * startReceiver is only run when some caller invokes it; it registers a connectivity listener that
 * opens NoInternetActivity whenever CommonFunction reports no internet.
 */
package za.org.pelvolor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import za.org.pelvolor.activities.NoInternetActivity;
import za.org.pelvolor.loggging.AppExceptionHandler;

public class AppController extends MultiDexApplication {
    NetworkChangeReceiver mNetworkChangeReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so crashes on any thread after this point go to
        // AppExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this));
        setupEmoji();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Each call builds and registers a new receiver and replaces the reference in
     * mNetworkChangeReceiver. The Context argument itself is not used.
     */
    public void startReceiver(final Context c) {
        IntentFilter receiverFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkChangeReceiver = new NetworkChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Connectivity is checked again through CommonFunction on each broadcast; the
                // intent's extras are not read.
                boolean isNetworkAvailable = new CommonFunction(context).isInternetOn();

                if (!isNetworkAvailable) {
                    Intent webIntent = new Intent(context, NoInternetActivity.class);
                    // A broadcast receiver's context is not an Activity, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
                    webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(webIntent);
                }
            }
        };

        registerReceiver(mNetworkChangeReceiver, receiverFilter);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void setupEmoji() {
        // MODE_NIGHT_AUTO switches between the day and night themes based on the time of day.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO);
        // EmojiManager must be installed before any emoji views are inflated, which is why this
        // runs in onCreate.
        EmojiManager.install(new IosEmojiProvider());
    }


}
