package za.org.pelvolor;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import launcher.Host;
import za.org.pelvolor.activities.MainActivity;

/** Members for the job tests, made and acted for through the stub server's own calls. */
public final class Members {

    public static final String PASSWORD = "Secret#1";
    private static final AtomicInteger COUNT = new AtomicInteger();

    private Members() {
    }

    public static String server() {
        return System.getProperty("pelvolor.host", "http://127.0.0.1") + ":8080/";
    }

    /** A new member, signed up through the server's register call; answers the user object. */
    public static JSONObject register(String firstName) throws Exception {
        String email = firstName.toLowerCase() + COUNT.incrementAndGet() + "." + System.nanoTime() + "@example.com";
        JSONObject reply = call("users/tamilRegister1", null, "firstName", firstName, "surName", "Tester",
                "gender", "1", "dob", "1990-01-02", "mobileno", "0821234567", "countryId", "1", "provinceId", "1",
                "districtId", "1", "cityId", "1", "emailid", email, "password", PASSWORD, "conpassword", PASSWORD,
                "mothertongueId", "1", "religionId", "1", "jobTitle", "1", "jobTitletxt", "Engineer",
                "company", "Acme", "agree", "1", "deviceToken", "", "deviceType", "1");
        assertEquals(reply.toString(), "200", reply.getString("status"));
        return reply.getJSONObject("user");
    }

    /** Calls the stub server as that member (null: no member); fields are name, value pairs. */
    public static JSONObject call(String path, JSONObject member, String... fields) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server() + path).openConnection();
        if (member != null) {
            http.setRequestProperty("User-ID", member.getString("userid"));
            http.setRequestProperty("Auth-Key", member.getString("token"));
        }
        if (fields.length > 0) {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
        }
        return new JSONObject(new String(bytes(http.getInputStream()), "UTF-8"));
    }

    /** Everything the stream gives, closing it. */
    public static byte[] bytes(InputStream stream) throws Exception {
        try (InputStream in = stream) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toByteArray();
        }
    }

    /** A small PNG file of one colour (0xRRGGBB), as a photo the user picks. */
    public static File image(int rgb) throws Exception {
        BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(1, 1, rgb);
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(picture, "png", file);
        return file;
    }

    /** Starts the app and signs in through the sign-in screen; the host is left on MainActivity. */
    public static Host signIn(JSONObject member) throws Exception {
        Host host = new Host();
        host.launch(null);
        host.waitForCalls();
        host.type("etUsername", member.getString("emailid"));
        host.type("etPassword", PASSWORD);
        host.click("btnSignin", 0);
        host.waitForCalls();
        assertEquals(host.describe(), MainActivity.class, host.current().getClass());
        return host;
    }
}
