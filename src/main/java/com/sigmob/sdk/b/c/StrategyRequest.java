/*
 * Fetches the list of networks for a placement from the strategy server. send builds the query and
 * runs the GET on a new background thread through get. It parses the JSON array into AdStrategy
 * objects and posts either the full list or one error message to the callback through a
 * main-looper Handler.
 */
package com.sigmob.sdk.b.c;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.sdk.b.e.AdStrategy;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The strategy request: which networks may fill a placement, asked of the strategy server.
 */
public class StrategyRequest {

    /**
     * For each send, either the result or the error arrives here on the main thread.
     */
    public interface StrategyCallback {
        void onStrategies(List<AdStrategy> strategies);

        void onError(String message);
    }

    /**
     * GETs url?placement_id=&ad_type=&user_id= off the main thread. The answer, a JSON array of
     * strategies, or the error reaches the callback on the main thread.
     */
    public static void send(final String url, final int adType, final String placementId, final String userId, final StrategyCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                try {
                    // The parameters are appended to any query the URL already has. A null userId
                    // is sent as an empty user_id, and adType goes as its decimal text, so adType
                    // 2 gives ad_type=2.
                    String query = Uri.parse(url).buildUpon()
                            .appendQueryParameter("placement_id", placementId)
                            .appendQueryParameter("ad_type", String.valueOf(adType))
                            .appendQueryParameter("user_id", userId == null ? "" : userId)
                            .build().toString();
                    // An HTTP failure from get, or a body that is not a JSON array, lands in the
                    // catch and becomes onError.
                    JSONArray answer = new JSONArray(new String(get(query), StandardCharsets.UTF_8));
                    final List<AdStrategy> strategies = new ArrayList<>();
                    for (int i = 0; i < answer.length(); i++) {
                        JSONObject item = answer.getJSONObject(i);
                        // name, id and network_placement are required, so one entry missing any of
                        // them fails the whole answer. A missing adapter becomes an empty string
                        // and a missing preload becomes false.
                        strategies.add(new AdStrategy(item.getString("name"), item.optString("adapter"), placementId,
                                item.getString("id"), item.getString("network_placement"), item.optBoolean("preload")));
                    }
                    mainHandler.post(new Runnable() {
                        public void run() {
                            callback.onStrategies(strategies);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        public void run() {
                            // String.valueOf turns a null exception message into the text null.
                            callback.onError(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }, "strategy-request").start();
    }

    /**
     * The body of a GET; a status other than 200 is an IOException.
     */
    public static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status but 200 counts as a failure, including other 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs after try-with-resources has closed the stream, and also when the status check
            // throws.
            connection.disconnect();
        }
    }
}
