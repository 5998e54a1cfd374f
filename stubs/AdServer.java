/*
 * Stand-in for the ad server, which is not rebuilt. It serves, on a free localhost port, from a
 * JSON data file:
 *   /config    the protobuf SdkConfig (ads and strategy endpoints on this server, load timings,
 *              gdpr region), built with the project's own message classes;
 *   /strategy  the placement's strategies as a JSON array ([] for an unknown placement);
 *   /ads       fill or no fill for a network placement; no fill carries RTB_SIG_DSP_NO_ADS_ERROR's code.
 * Data: {"config":{"load_timeout":30,"load_period_time":0,"load_expired":0,"gdpr_region":false},
 *        "placements":{"<id>":[{"name","adapter","id","network_placement","preload"},..]},
 *        "ads":{"<network placement>":true}}
 */
package stubs;

import com.sigmob.sdk.base.models.ssp.pb.RvConfig;
import com.sigmob.sdk.base.models.ssp.pb.RvEndpointsConfig;
import com.sigmob.sdk.base.models.ssp.pb.SdkConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.core.AdErrorCode;

public class AdServer {

    private final JSONObject data;
    private final HttpServer server;
    private final String base;
    private final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();

    public AdServer(String json) throws Exception {
        data = new JSONObject(json);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public static AdServer fromFile(String path) throws Exception {
        return new AdServer(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    public String configUrl() {
        return base + "/config";
    }

    /** How many requests a path has had. */
    public int requests(String path) {
        AtomicInteger count = requests.get(path);
        return count == null ? 0 : count.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.computeIfAbsent(path, key -> new AtomicInteger()).incrementAndGet();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try {
            if (path.equals("/config")) {
                body = SdkConfig.ADAPTER.encode(config());
            } else if (path.equals("/strategy")) {
                JSONArray strategies = data.getJSONObject("placements").optJSONArray(query.get("placement_id"));
                body = (strategies == null ? "[]" : strategies.toString()).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/ads")) {
                JSONObject answer = new JSONObject();
                if (data.getJSONObject("ads").optBoolean(query.get("network_placement"))) {
                    answer.put("fill", true);
                } else {
                    answer.put("fill", false).put("code", AdErrorCode.RTB_SIG_DSP_NO_ADS_ERROR.getErrorCode()).put("message", "no fill");
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private SdkConfig config() throws Exception {
        JSONObject config = data.getJSONObject("config");
        RvEndpointsConfig endpoints = new RvEndpointsConfig.RvEndpointsConfigBuilder()
                .setAds(base + "/ads").setStrategy(base + "/strategy").build();
        RvConfig rv = new RvConfig.RvConfigBuilder().setEndpoints(endpoints)
                .setLoadTimeout(config.getInt("load_timeout"))
                .setLoadPeriodTime(config.getInt("load_period_time"))
                .setLoadExpired(config.getInt("load_expired")).build();
        return new SdkConfig.SdkConfigBuilder().setRv(rv).setIsGdprRegion(config.getBoolean("gdpr_region")).build();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
