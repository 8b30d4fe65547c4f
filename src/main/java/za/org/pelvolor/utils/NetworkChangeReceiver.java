package za.org.pelvolor.utils;

import android.content.BroadcastReceiver;

/**
 * Connectivity receiver; every user overrides onReceive.
 */
public abstract class NetworkChangeReceiver extends BroadcastReceiver {
}
