/*
 * Checks the profile screens: my own profile with its feed, Friends and About tabs, another
 * member's About tab under their privacy settings or with a province the lists lack, and the
 * editor saving a name and photo, filling its form, and refusing a short company name. Members and
 * searches come from FriendsJobsTest helpers, and what the server saved is read back through
 * profileSeenBy as a second member.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import launcher.Host;
import za.org.pelvolor.activities.EditProfileActivity;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.activities.ProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The member's user object as the server returns it to `viewer`.
     */
    private static JSONObject profileSeenBy(JSONObject viewer, JSONObject member) throws Exception {
        return Members.call("users/getuserProfile/" + member.getString("userid") + "/1", viewer).getJSONObject("user");
    }

    /**
     * Goes from the main screen through the drawer's edit link to EditProfileActivity.
     */
    private static Host editProfile(JSONObject me) throws Exception {
        Host host = Members.signIn(me);
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.click("tvEdit", 0);
        host.waitForCalls();
        assertEquals(EditProfileActivity.class, host.current().getClass());
        return host;
    }

    @Test
    public void myProfileShowsFeedFriendsAndAbout() throws Exception {
        JSONObject me = FriendsJobsTest.member("Nandi"), friend = FriendsJobsTest.member("Olwethu");
        FriendsJobsTest.befriend(me, friend);
        Members.call("newsfeeds/save", me, "title", "My first post", "description", "Hello", "privacyId", "1");
        Host host = Members.signIn(me);
        // ciHome opens the signed-in member's own profile.
        host.click("ciHome", 0);
        host.waitForCalls();
        assertEquals(ProfileActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("My first post"));
        host.tap("Friends");
        host.waitForCalls();
        // The friend's row on the Friends tab must show the status "Friends".
        assertEquals("Friends", FriendsJobsTest.status(host, FriendsJobsTest.name(friend)));
        host.tap("About");
        host.waitForCalls();
        List<String> texts = host.texts();
        // The About tab shows the province name and the member's email address.
        assertTrue(host.describe(), texts.contains("Eastern Cape"));
        assertTrue(host.describe(), texts.contains(me.getString("emailid")));
    }

    @Test
    public void anotherMembersAboutLeavesOutWhatTheirPrivacyHides() throws Exception {
        JSONObject me = FriendsJobsTest.member("Palesa"), other = FriendsJobsTest.member("Qhawe");
        // Qhawe moves to another province, district and city and hides two fields: the date of
        // birth with privacy status 3 and the phone number with 2, the value the Settings test
        // shows for "Friends".
        Members.call("users/updateProfile", other, "provinceId", "3", "districtId", "4", "cityId", "7");
        Members.call("general/privacySettings", other, "privacyType", "dob", "privacyStatus", "3");
        Members.call("general/privacySettings", other, "privacyType", "mobileno", "privacyStatus", "2");
        Host host = Members.signIn(me);
        host.click("homeSearch", 0);
        FriendsJobsTest.search(host, FriendsJobsTest.name(other));
        FriendsJobsTest.click(host, FriendsJobsTest.name(other), R.id.tvProfileName);
        assertEquals(ProfileActivity.class, host.current().getClass());
        // "Add Friend" shows the viewer is not a friend, so both hidden rows must be missing while
        // Religion stays.
        assertTrue(host.describe(), host.texts().contains("Add Friend"));
        host.tap("About");
        host.waitForCalls();
        List<String> texts = host.texts();
        assertTrue(host.describe(), texts.contains("Gauteng"));
        assertTrue(host.describe(), texts.contains("City of Johannesburg"));
        assertTrue(host.describe(), texts.contains("Religion"));
        assertFalse(host.describe(), texts.contains("Date of Birth"));
        assertFalse(host.describe(), texts.contains("Phone Number"));
    }

    @Test
    public void aboutShowsAMemberWhoseProvinceIsUnknown() throws Exception {
        JSONObject me = FriendsJobsTest.member("Thabo"), other = FriendsJobsTest.member("Zanele");
        // Following the test's name, an unknown province; the About tab must still render and show
        // the first name.
        Members.call("users/updateProfile", other, "provinceId", "999");
        Host host = Members.signIn(me);
        host.click("homeSearch", 0);
        FriendsJobsTest.search(host, FriendsJobsTest.name(other));
        FriendsJobsTest.click(host, FriendsJobsTest.name(other), R.id.tvProfileName);
        assertEquals(ProfileActivity.class, host.current().getClass());
        host.tap("About");
        host.waitForCalls();
        List<String> texts = host.texts();
        assertTrue(host.describe(), texts.contains("First Name") && texts.contains(FriendsJobsTest.name(other)));
    }

    @Test
    public void editProfileSavesNameAndPhoto() throws Exception {
        JSONObject me = Members.register("Rethabile"), other = Members.register("Sizwe");
        Host host = editProfile(me);
        host.type("customerName", "Thandeka");
        // The camera button, then Gallery, then a blue 8 by 8 PNG as the picked photo.
        host.click("fabCamera", 0);
        host.tap("Gallery");
        host.pick(Members.image(0x0000FF));
        host.click("btnUpdate", 0);
        host.waitForCalls();
        // Saving returns to the main screen, where the drawer shows the new name.
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        assertEquals("Thandeka", ((android.widget.TextView) host.view("tvNavName", 0)).getText().toString());
        JSONObject saved = profileSeenBy(other, me);
        assertEquals("Thandeka", saved.getString("firstName"));
        // The saved image name ends in .jpg although a PNG was picked.
        assertTrue(saved.getString("profileimg").endsWith(".jpg"));
    }

    @Test
    public void editProfileFillsTheFormWithNoReligionSet() throws Exception {
        JSONObject me = Members.register("Wandile");
        // Clears the religion, and the editor must still fill its form, checked through the name
        // field.
        Members.call("users/updateProfile", me, "religionId", "");
        Host host = editProfile(me);
        assertEquals("Wandile", ((android.widget.TextView) host.view("customerName", 0)).getText().toString());
    }

    @Test
    public void editProfileRefusesATwoLetterCompany() throws Exception {
        JSONObject me = Members.register("Unathi"), other = Members.register("Vuyo");
        Host host = editProfile(me);
        host.type("etCompany", "AB");
        host.click("btnUpdate", 0);
        host.waitForCalls();
        // "AB" is below the 4-character minimum in the toast, so the editor stays open and the
        // server keeps "Acme" from registration.
        assertEquals("The company name/organisation name must be between 4 to 50 characters", ShadowToast.getTextOfLatestToast());
        assertEquals(EditProfileActivity.class, host.current().getClass());
        assertEquals("Acme", profileSeenBy(other, me).getString("company"));
    }
}
