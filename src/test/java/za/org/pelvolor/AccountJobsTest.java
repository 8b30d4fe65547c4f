package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import launcher.Host;
import za.org.pelvolor.activities.NoInternetActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void startWhileOfflineShowsNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host host = new Host();
        host.launch(null);
        assertEquals(NoInternetActivity.class, host.current().getClass());
    }
}
