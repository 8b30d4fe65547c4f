/*
 * Builds one shared Retrofit instance for the REST API, creates it on the first getClient call and
 * reuses it afterwards. It points at ApiImageClient's host on port 8080, with a lenient Gson
 * converter and a one-minute connect, read and write timeout.
 */
package za.org.pelvolor.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Re-exported so callers can reach the socket address through this class as well.
     */
    public static final String SOCKET_CONNECTION = ApiImageClient.SOCKET_CONNECTION;

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {

        if (retrofit == null) {

            OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            // Lenient parsing accepts loosely formed JSON, such as unquoted names or single-quoted
            // strings, instead of failing.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiImageClient.SOCKET_URL + ":8080/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build();
        }
        return retrofit;
    }

}
