/*
 * Tests install this as the VideoAdListener, call the SDK, then use runUntil with has() or a check
 * on the event count to wait for a callback, and finally compare the whole events list. Error
 * lines append the AdErrorCode's name and message, and close lines append the reward flag and the
 * network placement id. Tests match on these formats with startsWith and equals.
 */
package app.rewardvideo;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.ads.core.AdErrorCode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Records the app's callbacks as "name placement [detail]" lines, and runs the main looper until
 * a condition holds.
 */
public class RecordingListener implements VideoAdListener {

    /**
     * A copy-on-write list lets tests read or clear it while callbacks add to it, and iterating it
     * in has() cannot throw ConcurrentModificationException.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();

    /** Runs the main looper in small steps of its clock until the condition holds (10 s of real time at most). */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is in real time, and the condition is checked before each step, so a
        // condition that already holds returns without touching the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass advances the looper clock by 10 ms and runs the tasks that become due. The
            // 2 ms sleep gives background threads real time, so looper time can run far ahead of
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
        }
    }

    /**
     * Returns on the first line that starts with the prefix; an empty list gives false.
     */
    public boolean has(String prefix) {
        for (String event : events) {
            if (event.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {
        events.add("preloadSuccess " + placementId);
    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {
        events.add("preloadFail " + placementId);
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        events.add("loadSuccess " + placementId);
    }

    @Override
    public void onVideoAdLoadError(AdErrorCode error, String placementId) {
        events.add("loadError " + placementId + " " + error.name() + " " + error.getMessage());
    }

    @Override
    public void onVideoAdPlayError(AdErrorCode error, String placementId) {
        events.add("playError " + placementId + " " + error.name() + " " + error.getMessage());
    }

    @Override
    public void onVideoAdPlayStart(String placementId) {
        events.add("playStart " + placementId);
    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {
        events.add("playEnd " + placementId);
    }

    @Override
    public void onVideoAdClicked(String placementId) {
        events.add("clicked " + placementId);
    }

    @Override
    public void onVideoAdClosed(VideoAdInfo info, String placementId) {
        events.add("closed " + placementId + " " + info.isRewardValid() + " " + info.getNetworkPlacementId());
    }
}
