/*
 * Robolectric tests for the group screens: listing and sorting, search, creating and editing,
 * privacy choice, posting, joining, invitations, moderation, leaving, deleting and reporting.
 * Private helpers build state straight on the server: group creates a group and returns its id,
 * accept answers an invitation, and friendOf makes an accepted friend. A launcher Host then drives
 * the UI, and results are checked on screen and again through details, member, found and search.
 * Group names carry System.nanoTime so a name search finds this test's group only. accept depends
 * on details to get the invitee's own membership id.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import launcher.Host;
import za.org.pelvolor.activities.CreateGroupActivity;
import za.org.pelvolor.activities.GroupDetailsActivity;
import za.org.pelvolor.activities.GroupSelectActivity;
import za.org.pelvolor.activities.GroupsActivity;
import za.org.pelvolor.activities.MemberInviteActivity;
import za.org.pelvolor.activities.NewPostActivity;
import za.org.pelvolor.activities.SearchGroupsActivity;
import za.org.pelvolor.activities.SelectFriendsActivity;

@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    @Test
    public void browseMyGroupsFromTheDrawer() throws Exception {
        JSONObject ann = Members.register("Ann");
        String alpha = "Alpha " + System.nanoTime(), beta = "Beta " + System.nanoTime();
        group(ann, alpha, "1");
        group(ann, beta, "1");
        Host host = groups(ann);
        List<String> shown = host.texts();
        // Both parts matter: alpha must be listed and come first; if beta were missing its indexOf
        // of -1 would fail the comparison.
        assertTrue(host.describe(), shown.indexOf(alpha) >= 0 && shown.indexOf(alpha) < shown.indexOf(beta));
        host.click("tvGroupSort", 0);
        host.waitForCalls();
        shown = host.texts();
        // After tvGroupSort the header reads "Groups: Z - A" and "Beta …" must now precede "Alpha
        // …".
        assertTrue(host.describe(), shown.contains("Groups: Z - A") && shown.indexOf(beta) < shown.indexOf(alpha));
        host.click("group_search", 0);
        assertEquals(SearchGroupsActivity.class, host.current().getClass());
        // Each back returns to the groups list so the next button is clicked there.
        host.back();
        host.click("rl_newPost", 0);
        assertEquals(CreateGroupActivity.class, host.current().getClass());
        host.back();
        host.tap(alpha);
        host.waitForCalls();
        assertEquals(GroupDetailsActivity.class, host.current().getClass());
        assertEquals(alpha, text(host, "tvGroupName"));
    }

    @Test
    public void searchGroupsAndClearTheSearch() throws Exception {
        JSONObject ann = Members.register("Ann");
        String name = "Gamma " + System.nanoTime();
        group(ann, name, "1");
        // Carl is not a member, so this checks search reaches other people's groups.
        Host host = groups(Members.register("Carl"));
        host.click("group_search", 0);
        // Lowercased with the first two letters cut, e.g. "Gamma 987" becomes "mma 987", so a
        // match needs a case-insensitive substring search.
        host.type("etSearch", name.toLowerCase().substring(2));
        host.waitForCalls();
        host.tap(name);
        host.waitForCalls();
        assertEquals(GroupDetailsActivity.class, host.current().getClass());
        assertEquals(name, text(host, "tvGroupName"));
        host.back();
        // A whitespace-only query must leave the group unlisted; no wait follows, so the screen is
        // read right after typing.
        host.type("etSearch", "   ");
        assertFalse(host.describe(), host.texts().contains(name));
    }

    @Test
    public void createGroupWithAFriendAndAPhoto() throws Exception {
        JSONObject ann = Members.register("Ann");
        // Bob must be an accepted friend to appear in SelectFriendsActivity.
        JSONObject bob = friendOf(ann, "Bob");
        String name = "Delta " + System.nanoTime();
        Host host = groups(ann);
        host.click("rl_newPost", 0);
        host.type("etGroupName", name);
        host.type("etGroupDesc", "Runners");
        host.click("ivAddFriends", 0);
        host.waitForCalls();
        assertEquals(SelectFriendsActivity.class, host.current().getClass());
        host.tap("Bob");
        host.click("fabSelectFriends", 0);
        // One friend selected gives this count; ann is not counted here.
        assertEquals("Participants : 1", text(host, "tvNoOfParticipants"));
        host.click("fabCamera", 0);
        host.tap("Gallery");
        // The picked image goes in as the group photo; the server check below needs groupImage to
        // be non-empty.
        host.pick(Members.image(0x00FF00));
        host.click("fabGroupCreate", 0);
        host.waitForCalls();
        assertEquals("Group created successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(GroupsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(name));

        JSONObject made = found(bob, name);
        assertEquals("Runners", made.getString("groupDescription"));
        assertFalse(made.getString("groupImage").isEmpty());
        // Bob, invited at creation, is expected to hold groupMemStatus "2", the same value
        // inviteAFriend expects after an invitation.
        assertEquals("2", details(bob, made.getString("groupID")).getString("groupMemStatus"));
    }

    @Test
    public void createGroupWithoutMembersIsRefused() throws Exception {
        JSONObject ann = Members.register("Ann");
        String name = "Epsilon " + System.nanoTime();
        Host host = groups(ann);
        host.click("rl_newPost", 0);
        host.type("etGroupName", name);
        // With no members the create button is expected disabled, yet a click must still give the
        // toast and leave the screen open.
        assertFalse(host.view("fabGroupCreate", 0).isEnabled());
        host.click("fabGroupCreate", 0);
        host.waitForCalls();
        assertEquals("Please add at-least one member", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateGroupActivity.class, host.current().getClass());
        // Checked through a fresh member's search, so nothing of this name reached the server.
        assertEquals(0, search(name).length());
    }

    @Test
    public void createGroupWithNoPrivacyListStoredAsksForPrivacy() throws Exception {
        JSONObject ann = Members.register("Ann");
        friendOf(ann, "Bob");
        Host host = groups(ann);
        // Removed after sign-in and just before the create screen opens, so that screen starts
        // with no stored privacy list.
        RuntimeEnvironment.getApplication().getSharedPreferences("TamilEthos", Context.MODE_PRIVATE)
                .edit().remove("groupPrivacy").commit();
        host.click("rl_newPost", 0);
        assertEquals(CreateGroupActivity.class, host.current().getClass());
        host.type("etGroupName", "Upsilon");
        host.click("ivAddFriends", 0);
        host.waitForCalls();
        host.tap("Bob");
        host.click("fabSelectFriends", 0);
        host.click("fabGroupCreate", 0);
        host.waitForCalls();
        assertEquals("Please select Privacy", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateGroupActivity.class, host.current().getClass());
    }

    @Test
    public void groupsPrivacyOpensGroupSelectAndComesBack() throws Exception {
        Host host = groups(Members.register("Ann"));
        host.click("rl_newPost", 0);
        host.type("etGroupName", "Zeta");
        // ibRight opens the privacy choice; "Groups" leads to GroupSelectActivity, and coming back
        // must keep the typed name.
        host.click("ibRight", 0);
        host.tap("Groups");
        assertEquals(GroupSelectActivity.class, host.current().getClass());
        host.back();
        assertEquals(CreateGroupActivity.class, host.current().getClass());
        assertEquals("Zeta", text(host, "etGroupName"));
    }

    @Test
    public void viewAGroupAsItsAdmin() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String name = "Eta " + System.nanoTime();
        String id = group(ann, name, "1", bob);
        accept(bob, id);
        // Bob posts into the group straight on the server; a blank newsFeedsId is sent with the
        // new post.
        Members.call("newsfeeds/save", bob, "title", "Trail report", "description", "Muddy", "privacyId", "1", "groupId", id, "newsFeedsId", "");
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        assertEquals(name, text(host, "tvGroupName"));
        // Privacy "1", as passed to group, is shown as "Public".
        assertEquals("Public", text(host, "tvGroupPrivacy"));
        assertEquals("Add Post", text(host, "tvAddPost"));
        assertEquals("Add Member", text(host, "tvAddMember"));
        assertTrue(host.describe(), host.texts().contains("Trail report"));
        // The label counts ann and Bob, the two accepted members.
        host.tap("Members (2)");
        host.waitForCalls();
        List<String> shown = host.texts();
        assertTrue(host.describe(), shown.contains("Bob Tester") && shown.contains("Ann Tester") && shown.contains("Admin"));
    }

    @Test
    public void postInAGroup() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String name = "Theta " + System.nanoTime();
        String id = group(ann, name, "1", bob);
        accept(bob, id);
        Host host = groups(bob);
        host.tap(name);
        host.waitForCalls();
        host.tap("Add Post");
        assertEquals(NewPostActivity.class, host.current().getClass());
        host.type("etPostTitle", "Hello group");
        host.click("btnPost", 0);
        host.waitForCalls();
        assertEquals(GroupDetailsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("Hello group"));
        // The server must hold exactly one post for the group, so the app sent it once.
        JSONArray posts = Members.call("groups/groupPostlisting", ann, "groupId", id, "page", "1").getJSONArray("newsfeeds");
        assertEquals(1, posts.length());
    }

    @Test
    public void aPostAddedFromTheMembersTabShowsOnce() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String name = "Tau " + System.nanoTime();
        accept(bob, group(ann, name, "1", bob));
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        host.tap("Members (2)");
        host.waitForCalls();
        host.tap("Add Post");
        host.type("etPostTitle", "Hello members");
        host.click("btnPost", 0);
        host.waitForCalls();
        assertEquals(GroupDetailsActivity.class, host.current().getClass());
        // Collections.frequency demands exactly one copy, so a post added from the Members tab
        // must not be listed twice.
        assertEquals(host.describe(), 1, Collections.frequency(host.texts(), "Hello members"));
    }

    @Test
    public void askToJoinAPublicGroup() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject carl = Members.register("Carl");
        String open = "Iota " + System.nanoTime(), closed = "Kappa " + System.nanoTime();
        String id = group(ann, open, "1");
        // Privacy "2"; for that group Carl must not be offered "Join Group".
        group(ann, closed, "2");
        Host host = groups(carl);
        find(host, closed);
        assertFalse(host.describe(), host.texts().contains("Join Group"));
        // Two backs undo the details and search screens that find opened, returning to the groups
        // list.
        host.back();
        host.back();
        find(host, open);
        host.tap("Join Group");
        host.waitForCalls();
        assertEquals("Join Request Sent", text(host, "tvAddPost"));
        assertEquals(View.VISIBLE, host.view("tvWaitingMember", 0).getVisibility());
        // The admin's listing is expected to show Carl with groupMemStatus "6" after his join
        // request.
        assertEquals("6", member(ann, id, carl).getString("groupMemStatus"));
    }

    @Test
    public void acceptOneInvitationAndDeclineAnother() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String yes = "Lambda " + System.nanoTime(), no = "Mu " + System.nanoTime();
        // Bob is invited to both groups; one invitation is accepted and the other rejected through
        // the UI.
        String yesId = group(ann, yes, "1", bob), noId = group(ann, no, "1", bob);
        Host host = groups(bob);
        find(host, yes);
        host.tap("Accept Invite");
        host.waitForCalls();
        assertEquals("Add Post", text(host, "tvAddPost"));
        assertEquals("Leave Group", text(host, "tvAddMember"));
        // Accepting gives groupMemStatus "1", the same value accept() leads to.
        assertEquals("1", member(ann, yesId, bob).getString("groupMemStatus"));
        host.back();
        host.back();
        find(host, no);
        host.tap("Reject Invite");
        host.waitForCalls();
        assertEquals("Join Group", text(host, "tvAddPost"));
        // A rejected invitation removes Bob from the first page of the admin's member listing, so
        // member() returns null.
        assertEquals(null, member(ann, noId, bob));
    }

    @Test
    public void inviteAFriend() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = friendOf(ann, "Bob");
        String name = "Nu " + System.nanoTime();
        String id = group(ann, name, "1");
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        host.tap("Add Member");
        host.waitForCalls();
        assertEquals(MemberInviteActivity.class, host.current().getClass());
        host.tap("Bob");
        // "YES" confirms the invitation dialog.
        host.tap("YES");
        host.waitForCalls();
        assertEquals("Invitation sent successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(GroupDetailsActivity.class, host.current().getClass());
        assertEquals("2", details(bob, id).getString("groupMemStatus"));
    }

    @Test
    public void moderateMembers() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        JSONObject carl = Members.register("Carl");
        String name = "Xi " + System.nanoTime();
        String id = group(ann, name, "1", bob);
        accept(bob, id);
        // Carl's join request stays pending, so the tab label still counts only ann and Bob.
        Members.call("groups/groupJoinrequest", carl, "groupId", id);
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        host.tap("Members (2)");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("Waiting for Approval"));
        // ivMore buttons are picked by index; as the server checks after each step confirm, index
        // 1 is Carl's row and index 0 is Bob's.
        host.click("ivMore", 1);
        host.tap("Accept");
        host.waitForCalls();
        assertEquals("1", details(carl, id).getString("groupMemStatus"));
        host.click("ivMore", 0);
        host.tap("Make Admin");
        host.waitForCalls();
        assertEquals("1", details(bob, id).getString("groupMemIsAdmin"));
        host.click("ivMore", 1);
        host.tap("Remove Member");
        host.tap("YES");
        host.waitForCalls();
        host.viewWithText("Members (2)");
        assertFalse(host.describe(), host.texts().contains("Carl Tester"));
        // After removal Carl's own details read groupMember "0".
        assertEquals("0", details(carl, id).getString("groupMember"));
    }

    @Test
    public void membersTabLoadsPageAfterPage() throws Exception {
        JSONObject ann = Members.register("Ann");
        String name = "Tau " + System.nanoTime();
        String id = group(ann, name, "1");
        // 21 join requests fill the member list with pending rows while the label counts only ann.
        for (int i = 1; i <= 21; i++) {
            Members.call("groups/groupJoinrequest", Members.register("Joiner" + i), "groupId", id);
        }
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        host.tap("Members (1)");
        host.waitForCalls();
        // scrollTo must bring "Joiner21 Tester" into view, so the tab must load further rows while
        // scrolling.
        assertTrue(host.describe(), host.scrollTo("nsScrollView", "Joiner21 Tester"));
    }

    @Test
    public void aRemovedMemberMayAskToJoinAgain() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject carl = Members.register("Carl");
        String name = "Rho " + System.nanoTime();
        String id = group(ann, name, "1", carl);
        accept(carl, id);
        // Carl's groupMemberId is read from ann's listing, and ann removes him on the server
        // before Carl signs in.
        Members.call("groups/groupAdminremoveMem", ann, "groupId", id, "removeMemberId", member(ann, id, carl).getString("groupMemberId"));
        Host host = groups(carl);
        find(host, name);
        assertEquals("Join Group", text(host, "tvAddPost"));
        // A removed member sees "Join Group" again and no admin action.
        assertFalse(host.describe(), host.texts().contains("Add Member"));
    }

    @Test
    public void editAGroup() throws Exception {
        JSONObject ann = Members.register("Ann");
        String name = "Omicron " + System.nanoTime();
        group(ann, name, "1");
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        host.click("ibRight", 0);
        host.tap("Edit Group");
        assertEquals(name, text(host, "etGroupName"));
        // A blank name must disable the create button.
        host.type("etGroupName", " ");
        assertFalse(host.view("fabGroupCreate", 0).isEnabled());
        host.type("etGroupName", name + " renamed");
        host.click("fabGroupCreate", 0);
        host.waitForCalls();
        assertEquals(GroupsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(name + " renamed"));
        // The edit keeps the description group() set, "About " plus the old name.
        assertEquals("About " + name, search(name + " renamed").getJSONObject(0).getString("groupDescription"));
    }

    @Test
    public void leaveAGroup() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String name = "Pi " + System.nanoTime();
        String id = group(ann, name, "1", bob);
        accept(bob, id);
        Host host = groups(bob);
        host.tap(name);
        host.waitForCalls();
        host.tap("Leave Group");
        host.tap("YES");
        host.waitForCalls();
        assertEquals(GroupsActivity.class, host.current().getClass());
        // Bob belonged to no other group, so leaving this one empties his list.
        assertTrue(host.describe(), host.texts().contains("No Groups Found"));
        assertEquals(null, member(ann, id, bob));
    }

    @Test
    public void deleteAGroup() throws Exception {
        JSONObject ann = Members.register("Ann");
        String name = "Rho " + System.nanoTime();
        group(ann, name, "1");
        Host host = groups(ann);
        host.tap(name);
        host.waitForCalls();
        host.click("ibRight", 0);
        host.tap("Delete Group");
        host.tap("YES");
        host.waitForCalls();
        assertEquals(GroupsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("No Groups Found"));
        // A fresh member's search finds nothing, so the server deleted the group.
        assertEquals(0, search(name).length());
    }

    @Test
    public void reportAGroup() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String name = "Sigma " + System.nanoTime();
        String id = group(ann, name, "1", bob);
        accept(bob, id);
        Host host = groups(bob);
        host.tap(name);
        host.waitForCalls();
        host.click("ibRight", 0);
        host.tap("Report Abuse");
        // Reset so the count below only sees toasts from the empty submit, which must show none.
        ShadowToast.reset();
        host.click("tvSubmit", 0);
        host.waitForCalls();
        assertEquals(0, ShadowToast.shownToastCount());
        host.type("etReportAbuse", "Spam");
        host.click("tvSubmit", 0);
        host.waitForCalls();
        assertEquals("Reported successfully", ShadowToast.getTextOfLatestToast());
        // Bob's user record is fetched again by logging in with his email and Members.PASSWORD,
        // and the details call below uses that record.
        bob = Members.call("users/login", null, "username", bob.getString("emailid"), "password", Members.PASSWORD).getJSONObject("user");
        // groupReportabuse "1" is expected once Bob's report has been stored.
        assertEquals("1", details(bob, id).getString("groupReportabuse"));
    }

    /** Signs in and opens the groups list from the drawer. */
    private static Host groups(JSONObject me) throws Exception {
        Host host = Members.signIn(me);
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("Groups");
        host.waitForCalls();
        assertEquals(GroupsActivity.class, host.current().getClass());
        return host;
    }

    /** From the groups list: searches the group by name and opens it. */
    private static void find(Host host, String name) {
        // Starts from the groups list; tapping name relies on it being the only text with that
        // name on the results screen.
        host.click("group_search", 0);
        host.type("etSearch", name);
        host.waitForCalls();
        host.tap(name);
        host.waitForCalls();
    }

    /** A new group of that admin, the others invited; answers its id. */
    private static String group(JSONObject admin, String name, String privacy, JSONObject... invited) throws Exception {
        // Fields alternate name and value; e.g. group(ann, "Eta 5", "1", bob) sends groupName "Eta
        // 5", groupDescription "About Eta 5", groupPrivacyId "1", then groupMember[] twice, ann's
        // id and then bob's.
        List<String> fields = new ArrayList<>();
        for (String field : new String[]{"groupName", name, "groupDescription", "About " + name, "groupPrivacyId", privacy,
                "groupMember[]", admin.getString("userid")}) {
            fields.add(field);
        }
        for (JSONObject member : invited) {
            fields.add("groupMember[]");
            fields.add(member.getString("userid"));
        }
        assertEquals("200", Members.call("groups/createGroup", admin, fields.toArray(new String[0])).getString("status"));
        // The id is read back through the admin's name search, which relies on the name being
        // unique to this test.
        return found(admin, name).getString("groupID");
    }

    private static JSONObject found(JSONObject me, String name) throws Exception {
        // Takes the first entry of page 1; an empty list makes getJSONObject throw JSONException,
        // so a missing group fails the test here.
        return Members.call("groups/groupListingSearch", me, "page", "1", "searchVal", name).getJSONArray("groupList").getJSONObject(0);
    }

    /** The groups of that name, as a member who is signed in nowhere sees them. */
    private static JSONArray search(String name) throws Exception {
        // Each call registers a new member, so results reflect what an outsider with no membership
        // sees.
        return Members.call("groups/groupListingSearch", Members.register("Olga"), "page", "1", "searchVal", name).getJSONArray("groupList");
    }

    private static JSONObject details(JSONObject me, String id) throws Exception {
        // The group as that member sees it; tests read groupMemStatus, groupMemId,
        // groupMemIsAdmin, groupMember and groupReportabuse from it.
        return Members.call("groups/groupDetailsview", me, "groupId", id).getJSONObject("groupDetails");
    }

    private static void accept(JSONObject me, String id) throws Exception {
        // The invitee's own groupMemId comes from its details view; updateStatus "1" accepts.
        Members.call("groups/gmInviteupdate", me, "groupId", id, "groupMemberId", details(me, id).getString("groupMemId"), "updateStatus", "1");
    }

    /** The admin's view of that member's row in the group, or null. */
    private static JSONObject member(JSONObject admin, String id, JSONObject who) throws Exception {
        // Only page 1 is read, so a member listed beyond the first page also gives null.
        JSONArray rows = Members.call("groups/groupMemberListing", admin, "groupId", id, "page", "1").getJSONArray("groupMemList");
        for (int i = 0; i < rows.length(); i++) {
            // Row keys use userId while registered members use userid.
            if (rows.getJSONObject(i).getString("userId").equals(who.getString("userid"))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject friendOf(JSONObject me, String firstName) throws Exception {
        JSONObject friend = Members.register(firstName);
        Members.call("friends/friendSendrequest", me, "sendRequestUserId", friend.getString("userid"));
        // friend is newly registered, so the first received request is the one me just sent.
        String request = Members.call("friends/friendReceiverequest", friend, "page", "1").getJSONArray("userList")
                .getJSONObject(0).getString("friendID");
        Members.call("friends/updateRequest", friend, "friendID", request, "updateStatus", "1");
        return friend;
    }

    private static String text(Host host, String idName) {
        // Reads the first view with that id name on the current screen.
        return ((TextView) host.view(idName, 0)).getText().toString();
    }

    /** The texts shown on the current screen and its dialogs, not on the screens below. */
}
