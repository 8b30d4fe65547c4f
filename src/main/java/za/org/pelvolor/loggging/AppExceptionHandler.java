package za.org.pelvolor.loggging;

import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;

import za.org.pelvolor.activities.SplashActivity;

/**
 * Application Exception handler class which implements the "UncaughtExceptionHandler" of Java and whenever there is an uncaught exception occurs
 * in our app it logs this error and restarts the app through the splash activity.
 */
public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Context mContext;

    public AppExceptionHandler(Context context) {
        this.mContext=context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        // The crash is recorded before the restart, because the process is killed a few lines
        // below.
        Crashlytics.logException(ex);

        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("crash",true);

        // NEW_TASK is needed because mContext may not be an activity, and CLEAR_TASK drops the
        // crashed back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intent);

        // Ends the broken process; System.exit runs only if the kill returns.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);

    }

}
