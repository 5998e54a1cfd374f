/*
 * Drives VideoAdLoader through RewardVideoAd with TestAdapter, an adapter named by class in each
 * strategy whose answers depend on a per-network-placement behaviour set by the test. serve()
 * builds config JSON in which placement pid gets strategies pid0, pid1 and so on, records their
 * behaviours and inits the SDK. load() and show() call the RewardVideoAd singleton. Tests then
 * advance the main looper with idle, pump or runUntil and compare TestAdapter.loads and the
 * listener's events. Adapter callbacks are posted to the main looper, so they only arrive while a
 * test advances it.
 */
package video.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sigmob.sdk.b.e.AdStrategy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.core.BaseAdRequest;
import app.ads.core.SdkConfig;
import app.rewardvideo.RewardVideoAd;
import app.rewardvideo.RecordingListener;
import app.rewardvideo.VideoAdRequest;
import stubs.AdServer;
import video.ad.sdk.AdError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loader as RewardVideoAd drives it, with a test network whose answers the tests choose. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdLoaderTest {

    /**
     * Network placement to behaviour: "ok", "fail", "playFails" (loads, then fails the show),
     * "readyThrows" (loads, then throws when asked whether it is ready), or absent (never answers).
     */
    public static class TestAdapter extends AdAdapter {
        /**
         * Static because the SDK creates the adapter from its class name, so the test sets
         * behaviours and reads loads without holding the instance.
         */
        static final Map<String, String> behaviour = new ConcurrentHashMap<>();
        static final List<String> loads = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * Filled when a load succeeds; destroy() empties it.
         */
        private final Set<String> ready = new HashSet<>();
        private AdapterListener cb;

        public void initialize(Context c, AdStrategy s) {}
        public void setCallback(AdapterListener cb) { this.cb = cb; }
        public boolean isInitialized() { return true; }
        public boolean isReady(AdStrategy s) {
            // Throws only after the placement has loaded, so a "readyThrows" load succeeds and the
            // ready check made when showing throws.
            if (ready.contains(s.getNetworkPlacementId()) && "readyThrows".equals(behaviour.get(s.getNetworkPlacementId()))) throw new IllegalStateException("network gone");
            return ready.contains(s.getNetworkPlacementId());
        }
        public void destroy() { ready.clear(); }

        public void loadAd(BaseAdRequest r, AdStrategy s) {
            loads.add(s.getNetworkPlacementId());
            String b = behaviour.get(s.getNetworkPlacementId());
            // An absent behaviour posts nothing, so the strategy stays silent until the loader
            // gives up on it.
            if ("ok".equals(b) || "playFails".equals(b) || "readyThrows".equals(b)) main.post(() -> { ready.add(s.getNetworkPlacementId()); cb.onAdLoadSuccess(s); });
            if ("fail".equals(b)) main.post(() -> cb.onAdLoadFail(s, new AdError(7, "no fill")));
        }

        public void showAd(Activity a, AdStrategy s) {
            if ("playFails".equals(behaviour.get(s.getNetworkPlacementId()))) {
                main.post(() -> cb.onAdPlayError(s, new AdError(9, "decoder died")));
                return;
            }
            main.post(() -> cb.onAdPlayStart(s));
            // Start is posted at once, then click at 100 ms, finish at 200 ms and a rewarded close
            // at 300 ms of looper time.
            main.postDelayed(() -> cb.onAdClick(s), 100);
            main.postDelayed(() -> cb.onAdPlayFinish(s), 200);
            main.postDelayed(() -> cb.onAdClosed(s, true), 300);
        }

    }

    private final RecordingListener listener = new RecordingListener();
    /**
     * The same list as listener.events, so clearing either clears both.
     */
    private final List<String> events = listener.events;
    private AdServer server;

    @Before
    public void setUp() {
        // Clears what an earlier test left in the static maps.
        TestAdapter.behaviour.clear();
        TestAdapter.loads.clear();
        RewardVideoAd.getInstance().setListener(listener);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Serves placement pid with one strategy per behaviour (network placements pid0, pid1, ..), then inits the SDK. */
    private void serve(String pid, int loadTimeout, int loadPeriod, String... behaviours) throws Exception {
        serve(loadTimeout, loadPeriod, placement(pid, false, behaviours));
    }

    /** One placement's entry: pid with one strategy per behaviour, each with the given preload flag. */
    private static String placement(String pid, boolean preload, String... behaviours) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < behaviours.length; i++) {
            // A null behaviour leaves no entry, making that strategy silent; placement("p", false,
            // "ok", null) gives p0 answering and p1 never answering.
            if (behaviours[i] != null) TestAdapter.behaviour.put(pid + i, behaviours[i]);
            list.append(i == 0 ? "" : ",").append("{\"name\":\"net\",\"adapter\":\"").append(TestAdapter.class.getName())
                    .append("\",\"id\":\"").append(pid + i).append("\",\"network_placement\":\"").append(pid + i)
                    .append("\",\"preload\":").append(preload).append("}");
        }
        return "\"" + pid + "\":[" + list + "]";
    }

    private void serve(int loadTimeout, int loadPeriod, String... placements) throws Exception {
        server = new AdServer("{\"config\":{\"load_timeout\":" + loadTimeout + ",\"load_period_time\":" + loadPeriod
                + ",\"load_expired\":0,\"gdpr_region\":false},\"placements\":{" + String.join(",", placements) + "},\"ads\":{}}");
        SdkConfig.initialized = false;
        SdkConfig.getInstance().init(RuntimeEnvironment.getApplication(), server.configUrl());
        RecordingListener.runUntil(() -> SdkConfig.initialized);
    }

    private static void load(String pid) {
        RewardVideoAd.getInstance().load(new VideoAdRequest(pid, "user", new HashMap<>()));
    }

    private static boolean show(String pid) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return RewardVideoAd.getInstance().showAd(activity, new VideoAdRequest(pid, "user", new HashMap<>()));
    }

    /** Gives a stray strategy fetch (real time) and its answer (looper time) room to come. */
    private static void pump(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            idle(10);
            Thread.sleep(2);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void failuresStartBackupsInOrderAndTheFinalErrorComesOnce() throws Exception {
        // Load timeout 60 s, no load period, five strategies that all fail.
        serve("vl_backup", 60, 0, "fail", "fail", "fail", "fail", "fail");
        load("vl_backup");
        RecordingListener.runUntil(() -> TestAdapter.loads.size() >= 4);
        assertEquals(Arrays.asList("vl_backup0", "vl_backup1", "vl_backup2", "vl_backup3"), TestAdapter.loads);
        // Four strategies have started in order with no event yet; the fifth starts later, and 20
        // s more of looper time brings no second error.
        assertTrue(events.toString(), events.isEmpty());
        RecordingListener.runUntil(() -> listener.has("loadError"));
        idle(20000);
        assertEquals(Arrays.asList("vl_backup0", "vl_backup1", "vl_backup2", "vl_backup3", "vl_backup4"), TestAdapter.loads);
        assertEquals(events.toString(), 1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("loadError vl_backup ERROR_SIGMOB_REQUEST "));
    }

    @Test
    public void aFailureFromTheLastLoadDoesNotCountTowardsTheNextOne() throws Exception {
        serve("vl_stale", 60, 0, "fail", "ok");
        load("vl_stale");
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        // The second load now has a silent first strategy and a failing second one, and the first
        // load's failure of vl_stale0 must not count towards it. Within 1 s of looper time the
        // list still holds only the first success, since the 60 s timeout is far off.
        TestAdapter.behaviour.remove("vl_stale0");
        TestAdapter.behaviour.put("vl_stale1", "fail");
        load("vl_stale");
        RecordingListener.runUntil(() -> TestAdapter.loads.size() == 4);
        idle(1000);
        assertEquals(Arrays.asList("loadSuccess vl_stale"), events);
    }

    @Test
    public void aSilentStrategyTimesOutAndTheNextBackupStarts() throws Exception {
        serve("vl_silent", 60, 0, null, null, null, null, "ok");
        load("vl_silent");
        RecordingListener.runUntil(() -> TestAdapter.loads.size() >= 4);
        // The first four stay silent, and 14.8 s more looper time still starts no fifth strategy.
        idle(14800);
        assertEquals(4, TestAdapter.loads.size());
        assertTrue(events.toString(), events.isEmpty());
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        assertEquals("vl_silent4", TestAdapter.loads.get(4));
        assertEquals(Arrays.asList("loadSuccess vl_silent"), events);
    }

    @Test
    public void theWholeLoadTimingOutGivesOneRequestError() throws Exception {
        // A 2 s load timeout with one silent strategy.
        serve("vl_whole", 2, 0, (String) null);
        long start = SystemClock.uptimeMillis();
        load("vl_whole");
        RecordingListener.runUntil(() -> listener.has("loadError"));
        long elapsed = SystemClock.uptimeMillis() - start;
        // runUntil steps the looper 10 ms at a time, so the error must come between 2000 and 2100
        // ms of looper time.
        assertTrue("after " + elapsed, elapsed >= 2000 && elapsed < 2100);
        idle(20000);
        assertEquals(events.toString(), 1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("loadError vl_whole ERROR_SIGMOB_REQUEST "));
    }

    @Test
    public void aLoadWhileLoadingIsFiltered() throws Exception {
        serve("vl_busy", 60, 0, (String) null);
        load("vl_busy");
        RecordingListener.runUntil(() -> TestAdapter.loads.size() == 1);
        // The first load is still waiting on its silent strategy, so this load must make no second
        // strategy request or adapter load.
        load("vl_busy");
        pump(100);
        assertEquals(1, server.requests("/strategy"));
        assertEquals(1, TestAdapter.loads.size());
        assertTrue(events.toString(), events.isEmpty());
    }

    @Test
    public void aLoadWithinTheLoadPeriodIsFiltered() throws Exception {
        // load_period_time is 60, so a new load right after the failed one falls inside the period
        // and is filtered.
        serve("vl_period", 60, 60, "fail");
        load("vl_period");
        RecordingListener.runUntil(() -> listener.has("loadError"));
        events.clear();
        load("vl_period");
        pump(100);
        assertEquals(1, server.requests("/strategy"));
        assertTrue(events.toString(), events.isEmpty());
    }

    @Test
    public void clickStartAndRewardedCloseReachTheAppInOrder() throws Exception {
        serve("vl_play", 60, 0, "ok");
        load("vl_play");
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        show("vl_play");
        RecordingListener.runUntil(() -> listener.has("closed"));
        // The order follows TestAdapter's delays; the close line ends with the reward flag and
        // network placement vl_play0.
        assertEquals(Arrays.asList("loadSuccess vl_play", "playStart vl_play", "clicked vl_play", "playEnd vl_play",
                "closed vl_play true vl_play0"), events);
    }

    @Test
    public void aNetworkPlayErrorReachesTheAppAndThePlacementLoadsAgain() throws Exception {
        serve("vl_playerr", 60, 0, "playFails");
        load("vl_playerr");
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        show("vl_playerr");
        RecordingListener.runUntil(() -> listener.has("playError"));
        // The detail is keyed by the network name "net" and holds the adapter's code and message;
        // the next load must then succeed as the third event.
        assertEquals("playError vl_playerr ERROR_SIGMOB_AD_PLAY {\"net\":{\"code\":9,\"message\":\"decoder died\"}}",
                events.get(1));
        load("vl_playerr");
        RecordingListener.runUntil(() -> events.size() == 3);
        assertEquals("loadSuccess vl_playerr", events.get(2));
    }

    @Test
    public void aFailureWhileShowingReachesTheAppAsAPlayError() throws Exception {
        serve("vl_crash", 60, 0, "readyThrows");
        load("vl_crash");
        RecordingListener.runUntil(() -> listener.has("loadSuccess"));
        // showAd returns false when the ready check throws, and the failure is reported as a play
        // error with the request error code.
        assertFalse(show("vl_crash"));
        RecordingListener.runUntil(() -> listener.has("playError"));
        assertTrue(events.get(1), events.get(1).startsWith("playError vl_crash ERROR_SIGMOB_REQUEST "));
    }

    @Test
    public void autoLoadReloadsOnlyReadyPlacementsWhoseStrategyAsksForPreload() throws Exception {
        // Only va_pre asks for preload, and va_fail never loads.
        serve(60, 0, placement("va_pre", true, "ok"), placement("va_plain", false, "ok"), placement("va_fail", false, "fail"));
        for (String pid : Arrays.asList("va_pre", "va_plain", "va_fail")) load(pid);
        RecordingListener.runUntil(() -> events.size() == 3);
        assertTrue(events.toString(), events.contains("loadSuccess va_pre") && events.contains("loadSuccess va_plain"));
        RewardVideoAd.getInstance().autoLoadAd();
        idle(500);
        // After autoLoadAd and 500 ms of looper time, only va_pre has loaded a second time.
        assertEquals(2, Collections.frequency(TestAdapter.loads, "va_pre0"));
        assertEquals(1, Collections.frequency(TestAdapter.loads, "va_plain0"));
        assertEquals(1, Collections.frequency(TestAdapter.loads, "va_fail0"));
    }

    @Test
    public void showingAfterAFailedLoadGivesNotReady() throws Exception {
        serve("vl_unready", 60, 0, "fail");
        load("vl_unready");
        RecordingListener.runUntil(() -> listener.has("loadError"));
        show("vl_unready");
        RecordingListener.runUntil(() -> listener.has("playError"));
        // Showing a placement whose load failed gives the not-ready error with message
        // READY_EMPTY.
        assertEquals("playError vl_unready ERROR_SIGMOB_NOT_READY READY_EMPTY", events.get(1));
    }
}
