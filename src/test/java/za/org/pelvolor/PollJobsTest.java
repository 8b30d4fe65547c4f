/*
 * Checks the Polls tab of the main screen: the seeded admin polls are listed, a vote raises the
 * picked answer, and Undo Vote brings the server and the screen back to how they were; it also
 * opens a poll from a notification intent. Server results come from answers(), read as a member
 * who did not vote, and are compared with the tvPollValue texts and the thumb drawable of each
 * answer row.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import launcher.Host;
import za.org.pelvolor.activities.PollActivity;

/** Poll jobs: the Polls tab of the main screen and a poll opened from a notification. */
@RunWith(RobolectricTestRunner.class)
public class PollJobsTest {

    /** The seeded admin polls are the first posts on the server. */
    private static final String MARKET_POLL = "2";

    /**
     * The details reply holds a newsfeeds array whose first entry carries the poll's answers; each
     * answer has a likecnt percentage string such as "40%" and a selected flag.
     */
    private static JSONArray answers(JSONObject member, String pollId) throws Exception {
        return Members.call("polls/getPolldetails/" + pollId, member).getJSONArray("newsfeeds").getJSONObject(0).getJSONArray("polls");
    }

    /**
     * Signs in, then switches the main screen to its Polls tab.
     */
    private static Host polls(JSONObject member) throws Exception {
        Host host = Members.signIn(member);
        host.tap("Polls");
        host.waitForCalls();
        return host;
    }

    @Test
    public void pollsTabListsTheAdminPolls() throws Exception {
        Host host = polls(Members.register("Ann"));
        assertTrue(host.describe(), host.texts().containsAll(Arrays.asList("Community Admin",
                "How often do you use the marketplace?", "Every week", "Every month", "Rarely")));
        // The second poll may be below the first, so the list is scrolled to it.
        assertTrue(host.describe(), host.scrollTo("rvPoll", "Which community event should we hold next?"));
    }

    @Test
    public void voteThenUndoTheVote() throws Exception {
        JSONObject bob = Members.register("Bob");
        // Bob never votes; he only reads the results.
        JSONArray before = answers(bob, MARKET_POLL);
        int pick = 0;
        // Picks the answer with the lowest percentage, the first one on ties, so the new vote is
        // expected to change its share; for example "50%", "30%", "20%" give pick 2.
        for (int i = 1; i < before.length(); i++) {
            if (Integer.parseInt(before.getJSONObject(i).getString("likecnt").replace("%", ""))
                    < Integer.parseInt(before.getJSONObject(pick).getString("likecnt").replace("%", ""))) {
                pick = i;
            }
        }
        Host host = polls(Members.register("Ann"));
        // The index counts cvPollLike views on the screen, so it matches the answer index only
        // while the market poll is the first poll shown.
        host.click("cvPollLike", pick);
        host.waitForCalls();
        JSONArray voted = answers(bob, MARKET_POLL);
        assertNotEquals(before.getJSONObject(pick).getString("likecnt"), voted.getJSONObject(pick).getString("likecnt"));
        for (int i = 0; i < voted.length(); i++) {
            // Each row shows the server's percentage, and only the voted answer has the active
            // thumb.
            assertEquals(voted.getJSONObject(i).getString("likecnt"), ((android.widget.TextView) host.view("tvPollValue", i)).getText().toString());
            assertEquals(i == pick ? R.drawable.ic_thumb_active : R.drawable.ic_thumb, thumb(host, i));
        }

        // Clicking the voted answer again offers Undo Vote; afterwards the server's results must
        // equal the ones read before the vote, and every thumb is inactive.
        host.click("cvPollLike", pick);
        host.tap("Undo Vote");
        host.waitForCalls();
        assertEquals(before.toString(), answers(bob, MARKET_POLL).toString());
        for (int i = 0; i < before.length(); i++) {
            assertEquals(before.getJSONObject(i).getString("likecnt"), ((android.widget.TextView) host.view("tvPollValue", i)).getText().toString());
            assertEquals(R.drawable.ic_thumb, thumb(host, i));
        }
    }

    @Test
    public void undoVoteFromAnotherAnswerRemovesTheVote() throws Exception {
        JSONObject ann = Members.register("Ann");
        Host host = polls(ann);
        // Ann votes for answer 0, then clicks answer 1, which must offer Undo Vote as well and
        // remove the whole vote.
        host.click("cvPollLike", 0);
        host.waitForCalls();
        assertEquals(R.drawable.ic_thumb_active, thumb(host, 0));

        host.click("cvPollLike", 1);
        host.tap("Undo Vote");
        host.waitForCalls();
        // selected describes the caller's own vote, so the answers are read as Ann, using the user
        // object from a new login.
        JSONObject again = Members.call("users/login", null, "username", ann.getString("emailid"), "password", Members.PASSWORD)
                .getJSONObject("user");
        JSONArray after = answers(again, MARKET_POLL);
        for (int i = 0; i < after.length(); i++) {
            // "0" on every answer means no vote of Ann's is left.
            assertEquals(after.toString(), "0", after.getJSONObject(i).getString("selected"));
            assertEquals(R.drawable.ic_thumb, thumb(host, i));
        }
    }

    /**
     * Gives the resource id that the row's thumb drawable was created from, read through
     * Robolectric's shadow, so it can be compared with R.drawable ids.
     */
    private static int thumb(Host host, int index) {
        return shadowOf(((ImageView) host.view("ivVotePoll", index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pollFromANotification() throws Exception {
        Host host = Members.signIn(Members.register("Ann"));
        // A polls push with notifyId "1" must open PollActivity on the poll whose question and
        // answers are asserted below.
        host.launch(new Intent().putExtra("notifyType", "polls").putExtra("notifyId", "1"));
        host.waitForCalls();
        assertEquals(PollActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().containsAll(Arrays.asList("Which community event should we hold next?",
                "Cultural festival", "Food fair", "Sports day")));
    }
}
