// Runs ExampleActivity under Robolectric against the stand-in ad server (stubs/AdServer):
//   mvn -q test -Dtest=example.ExampleRun -Dexample.data=stubs/ad-server.json
//       [-Dexample.placements=rv_fill,rv_no_fill] [-Dexample.file=pom.xml]
package example;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stubs.AdServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Test that runs ExampleActivity under Robolectric and advances the main looper until the activity
 * sets done or 30 seconds of real time pass.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() throws Exception {
        String data = System.getProperty("example.data", "stubs/ad-server.json");
        String placements = System.getProperty("example.placements");
        List<String> ids = new ArrayList<>();
        if (placements != null) {
            // A comma list is trimmed and blank parts are skipped, so "rv_fill, ,rv_no_fill" gives
            // [rv_fill, rv_no_fill].
            for (String id : placements.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        } else {
            // With no list given, every key of the data file's "placements" object becomes a
            // placement id.
            JSONObject all = new JSONObject(new String(Files.readAllBytes(Paths.get(data)), "UTF-8"));
            for (Iterator<String> it = all.getJSONObject("placements").keys(); it.hasNext(); ) ids.add(it.next());
        }
        // The server is built from the same data file and is stopped in the finally block, even on
        // timeout.
        AdServer server = AdServer.fromFile(data);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                    .putExtra("configUrl", server.configUrl())
                    .putExtra("placements", ids.toArray(new String[0]))
                    .putExtra("file", System.getProperty("example.file"));
            ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();
            long end = System.currentTimeMillis() + 30000;
            while (!activity.done) {
                if (System.currentTimeMillis() > end) throw new AssertionError("example timed out");
                // Each turn advances the main looper 10 ms of virtual time, so the activity's 20
                // ms polls and the adapter's delayed play callbacks run. The 2 ms sleep gives real
                // time to the background threads doing the config fetch, the ad load and the
                // worker.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(2);
            }
            System.out.println("[example] done");
        } finally {
            server.stop();
        }
    }
}
