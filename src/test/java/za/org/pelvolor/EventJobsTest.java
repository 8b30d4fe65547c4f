/*
 * Exercises the app's event screens under Robolectric against the live server. Helpers create
 * events through the server's own events/save call, find them again through its events listing,
 * and open them in the app by way of the Events tab, the calendar and the day's list. Each test
 * then acts on the screens with Host and checks the result both on screen and through server
 * calls, made as the owner or as another fresh member. freeDay gives most tests a random far-off
 * day, while the browsing tests use today. Titles carry System.nanoTime() so a lookup by title
 * matches this run's event.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.applandeo.materialcalendarview.CalendarView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.ThreadLocalRandom;

import launcher.Host;
import za.org.pelvolor.activities.EventCalenderActivity;
import za.org.pelvolor.activities.EventsActivity;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.activities.NewEventActivity;

@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /** A day of its own for a test's event, so that the calendar lists it alone. */
    private static Calendar freeDay() {
        Calendar day = Calendar.getInstance();
        // nextInt's upper bound is exclusive, so the day falls between 60 and 19,999 days after
        // today, away from the today-dated events other tests create.
        day.add(Calendar.DATE, ThreadLocalRandom.current().nextInt(60, 20000));
        return day;
    }

    private static String ymd(Calendar day) {
        // The form the server takes and returns dates in, yyyy-MM-dd, used both for saving and for
        // the listing queries.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private static String dmy(Calendar day) {
        // The form the event screens print a day in, dd-MM-yyyy, as the assertions on the day list
        // and the detail screen expect.
        return new SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
    }

    private static JSONObject event(JSONObject owner, String title, Calendar day) throws Exception {
        String date = ymd(day);
        // Start and end fall on the same day with times 00:00 to 10:00, which the detail screen
        // later shows as "12:00 AM to 10:00 AM"; the status must be "200" before the event is
        // looked up.
        assertEquals("200", Members.call("events/save", owner, "title", title, "description", "Bring a hat",
                "startDate", date, "endDate", date, "startTime", "00:00", "endTime", "10:00", "venueDetails", "Old Hall",
                "locationDetails", "Durban", "hostOrganization", "Choir Club", "phone_1", "0821234567", "ccode_1", "+27",
                "phone_2", "", "ccode_2", "", "filePathURl[]", "https://youtu.be/xyz").getString("status"));
        return find(owner, title, date);
    }

    /** The event with that title on that day, as the server lists it to the member. */
    private static JSONObject find(JSONObject member, String title, String date) throws Exception {
        // Asks for a one-day window as type "today", page one, and matches the exact title; it
        // returns null when nothing matches, so a caller's getString then fails with a
        // NullPointerException.
        JSONArray list = Members.call("events", member, "startDate", date, "endDate", date, "type", "today", "page", "1")
                .getJSONArray("eventList");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("title").equals(title)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /** Events tab, calendar, the day, then the event's row: the event's screen. */
    private static Host openEvent(JSONObject member, String title, Calendar day) throws Exception {
        Host host = Members.signIn(member);
        host.tap("Events");
        host.waitForCalls();
        host.click("tvCalender", 0);
        host.waitForCalls();
        ((CalendarView) host.view("calendarView", 0)).performDayClick(day);
        host.settle();
        host.waitForCalls();
        host.tap(title);
        host.waitForCalls();
        assertEquals(host.describe(), EventsActivity.class, host.current().getClass());
        return host;
    }

    @Test
    public void browseEventsByYearMonthAndWeek() throws Exception {
        JSONObject ann = Members.register("Ann");
        String title = "Picnic " + System.nanoTime();
        // The event is dated today so it falls in this year, month and week alike, and each of
        // those views must list it once rvEvent is scrolled to its title.
        event(ann, title, Calendar.getInstance());
        Host host = Members.signIn(ann);
        host.tap("Events");
        host.waitForCalls();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(host.describe(), host.texts().contains(year));
        assertTrue(host.describe(), host.scrollTo("rvEvent", title));
        host.tap("This Month");
        host.waitForCalls();
        // The month header is expected in "MMMM yyyy" form with Locale.US, the full English month
        // name followed by the year.
        assertTrue(host.describe(), host.texts().contains(new SimpleDateFormat("MMMM yyyy", java.util.Locale.US).format(new java.util.Date())));
        assertTrue(host.describe(), host.scrollTo("rvEvent", title));
        host.tap("This Week");
        host.waitForCalls();
        assertTrue(host.describe(), host.scrollTo("rvEvent", title));
    }

    @Test
    public void refreshAfterLeavingTheCalendarKeepsTheYearsEvents() throws Exception {
        JSONObject ann = Members.register("Ann");
        String title = "Braai " + System.nanoTime();
        event(ann, title, Calendar.getInstance());
        Host host = Members.signIn(ann);
        host.tap("Events");
        host.waitForCalls();
        host.click("tvCalender", 0);
        host.waitForCalls();
        assertEquals(EventCalenderActivity.class, host.current().getClass());
        host.back();
        host.waitForCalls();
        assertEquals(MainActivity.class, host.current().getClass());
        host.pull("swipeEvent");
        host.waitForCalls();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, ((android.widget.TextView) host.view("tvSelectEventDate", 0)).getText().toString());
        assertTrue(host.describe(), host.scrollTo("rvEvent", title));
    }

    @Test
    public void findEventsOnACalendarDate() throws Exception {
        JSONObject ann = Members.register("Ann");
        Calendar day = freeDay();
        String title = "Fair " + System.nanoTime();
        event(ann, title, day);
        Host host = Members.signIn(ann);
        host.tap("Events");
        host.waitForCalls();
        host.click("tvCalender", 0);
        host.waitForCalls();
        CalendarView calendar = (CalendarView) host.view("calendarView", 0);
        // The day after the event's day has nothing, so clicking it gives the "No Events" toast
        // and stays on the calendar; clicking the event's own day returns to the main screen with
        // that day in dd-MM-yyyy and the event listed.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DATE, 1);
        calendar.performDayClick(next);
        host.settle();
        assertEquals("No Events", ShadowToast.getTextOfLatestToast());
        assertEquals(EventCalenderActivity.class, host.current().getClass());
        calendar.performDayClick(day);
        host.settle();
        host.waitForCalls();
        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(dmy(day)));
        assertTrue(host.describe(), host.texts().contains(title));
    }

    @Test
    public void createAnEvent() throws Exception {
        JSONObject ann = Members.register("Ann");
        JSONObject bob = Members.register("Bob");
        File image = Members.image(0xFF8000);
        Calendar start = freeDay(), end = (Calendar) start.clone();
        // The event runs from a free day to two days later, so the server's endDate must come back
        // as that later day.
        end.add(Calendar.DATE, 2);
        String title = "Concert " + System.nanoTime();
        Host host = Members.signIn(ann);
        host.tap("Events");
        host.waitForCalls();
        host.tap("New Event");
        assertEquals(NewEventActivity.class, host.current().getClass());
        host.type("etEventName", title);
        host.type("etEventDesc", "Songs");
        host.click("spnStartDate", 0);
        // Calendar.MONTH is zero-based and passed unchanged, so setDate receives the month in that
        // same zero-based form.
        host.setDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE));
        host.tap("OK");
        host.click("spnEndDate", 0);
        host.setDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE));
        host.tap("OK");
        host.click("spnStartTime", 0);
        // Times set as 18:30 and 21:00 come back from the server with seconds, "18:30:00" and
        // "21:00:00".
        host.setTime(18, 30);
        host.tap("OK");
        host.click("spnEndTime", 0);
        host.setTime(21, 0);
        host.tap("OK");
        host.type("etLocation", "Durban");
        host.type("etVenue", "City Hall");
        host.type("etOrganization", "Choir Club");
        host.click("etPhoneCode", 0);
        // Picking India from the code list sets the first country code, which the server returns
        // as "91" with no plus sign.
        host.tap("India (+91)");
        host.type("etPhone", "0821234567");
        host.type("etPhone1", "0831234567");
        // The placeholder is clicked twice, once to pick the image from the gallery and once to
        // add the video link, and the server returns them in that order, image first and link
        // second.
        host.click("ivPlaceholder", 0);
        host.tap("Gallery");
        host.pick(image);
        host.click("ivPlaceholder", 0);
        host.tap("Video Link");
        host.type("etVideoLink", "https://youtu.be/abc123");
        host.tap("OK");
        host.click("btnSubmit", 0);
        host.waitForCalls();
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());

        // The saved event is read back as a different member, so the checks cover what others see
        // rather than the creator's own copy.
        JSONObject saved = find(bob, title, ymd(start));
        JSONObject detail = Members.call("events/eventDetails/" + saved.getString("eventId") + "/1", bob).getJSONObject("events");
        assertEquals("Songs", detail.getString("description"));
        assertEquals(ymd(end), detail.getString("endDate"));
        assertEquals("18:30:00", detail.getString("startTime"));
        assertEquals("21:00:00", detail.getString("endTime"));
        assertEquals("City Hall", detail.getString("venueDetails"));
        assertEquals("91", detail.getString("ccode_1"));
        assertEquals("0831234567", detail.getString("phone_2"));
        JSONArray media = detail.getJSONArray("media");
        assertEquals(2, media.length());
        assertEquals("image", media.getJSONObject(0).getString("fileType"));
        assertEquals("https://youtu.be/abc123", media.getJSONObject(1).getString("path"));
    }

    @Test
    public void eventWithoutTitleIsRefused() throws Exception {
        JSONObject ann = Members.register("Ann");
        Host host = Members.signIn(ann);
        host.tap("Events");
        host.waitForCalls();
        host.tap("New Event");
        // Both date pickers are confirmed with their defaults, leaving the empty title as the only
        // missing field when submit is pressed.
        host.click("spnStartDate", 0);
        host.tap("OK");
        host.click("spnEndDate", 0);
        host.tap("OK");
        host.click("btnSubmit", 0);
        host.waitForCalls();
        assertEquals("The event title must contain 1 to 50 characters", ShadowToast.getTextOfLatestToast());
        assertEquals(NewEventActivity.class, host.current().getClass());
    }

    @Test
    public void viewEventDetails() throws Exception {
        JSONObject bob = Members.register("Bob");
        Calendar day = freeDay();
        String title = "Market " + System.nanoTime();
        JSONObject event = event(bob, title, day);
        // The owner comments through the server before the other member opens the event. The
        // screen must then show every value event() saved plus that comment, with edit and delete
        // GONE because the viewer is not the owner.
        Members.call("events/addcomments", bob, "eventId", event.getString("eventId"), "eventComments", "See you there");
        Host host = openEvent(Members.register("Ann"), title, day);
        for (String text : new String[]{"Added by : Bob Tester", "Bring a hat", dmy(day) + " to " + dmy(day),
                "12:00 AM to 10:00 AM", "Durban", "Old Hall", "Choir Club", "+27 0821234567", "See you there"}) {
            assertTrue(text + " in " + host.describe(), host.texts().contains(text));
        }
        assertEquals(View.GONE, host.current().findViewById(R.id.ibEdit).getVisibility());
        assertEquals(View.GONE, host.current().findViewById(R.id.ibDelete).getVisibility());
    }

    @Test
    public void markGoingAndInterested() throws Exception {
        JSONObject bob = Members.register("Bob");
        Calendar day = freeDay();
        String title = "Dance " + System.nanoTime();
        event(bob, title, day);
        Host host = openEvent(Members.register("Ann"), title, day);
        // Going and interested are set one after the other and each counts once. Tapping going
        // again clears it to 0 while interested stays at 1, read each time from the owner's
        // listing.
        host.click("tvGoing", 0);
        host.waitForCalls();
        host.click("tvInterested", 0);
        host.waitForCalls();
        JSONObject event = find(bob, title, ymd(day));
        assertEquals("1", event.getString("goingStatuscnt"));
        assertEquals("1", event.getString("interestStatuscnt"));
        host.click("tvGoing", 0);
        host.waitForCalls();
        event = find(bob, title, ymd(day));
        assertEquals("0", event.getString("goingStatuscnt"));
        assertEquals("1", event.getString("interestStatuscnt"));
    }

    @Test
    public void commentOnAnEvent() throws Exception {
        JSONObject bob = Members.register("Bob");
        Calendar day = freeDay();
        String title = "Quiz " + System.nanoTime();
        JSONObject event = event(bob, title, day);
        Host host = openEvent(Members.register("Ann"), title, day);
        // The comment typed on the event screen must show there and come back from the server as
        // the first entry of the event's comments.
        host.click("tvComments", 0);
        host.type("etTypeCmt", "Count me in");
        host.tap("Send");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("Count me in"));
        JSONArray comments = Members.call("events/eventDetails/" + event.getString("eventId") + "/1", bob)
                .getJSONObject("events").getJSONArray("comments");
        assertEquals("Count me in", comments.getJSONObject(0).getString("commentdesc"));
    }

    @Test
    public void editAnEvent() throws Exception {
        JSONObject ann = Members.register("Ann");
        Calendar day = freeDay();
        String title = "Bake sale " + System.nanoTime();
        JSONObject event = event(ann, title, day);
        Host host = openEvent(ann, title, day);
        // The form opens prefilled with the saved title. fabRemove with YES drops the event's only
        // media item, the link event() saved, so the server returns an empty media array while the
        // untouched description remains.
        host.click("ibEdit", 0);
        assertEquals(NewEventActivity.class, host.current().getClass());
        assertEquals(title, ((android.widget.TextView) host.view("etEventName", 0)).getText().toString());
        host.type("etEventName", title + " moved");
        host.type("etVenue", "New Hall");
        host.click("fabRemove", 0);
        host.tap("YES");
        host.waitForCalls();
        host.click("btnSubmit", 0);
        host.waitForCalls();
        assertEquals(host.describe(), EventsActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(title + " moved"));
        JSONObject detail = Members.call("events/eventDetails/" + event.getString("eventId") + "/1", Members.register("Bob"))
                .getJSONObject("events");
        assertEquals(title + " moved", detail.getString("title"));
        assertEquals("New Hall", detail.getString("venueDetails"));
        assertEquals("Bring a hat", detail.getString("description"));
        assertEquals(0, detail.getJSONArray("media").length());
    }

    @Test
    public void deleteAnEvent() throws Exception {
        JSONObject ann = Members.register("Ann");
        Calendar day = freeDay();
        String title = "Yard sale " + System.nanoTime();
        JSONObject event = event(ann, title, day);
        Host host = openEvent(ann, title, day);
        host.click("ibDelete", 0);
        host.tap("YES");
        host.waitForCalls();
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        assertFalse(host.describe(), host.texts().contains(title));
        // Once deleted, the event's detail call, made as another member, answers status "400".
        assertEquals("400", Members.call("events/eventDetails/" + event.getString("eventId") + "/1", Members.register("Bob"))
                .getString("status"));
    }

    @Test
    public void shareAnEventLink() throws Exception {
        JSONObject bob = Members.register("Bob");
        Calendar day = freeDay();
        String title = "Parade " + System.nanoTime();
        JSONObject event = event(bob, title, day);
        Host host = openEvent(Members.register("Ann"), title, day);
        // The share button hands the system an ACTION_SEND intent, recorded last in
        // host.otherApps, whose text must equal the shareLink the server gives for the event.
        host.click("fabShare", 0);
        Intent share = host.otherApps.get(host.otherApps.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Members.call("events/eventDetails/" + event.getString("eventId") + "/1", bob).getJSONObject("events")
                .getString("shareLink"), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
