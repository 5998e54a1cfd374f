/*
 * Runs RewardVideoAd end to end against a stub AdServer loaded from "stubs/ad-server.json". setUp
 * clears SdkConfig.initialized, starts init with the server's config URL and steps the main looper
 * until init completes, then installs a fresh RecordingListener, so each test starts from fetched
 * config. One test loads and shows "rv_fill" and compares the full callback sequence; the other
 * loads "rv_no_fill" and expects the no-ads error.
 */
package app.rewardvideo;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;

import app.ads.core.SdkConfig;
import stubs.AdServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DefaultAdapterFlowTest {

    private AdServer server;
    private final RecordingListener listener = new RecordingListener();

    @Before
    public void setUp() throws Exception {
        server = AdServer.fromFile("stubs/ad-server.json");
        // Without clearing the flag, runUntil at the next step could return at once on a previous
        // test's init.
        SdkConfig.initialized = false;
        SdkConfig.getInstance().init(RuntimeEnvironment.getApplication(), server.configUrl());
        RecordingListener.runUntil(() -> SdkConfig.initialized);
        RewardVideoAd.getInstance().setListener(listener);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadAndShowThroughTheBuiltInAdapter() throws Exception {
        RewardVideoAd ad = RewardVideoAd.getInstance();
        ad.load(new VideoAdRequest("rv_fill", "user", new HashMap<>()));
        RecordingListener.runUntil(() -> listener.has("preloadSuccess"));
        assertTrue(ad.isReady("rv_fill"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.showAd(activity, new VideoAdRequest("rv_fill", "user", new HashMap<>()));
        RecordingListener.runUntil(() -> listener.has("closed"));
        // The last line holds the reward flag (true) and the network placement id that served the
        // ad.
        assertEquals(Arrays.asList("loadSuccess rv_fill", "preloadSuccess rv_fill", "playStart rv_fill",
                "playEnd rv_fill", "closed rv_fill true np_fill"), listener.events);
    }

    @Test
    public void noFillGivesTheNoAdsError() throws Exception {
        RewardVideoAd.getInstance().load(new VideoAdRequest("rv_no_fill", "user", new HashMap<>()));
        RecordingListener.runUntil(() -> listener.has("loadError"));
        // The event itself is the failure message, so a wrong error shows its full text.
        assertTrue(listener.events.get(0), listener.events.get(0).startsWith("loadError rv_no_fill RTB_SIG_DSP_NO_ADS_ERROR"));
    }
}
