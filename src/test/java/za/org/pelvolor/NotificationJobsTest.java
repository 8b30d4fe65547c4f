/*
 * Checks that actions by another member reach the signed-in member as notifications: the count
 * drawn on the bell, the notification list where each kind of row opens its own screen, and push
 * intents that open the chat and friends screens. Each test first builds its data on the stub
 * server through Members.call as the other member, then signs in through Members.signIn and drives
 * the app through Host. Titles carry System.nanoTime() so rows from earlier runs on the same
 * server are not matched.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import launcher.Host;
import za.org.pelvolor.activities.ChatActivity;
import za.org.pelvolor.activities.CommentsActivity;
import za.org.pelvolor.activities.EventsActivity;
import za.org.pelvolor.activities.FriendsActivity;
import za.org.pelvolor.activities.GroupDetailsActivity;
import za.org.pelvolor.activities.NotificationActivity;
import za.org.pelvolor.activities.PollActivity;
import za.org.pelvolor.activities.ProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** `from` likes a new post of `to` and sends `to` a friend request: two notifications. */
    static void likeAndBefriend(JSONObject from, JSONObject to, String title) throws Exception {
        // The new post is found again by its title on page 1 of the owner's feed to learn its
        // feedID; if it is not on that page, no like is sent and only the friend request notifies.
        Members.call("newsfeeds/save", to, "title", title, "description", "Fresh produce", "privacyId", "1");
        JSONArray feeds = Members.call("newsfeeds", to, "page", "1").getJSONArray("newsfeeds");
        for (int i = 0; i < feeds.length(); i++) {
            if (feeds.getJSONObject(i).getString("feedTitle").equals(title)) {
                Members.call("newsfeeds/likePost", from, "feedID", feeds.getJSONObject(i).getString("feedID"), "likeval", "1");
            }
        }
        // Second notification: a friend request from `from` to `to`.
        Members.call("friends/friendSendrequest", from, "sendRequestUserId", to.getString("userid"));
    }

    @Test
    public void bellShowsTheUnreadCount() throws Exception {
        JSONObject me = Members.register("Belle");
        // The like and the friend request from Ringer make the two unread notifications asserted
        // below.
        likeAndBefriend(Members.register("Ringer"), me, "Stall " + System.nanoTime());
        Host host = Members.signIn(me);
        host.waitForCalls();
        StringBuilder drawn = new StringBuilder();
        // This Canvas records the text passed to drawText instead of drawing it; the
        // ic_notify_count layer of the bell's LayerDrawable is drawn onto it, so the badge text
        // can be compared as a string.
        Canvas canvas = new Canvas(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        };
        ((LayerDrawable) ((ImageView) host.view("iv_notify", 0)).getDrawable()).findDrawableByLayerId(R.id.ic_notify_count).draw(canvas);
        // One like plus one friend request gives "2"; any other drawText call would add to the
        // string and fail the check.
        assertEquals("2", drawn.toString());
    }

    /** Taps the notification row that shows `row`, checks the screen it opens, and comes back. */
    static void opens(Host host, String row, Class<?> screen, String shows) {
        // The row is found by its shown text; going back afterwards returns to the notification
        // list, so the next opens() call starts from there.
        host.tap(row);
        host.waitForCalls();
        assertEquals(host.describe(), screen, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(shows));
        host.back();
        host.waitForCalls();
    }

    @Test
    public void notificationsOpenEachKindOnItsScreen() throws Exception {
        JSONObject me = Members.register("Reader");
        JSONObject other = Members.register("Actor");
        // The stamp makes the event, post and group names unique to this run.
        String stamp = String.valueOf(System.nanoTime());
        java.util.Random random = new java.util.Random();
        // A random far-future day, year 2100 to 2899, month 01 to 09, day 10 to 18; for example
        // nextInt results 5, 2 and 3 give "2105-03-13".
        String day = (2100 + random.nextInt(800)) + "-0" + (1 + random.nextInt(9)) + "-1" + random.nextInt(9);
        Members.call("events/save", me, "title", "Braai " + stamp, "startDate", day, "endDate", day, "startTime", "10:00", "endTime", "12:00");
        // Events are listed for that one day and this run's event is picked by its stamped title
        // to get its eventId for the comment.
        JSONArray events = Members.call("events", me, "startDate", day, "endDate", day, "page", "1").getJSONArray("eventList");
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("title").equals("Braai " + stamp)) {
                Members.call("events/addcomments", other, "eventId", events.getJSONObject(i).getString("eventId"), "eventComments", "Count me in");
            }
        }
        likeAndBefriend(other, me, "Stall " + stamp);
        // Creating a group with me as a member gives the group invite notification.
        Members.call("groups/createGroup", other, "groupName", "Club " + stamp, "groupDescription", "Weekend walks",
                "groupPrivacyId", "1", "groupMember[]", me.getString("userid"));
        // Called with no member, so no User-ID or Auth-Key headers are sent; only my userid is
        // posted.
        Members.call("stub/poll-notice", null, "userid", me.getString("userid"));

        Host host = Members.signIn(me);
        host.click("iv_notify", 0);
        host.waitForCalls();
        assertEquals(host.describe(), NotificationActivity.class, host.current().getClass());
        // The poll row's text is not known ahead, so the last text starting with "New poll: " is
        // kept; if there is none, poll stays null and opens() fails.
        String poll = null;
        for (String text : host.texts()) {
            poll = text.startsWith("New poll: ") ? text : poll;
        }
        // The part of the row after the prefix must also appear on the poll screen.
        opens(host, poll, PollActivity.class, poll.substring("New poll: ".length()));
        opens(host, "Actor Tester invited you to join Club " + stamp, GroupDetailsActivity.class, "Accept Invite");
        opens(host, "Actor Tester sent you a friend request", ProfileActivity.class, "Confirm");
        opens(host, "Actor Tester liked your post", CommentsActivity.class, "Stall " + stamp);
        String event = "Actor Tester commented on your event Braai " + stamp;
        // The event row may lie below the visible rows, so the list is scrolled to it; scrollTo
        // reports whether it was found.
        assertTrue(host.describe(), host.scrollTo("rvNotification", event));
        opens(host, event, EventsActivity.class, "Braai " + stamp);
    }

    @Test
    public void pushPayloadOpensItsScreen() throws Exception {
        JSONObject me = Members.register("Pushed");
        JSONObject other = Members.register("Sender");
        // Sender's chat peer sends me a message and then disconnects, so the chat screen has a
        // message to load.
        ChatJobsTest.Peer peer = new ChatJobsTest.Peer(other, me);
        peer.send("Are you there?", "T", "");
        peer.socket.disconnect();
        Members.call("friends/friendSendrequest", other, "sendRequestUserId", me.getString("userid"));
        Host host = Members.signIn(me);

        // The extras imitate a chat push: fromID is me and toID is Sender, so the chat opens with
        // toUser as the toolbar title and shows the earlier message.
        host.launch(new Intent().putExtra("notifyType", "chat").putExtra("notifyId", "").putExtra("fromID", me.getString("userid"))
                .putExtra("toID", other.getString("userid")).putExtra("toUser", "Sender Tester").putExtra("toUserImg", ""));
        host.waitForCalls();
        assertEquals(host.describe(), ChatActivity.class, host.current().getClass());
        assertEquals("Sender Tester", ((TextView) host.view("toolbar_title", 0)).getText().toString());
        assertTrue(host.describe(), host.texts().contains("Are you there?"));

        // A friendRequest push whose notifyId is the sender's userid must open the friends screen
        // listing Sender.
        host.launch(new Intent().putExtra("notifyType", "friendRequest").putExtra("notifyId", other.getString("userid")));
        host.waitForCalls();
        assertEquals(host.describe(), FriendsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("Sender"));
    }
}
