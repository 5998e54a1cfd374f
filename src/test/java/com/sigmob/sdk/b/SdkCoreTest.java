/*
 * Tests StrategyRequest against an AdServer, and JsonUtil.toJsonString on a map holding an AdError
 * and a list. setUp serves "core_parse" with a gdt strategy that has an adapter class and preload
 * true plus a sigmob strategy with neither, and "core_no_np" with a strategy lacking
 * network_placement. ask() sends one request, waits for the "strategy-request" thread, runs the
 * main looper and returns either the strategy list or "error " plus the message. The tests check
 * parsed fields and which answers count as errors.
 */
package com.sigmob.sdk.b;

import android.os.Looper;

import com.sigmob.sdk.b.c.StrategyRequest;
import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.common.d.JsonUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.AdServer;
import video.ad.sdk.AdError;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The strategy request and the JSON of failure details (the loads are in SdkStartTest). */
@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {

    private AdServer server;
    private String strategyUrl;

    @Before
    public void setUp() throws Exception {
        server = new AdServer("{\"config\":{\"load_timeout\":30,\"load_period_time\":0,\"load_expired\":0,\"gdpr_region\":false},\"ads\":{},\"placements\":{"
                + "\"core_parse\":[{\"name\":\"gdt\",\"adapter\":\"x.GdtAdapter\",\"id\":\"p1\",\"network_placement\":\"np1\",\"preload\":true},"
                + "{\"name\":\"sigmob\",\"id\":\"p2\",\"network_placement\":\"np2\"}],"
                + "\"core_no_np\":[{\"name\":\"sigmob\",\"adapter\":\"\",\"id\":\"p3\"}]}}");
        // The strategy endpoint is the config URL with "/config" replaced by "/strategy".
        strategyUrl = server.configUrl().replace("/config", "/strategy");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The strategy list, or "error ..." */
    private static Object ask(String url, String placementId) throws Exception {
        // A one-element array lets the anonymous callback store the answer, since a captured local
        // must be effectively final.
        Object[] answer = new Object[1];
        StrategyRequest.send(url, 1, placementId, "user", new StrategyRequest.StrategyCallback() {
            public void onStrategies(List<AdStrategy> strategies) { answer[0] = strategies; }
            public void onError(String message) { answer[0] = "error " + message; }
        });
        // The answer is read only after the worker thread ends and the main looper runs, so a
        // callback posted to the looper has run.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("strategy-request")) t.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no answer", answer[0]);
        return answer[0];
    }

    @Test
    public void strategyAnswerBecomesStrategies() throws Exception {
        @SuppressWarnings("unchecked")
        List<AdStrategy> list = (List<AdStrategy>) ask(strategyUrl, "core_parse");
        assertEquals(2, list.size());
        AdStrategy gdt = list.get(0), sigmob = list.get(1);
        assertEquals(Arrays.asList("gdt", "x.GdtAdapter", "core_parse", "p1", "np1", true),
                Arrays.asList(gdt.getName(), gdt.getAdapterClass(), gdt.getPlacementId(), gdt.getId(), gdt.getNetworkPlacementId(), gdt.isPreload()));
        // The sigmob strategy omits adapter and preload, which come back as "" and false; both
        // strategies carry the requested placement id.
        assertEquals(Arrays.asList("sigmob", "", "core_parse", "p2", "np2", false),
                Arrays.asList(sigmob.getName(), sigmob.getAdapterClass(), sigmob.getPlacementId(), sigmob.getId(), sigmob.getNetworkPlacementId(), sigmob.isPreload()));
    }

    @Test
    public void malformedAnswerIsAnError() throws Exception {
        // A strategy without network_placement is an error, and so is the config document when it
        // is fetched as a strategy answer.
        assertTrue(String.valueOf(ask(strategyUrl, "core_no_np")).startsWith("error"));
        assertTrue(String.valueOf(ask(server.configUrl(), "core_parse")).startsWith("error"));
    }

    @Test
    public void jsonOfMapWithAdErrorAndList() throws Exception {
        Map<String, Object> map = new HashMap<>();
        // The AdError becomes a JSON object with code and message fields, and the list becomes a
        // JSON array.
        map.put("sigmob-1", new AdError(200000, "no fill"));
        map.put("list", Arrays.asList(1, "two"));
        JSONObject json = new JSONObject(JsonUtil.toJsonString(map));
        assertEquals(2, json.length());
        assertEquals(200000, json.getJSONObject("sigmob-1").getInt("code"));
        assertEquals("no fill", json.getJSONObject("sigmob-1").getString("message"));
        assertEquals("[1,\"two\"]", json.getJSONArray("list").toString());
    }
}
