/*
 * Drives the app's chat screens under Robolectric against a live chat server, with the second
 * member played by Peer, a socket.io client that sends messages and queues what the server pushes
 * back to it. Each test registers fresh members and lets the peer start the conversation.
 * openConversations then signs the other member in and reaches the conversation list, and Host
 * drives the screens from there. history reads the server's stored messages over HTTP so a test
 * can check what was saved, and network cuts and restores this JVM's HTTP route to exercise
 * failure paths. Every test that makes a Peer disconnects its socket at the end.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import launcher.Host;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import za.org.pelvolor.activities.ChatActivity;
import za.org.pelvolor.activities.ConversationActivity;
import za.org.pelvolor.activities.ImageDetailsActivity;
import za.org.pelvolor.activities.NewChatActivity;
import za.org.pelvolor.models.ChatDetails;
import za.org.pelvolor.services.ApiImageClient;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** The other member, as a socket.io client on the chat server talking to `to`. */
    static class Peer {
        final String id;
        final String to;
        final Socket socket;
        /**
         * Filled from the socket's event thread and drained by next(); only pushes carrying a
         * "msg" key go in, so other receiveMessage payloads never reach a test.
         */
        final LinkedBlockingQueue<JSONObject> messages = new LinkedBlockingQueue<>();

        /**
         * The listener is registered before connect() so a push that arrives as soon as the socket
         * joins is still queued; connectUser then tells the server which pair of members this
         * socket speaks for.
         */
        Peer(JSONObject member, JSONObject to) throws Exception {
            id = member.getString("userid");
            this.to = to.getString("userid");
            socket = IO.socket(ApiImageClient.SOCKET_CONNECTION);
            socket.on("receiveMessage", a -> {
                if (((JSONObject) a[0]).has("msg")) {
                    messages.add((JSONObject) a[0]);
                }
            });
            socket.connect();
            socket.emit("connectUser", new JSONObject().put("fromID", id).put("toID", this.to));
        }

        /**
         * The server pushes a sent message back to its sender, and this waits for that echo and
         * checks its text. That proves delivery, and it also takes the echo off the queue so a
         * later next() returns the other member's message instead.
         */
        void send(String message, String type, String imageURL) throws Exception {
            socket.emit("sendMessage", new JSONObject().put("fromID", id).put("toID", to).put("message", message)
                    .put("type", type).put("imageURL", imageURL).put("date", "01/02/2024 10:00:00"));
            assertEquals(message, next().getString("msg"));
        }

        /**
         * Blocks up to 20 seconds; a null from poll means nothing came in time, and the test fails
         * instead of handing null to callers.
         */
        JSONObject next() throws InterruptedException {
            JSONObject message = messages.poll(20, TimeUnit.SECONDS);
            assertTrue("no message came", message != null);
            return message;
        }
    }

    /** Signs in and opens the conversation list from the Feed tab's chat button. */
    static Host openConversations(JSONObject member) throws Exception {
        Host host = Members.signIn(member);
        host.tap("Feed");
        host.waitForCalls();
        host.click("fabChat", 0);
        host.waitForCalls();
        assertEquals(host.describe(), ConversationActivity.class, host.current().getClass());
        return host;
    }

    /** The messages of a chat as the chat server's history call gives them to `from`. */
    static List<String> history(JSONObject from, JSONObject to) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST, and the body written next is a
        // form-style pair of member ids.
        HttpURLConnection http = (HttpURLConnection) new URL(ApiImageClient.SOCKET_CONNECTION + "/history").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("fromID=" + from.getString("userid") + "&toID=" + to.getString("userid")).getBytes("UTF-8"));
        JSONArray data;
        try (java.util.Scanner in = new java.util.Scanner(http.getInputStream(), "UTF-8")) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // response body as one token, which is then parsed for its "data" array.
            data = new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("data");
        }
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject m = data.getJSONObject(i);
            // Each message is flattened to position:type:message:url so a test can compare a whole
            // history as a list of strings; a text message with no image ends in a colon, as in
            // "1:T:Hi Talker:".
            messages.add(m.getString("position") + ":" + m.getString("type") + ":" + m.getString("message") + ":" + m.getString("url"));
        }
        return messages;
    }

    @Test
    public void conversationsListTheLastMessageAndOpenTheChat() throws Exception {
        JSONObject me = Members.register("Lister");
        JSONObject other = Members.register("Penpal");
        Peer peer = new Peer(other, me);
        peer.send("See you at the market", "T", "");

        Host host = openConversations(me);
        assertTrue(host.describe(), host.texts().containsAll(Arrays.asList("Penpal Tester", "See you at the market")));
        host.tap("See you at the market");
        host.waitForCalls();
        assertEquals(host.describe(), ChatActivity.class, host.current().getClass());
        assertEquals("Penpal Tester", ((TextView) host.view("toolbar_title", 0)).getText().toString());
        peer.socket.disconnect();
    }

    @Test
    public void unreadLastMessageShowsItsMarkupLiterally() throws Exception {
        JSONObject me = Members.register("Reader");
        JSONObject other = Members.register("Chef");
        Peer peer = new Peer(other, me);
        peer.send("Fish & <chips>", "T", "");

        Host host = openConversations(me);
        assertEquals("Fish & <chips>", ((TextView) host.view("lastTextMessage", 0)).getText().toString());
        peer.socket.disconnect();
    }

    @Test
    public void newChatListsFriendsAndOpensTheChat() throws Exception {
        JSONObject me = Members.register("Starter");
        JSONObject friend = Members.register("Amigo");
        // The request goes from one member to the other through the server, its friendID is taken
        // from the first entry of the receiver's first page of requests, and updating it with
        // status 1 lets the new-chat screen list the friend.
        Members.call("friends/friendSendrequest", me, "sendRequestUserId", friend.getString("userid"));
        String friendId = Members.call("friends/friendReceiverequest", friend, "page", "1")
                .getJSONArray("userList").getJSONObject(0).getString("friendID");
        Members.call("friends/updateRequest", friend, "friendID", friendId, "updateStatus", "1");

        Host host = openConversations(me);
        host.click("menu_chat", 0);
        host.waitForCalls();
        assertEquals(host.describe(), NewChatActivity.class, host.current().getClass());
        host.tap("Amigo");
        host.waitForCalls();
        assertEquals(host.describe(), ChatActivity.class, host.current().getClass());
        assertEquals("Amigo", ((TextView) host.view("toolbar_title", 0)).getText().toString());
    }

    @Test
    public void messagesReachTheOtherMemberAndABlankOneIsIgnored() throws Exception {
        JSONObject me = Members.register("Talker");
        JSONObject other = Members.register("Buddy");
        Peer peer = new Peer(other, me);
        peer.send("Hi Talker", "T", "");
        Host host = openConversations(me);
        host.tap("Hi Talker");
        host.waitForCalls();

        // A message of spaces only is typed and sent first; because the peer's next queued message
        // is the later one, the blank one never went out.
        host.type("edemojiText", "   ");
        host.click("ivsend", 0);
        host.type("edemojiText", "Hello Buddy");
        host.click("ivsend", 0);
        JSONObject got = peer.next();
        assertEquals("Hello Buddy", got.getString("msg"));
        // Seen from the peer, its own messages have position 1 and the signed-in member's have 2,
        // as both this field and the history list below show.
        assertEquals("2", got.getString("position"));
        peer.send("How are you?", "T", "");
        // The reply arrives over the socket, so the test waits for it to appear on screen rather
        // than asserting at once.
        assertTrue(host.describe(), host.waitFor(() -> host.texts().contains("How are you?")));
        assertTrue(host.describe(), host.texts().contains("Hello Buddy"));
        // History is read as the peer and comes back in send order: the peer's greeting, the
        // member's reply, then the peer's question.
        assertEquals(Arrays.asList("1:T:Hi Talker:", "2:T:Hello Buddy:", "1:T:How are you?:"), history(other, me));
        peer.socket.disconnect();
    }

    @Test
    public void pictureIsUploadedAndSentAsAnImageMessage() throws Exception {
        JSONObject me = Members.register("Snapper");
        JSONObject other = Members.register("Viewer");
        Peer peer = new Peer(other, me);
        peer.send("Send me a photo", "T", "");
        Host host = openConversations(me);
        host.tap("Send me a photo");
        host.waitForCalls();

        // The attachment menu's Gallery entry takes a generated test image, and OK confirms
        // sending it; the peer must then receive a message of type "I".
        host.click("ivattachement", 0);
        host.tap("Gallery");
        host.pick(Members.image(0x0000FF));
        host.tap("OK");
        host.waitForCalls();
        JSONObject got = peer.next();
        assertEquals("I", got.getString("type"));
        // The image view may not exist yet, and view() then throws IllegalStateException, which
        // counts as not yet shown so waitFor keeps polling.
        assertTrue(host.describe(), host.waitFor(() -> {
            try {
                return host.view("rrimage", 0).getVisibility() == View.VISIBLE;
            } catch (IllegalStateException notYet) {
                return false;
            }
        }));
        // The stored image message carries the text "test" and the server-given imgURL, which is
        // also the path the file is served from, so a GET on it must answer 200.
        assertEquals("2:I:test:" + got.getString("imgURL"), history(other, me).get(1));
        HttpURLConnection file = (HttpURLConnection) new URL(ApiImageClient.SOCKET_CONNECTION + "/" + got.getString("imgURL")).openConnection();
        assertEquals(200, file.getResponseCode());
        peer.socket.disconnect();
    }

    @Test
    public void chatPictureOpensFullScreen() throws Exception {
        JSONObject me = Members.register("Looker");
        JSONObject other = Members.register("Shower");
        // The picture goes straight to the chat server's /uploads as multipart field imgUpload,
        // and the imageURL in its JSON answer becomes the image message the peer sends with empty
        // text.
        JSONObject upload = new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(ApiImageClient.SOCKET_CONNECTION + "/uploads")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("imgUpload", "photo.png", RequestBody.create(MediaType.parse("image/png"), Members.image(0x0000FF))).build())
                .build()).execute().body().string());
        Peer peer = new Peer(other, me);
        peer.send("", "I", upload.getString("imageURL"));
        Host host = openConversations(me);
        // An image message with no text is listed in the conversation as "Photo", which is what
        // the test taps to open the chat.
        host.tap("Photo");
        host.waitForCalls();

        host.click("ivimagewithoutcaption", 0);
        host.waitForCalls();
        assertEquals(host.describe(), ImageDetailsActivity.class, host.current().getClass());
        // The full-screen view gets the message as a serialized ChatDetails under the
        // "imagefromprevisi" extra, and its image must be the server base plus the uploaded path.
        ChatDetails shown = (ChatDetails) host.current().getIntent().getSerializableExtra("imagefromprevisi");
        assertEquals(ApiImageClient.SOCKET_CONNECTION + "/" + upload.getString("imageURL"), shown.getImage());
        assertEquals(View.VISIBLE, host.view("ibDownload", 0).getVisibility());
        peer.socket.disconnect();
    }

    /** Takes this machine's network away (open connections drop, new ones go to a proxy that isn't there) or gives it back. */
    static void network(boolean on) throws Exception {
        if (on) {
            // Clearing the three properties puts new connections back on a direct route.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
            return;
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        // An empty nonProxyHosts matters because the JDK's default list exempts local addresses,
        // so a server on this machine would otherwise still be reached directly.
        System.setProperty("http.nonProxyHosts", "");
        // The Retrofit instance sits in a static field named "retrofit", read by reflection with
        // null as the target. Evicting its OkHttp pool closes idle kept-alive connections, so the
        // app's next calls must open new ones under the proxy settings above.
        java.lang.reflect.Field client = ApiImageClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        ((OkHttpClient) ((retrofit2.Retrofit) client.get(null)).callFactory()).connectionPool().evictAll();
    }

    @Test
    public void withoutANetworkTheHistoryAndAPictureStopWaitingAndSaySo() throws Exception {
        JSONObject me = Members.register("Islander");
        JSONObject other = Members.register("Mainlander");
        Peer peer = new Peer(other, me);
        peer.send("Are you there?", "T", "");
        Host host = openConversations(me);
        // The toasts are read once before the network goes, since each check below expects exactly
        // one toast after a failing step.
        host.toasts();
        network(false);
        try {
            host.tap("Are you there?");
            host.waitForCalls();
            // Neither the history load nor the picture upload may leave a dialog showing; each
            // must end with a single toast instead.
            assertFalse(host.describe(), ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, host.toasts().size());

            host.click("ivattachement", 0);
            host.tap("Gallery");
            host.pick(Members.image(0x0000FF));
            host.tap("OK");
            host.waitForCalls();
            assertFalse(host.describe(), ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, host.toasts().size());
        } finally {
            network(true);
            peer.socket.disconnect();
        }
    }
}
