/*
 * Keeps the user on a no-connection screen until the network returns. A connectivity broadcast
 * receiver is registered in onResume and unregistered in onPause, so it listens only while the
 * screen is visible. When a broadcast arrives and the connection check passes, the screen closes
 * and, if it was opened with the "isSplash" extra, starts SplashActivity again.
 */
package za.org.pelvolor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import za.org.pelvolor.R;
import za.org.pelvolor.utils.NetworkChangeReceiver;

public class NoInternetActivity extends BaseActivity {

    NetworkChangeReceiver mNetworkChangeReceiver;
    /**
     * Only the presence of the extra matters; its value is ignored.
     */
    boolean isSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        Intent intent = getIntent();
        if (intent != null)
            isSplash = intent.hasExtra("isSplash");
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        mNetworkChangeReceiver = new NetworkChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (cf.isInternetOn()) {

                    NoInternetActivity.this.finish();

                    if (isSplash) {
                        Intent intent1 = new Intent(NoInternetActivity.this, SplashActivity.class);
                        startActivity(intent1);
                    }
                }
            }
        };

        registerReceiver(mNetworkChangeReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each resume creates and registers a new receiver, so this pause must unregister it to
        // keep the two calls paired.
        unregisterReceiver(mNetworkChangeReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until the connection returns
    }
}
