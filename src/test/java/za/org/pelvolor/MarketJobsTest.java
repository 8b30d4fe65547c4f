/*
 * Robolectric tests that drive the marketplace app through a Host while seeding and checking the
 * same server over HTTP. The helpers post products straight to the save call, switch the stub
 * payment gateway's outcome, make run-unique names and build the expected "Items Found" text from
 * the server's own totals. Each test first seeds data through the server, then signs a member in.
 * It taps and types through the screens, asserting the current activity, toasts and visible texts.
 * Some then log in again through the server to read back what it stored. The gateway is set to
 * paid only around the step that pays, and a finally block always sets it back to cancel.
 */
package za.org.pelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import launcher.Host;
import za.org.pelvolor.activities.AddProductPostActivity;
import za.org.pelvolor.activities.ChatActivity;
import za.org.pelvolor.activities.EditProductPostActivity;
import za.org.pelvolor.activities.FilterActivity;
import za.org.pelvolor.activities.MainActivity;
import za.org.pelvolor.activities.MyProductsActivity;
import za.org.pelvolor.activities.PaymentStatusActivity;
import za.org.pelvolor.activities.PriceListActivity;
import za.org.pelvolor.activities.ProductDetailsActivity;
import za.org.pelvolor.activities.ProfileActivity;
import za.org.pelvolor.activities.SelectAdsActivity;
import za.org.pelvolor.activities.SelectCategoryActivity;
import za.org.pelvolor.activities.SelectLocationActivity;

/** Marketplace jobs; a tall screen, so the drawer shows all its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MarketJobsTest {

    /** A product the member posts through the server's save call with one photo; answers the reply. */
    private static JSONObject post(JSONObject member, String name, String price, String... fields) throws Exception {
        // The boundary comes from nanoTime, so it is unlikely to appear inside any field value.
        // The same string opens every part, and with a trailing "--" it closes the body.
        String boundary = "----b" + System.nanoTime();
        HttpURLConnection http = (HttpURLConnection) new URL(Members.server() + "products/save").openConnection();
        // The member JSON is the register or login reply, and its userid and token travel as
        // headers rather than form fields.
        http.setRequestProperty("User-ID", member.getString("userid"));
        http.setRequestProperty("Auth-Key", member.getString("token"));
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // With output enabled, HttpURLConnection sends the form as a POST body; nothing goes out
        // until getOutputStream is called.
        http.setDoOutput(true);
        // LinkedHashMap keeps insertion order, so parts go out with the defaults first. A key
        // repeated in fields replaces the default's value in its original place, e.g.
        // "procatId","3" turns the default "1" into "3".
        Map<String, String> all = new LinkedHashMap<>();
        // Flat key/value pairs; unless the caller overrides them, every product gets country,
        // category, subcategory, location and sublocation id 1.
        String[] defaults = {"proName", name, "proPrice", price, "proCountryId", "1", "proDescription", name + " for sale",
                "procatId", "1", "prosubcatId", "1", "prolocId", "1", "prosublocId", "1"};
        // Defaults are applied before fields so that the caller's values win.
        for (String[] pairs : new String[][]{defaults, fields}) {
            // Both arrays are read two at a time, so fields must come in pairs; an odd count
            // throws ArrayIndexOutOfBoundsException on the last key.
            for (int i = 0; i < pairs.length; i += 2) {
                all.put(pairs[i], pairs[i + 1]);
            }
        }
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : all.entrySet()) {
            // Each text part is a boundary line, a Content-Disposition header naming the field, a
            // blank line, the value and a CRLF.
            form.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field.getKey()).append("\"\r\n\r\n").append(field.getValue()).append("\r\n");
        }
        // The photo part's headers end with the blank line, so the raw image bytes written next
        // are its body.
        form.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"proImages[0]\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\n");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
            out.write(java.nio.file.Files.readAllBytes(Members.image(0x808080).toPath()));
            // The leading CRLF ends the image body, and the boundary followed by "--" marks the
            // end of the multipart form.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
        // Reading the input stream completes the request. For an error HTTP status
        // HttpURLConnection throws an IOException here, so a failed save stops the test before the
        // status check.
        JSONObject reply = new JSONObject(new String(Members.bytes(http.getInputStream()), "UTF-8"));
        // The server also reports its own status in the body. The whole reply is the failure
        // message, so the server's answer shows when the assertion fails.
        assertEquals(reply.toString(), "200", reply.getString("status"));
        return reply;
    }

    /** The stub gateway's outcome; only a test's own call sets it paid. */
    private static void outcome(String outcome) throws Exception {
        // Sent without a member, since the stub endpoint takes only the outcome field.
        assertEquals("200", Members.call("stub/payment-outcome", null, "outcome", outcome).getString("status"));
    }

    /** Pays through the stub gateway, as the member's browser would. */
    private static void pay(JSONObject saved) throws Exception {
        // The outcome must be paid before the payment URL is fetched, so the stub settles that
        // visit as paid.
        outcome("paid");
        try {
            // Fetching the paymentURL from the save reply does what opening it in a browser would;
            // the body is read and thrown away.
            Members.bytes(new URL(saved.getString("paymentURL")).openStream());
        } finally {
            // Runs even if the fetch throws, so no later test finds the gateway still paying.
            // unpaidAdvertIsNotPosted relies on this, because it never sets an outcome itself.
            outcome("cancel");
        }
    }

    private static String toast() {
        // Text of the most recent toast under Robolectric, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A name no earlier run has used (the server keeps data for the whole run). */
    private static String unique(String name) {
        // 1679616 is 36^4, so the suffix is at most four base-36 digits. For example, a remainder
        // of 1295 gives "zz".
        return name + " " + Long.toString(System.nanoTime() % 1679616, 36);
    }

    /** The market count the server gives for that filter, as the market shows it. */
    private static String found(JSONObject member, String... filter) throws Exception {
        // Builds the text from the server's productsTotal rather than a fixed number, since
        // products from earlier tests stay on the server. The filter pairs go to the products call
        // unchanged.
        return Members.call("products", member, filter).getString("productsTotal") + " Items Found";
    }

    /** Categories, the advert carousel, the grid and the count; a chip filters, an advert opens. */
    @Test
    public void browseMarketplace() throws Exception {
        // The scarf is an ordinary product. The ring is posted as an advert with adsId 2 and
        // display type 2 and then paid, which is what puts it in the carousel.
        JSONObject seller = Members.register("Seller");
        String scarf = unique("Silk scarf");
        post(seller, scarf, "120", "procatId", "3", "prosubcatId", "5");
        pay(post(seller, unique("Gold ring"), "950", "procatId", "3", "prosubcatId", "6", "adsId", "2", "proDisplaytype", "2"));
        Host host = Members.signIn(Members.register("Buyer"));
        // With only a page filter, the count is the whole market's, which the opening screen
        // should show.
        assertTrue(host.describe(), host.texts().contains(found(seller, "page", "1")));
        host.tap("Home & Garden");
        host.waitForCalls();
        // The category chip's name must move into the header.
        assertEquals("Home & Garden", ((TextView) host.view("tvCategory", 0)).getText().toString());
        // The test taps "Home & Garden" and the scarf was posted in category 3, so the expected
        // count uses category 3.
        assertTrue(host.describe(), host.texts().contains(scarf) && host.texts().contains(found(seller, "category", "3", "page", "1")));
        // Opens the first advert in the carousel; the assertion below checks that it is the ring
        // just paid for.
        host.click("ivAdImage", 0);
        host.waitForCalls();
        assertEquals(ProductDetailsActivity.class, host.current().getClass());
        // startsWith, because unique appended a suffix to the ring's name.
        assertTrue(host.describe(), host.texts().get(0).startsWith("Gold ring"));
    }

    /** The filter screen sorts and narrows by price and category levels; min above max is refused. */
    @Test
    public void filterAndSort() throws Exception {
        JSONObject seller = Members.register("Seller");
        // Three laptops share third category 4. The desktop, from a different seller, sits in
        // third category 5, so the category filter alone excludes it.
        String a = unique("Laptop"), b = unique("Laptop"), c = unique("Laptop"), d = unique("Desktop");
        post(seller, a, "300", "procatId", "1", "prosubcatId", "2", "prothirdcatId", "4");
        post(seller, b, "150", "procatId", "1", "prosubcatId", "2", "prothirdcatId", "4");
        post(seller, c, "900", "procatId", "1", "prosubcatId", "2", "prothirdcatId", "4");
        post(Members.register("Seller"), d, "200", "procatId", "1", "prosubcatId", "2", "prothirdcatId", "5");
        Host host = Members.signIn(Members.register("Buyer"));
        host.click("ivFilter", 0);
        host.waitForCalls();
        host.tap("Electronics");
        // A minimum above the maximum must be refused on Apply without leaving the filter screen.
        host.type("etMinPrice", "500");
        host.type("etMaxPrice", "100");
        // The sort order chosen here is kept, and the final order check depends on it.
        host.tap("High to Low");
        host.click("tvApply", 0);
        assertEquals("Please enter correct price range", toast());
        assertEquals(FilterActivity.class, host.current().getClass());
        // Fixing the range to 100 to 500 lets only a (300) and b (150) through. c at 900 is above
        // the maximum.
        host.type("etMinPrice", "100");
        host.type("etMaxPrice", "500");
        host.tap("Computers");
        host.tap("Laptops");
        host.click("tvApply", 0);
        host.waitForCalls();
        assertEquals(MainActivity.class, host.current().getClass());
        List<String> texts = host.texts();
        // Count expected for the full filter: categories 1 > 2 > 4 and price 100 to 500.
        assertTrue(host.describe(), texts.contains(found(seller, "category", "1", "subcategory", "2", "thirdcategory", "4",
                "minPrice", "100", "maxPrice", "500", "page", "1")));
        // a (300) listed before b (150) shows High to Low sorting; c is priced out and d is in
        // another third category.
        assertTrue(host.describe(), texts.contains(b) && texts.indexOf(a) < texts.indexOf(b) && !texts.contains(c) && !texts.contains(d));
    }

    /** The chosen location names the header and narrows the market. */
    @Test
    public void chooseMarketLocation() throws Exception {
        JSONObject seller = Members.register("Seller");
        String stand = unique("Braai stand"), board = unique("Surfboard");
        // The stand and the board share location 3 but sit in sublocations 7 and 8, so only the
        // city choice tells them apart.
        post(seller, stand, "700", "prolocId", "3", "prosublocId", "7");
        post(seller, board, "800", "prolocId", "3", "prosublocId", "8");
        Host host = capeTownMarket();
        // The header names the province, not the city.
        assertEquals("Western Cape", ((TextView) host.view("tvLocation", 0)).getText().toString());
        assertTrue(host.describe(), host.texts().contains(stand) && !host.texts().contains(board));
        // The count expected for main location 3 and sublocation 7, the ids the picker's choice is
        // checked against.
        assertTrue(host.describe(), host.texts().contains(found(seller, "mainlocation", "3", "sublocation", "7", "page", "1")));
    }

    /** Signs a buyer in and narrows the market to Western Cape > Cape Town. */
    private static Host capeTownMarket() throws Exception {
        Host host = Members.signIn(Members.register("Buyer"));
        // The location header opens the picker; the province must be tapped before its city.
        host.click("tvLocation", 0);
        host.waitForCalls();
        host.tap("Western Cape");
        host.tap("Cape Town");
        // Done ends the picker and the market reloads with the new location, hence the wait.
        host.click("btnDone", 0);
        host.waitForCalls();
        return host;
    }

    /** The Cape Town market with the location picker opened again. */
    private static Host capeTownPickerAgain() throws Exception {
        // Reopens the picker over a location already chosen, so a test can press Done or tap
        // another province with no city tapped.
        Host host = capeTownMarket();
        host.click("tvLocation", 0);
        host.waitForCalls();
        return host;
    }

    /** Reopening the location picker and pressing Done keeps the market to the city chosen before. */
    @Test
    public void reopenedLocationKeepsCity() throws Exception {
        JSONObject seller = Members.register("Seller");
        String stand = unique("Braai stand"), board = unique("Surfboard");
        post(seller, stand, "700", "prolocId", "3", "prosublocId", "7");
        post(seller, board, "800", "prolocId", "3", "prosublocId", "8");
        // The picker is reopened and Done pressed without tapping any city.
        Host host = capeTownPickerAgain();
        host.click("btnDone", 0);
        host.waitForCalls();
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        // The earlier city must still narrow the list: the stand in sublocation 7 shows, the board
        // in 8 does not.
        assertTrue(host.describe(), host.texts().contains(stand) && !host.texts().contains(board));
    }

    /** After Cape Town, another province with no city tapped is refused: no city of it is chosen for the user. */
    @Test
    public void otherProvinceNeedsCity() throws Exception {
        Host host = capeTownPickerAgain();
        // A new province with no city tapped must not inherit a city from it or carry over Cape
        // Town.
        host.tap("Gauteng");
        host.click("btnDone", 0);
        // Checked without waiting for calls, since the refusal comes straight from Done.
        assertEquals("Select one Location", toast());
        assertEquals(host.describe(), SelectLocationActivity.class, host.current().getClass());
    }

    /** Signs a buyer in and opens from the market a new product of another seller. */
    private static Host openOthersProduct(String name) throws Exception {
        // Only the sublocation is overridden, so the product keeps location 1 with sublocation 2.
        // productDetails expects these to show as "Gauteng, Pretoria".
        post(Members.register("Seller"), name, "4500", "prosublocId", "2");
        Host host = Members.signIn(Members.register("Buyer"));
        // Taps the product by its visible name on a freshly signed-in buyer's market.
        host.tap(name);
        host.waitForCalls();
        assertEquals(ProductDetailsActivity.class, host.current().getClass());
        return host;
    }

    /** A product shows its details, and the seller's avatar opens the seller's profile. */
    @Test
    public void productDetails() throws Exception {
        String bike = unique("Mountain bike");
        Host host = openOthersProduct(bike);
        List<String> texts = host.texts();
        // The price shows with its currency, the description is the save helper's default (name +
        // " for sale"), and the seller's shown name comes from registering as "Seller". Chat is
        // offered because the viewer is not the seller.
        assertTrue(host.describe(), texts.contains("ZAR 4500") && texts.contains(bike + " for sale")
                && texts.contains("Gauteng, Pretoria") && texts.contains("Seller Tester") && texts.contains("Chat with the seller"));
        // The seller's avatar leads to the seller's profile.
        host.click("ivProfileImage", 0);
        host.waitForCalls();
        assertEquals(ProfileActivity.class, host.current().getClass());
    }

    /** Chat with the seller opens the chat with that seller. */
    @Test
    public void contactSeller() throws Exception {
        Host host = openOthersProduct(unique("Scooter"));
        host.click("fabChat", 0);
        host.waitForCalls();
        assertEquals(ChatActivity.class, host.current().getClass());
        // The chat screen must name the seller of the product it was opened from.
        assertTrue(host.describe(), host.texts().contains("Seller Tester"));
    }

    /** A blank report is ignored; a report is kept and the control goes. */
    @Test
    public void reportProduct() throws Exception {
        Host host = openOthersProduct(unique("Sport bike"));
        // ibRight opens the report form; Submit is pressed at once with nothing typed.
        host.click("ibRight", 0);
        host.click("tvSubmit", 0);
        host.waitForCalls();
        // The form is still showing after a blank submit, so the blank report was not sent.
        assertTrue(host.describe(), host.texts().contains("Report Abuse"));
        host.type("etReportAbuse", "Stolen goods");
        host.click("tvSubmit", 0);
        host.waitForCalls();
        assertEquals("Reported successfully", toast());
        // After a successful report the report control is hidden, so the same product cannot be
        // reported twice from this screen.
        assertFalse(host.current().findViewById(R.id.ibRight).isShown());
    }

    /** Fills the add-product form (Home & Garden > Furniture > Sofas) up to Submit; a photo only when asked. */
    private static void fillProduct(Host host, String title, boolean photo) throws Exception {
        // Callers have already tapped new post; the wait lets the category screen finish loading
        // before it is checked.
        host.waitForCalls();
        assertEquals(host.describe(), SelectCategoryActivity.class, host.current().getClass());
        host.tap("Home & Garden");
        host.tap("Furniture");
        // All three category levels must be chosen before Next.
        host.tap("Sofas");
        host.tap("Next");
        host.waitForCalls();
        assertEquals(host.describe(), AddProductPostActivity.class, host.current().getClass());
        host.type("etTitle", title);
        host.type("etPrice", "2500");
        host.click("etCurrencyCode", 0);
        host.tap("South Africa (ZAR)");
        // The location is edited by city alone. postProduct expects Johannesburg to show under
        // Gauteng.
        host.click("ivLocationEdit", 0);
        host.waitForCalls();
        host.tap("Johannesburg");
        host.click("btnDone", 0);
        // The photo is optional so that postProduct can first check the refusal of a product with
        // no image.
        if (photo) {
            host.click("ivPlaceholder", 0);
            host.pick(Members.image(0x808080));
        }
    }

    /** Under the free quota a product is posted through category, form, photo and location; no photo is refused. */
    @Test
    public void postProduct() throws Exception {
        String title = unique("Leather sofa");
        // A newly registered seller has posted nothing, so new post goes straight to choosing a
        // category rather than to the price list.
        Host host = Members.signIn(Members.register("Seller"));
        host.click("rl_newPost", 0);
        fillProduct(host, title, false);
        host.tap("Submit");
        // Checked before any wait, since the missing image is refused on Submit itself.
        assertEquals("At least One Image must be uploaded", toast());
        host.click("ivPlaceholder", 0);
        host.pick(Members.image(0x808080));
        host.tap("Submit");
        host.waitForCalls();
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        host.tap(title);
        host.waitForCalls();
        List<String> texts = host.texts();
        // The seller viewing their own product gets no chat button.
        assertTrue(host.describe(), texts.contains("ZAR 2500") && texts.contains("Gauteng, Johannesburg") && !texts.contains("Chat with the seller"));
    }

    /** Logs the member in again through the server (the app's session ends) to read back what the server keeps. */
    private static JSONObject again(JSONObject member) throws Exception {
        // Logs in with the stored email and the shared password. The returned user object serves
        // as the member for later server calls.
        return Members.call("users/login", null, "username", member.getString("emailid"), "password", Members.PASSWORD).getJSONObject("user");
    }

    /** With 3 products and no package posts left a new product needs a package; the paid package posts it. */
    @Test
    public void buyPackageOverQuota() throws Exception {
        JSONObject seller = Members.register("Seller");
        // Posting three products through the server uses up the free posts, so new post must go to
        // the price list instead of the category screen.
        for (int i = 0; i < 3; i++) {
            post(seller, unique("Old chair"), "50");
        }
        Host host = Members.signIn(seller);
        host.click("rl_newPost", 0);
        host.waitForCalls();
        assertEquals(host.describe(), PriceListActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("Basic") && host.texts().contains("Post 10 products within 30 days"));
        // Picks the first package shown, which the assertion above shows is Basic.
        host.click("tvPackageType", 0);
        String title = unique("Oak table");
        fillProduct(host, title, true);
        // Paid only while Submit and the status screen run; the finally block sets the gateway
        // back to cancel even when an assertion fails.
        outcome("paid");
        try {
            host.tap("Submit");
            host.waitForCalls();
            assertTrue(host.describe(), host.texts().contains("Payment Success!"));
            host.tap("Done");
            host.waitForCalls();
        } finally {
            outcome("cancel");
        }
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains(title));
        JSONObject sub = Members.call("users/mysubscription", again(seller)).getJSONArray("mySubscripe").getJSONObject(0);
        // The package allows 10 posts and this product used one, so 9 remain.
        assertEquals("Basic 9", sub.getString("packName") + " " + sub.getString("remaingProduct"));
    }

    /** The gateway leaves an advert unpaid: failure, Try Again back on the form, nothing posted. */
    @Test
    public void unpaidAdvertIsNotPosted() throws Exception {
        JSONObject seller = Members.register("Seller");
        Host host = Members.signIn(seller);
        host.click("rl_newPost", 0);
        fillProduct(host, unique("Pine bed"), true);
        // Turns the product into an advert, so Submit goes to payment. The gateway is left at
        // cancel, so the payment fails.
        host.click("switchAds", 0);
        host.click("tvPackageType", 0);
        host.tap("Submit");
        host.waitForCalls();
        assertEquals(host.describe(), PaymentStatusActivity.class, host.current().getClass());
        assertTrue(host.describe(), host.texts().contains("Payment Failure!"));
        host.tap("Try Again");
        host.waitForCalls();
        assertEquals(host.describe(), AddProductPostActivity.class, host.current().getClass());
        JSONObject me = again(seller);
        // Both the products tab (type 1) and the adverts tab (type 2) must be empty after the
        // failed payment.
        assertEquals(0, Members.call("users/myProducts", me, "proType", "1", "page", "1").getJSONArray("myProducts").length());
        assertEquals(0, Members.call("users/myProducts", me, "proType", "2", "page", "1").getJSONArray("myProducts").length());
    }

    /** Signs the member in and opens the drawer's My Advertisement. */
    private static Host myProducts(JSONObject member) throws Exception {
        Host host = Members.signIn(member);
        // Opens the drawer; the tall screen set on the class keeps My Advertisement among the
        // visible rows.
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("My Advertisement");
        host.waitForCalls();
        assertEquals(host.describe(), MyProductsActivity.class, host.current().getClass());
        return host;
    }

    /** My products and my adverts, each on its tab. */
    @Test
    public void myProductsAndAdverts() throws Exception {
        JSONObject seller = Members.register("Seller");
        String lamp = unique("Desk lamp"), rug = unique("Wool rug");
        post(seller, lamp, "80");
        // The rug is posted as a paid advert with adsId 1 and display type 1; the lamp stays an
        // ordinary product.
        pay(post(seller, rug, "600", "adsId", "1", "proDisplaytype", "1"));
        Host host = myProducts(seller);
        // Each tab lists only its own kind: the lamp under products and the rug under adverts.
        assertTrue(host.describe(), host.texts().contains(lamp) && !host.texts().contains(rug));
        host.tap("Advertisements");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains(rug) && !host.texts().contains(lamp));
    }

    /** Edit my product from its options; an empty description is refused. */
    @Test
    public void editMyProduct() throws Exception {
        JSONObject seller = Members.register("Seller");
        String kettle = unique("Kettle");
        post(seller, kettle, "90");
        Host host = myProducts(seller);
        // Tapping a product in My Advertisement opens its options, where Edit Product is chosen.
        host.tap(kettle);
        host.tap("Edit Product");
        host.waitForCalls();
        assertEquals(host.describe(), EditProductPostActivity.class, host.current().getClass());
        host.type("etDesc", "");
        host.tap("Submit");
        // An emptied description is refused on Submit before any server call.
        assertEquals("The Description must contain 1 to 32 characters", toast());
        host.type("etTitle", kettle + " steel");
        host.type("etDesc", "Boils fast");
        host.tap("Submit");
        host.waitForCalls();
        assertEquals(host.describe(), MyProductsActivity.class, host.current().getClass());
        // A fresh seller has only this product, so the first entry of the products list is the
        // edited one.
        JSONObject saved = Members.call("users/myProducts", again(seller), "proType", "1", "page", "1").getJSONArray("myProducts").getJSONObject(0);
        assertEquals(kettle + " steel", saved.getString("proName"));
    }

    /** Delete my product after confirming; back on the market the app goes to the Feed. */
    @Test
    public void deleteMyProduct() throws Exception {
        JSONObject seller = Members.register("Seller");
        String toaster = unique("Toaster");
        post(seller, toaster, "70");
        Host host = myProducts(seller);
        host.tap(toaster);
        host.tap("Delete Product");
        // Deleting needs the YES confirmation; the product must leave the list and the server.
        host.tap("YES");
        host.waitForCalls();
        assertEquals("Product deleted successfully", toast());
        assertFalse(host.describe(), host.texts().contains(toaster));
        // Going back must return to the market, which shows the New Post label.
        host.back();
        assertEquals("New Post", ((TextView) host.view("tvNewPost", 0)).getText().toString());
        assertEquals(0, Members.call("users/myProducts", again(seller), "proType", "1", "page", "1").getJSONArray("myProducts").length());
    }

    /** Promote a product to a paid advert; no plan chosen is refused. */
    @Test
    public void promoteToAdvert() throws Exception {
        JSONObject seller = Members.register("Seller");
        String mirror = unique("Mirror");
        post(seller, mirror, "300");
        Host host = myProducts(seller);
        host.tap(mirror);
        host.tap("Convert to Ad");
        host.waitForCalls();
        // Continue with no advert type chosen is refused by a toast.
        host.tap("Continue");
        assertEquals("Select Advertisment Type", toast());
        // Both places the product as an advert on the home screen and in its category. The adverts
        // tab later shows this as "Home and category".
        host.tap("Both");
        host.click("tvPackageType", 0);
        // Paid only around the payment step, and set back to cancel in the finally block.
        outcome("paid");
        try {
            host.tap("Continue");
            host.waitForCalls();
            assertTrue(host.describe(), host.texts().contains("Payment Success!"));
            host.tap("Done");
            host.waitForCalls();
        } finally {
            outcome("cancel");
        }
        assertEquals(host.describe(), MyProductsActivity.class, host.current().getClass());
        host.tap("Advertisements");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains(mirror) && host.texts().contains("Home and category"));
    }

    /** With no connection when Convert to Ad opens no prices load, and a display tab leaves the screen open. */
    @Test
    public void adTabsWithoutConnection() throws Exception {
        JSONObject seller = Members.register("Seller");
        String clock = unique("Wall clock");
        post(seller, clock, "150");
        Host host = myProducts(seller);
        host.tap(clock);
        // Drops the active network before Convert to Ad opens, so the screen opens with no prices
        // loaded; no wait follows.
        shadowOf((ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.tap("Convert to Ad");
        assertEquals(host.describe(), SelectAdsActivity.class, host.current().getClass());
        // Tapping a display type with no prices loaded must leave the screen open.
        host.tap("Both");
        assertEquals(host.describe(), SelectAdsActivity.class, host.current().getClass());
    }

    /** My subscriptions list, and cancelling one after confirming. */
    @Test
    public void cancelSubscription() throws Exception {
        JSONObject seller = Members.register("Seller");
        // Paying for package 2 at 299.00 with this product's post creates the subscription listed
        // below.
        pay(post(seller, unique("Vase"), "40", "packageId", "2", "packageAmt", "299.00"));
        Host host = Members.signIn(seller);
        host.click("homeMenuNav", 0);
        host.waitForCalls();
        host.tap("My Subscription");
        host.waitForCalls();
        // The list is expected to show the Standard package with 24 posts remaining.
        assertTrue(host.describe(), host.texts().contains("Standard") && host.texts().contains("Remain : 24"));
        host.click("ivMore", 0);
        host.tap("Delete Subscription");
        // Delete Subscription asks for confirmation before cancelling.
        assertTrue(host.describe(), host.texts().contains("Cancel Subscription"));
        host.tap("YES");
        host.waitForCalls();
        assertTrue(host.describe(), host.texts().contains("Cancelled"));
        // Reads back, as "5", the status the server now holds for the first subscription.
        assertEquals("5", Members.call("users/mysubscription", again(seller)).getJSONArray("mySubscripe").getJSONObject(0).getString("status"));
    }
}
