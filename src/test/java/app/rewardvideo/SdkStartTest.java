/*
 * Tests SDK start-up and loads through RewardVideoAd against an AdServer built from JSON that
 * json() and sigmob() assemble. setUp and tearDown both clear SdkConfig.initialized, so every test
 * starts uninitialised, and start() creates the server, inits the SDK and steps the main looper
 * until init is done. Most tests then load one placement, wait until the listener records
 * something and check the first event or the server's request counts. The lifecycle test resets
 * SdkContext's static instance through reflection before registering a callback.
 */
package app.rewardvideo;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ads.core.AdEventCallback;
import app.ads.core.SdkConfig;
import app.ads.core.SdkContext;
import stubs.AdServer;
import video.ad.loader.VideoAdLoader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The SDK's start, and loads through RewardVideoAd, which need package access. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    private final RecordingListener listener = new RecordingListener();
    private final RewardVideoAd ad = RewardVideoAd.getInstance();
    private AdServer server;

    @Before
    public void setUp() {
        // The ad object is a shared singleton, so each test points it at its own fresh listener.
        SdkConfig.initialized = false;
        ad.setListener(listener);
    }

    @After
    public void tearDown() {
        SdkConfig.initialized = false;
        if (server != null) server.stop();
    }

    /**
     * Only load_expired, gdpr_region and one placement vary; load_timeout 30, load_period_time 0
     * and the network placement "np_fill" marked true in "ads" are fixed. For example, json(1,
     * false, "p", sigmob("a", "np_fill")) serves placement "p" with one sigmob strategy and a
     * one-second expiry.
     */
    private static String json(int loadExpired, boolean gdpr, String pid, String... strategies) {
        StringBuilder list = new StringBuilder();
        // A comma goes before every entry but the first; no strategies gives an empty array.
        for (String s : strategies) list.append(list.length() > 0 ? "," : "").append(s);
        return "{\"config\":{\"load_timeout\":30,\"load_period_time\":0,\"load_expired\":" + loadExpired
                + ",\"gdpr_region\":" + gdpr + "},\"placements\":{\"" + pid + "\":[" + list + "]},\"ads\":{\"np_fill\":true}}";
    }

    private static String sigmob(String id, String networkPlacement) {
        // The adapter is an empty string in every strategy this builds.
        return "{\"name\":\"sigmob\",\"adapter\":\"\",\"id\":\"" + id + "\",\"network_placement\":\"" + networkPlacement + "\"}";
    }

    private void start(String json) throws Exception {
        server = new AdServer(json);
        SdkConfig.getInstance().init(RuntimeEnvironment.getApplication(), server.configUrl());
        RecordingListener.runUntil(() -> SdkConfig.initialized);
    }

    private void load(String pid) {
        ad.load(new VideoAdRequest(pid, "user", new HashMap<>()));
    }

    private long count(String prefix) {
        return listener.events.stream().filter(e -> e.startsWith(prefix)).count();
    }

    // The SDK's start

    @Test
    public void loadBeforeInitIsRefused() throws Exception {
        // start() is never called, so the flag is still false from setUp.
        load("start_noinit");
        RecordingListener.runUntil(() -> !listener.events.isEmpty());
        assertTrue(listener.events.toString(), listener.events.get(0).startsWith("loadError start_noinit ERROR_SIGMOB_NOT_INIT"));
    }

    @Test
    public void failedFetchLeavesSdkUninitializedAndFetchedConfigLetsLoadSucceed() throws Exception {
        // The server is stopped before init, so the config fetch from its URL fails.
        AdServer stopped = new AdServer(json(0, false, "x"));
        stopped.stop();
        SdkConfig.getInstance().init(RuntimeEnvironment.getApplication(), stopped.configUrl());
        // Waits up to 10 s for any thread named "sdk-config", then runs tasks it posted to the
        // main looper, so the check below sees the finished failed init.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("sdk-config")) t.join(10000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(SdkConfig.initialized);

        // A working start in the same test shows that an earlier failed fetch does not block a
        // later init.
        start(json(0, false, "start_init", sigmob("i1", "np_fill")));
        load("start_init");
        RecordingListener.runUntil(() -> !listener.events.isEmpty());
        assertEquals("loadSuccess start_init", listener.events.get(0));
    }

    @Test
    public void lifecycleEventReachesAddedCallbackOnce() throws Exception {
        // Clearing the static instance makes init below create a new SdkContext, with no callbacks
        // left from other tests.
        Field instance = SdkContext.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SdkContext.init(RuntimeEnvironment.getApplication());
        Seen seen = new Seen();
        SdkContext.getInstance().addCallback(seen);
        // The same callback is added twice, but the expected list has each lifecycle event once.
        SdkContext.getInstance().addCallback(seen);
        // setup() drives create, start and resume, and the remaining calls give paused, stopped
        // and destroyed, six events in all.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertEquals(Arrays.asList("created", "started", "resumed", "paused", "stopped", "destroyed"), seen.events);
    }

    @Test
    public void closeRemovesThePlacementsLoader() throws Exception {
        start(json(0, false, "start_close", sigmob("c1", "np_fill")));
        load("start_close");
        RecordingListener.runUntil(() -> listener.has("preloadSuccess"));
        // The loader is kept so the later reload can be shown to create a different one.
        VideoAdLoader first = ad.adControllers.get("start_close");
        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get(), new VideoAdRequest("start_close", "user", new HashMap<>()));
        RecordingListener.runUntil(() -> listener.has("closed"));
        assertFalse(ad.isReady("start_close"));
        // After close, the placement is no longer ready and its loader entry is gone from
        // adControllers.
        assertNull(ad.adControllers.get("start_close"));

        listener.events.clear();
        load("start_close");
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        assertNotSame(first, ad.adControllers.get("start_close"));
        assertTrue(ad.isReady("start_close"));
    }

    // Loads through RewardVideoAd

    @Test
    public void gdprRegionDeniesTheLoad() throws Exception {
        // With gdpr_region true the load is refused before any strategy is fetched, which the
        // /strategy count of 0 checks.
        start(json(0, true, "core_gdpr", sigmob("g1", "np_fill")));
        load("core_gdpr");
        RecordingListener.runUntil(() -> !listener.events.isEmpty());
        assertTrue(listener.events.get(0), listener.events.get(0).startsWith("loadError core_gdpr ERROR_SIGMOB_GDPR_DENIED"));
        assertEquals(0, server.requests("/strategy"));
    }

    @Test
    public void reloadInsideReadyWindowReusesStrategies() throws Exception {
        // load_expired is 1 here. The second load comes straight after the first and makes no new
        // /strategy request, while the third comes after 1.1 s of real sleep and makes a second
        // one.
        start(json(1, false, "core_reuse", sigmob("r1", "np_fill")));
        load("core_reuse");
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        load("core_reuse");
        RecordingListener.runUntil(() -> count("loadSuccess") == 2);
        assertEquals(1, server.requests("/strategy"));
        Thread.sleep(1100);
        load("core_reuse");
        RecordingListener.runUntil(() -> count("loadSuccess") == 3);
        assertEquals(2, server.requests("/strategy"));
    }

    @Test
    public void malformedStrategyAnswerIsARequestError() throws Exception {
        // The strategy has no network_placement, and the load is expected to end in a request
        // error.
        start(json(0, false, "core_bad", "{\"name\":\"sigmob\",\"adapter\":\"\",\"id\":\"b1\"}"));
        load("core_bad");
        RecordingListener.runUntil(() -> !listener.events.isEmpty());
        assertTrue(listener.events.get(0), listener.events.get(0).startsWith("loadError core_bad ERROR_SIGMOB_REQUEST"));
    }

    @Test
    public void loadErrorDetailHoldsEachFailedStrategy() throws Exception {
        // Neither network placement is listed in "ads" (only np_fill is), so both strategies fail.
        start(json(0, false, "core_fail", sigmob("f1", "np_none1"), sigmob("f2", "np_none2")));
        load("core_fail");
        RecordingListener.runUntil(() -> !listener.events.isEmpty());
        String prefix = "loadError core_fail ERROR_SIGMOB_REQUEST ";
        assertTrue(listener.events.get(0), listener.events.get(0).startsWith(prefix));
        // The error detail is a JSON array of objects with one key each; they are merged into one
        // object keyed "sigmob-f1" and "sigmob-f2", that is, network name and strategy id.
        JSONArray detail = new JSONArray(listener.events.get(0).substring(prefix.length()));
        JSONObject all = new JSONObject();
        for (int i = 0; i < detail.length(); i++) {
            JSONObject entry = detail.getJSONObject(i);
            assertEquals(1, entry.length());
            String key = entry.keys().next();
            all.put(key, entry.getJSONObject(key));
        }
        assertEquals(2, detail.length());
        for (String key : new String[] {"sigmob-f1", "sigmob-f2"}) {
            assertEquals(200000, all.getJSONObject(key).getInt("code"));
            assertEquals("no fill", all.getJSONObject(key).getString("message"));
        }
    }

    /**
     * Records the name of each lifecycle call in the order the callback receives them.
     */
    private static class Seen implements AdEventCallback {
        final List<String> events = new ArrayList<>();
        public void onActivityCreated(Activity a) { events.add("created"); }
        public void onActivityStarted(Activity a) { events.add("started"); }
        public void onActivityResumed(Activity a) { events.add("resumed"); }
        public void onActivityPaused(Activity a) { events.add("paused"); }
        public void onActivityStopped(Activity a) { events.add("stopped"); }
        public void onActivityDestroyed(Activity a) { events.add("destroyed"); }
    }
}
