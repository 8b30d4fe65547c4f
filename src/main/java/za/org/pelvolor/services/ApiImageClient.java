/*
 * Builds and caches one Retrofit instance for the host and port set at class load. It uses a
 * lenient Gson converter and one-minute timeouts for connect, read and write.
 */
package za.org.pelvolor.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiImageClient {

    /**
     * The host comes from the system property "pelvolor.host", with a built-in default.
     * SOCKET_CONNECTION is computed once when the class loads, so later changes to this field do
     * not change the base URL.
     */
    public static String SOCKET_URL = System.getProperty("pelvolor.host", "http://203.0.113.44");
    public static final String SOCKET_PORT = "3000";
    public static final String SOCKET_CONNECTION = SOCKET_URL + ":" + SOCKET_PORT;

    private static Retrofit retrofit = null;

    public static Retrofit getImageClient() {

        if (retrofit == null) {

            OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names or
            // strings, instead of throwing.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // Retrofit requires a base URL that ends in "/", which is why the slash is appended.
            retrofit = new Retrofit.Builder()
                    .baseUrl(SOCKET_CONNECTION + "/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build();
        }
        return retrofit;
    }

}
