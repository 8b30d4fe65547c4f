/*
 * Handles any broadcast this receiver gets by passing the delivered context to Util.scheduleJob.
 */
package za.org.pelvolor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckInternetServiceReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Util.scheduleJob(context);
    }
}
