/*
 * Robolectric tests that drive the account screens through a Host, which launches the app, types
 * into views found by id name, clicks, taps visible text and waits for server calls. Members
 * registers fresh accounts and calls the server directly, so the tests check both the toasts and
 * screens shown and what the server stored. A second Host launched after sign-in checks that the
 * session survives a restart, and after sign-out that it does not.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import launcher.Host;
import za.org.pelvolor.activities.ChangePasswordActivity;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.activities.NoInternetActivity;
import za.org.pelvolor.activities.SettingsActivity;
import za.org.pelvolor.activities.SignInActivity;
import za.org.pelvolor.models.User;
import za.org.pelvolor.utils.GlobalValues;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void startWhileOfflineShowsNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before launch makes the first screen see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Host host = new Host();
        host.launch(null);
        // There is no waitForCalls here, so the offline screen must be chosen without any server
        // round trip.
        assertEquals(NoInternetActivity.class, host.current().getClass());
    }

    @Test
    public void startSignsInThenResumesTheSession() throws Exception {
        Host host = new Host();
        host.launch(null);
        // Waiting lets start-up calls finish; with no stored session the app must settle on
        // SignInActivity.
        host.waitForCalls();
        assertEquals(SignInActivity.class, host.current().getClass());

        // Members.signIn returns its own Host. The success toast and the first tab being selected
        // confirm it reached the main screen.
        Host signedIn = Members.signIn(Members.register("Ann"));
        assertEquals("Login successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TabLayout) signedIn.view("tabHome", 0)).getSelectedTabPosition());
        assertTrue(signedIn.texts().contains("New Product"));
        signedIn.click("homeMenuNav", 0);
        signedIn.waitForCalls();
        assertTrue(((DrawerLayout) signedIn.view("drawer", 0)).isDrawerOpen(Gravity.START));

        // A new Host is a fresh launch that finds Ann's stored session, so it must skip sign-in;
        // describe() supplies the failure message.
        Host again = new Host();
        again.launch(null);
        again.waitForCalls();
        assertEquals(again.describe(), MainActivity.class, again.current().getClass());
    }

    @Test
    public void signInRefusesBadInput() throws Exception {
        JSONObject bob = Members.register("Bob");
        Host host = new Host();
        host.launch(null);
        host.waitForCalls();
        // Email format and an empty password are rejected locally before any request. Only the
        // wrong-password attempt reaches the server, which is why only it waits.
        host.type("etUsername", "bob@mail");
        host.type("etPassword", Members.PASSWORD);
        host.click("btnSignin", 0);
        assertEquals("Enter a valid email address!", ShadowToast.getTextOfLatestToast());
        host.type("etUsername", bob.getString("emailid"));
        host.type("etPassword", "");
        host.click("btnSignin", 0);
        assertEquals("Enter Password!", ShadowToast.getTextOfLatestToast());
        host.type("etPassword", "Wrong#99");
        host.click("btnSignin", 0);
        host.waitForCalls();
        assertEquals("Invalid Email ID or Password", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class, host.current().getClass());
    }

    /** Fills the sign-up form in the order the code checks it; each missing field is named first. */
    @Test
    public void signUpChecksEachFieldThenSignsIn() throws Exception {
        Host host = new Host();
        host.launch(null);
        host.waitForCalls();
        host.tap("New here? Sign Up");
        // Each press of Sign Up exposes the next failing rule, so the order of these steps mirrors
        // the validation order; reordering checks in the activity breaks this sequence.
        host.type("customerName", "Zoe1");
        signUpSays(host, "First name must be Only Alphapets between 1 to 32 characters!");
        host.type("customerName", "Zoe");
        signUpSays(host, "Sur name must be Only Alphapets between 1 to 32 characters!");
        host.type("etSurname", "Tester");
        signUpSays(host, "Please select a Gender!");
        pick(host, "spnGender", "Female");
        // 31-02-1991 has the right format but names no real day, so this checks the calendar, not
        // just the pattern.
        host.type("etDob", "31-02-1991");
        signUpSays(host, "Enter valid Date of Birth!");
        host.type("etDob", "02-03-1991");
        signUpSays(host, "Please select a country!");
        pick(host, "spnCountry", "South Africa");
        // Choosing a country loads its provinces from the server, so the test waits before
        // province choices can be tapped.
        host.waitForCalls();
        signUpSays(host, "Please select a province!");
        pick(host, "spnProvince", "Gauteng");
        signUpSays(host, "Please select a city!");
        // The city message already shows while no suburb is chosen, so both spinners are filled
        // before the next press.
        pick(host, "spnSuburb", "City of Johannesburg");
        pick(host, "spnCity", "Soweto");
        signUpSays(host, "Please enter a valid phone number");
        host.type("etPhone", "0821234567");
        signUpSays(host, "Please select your profession!");
        pick(host, "spnJobTitle", "Education");
        signUpSays(host, "Please enter your Job Title!");
        host.type("etJobTitle", "Teacher");
        host.type("etCompany", "AB");
        signUpSays(host, "The company name/organisation name must be between 4 to 50 characters");
        // Company is optional: AB fails the 4 to 50 rule, but an empty value passes and the form
        // moves on to religion.
        host.type("etCompany", "");
        signUpSays(host, "Please select a religion!");
        pick(host, "spnReligion", "Hinduism");
        signUpSays(host, "Please select mother tongue!");
        pick(host, "spnMotherTongue", "Tamil");
        signUpSays(host, "Enter a valid email address!");
        // A nanoTime suffix gives each run an address no earlier registration has used.
        String email = "zoe" + System.nanoTime() + "@example.com";
        host.type("etEmail", email);
        host.type("etPassword", "Zoe");
        // Null skips the exact-text check, and only the message prefix is asserted next.
        signUpSays(host, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Password must be at least"));
        host.type("etPassword", Members.PASSWORD);
        signUpSays(host, "The confirm password and password must be the same");
        host.type("etConfirmPassword", Members.PASSWORD);
        signUpSays(host, "You must accept the code of ethics!");
        host.click("swAcceptTerms", 0);
        // The profile photo comes through the Gallery option, using a picture generated by
        // Members.image.
        host.click("profileimgLayout", 0);
        host.tap("Gallery");
        host.pick(Members.image(0x0000FF));
        host.click("btnSignUp", 0);
        host.waitForCalls();
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("Got it"));

        // Signs in directly on the server to read back what was stored: the typed date, the chosen
        // province and city ids, and a saved .jpg photo.
        JSONObject zoe = Members.call("users/login", null, "username", email, "password", Members.PASSWORD)
                .getJSONObject("user");
        assertEquals("Zoe", zoe.getString("firstName"));
        assertEquals("1991-03-02", zoe.getString("dob"));
        assertEquals("3", zoe.getString("provinceId"));
        assertEquals("9", zoe.getString("cityId"));
        assertTrue(zoe.getString("profileimg").endsWith(".jpg"));
        // the stored photo is the picture picked (8 x 8), not a blank one
        assertEquals(8, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(FeedJobsTest.download(zoe.getString("profileimg")))).getWidth());
    }

    private static void signUpSays(Host host, String toast) {
        // Resetting first stops a toast from an earlier step satisfying the check; with null, the
        // caller inspects the toast itself.
        ShadowToast.reset();
        host.click("btnSignUp", 0);
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens the spinner's choices and taps one, as a user does. */
    private static void pick(Host host, String spinner, String choice) {
        host.click(spinner, 0);
        host.tap(choice);
    }

    @Test
    public void forgotPasswordSendsAResetLink() throws Exception {
        JSONObject cat = Members.register("Cat");
        Host host = new Host();
        host.launch(null);
        host.waitForCalls();
        host.tap("Forgot password?");
        host.type("etMail", "cat@mail");
        // The bad format is refused before any request; the valid address then goes to the server,
        // and the app stays on sign-in.
        host.tap("Send");
        assertEquals("Enter a valid email address!", ShadowToast.getTextOfLatestToast());
        host.type("etMail", cat.getString("emailid"));
        host.tap("Send");
        host.waitForCalls();
        assertEquals("A link to reset your password has been sent to your Email ID.", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class, host.current().getClass());
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        JSONObject dan = Members.register("Dan");
        Host host = Members.signIn(dan);
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("Settings");
        host.tap("Change Password");
        // Secret#2 is not Members.PASSWORD, so this attempt must fail and keep the user on
        // ChangePasswordActivity.
        host.type("etOldPwd", "Secret#2");
        host.type("etNewPwd", "Newer#22");
        host.type("etCnfmPwd", "Newer#22");
        host.tap("Update Password");
        assertEquals("Incorrect Old Password", ShadowToast.getTextOfLatestToast());
        assertEquals(ChangePasswordActivity.class, host.current().getClass());
        host.type("etOldPwd", Members.PASSWORD);
        host.tap("Update Password");
        host.waitForCalls();
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsActivity.class, host.current().getClass());
        // A direct login with the new password proves the change was stored on the server, not
        // just reported; status "200" marks success.
        assertEquals("200", Members.call("users/login", null, "username", dan.getString("emailid"),
                "password", "Newer#22").getString("status"));
    }

    @Test
    public void signOutFromTheDrawer() throws Exception {
        Host host = Members.signIn(Members.register("Eve"));
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("Log Out");
        host.waitForCalls();
        assertEquals("Logout successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class, host.current().getClass());
        // A relaunch after logout must also start at sign-in, so logging out has to clear the
        // stored session, not just switch screens.
        Host again = new Host();
        again.launch(null);
        again.waitForCalls();
        assertEquals(SignInActivity.class, again.current().getClass());
    }

    @Test
    public void signInElsewhereSignsTheAppOut() throws Exception {
        JSONObject fay = Members.register("Fay");
        Host host = Members.signIn(fay);
        // Signing Fay in again directly on the server acts as a login from another device. The
        // app's next authenticated call, the notification switch, is then refused and returns the
        // user to sign-in.
        Members.call("users/login", null, "username", fay.getString("emailid"), "password", Members.PASSWORD);
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("Settings");
        host.click("switchPushNotify", 0);
        host.waitForCalls();
        assertEquals("Your Account was already login with other device.", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class, host.current().getClass());
    }

    /** The push token reaches the server when the main screen opens (here on resuming a session). */
    @Test
    public void mainSendsThePushToken() throws Exception {
        Members.signIn(Members.register("Gus"));
        // Reads the session the app saved through GlobalValues, so the direct calls act as the
        // same user.
        User user = new GlobalValues(RuntimeEnvironment.getApplication()).getUser();
        JSONObject app = new JSONObject().put("userid", user.getUserid()).put("token", user.getToken());
        // Blanking the stored device token first means a later match can only come from the
        // relaunch sending it again.
        Members.call("users/updateToken", app, "deviceToken", "");
        Host again = new Host();
        again.launch(null);
        again.waitForCalls();
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                Members.call("users/myProfile", app).getJSONObject("user").getString("deviceToken"));
    }
}
