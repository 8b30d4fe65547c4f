/*
 * Tests the Feed tab's posts, comments, likes, polls, sharing and media under Robolectric against
 * the live server. Setup goes straight to the server: post and postWithImage create posts, find
 * and details read them back, and download fetches stored files, so a test can compare what the
 * screens show with what the server holds. feed signs a member in and opens the Feed tab, and text
 * reads a TextView by id name and index. The tests then drive the app through Host and check both
 * the screen and the server, often as a second member so the checks reflect what others see.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.DataOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import launcher.Host;
import za.org.pelvolor.activities.CommentsActivity;
import za.org.pelvolor.activities.CommentsListActivity;
import za.org.pelvolor.activities.LikesActivity;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.activities.MediaActivity;
import za.org.pelvolor.activities.TestActivity;
import za.org.pelvolor.utils.Constants;

/** Feed, comments, likes and media jobs, from the Feed tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * The video link shared by several tests; its v= value is the id both player views must
     * report.
     */
    private static final String VIDEO = "https://www.youtube.com/watch?v=CqhpNxI8qYw";

    /** A post by that member through the server's own call; answers its feed id. */
    static String post(JSONObject member, String title, String... fields) throws Exception {
        // The call's arguments are name-value pairs: the six fixed entries come first and extra
        // pairs follow, so two filePathURl[] links make a ten-entry array.
        String[] all = new String[fields.length + 6];
        System.arraycopy(new String[]{"title", title, "description", "", "privacyId", "1"}, 0, all, 0, 6);
        System.arraycopy(fields, 0, all, 6, fields.length);
        assertEquals("200", Members.call("newsfeeds/save", member, all).getString("status"));
        // The new post is found by its title on the first feed page, so it must be recent enough
        // to sit there.
        return find(member, title).getString("feedID");
    }

    /** The post with that title as that member sees it in the first page of the feed. */
    static JSONObject find(JSONObject member, String title) throws Exception {
        // Searches page one only, and fails the test with an AssertionError naming the title when
        // the post is absent.
        JSONArray feeds = Members.call("newsfeeds", member, "page", "1").getJSONArray("newsfeeds");
        for (int i = 0; i < feeds.length(); i++) {
            if (feeds.getJSONObject(i).getString("feedTitle").equals(title)) {
                return feeds.getJSONObject(i);
            }
        }
        throw new AssertionError("no post " + title);
    }

    static JSONObject details(JSONObject member, String feedId) throws Exception {
        // Reads a post's likes and comments through the comments endpoint, page one, taking the
        // first entry of its newsfeeds array; deleteOwnPost relies on that array being empty for a
        // removed post.
        return Members.call("newsfeeds/comments/" + feedId + "/1/details", member).getJSONArray("newsfeeds").getJSONObject(0);
    }

    static byte[] download(String path) throws Exception {
        // Stored files are served under the server's files/ path, and the whole stream is read to
        // bytes for comparison with the uploaded file.
        return Members.bytes(new URL(Members.server() + "files/" + path).openStream());
    }

    /** A post with one image and one video link, sent as the app sends it (multipart). */
    static void postWithImage(JSONObject member, String title, File image) throws Exception {
        // The request is built by hand: the member's id and token go in the User-ID and Auth-Key
        // headers, and the body uses the fixed boundary XyZ.
        HttpURLConnection http = (HttpURLConnection) new URL(Members.server() + "newsfeeds/save").openConnection();
        http.setRequestProperty("User-ID", member.getString("userid"));
        http.setRequestProperty("Auth-Key", member.getString("token"));
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        http.setDoOutput(true);
        try (DataOutputStream out = new DataOutputStream(http.getOutputStream())) {
            for (String[] field : new String[][]{{"title", title}, {"privacyId", "1"}, {"filePathURl[]", VIDEO}}) {
                // Each text part is a boundary line, its Content-Disposition header, a blank line,
                // then the value and CRLF.
                out.writeBytes("--XyZ\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n");
            }
            out.writeBytes("--XyZ\r\nContent-Disposition: form-data; name=\"userfile[0]\"; filename=\"" + image.getName()
                    + "\"\r\nContent-Type: image/png\r\n\r\n");
            out.write(Files.readAllBytes(image.toPath()));
            // The closing boundary ends with two dashes, and try-with-resources closes the stream
            // before getResponseCode reads the answer.
            out.writeBytes("\r\n--XyZ--\r\n");
        }
        assertEquals(200, http.getResponseCode());
    }

    static Host feed(JSONObject member) throws Exception {
        Host host = Members.signIn(member);
        host.tap("Feed");
        host.waitForCalls();
        return host;
    }

    static String text(Host host, String idName, int index) {
        return ((TextView) host.view(idName, index)).getText().toString();
    }

    @Test
    public void feedShowsNewestFirstLoadsMoreAndRefreshes() throws Exception {
        JSONObject bob = Members.register("Bob");
        // Eleven posts are made so the oldest sits far down the list and scrollTo has to work its
        // way to it.
        for (int i = 1; i <= 11; i++) {
            post(bob, "Bob news " + i);
        }
        Host host = feed(Members.register("Ann"));
        assertEquals("Bob news 11", text(host, "tvTitle", 0));
        assertTrue(host.describe(), host.scrollTo("rvFeed", "Bob news 1"));

        post(bob, "Bob news 12");
        // Scrolling by -100000 takes the list back to the top before the pull to refresh, and the
        // refresh must put the twelfth post first.
        host.scroll("rvFeed", -100000);
        host.pull("swipeFeed");
        host.waitForCalls();
        assertEquals("Bob news 12", text(host, "tvTitle", 0));
    }

    @Test
    public void newPostWithImagesAndLinkComesBackAsSent() throws Exception {
        JSONObject ann = Members.register("Ann");
        File one = Members.image(0xFF0000), two = Members.image(0x00FF00);
        Host host = feed(ann);
        host.tap("New Post");
        // A title of spaces only is refused with a toast before anything is sent.
        host.type("etPostTitle", "   ");
        host.click("btnPost", 0);
        assertEquals("The post title must contain 1 to 50 characters", ShadowToast.getTextOfLatestToast());
        host.type("etPostTitle", "Harbour walk");
        // The description mixes an accented letter with an emoji encoded as a surrogate pair, and
        // must come back from the server unchanged.
        host.type("etPostDesc", "Caf\u00e9 by the sea \uD83D\uDE00");
        host.click("ivPlaceholder", 0);
        host.tap("Open Gallery");
        host.pick(one, two);
        host.click("ivPlaceholder", 0);
        host.tap("Video Link");
        // A link that is not a YouTube URL is refused with a toast, and the valid video link is
        // entered instead.
        host.type("etVideoLink", "https://vimeo.com/12345");
        host.tap("OK");
        assertEquals("Enter valid Youtube Video URL", ShadowToast.getTextOfLatestToast());
        host.type("etVideoLink", VIDEO);
        host.tap("OK");
        host.click("ibRight", 0);
        // Choosing Friends in the privacy menu is what the server later reports as privacyId "2";
        // post() always sends "1".
        host.tap("Friends");
        host.click("btnPost", 0);
        host.waitForCalls();
        assertEquals(MainActivity.class, host.current().getClass());
        host.tap("Feed");
        host.waitForCalls();
        assertEquals("Harbour walk", text(host, "tvTitle", 0));

        // The member object is replaced by the user from the users/login answer, and the server
        // lookup that follows uses that object's credentials.
        ann = Members.call("users/login", null, "username", ann.getString("emailid"), "password", Members.PASSWORD)
                .getJSONObject("user");
        JSONObject sent = find(ann, "Harbour walk");
        assertEquals("Caf\u00e9 by the sea \uD83D\uDE00", sent.getString("feedDescription"));
        assertEquals("2", sent.getString("privacyId"));
        JSONArray media = sent.getJSONArray("media");
        // The two images come back first, in the order picked, and the video link last, and each
        // image downloads byte for byte as uploaded.
        assertEquals(3, media.length());
        assertArrayEquals(Files.readAllBytes(one.toPath()), download(media.getJSONObject(0).getString("path")));
        assertArrayEquals(Files.readAllBytes(two.toPath()), download(media.getJSONObject(1).getString("path")));
        assertEquals(VIDEO, media.getJSONObject(2).getString("path"));
    }

    @Test
    public void editOwnPostRemovingAVideo() throws Exception {
        JSONObject ann = Members.register("Ann");
        // The post has two video links; fabRemove at index 0 removes the first, so only the short
        // link remains after the edit.
        String id = post(ann, "Old title", "filePathURl[]", VIDEO, "filePathURl[]", "https://youtu.be/abcdefghijk");
        Host host = feed(ann);
        host.click("ivMore", 0);
        host.tap("Edit Post");
        host.click("fabRemove", 0);
        host.tap("YES");
        host.waitForCalls();
        host.type("etPostTitle", "New title");
        host.click("btnPost", 0);
        host.waitForCalls();
        assertEquals("New title", text(host, "tvTitle", 0));

        JSONObject bob = Members.register("Bob");
        JSONObject kept = details(bob, id);
        assertEquals("New title", kept.getString("feedTitle"));
        assertEquals(1, kept.getJSONArray("media").length());
        assertEquals("https://youtu.be/abcdefghijk", kept.getJSONArray("media").getJSONObject(0).getString("path"));
    }

    @Test
    public void deleteOwnPost() throws Exception {
        JSONObject ann = Members.register("Ann");
        String id = post(ann, "Short lived");
        Host host = feed(ann);
        host.click("ivMore", 0);
        host.tap("Delete Post");
        host.tap("YES");
        host.waitForCalls();
        assertFalse(host.texts().contains("Short lived"));
        // The deleted post's detail call, made as another member, must answer an empty newsfeeds
        // array.
        assertEquals(0, Members.call("newsfeeds/comments/" + id + "/1/details", Members.register("Bob"))
                .getJSONArray("newsfeeds").length());
    }

    @Test
    public void reportAnotherMembersPost() throws Exception {
        post(Members.register("Bob"), "Bob's rant");
        Host host = feed(Members.register("Ann"));
        host.click("ivMore", 0);
        host.tap("Report Abuse");
        // Submit is tapped once with no reason typed and again after typing one; after a refresh
        // the post's menu must show "Reported".
        host.tap("Submit");
        host.type("etReportAbuse", "Offensive");
        host.tap("Submit");
        host.waitForCalls();
        host.pull("swipeFeed");
        host.waitForCalls();
        host.click("ivMore", 0);
        assertTrue(host.describe(), host.texts().contains("Reported"));
    }

    @Test
    public void sharePostLinkByClipboardAndShareSheet() throws Exception {
        String id = post(Members.register("Bob"), "Worth sharing");
        Host host = feed(Members.register("Ann"));
        host.click("lShare", 0);
        host.waitForCalls();
        host.tap("Copy link");
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
        // The copied link must end in "?id=" plus the post's feed id, and the share sheet must
        // then send the same link as EXTRA_TEXT in an ACTION_SEND intent.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.endsWith("?id=" + id));

        host.click("lShare", 0);
        host.waitForCalls();
        host.tap("Share via other apps");
        Intent shared = host.otherApps.get(host.otherApps.size() - 1);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(link, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openPostFromNotificationAndFromLink() throws Exception {
        JSONObject ann = Members.register("Ann");
        String id = post(ann, "Notify me");
        Members.call("newsfeeds/addcomments", Members.register("Bob"), "feedID", id, "comments", "Nice one");
        Host host = Members.signIn(ann);
        // A push bundle with notifyType "newsCmt" and the feed id as notifyId is handed to the app
        // through launch, and must open the comments screen for that post.
        Bundle push = new Bundle();
        push.putString("notifyType", "newsCmt");
        push.putString("notifyId", id);
        host.launch(new Intent().putExtras(push));
        host.waitForCalls();
        assertEquals(CommentsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().containsAll(java.util.Arrays.asList("Notify me", "Nice one")));

        // The share link is taken as a third member sees it and opened as an ACTION_VIEW intent,
        // which must reach the same comments screen.
        String link = find(Members.register("Carl"), "Notify me").getString("shareLink");
        host.open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        host.waitForCalls();
        assertEquals(CommentsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().containsAll(java.util.Arrays.asList("Notify me", "Nice one")));
    }

    @Test
    public void likeAndUnlike() throws Exception {
        JSONObject bob = Members.register("Bob");
        String id = post(bob, "Like me");
        Host host = feed(Members.register("Ann"));
        // Tapping like once and then again moves the shown count to 1 and back to 0, and the
        // server's likeCnt follows each time.
        host.click("lLike", 0);
        host.waitForCalls();
        assertEquals("1", text(host, "tvLikeCount", 0));
        assertEquals(1, details(bob, id).getJSONObject("attribute").getInt("likeCnt"));
        host.click("lLike", 0);
        host.waitForCalls();
        assertEquals("0", text(host, "tvLikeCount", 0));
        assertEquals(0, details(bob, id).getJSONObject("attribute").getInt("likeCnt"));
    }

    @Test
    public void undoVoteOnAFeedPollTappedAtAnotherAnswerRemovesTheVote() throws Exception {
        JSONObject ann = Members.register("Ann");
        Host host = feed(ann);
        assertTrue(host.describe(), host.scrollTo("rvFeed", "How often do you use the marketplace?"));
        // The first answer is voted on, then tapping another answer offers Undo Vote, which must
        // remove the vote entirely so no answer stays selected.
        host.click("cvPollLike", 0);
        host.waitForCalls();
        host.click("cvPollLike", 1);
        host.tap("Undo Vote");
        host.waitForCalls();

        ann = Members.call("users/login", null, "username", ann.getString("emailid"), "password", Members.PASSWORD)
                .getJSONObject("user");
        // The seeded marketplace poll is the second post on the server.
        JSONArray answers = Members.call("polls/getPolldetails/2", ann).getJSONArray("newsfeeds").getJSONObject(0).getJSONArray("polls");
        for (int i = 0; i < answers.length(); i++) {
            assertEquals(answers.toString(), "0", answers.getJSONObject(i).getString("selected"));
        }
    }

    @Test
    public void whoLikedAPostIsPagedOrEmpty() throws Exception {
        JSONObject bob = Members.register("Bob"), carl = Members.register("Carl");
        String id = post(bob, "Popular");
        for (int i = 1; i <= 11; i++) {
            // 'a' + i for i from 1 to 11 gives the names Likerb through Likerl, eleven likers, so
            // the last one, "Likerl", must be reachable by scrolling.
            Members.call("newsfeeds/likePost", Members.register("Liker" + (char) ('a' + i)), "feedID", id, "likeval", "1");
        }
        String fickle = post(bob, "Fickle");
        Members.call("newsfeeds/likePost", carl, "feedID", fickle, "likeval", "1");
        Host host = feed(Members.register("Ann"));
        // The like on the newer post is taken back only after the feed has loaded, yet its likes
        // screen must say "No Likes Yet"; tvLikeCount index 0 is that newer post and index 1 the
        // one with eleven likes.
        Members.call("newsfeeds/likePost", carl, "feedID", fickle, "likeval", "0");
        host.click("tvLikeCount", 0);
        host.waitForCalls();
        assertEquals(LikesActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("No Likes Yet"));
        host.back();
        host.click("tvLikeCount", 1);
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("11 Likes"));
        assertTrue(host.describe(), host.scrollTo("rvLikes", "Likerl"));
    }

    @Test
    public void postDetailsAndComment() throws Exception {
        JSONObject bob = Members.register("Bob");
        String id = post(bob, "Talk to me");
        Host host = feed(Members.register("Ann"));
        host.click("lComments", 0);
        host.waitForCalls();
        assertEquals(CommentsActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("No comments yet"));
        // A comment of spaces only is sent first and the server must still hold none. The next
        // comment, with accented letters and an emoji, must show, come back unchanged, and raise
        // the count to one both here and on the feed after going back.
        host.type("etTypeCmt", "  ");
        host.click("tvSendCmt", 0);
        host.waitForCalls();
        assertEquals(0, details(bob, id).getJSONArray("comments").length());
        host.type("etTypeCmt", "Hello Bob, \u00e9t\u00e9 \uD83D\uDE00");
        host.click("tvSendCmt", 0);
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("1 Comments"));
        assertTrue(host.texts().contains("Hello Bob, \u00e9t\u00e9 \uD83D\uDE00"));
        assertEquals("Hello Bob, \u00e9t\u00e9 \uD83D\uDE00",
                details(bob, id).getJSONArray("comments").getJSONObject(0).getString("commentdesc"));
        host.back();
        assertEquals("1 Comments", text(host, "tvCmtCount", 0));
    }

    @Test
    public void allCommentsArePagedAndTakeANewComment() throws Exception {
        JSONObject bob = Members.register("Bob");
        String id = post(bob, "Busy thread");
        // Of eleven remarks the newest, "Remark 11", shows first, and "Remark 1" appears only
        // after "Load more comments"; the new comment then comes first in the server's list and
        // the feed count reads 12.
        for (int i = 1; i <= 11; i++) {
            Members.call("newsfeeds/addcomments", bob, "feedID", id, "comments", "Remark " + i);
        }
        Host host = feed(Members.register("Ann"));
        host.click("tvCmtCount", 0);
        host.waitForCalls();
        assertEquals(CommentsListActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("Remark 11"));
        assertTrue(host.describe(), host.scrollTo("rvComments", "Load more comments"));
        host.tap("Load more comments");
        host.waitForCalls();
        assertTrue(host.describe(), host.scrollTo("rvComments", "Remark 1"));
        host.type("etTypeCmt", "Late remark");
        host.click("tvSendCmt", 0);
        host.waitForCalls();
        assertEquals("Late remark", details(bob, id).getJSONArray("comments").getJSONObject(0).getString("commentdesc"));
        host.back();
        assertEquals("12 Comments", text(host, "tvCmtCount", 0));
    }

    @Test
    public void deleteOwnComment() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        String id = post(bob, "Second thoughts");
        Members.call("newsfeeds/addcomments", bob, "feedID", id, "comments", "Bob's word");
        // The member's own comment is added last, so it is the newest and the first ibEdit belongs
        // to it; deleting it must leave only the poster's comment, on screen and on the server.
        Members.call("newsfeeds/addcomments", ann, "feedID", id, "comments", "Oops");
        Host host = feed(ann);
        host.click("tvCmtCount", 0);
        host.waitForCalls();
        host.click("ibEdit", 0);
        host.tap("Delete Comment");
        host.tap("YES");
        host.waitForCalls();
        assertFalse(host.describe(), host.texts().contains("Oops"));
        assertTrue(host.texts().contains("Bob's word"));
        JSONArray left = details(bob, id).getJSONArray("comments");
        assertEquals(1, left.length());
        assertEquals("Bob's word", left.getJSONObject(0).getString("commentdesc"));
    }

    /** Bob's thread of 12 comments, Ann's the oldest, so that it comes on the second page. */
    private static void threadWithAnnsCommentOnPageTwo(JSONObject ann, JSONObject bob) throws Exception {
        String id = post(bob, "Long thread");
        // Order matters: the first member's comment goes in before the eleven replies, so it is
        // the oldest of the twelve.
        Members.call("newsfeeds/addcomments", ann, "feedID", id, "comments", "Ann was here");
        for (int i = 1; i <= 11; i++) {
            Members.call("newsfeeds/addcomments", bob, "feedID", id, "comments", "Reply " + i);
        }
    }

    @Test
    public void deletingOwnCommentAfterLoadingMoreKeepsTheFirstPage() throws Exception {
        JSONObject ann = Members.register("Ann");
        threadWithAnnsCommentOnPageTwo(ann, Members.register("Bob"));
        Host host = feed(ann);
        host.click("tvCmtCount", 0);
        host.waitForCalls();
        assertEquals(CommentsListActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.scrollTo("rvComments", "Load more comments"));
        host.tap("Load more comments");
        host.waitForCalls();
        assertTrue(host.describe(), host.scrollTo("rvComments", "Ann was here"));
        host.click("ibEdit", 0);
        host.tap("Delete Comment");
        host.tap("YES");
        host.waitForCalls();
        // After the own comment is deleted from the second page, scrolling back to the top must
        // still show "Reply 11", the newest, so the first page was kept.
        host.scroll("rvComments", -100000);
        assertTrue(host.describe(), host.texts().contains("Reply 11"));
        assertFalse(host.texts().contains("Ann was here"));
    }

    @Test
    public void deletingOwnCommentUnderThePostAfterLoadingMoreKeepsTheFirstPage() throws Exception {
        JSONObject ann = Members.register("Ann");
        threadWithAnnsCommentOnPageTwo(ann, Members.register("Bob"));
        Host host = feed(ann);
        host.click("lComments", 0);
        host.waitForCalls();
        assertEquals(CommentsActivity.class, host.current().getClass());
        // The same deletion, this time from the comments under the post on CommentsActivity rather
        // than from the full list.
        host.tap("Load more comments");
        host.waitForCalls();
        host.click("ibEdit", 0);
        host.tap("Delete Comment");
        host.tap("YES");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("Reply 11"));
        assertFalse(host.texts().contains("Ann was here"));
    }

    @Test
    public void mediaFullScreenPlaysVideoAndDownloadsImage() throws Exception {
        File picture = Members.image(0x0000FF);
        postWithImage(Members.register("Bob"), "Look", picture);
        Host host = feed(Members.register("Ann"));
        host.click("imageView", 0);
        assertEquals(MediaActivity.class, host.current().getClass());
        // listFiles answers null when the download folder does not exist yet, which counts as
        // zero; afterwards there must be exactly one more file.
        File[] before = new File(Constants.DOWNLOAD_FILE_PATH).listFiles();
        host.click("ibDownload", 0);
        host.waitForCalls();
        assertEquals("Download successful! Please check your gallery", ShadowToast.getTextOfLatestToast());
        File[] after = new File(Constants.DOWNLOAD_FILE_PATH).listFiles();
        // Files sort by path name, and the last one is taken as the new download and compared byte
        // for byte with the posted picture.
        java.util.Arrays.sort(after);
        assertEquals((before == null ? 0 : before.length) + 1, after.length);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(after[after.length - 1].toPath()));

        ((android.support.v4.view.ViewPager) host.view("vpMedia", 0)).setCurrentItem(1);
        host.settle();
        com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView player =
                (com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView) host.view("videoView", 0);
        assertEquals("CqhpNxI8qYw", player.getVideoId());
    }

    @Test
    public void downloadingAnImageRemovedMeanwhileSaysItFailed() throws Exception {
        JSONObject bob = Members.register("Bob");
        postWithImage(bob, "Gone soon", Members.image(0xFFFF00));
        Host host = feed(Members.register("Ann"));
        host.click("imageView", 0);
        assertEquals(MediaActivity.class, host.current().getClass());
        // The image's upload row is removed on the server while the media screen is open, so the
        // download must fail with a toast and leave that screen in place.
        String imageId = find(bob, "Gone soon").getJSONArray("media").getJSONObject(0).getString("imageId");
        assertEquals("200", Members.call("newsfeeds/removeUploadfiles", bob, "uploadRowID", imageId).getString("status"));
        host.click("ibDownload", 0);
        host.waitForCalls();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaActivity.class, host.current().getClass());
    }

    @Test
    public void testScreenHandsItsVideoToThePlayer() {
        Host host = new Host();
        // TestActivity is opened directly, without signing in, and its YouTube player view must
        // hold the same video id.
        host.open(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        assertEquals("CqhpNxI8qYw", ((com.google.android.youtube.player.YouTubePlayerView) host.view("youtubePlayer", 0)).getVideoId());
    }
}
