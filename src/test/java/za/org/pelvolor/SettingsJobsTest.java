/*
 * Checks the settings screen, where notification switches and a privacy choice must be stored on
 * the server, and the static pages opened from the drawer and from sign-up, whose HTML is loaded
 * into a WebView. Stored values are read back through settingsOnServer, which logs in again as the
 * member.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import launcher.Host;
import za.org.pelvolor.activities.StaticPageActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private static Host openSettings(JSONObject member) throws Exception {
        Host host = Members.signIn(member);
        openFromDrawer(host, "Settings");
        return host;
    }

    /**
     * The drawer list may be longer than the screen, so it is scrolled to the row before the row
     * is tapped by its text.
     */
    private static void openFromDrawer(Host host, String row) {
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.scrollTo("rvMenu", row);
        host.tap(row);
        host.waitForCalls();
    }

    /**
     * The login reply's user object carries a settings object whose values are the strings "1" and
     * "0".
     */
    private static JSONObject settingsOnServer(JSONObject member) throws Exception {
        return Members.call("users/login", null, "username", member.getString("emailid"), "password", Members.PASSWORD)
                .getJSONObject("user").getJSONObject("settings");
    }

    @Test
    public void notificationSwitchesAreKeptOnTheServer() throws Exception {
        JSONObject ann = Members.register("Ann");
        Host host = openSettings(ann);
        for (String id : new String[]{"switchPushNotify", "switchPollNotify", "switchCmtNotify", "switchLikeNotify"}) {
            // All four switches start on for a new member.
            assertTrue(id, ((CompoundButton) host.view(id, 0)).isChecked());
        }
        host.click("switchPollNotify", 0);
        host.waitForCalls();
        host.click("switchCmtNotify", 0);
        host.waitForCalls();
        JSONObject settings = settingsOnServer(ann);
        // The two untouched switches stay "1" and the two clicked ones become "0".
        assertEquals("1", settings.getString("pushNotification"));
        assertEquals("0", settings.getString("pollNotification"));
        assertEquals("0", settings.getString("commentNotification"));
        assertEquals("1", settings.getString("likeNotification"));
    }

    @Test
    public void privacyChoiceIsKeptOnTheServer() throws Exception {
        JSONObject bob = Members.register("Bob");
        Host host = openSettings(bob);
        host.tap("Privacy");
        assertEquals("Anyone", ((TextView) host.view("tvDOBPrivacy", 0)).getText().toString());
        // Taps the date of birth row and chooses "Friends"; the server stores "2" for it while the
        // phone number keeps "1", the "Anyone" default.
        host.tap("Date of Birth");
        host.tap("Friends");
        host.waitForCalls();
        assertEquals("Privacy settings updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Friends", ((TextView) host.view("tvDOBPrivacy", 0)).getText().toString());
        JSONObject settings = settingsOnServer(bob);
        assertEquals("2", settings.getString("dobPrivacy"));
        assertEquals("1", settings.getString("mobilenoPrivacy"));
    }

    private static String page(Host host) {
        assertEquals(StaticPageActivity.class, host.current().getClass());
        // Asserts that the static page screen is open, then returns the HTML last passed to
        // loadDataWithBaseURL, read through Robolectric's WebView shadow.
        return shadowOf((WebView) host.view("webView", 0)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void drawerShowsPrivacyPolicyAndHelp() throws Exception {
        Host host = Members.signIn(Members.register("Cat"));
        // The drawer's "Privacy" row opens the Privacy Policy page, not the privacy settings.
        openFromDrawer(host, "Privacy");
        assertTrue(page(host).contains("<h2>Privacy Policy</h2>"));
        host.back();
        openFromDrawer(host, "Help and Support");
        assertTrue(page(host).contains("<h2>Help and Support</h2>"));
    }

    @Test
    public void signUpShowsTheCodeOfEthics() throws Exception {
        // No member signs in: the app starts on the sign-in screen and goes to sign-up from there.
        Host host = new Host();
        host.launch(null);
        host.waitForCalls();
        host.tap("New here? Sign Up");
        host.tap("Code of ethics");
        host.waitForCalls();
        assertTrue(page(host).contains("<h2>Code of Ethics</h2>"));
    }
}
