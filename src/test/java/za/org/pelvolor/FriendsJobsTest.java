/*
 * Robolectric tests that drive the app's friends screens through a launcher Host. Members calls
 * are used to set up and check state on the server. Each test registers new members, arranges
 * requests, places or friendships through direct calls, then signs one member in and navigates by
 * view ids and visible labels. It then asserts both what the rows show and what the server reports
 * afterwards. Every Host action that starts a request is followed by waitForCalls, so the
 * assertions see that request's result.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import launcher.Host;
import za.org.pelvolor.activities.FriendsActivity;
import za.org.pelvolor.activities.ProfileActivity;
import za.org.pelvolor.activities.SearchProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {

    /** A member with a first name no other member has. */
    static JSONObject member(String name) throws Exception {
        // The nanoTime remainder keeps names distinct across runs against the same server, e.g.
        // nanoTime 123456789012 gives 123456789012 % 100000000 = 56789012, so "Ama" becomes
        // "Ama56789012".
        return Members.register(name + System.nanoTime() % 100000000);
    }

    static String name(JSONObject member) throws Exception {
        return member.getString("firstName");
    }

    /** b asks a to be friends and a confirms, through the server (before the app signs a in). */
    static void befriend(JSONObject a, JSONObject b) throws Exception {
        // b sends the request to a. a then reads b's profile, and the friendID in its
        // friendStatusInfo identifies that pending request.
        Members.call("friends/friendSendrequest", b, "sendRequestUserId", a.getString("userid"));
        String id = Members.call("users/getuserProfile/" + b.getString("userid") + "/1", a)
                .getJSONObject("friendStatusInfo").getString("friendID");
        // updateStatus "1" accepts the request; asserting status "200" stops the test here rather
        // than letting later screens fail for an unrelated reason.
        assertEquals("200", Members.call("friends/updateRequest", a, "friendID", id, "updateStatus", "1").getString("status"));
    }

    /** The view with that id in the list row that shows that first name. */
    static View inRow(Host host, String firstName, int id) {
        // The loop has no bound of its own and ends only by returning, so the first name must be
        // on screen.
        for (int i = 0; ; i++) {
            View name = host.view("tvProfileName", i);
            if (((TextView) name).getText().toString().equals(firstName)) {
                // Walks up from the name view until an ancestor contains the id, so the nearest
                // match is this row's own view, not one in another row; with id R.id.tvProfileName
                // the name view itself matches at once.
                for (View v = name; ; v = (View) v.getParent()) {
                    if (v.findViewById(id) != null) {
                        return v.findViewById(id);
                    }
                }
            }
        }
    }

    /** The label on the status button of that member's row. */
    static String status(Host host, String firstName) {
        // Labels these tests expect here are "Add Friend", "Request Sent", "Confirm" and
        // "Friends", depending on the relation.
        return ((TextView) inRow(host, firstName, R.id.tvFriends)).getText().toString();
    }

    static void click(Host host, String firstName, int id) {
        inRow(host, firstName, id).performClick();
        // Waits so the server call started by the click has finished before the caller reads the
        // screen.
        host.waitForCalls();
    }

    static Host friendsScreen(JSONObject me) throws Exception {
        Host host = Members.signIn(me);
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("Friends");
        host.waitForCalls();
        // Guards the navigation: a wrong drawer entry fails here instead of in a later row lookup.
        assertEquals(FriendsActivity.class, host.current().getClass());
        return host;
    }

    static Host search(Host host, String text) {
        host.type("etSearch", text);
        host.waitForCalls();
        // Typing into etSearch is expected to land on the search results activity; callers use
        // this for the first query and for follow-up queries on the same screen.
        assertEquals(SearchProfileActivity.class, host.current().getClass());
        return host;
    }

    static JSONArray users(String path, JSONObject member, String... fields) throws Exception {
        // fields are passed through to Members.call as name/value pairs; the reply's users sit
        // under "userList".
        return Members.call(path, member, fields).getJSONArray("userList");
    }

    @Test
    public void findFriendsSuggestsMembersOfMyCountry() throws Exception {
        JSONObject me = member("Ama"), other = member("Bheki");
        // a country no other test uses, and a place of their own, which the server ranks first
        String place = String.valueOf(System.nanoTime());
        for (JSONObject m : new JSONObject[]{me, other}) {
            // Both members get country "8" and the same unique province, with district and city
            // blanked, so the suggestions are built from province.
            Members.call("users/updateProfile", m, "countryId", "8", "provinceId", place, "districtId", "", "cityId", "");
        }
        Host host = Members.signIn(me);
        host.tap("Find Friends");
        host.waitForCalls();
        // other is not yet a friend, so its row offers "Add Friend"; tapping the name opens the
        // profile, which shows first name plus " Tester".
        assertEquals("Add Friend", status(host, name(other)));
        click(host, name(other), R.id.tvProfileName);
        assertEquals(ProfileActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(name(other) + " Tester"));
    }

    @Test
    public void searchFindsPeopleByName() throws Exception {
        JSONObject me = member("Cebo"), other = member("Dudu");
        Host host = Members.signIn(me);
        host.click("homeSearch", 0);
        search(host, name(other));
        assertEquals("Add Friend", status(host, name(other)));
        // A query that matches nobody must show the empty-results message on the same search
        // screen.
        search(host, "nobody by this name");
        assertTrue(host.describe(), host.texts().contains("No results found"));
    }

    @Test
    public void sendRequestFromFriendsSearchReachesTheOtherMember() throws Exception {
        JSONObject me = member("Esi"), other = member("Fana");
        Host host = friendsScreen(me);
        // ibRight on the Friends screen leads to the search entry used next.
        host.click("ibRight", 0);
        search(host, name(other));
        click(host, name(other), R.id.tvFriends);
        assertEquals("Request Sent", status(host, name(other)));
        // Server-side check that exactly one request arrived at other and that it comes from me.
        JSONArray requests = users("friends/friendReceiverequest", other, "page", "1");
        assertEquals(1, requests.length());
        assertEquals(me.getString("userid"), requests.getJSONObject(0).getString("userId"));
    }

    @Test
    public void requestsTabConfirmsOneAndDeclinesAnother() throws Exception {
        JSONObject me = member("Gugu"), confirmed = member("Hlubi"), declined = member("Izi");
        for (JSONObject m : new JSONObject[]{confirmed, declined}) {
            // Both requests are sent before me signs in, so the requests tab opens with two rows.
            Members.call("friends/friendSendrequest", m, "sendRequestUserId", me.getString("userid"));
        }
        Host host = friendsScreen(me);
        assertEquals("Confirm", status(host, name(confirmed)));
        // On the requests tab tvFriends confirms and tvMore declines; once both rows are handled
        // the empty message is expected.
        click(host, name(confirmed), R.id.tvFriends);
        click(host, name(declined), R.id.tvMore);
        assertTrue(host.describe(), host.texts().contains("No Request Found"));
        // confirmed's connections, filtered by me's id, must hold one row, and the test expects
        // that row's userId to be confirmed's own id.
        JSONArray friends = users("friends/myConnections", confirmed, "friendId", me.getString("userid"), "page", "1");
        assertEquals(1, friends.length());
        assertEquals(confirmed.getString("userid"), friends.getJSONObject(0).getString("userId"));
        JSONObject seen = Members.call("users/getuserProfile/" + me.getString("userid") + "/1", declined);
        // The declined member's view of my profile is expected to carry friendStatus 4.
        assertEquals(4, seen.getJSONObject("friendStatusInfo").getInt("friendStatus"));
    }

    @Test
    public void connectionsTabListsMyFriends() throws Exception {
        JSONObject me = member("Jabu"), friend = member("Kagiso");
        befriend(me, friend);
        Host host = friendsScreen(me);
        // Tapping tvConnectionsDisable switches the Friends screen to the connections list; the
        // wait covers its load.
        host.click("tvConnectionsDisable", 0);
        host.waitForCalls();
        assertEquals("Friends", status(host, name(friend)));
        click(host, name(friend), R.id.tvProfileName);
        assertEquals(ProfileActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(name(friend) + " Tester"));
    }

    @Test
    public void unfriendFromConnections() throws Exception {
        JSONObject me = member("Lindi"), friend = member("Mpho");
        befriend(me, friend);
        Host host = friendsScreen(me);
        host.click("tvConnectionsDisable", 0);
        host.waitForCalls();
        // tvMore on a connection row opens the menu that offers "Unfriend".
        click(host, name(friend), R.id.tvMore);
        host.tap("Unfriend");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("No Friends Available"));
        // The removal must reach the server too: friend's own connections list is empty
        // afterwards.
        assertEquals(0, users("friends/myConnections", friend, "page", "1").length());
    }
}
