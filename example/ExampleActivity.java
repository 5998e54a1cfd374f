// Example app screen: starts the SDK from the stand-in ad server, loads and shows each placement,
// prints every callback, then records a file's MD5 through DownloadHelper and cleans it up.
package example;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.ads.core.AdErrorCode;
import app.ads.core.SdkConfig;
import app.downloader.lib.api.model.download.DownloadInfo;
import app.downloader.res.AppContextHolder;
import app.downloader.res.DownloadHelper;
import app.rewardvideo.RewardVideoAd;
import app.rewardvideo.VideoAdInfo;
import app.rewardvideo.VideoAdListener;
import app.rewardvideo.VideoAdRequest;

/**
 * Activity that drives the example run: it lists itself as the RewardVideoAd listener, loads every
 * placement once the SDK reports itself initialized, and starts the MD5 and cleanup step after the
 * last placement has ended.
 */
public class ExampleActivity extends Activity implements VideoAdListener {
    /**
     * Set to true on every path that ends the run: no file extra, a failed copy, or the end of the
     * cleanup wait. ExampleRun polls it from the test thread, which is why it is volatile.
     */
    public volatile boolean done;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A LinkedHashSet keeps placements in intent order and drops duplicates, so loads are issued
     * in that order and each id is counted once.
     */
    private final Set<String> pending = new LinkedHashSet<>();
    /**
     * Temporary copy of the given file. DownloadHelper remembers this copy, so its cleanup deletes
     * the copy and not the file the caller passed in.
     */
    private File copy;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        pending.addAll(Arrays.asList(getIntent().getStringArrayExtra("placements")));
        // The listener is set before init and before any load, so every load and play callback
        // reaches this activity.
        RewardVideoAd.getInstance().setListener(this);
        SdkConfig.getInstance().init(this, getIntent().getStringExtra("configUrl"));
        handler.post(new Runnable() {
            public void run() {
                // Polls every 20 ms on the main looper until SdkConfig sets initialized. If the
                // config fetch fails, the flag is never set and only ExampleRun's timeout ends the
                // run.
                if (!SdkConfig.initialized) { handler.postDelayed(this, 20); return; }
                print("initialized");
                for (String id : pending) RewardVideoAd.getInstance().load(request(id));
                // With no placements, no callback will ever reach finished, so the download step
                // starts here directly.
                if (pending.isEmpty()) download();
            }
        });
    }

    private static VideoAdRequest request(String id) {
        return new VideoAdRequest(id, "example-user", new HashMap<>());
    }

    private static void print(String line) {
        System.out.println("[example] " + line);
    }

    private void show(String id) {
        print("isReady(" + id + ") = " + RewardVideoAd.getInstance().isReady(id));
        RewardVideoAd.getInstance().showAd(this, request(id));
    }

    private void finished(String id) { // a Set: a placement counts once however it ends
        // remove returns false for an id already taken out, so a later end callback for the same
        // placement cannot start download a second time. For placements a and b, download starts
        // only when the second of the two ends.
        if (pending.remove(id) && pending.isEmpty()) download();
    }

    private void download() {
        String file = getIntent().getStringExtra("file");
        // Without a "file" extra the run ends after the ads, with no MD5 step.
        if (file == null) { done = true; return; }
        try {
            copy = File.createTempFile("example", ".apk");
            Files.copy(Paths.get(file), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            print("cannot copy " + file + ": " + e); done = true; return;
        }
        print("saveMd5(" + copy + ") for a copy of " + file);
        // Set before saveMd5 because DownloadHelper.cleanup reads the preferences through
        // AppContextHolder.
        AppContextHolder.init(this);
        DownloadHelper.getInstance().saveMd5(copy.getPath(), new DownloadInfo(1));
        handler.post(new Runnable() {
            public void run() {
                // Key "1" is String.valueOf of the DownloadInfo id 1 given to saveMd5. Polling
                // continues every 20 ms until a value is stored under it.
                String md5 = prefs().getString("1", null);
                if (md5 == null) { handler.postDelayed(this, 20); return; }
                print("stored md5 = " + md5);
                DownloadHelper.getInstance().postCleanup();
                // The wait for cleanup is capped at 2 seconds, so the run ends even if the file or
                // key remains.
                long end = System.currentTimeMillis() + 2000;
                handler.post(new Runnable() {
                    public void run() {
                        // Keeps waiting while either the copy or the saved key still exists, until
                        // the deadline. It then prints whatever state it finds.
                        if ((copy.exists() || prefs().contains("1")) && System.currentTimeMillis() < end) {
                            handler.postDelayed(this, 20); return;
                        }
                        print("after cleanup: prefs = " + prefs().getAll() + ", file exists = " + copy.exists());
                        done = true;
                    }
                });
            }
        });
    }

    private SharedPreferences prefs() {
        // The same preferences file name that DownloadHelper.cleanup edits.
        return getSharedPreferences("sp_ttdownloader_md5", MODE_PRIVATE);
    }

    public void onVideoAdLoadSuccess(String id) { print("onVideoAdLoadSuccess(" + id + ")"); show(id); }
    public void onVideoAdLoadError(AdErrorCode e, String id) {
        // Even after a load error it still calls show, which logs isReady and asks for a show. The
        // placement is then counted as finished.
        print("onVideoAdLoadError(" + e + ", " + id + ")"); show(id); finished(id);
    }
    public void onVideoAdPlayError(AdErrorCode e, String id) {
        print("onVideoAdPlayError(" + e + ", " + id + ")"); finished(id);
    }
    public void onVideoAdClosed(VideoAdInfo info, String id) { print("onVideoAdClosed(" + info + ", " + id + ")"); finished(id); }
    public void onVideoAdPreLoadSuccess(String id) { print("onVideoAdPreLoadSuccess(" + id + ")"); }
    public void onVideoAdPreLoadFail(String id) { print("onVideoAdPreLoadFail(" + id + ")"); }
    public void onVideoAdPlayStart(String id) { print("onVideoAdPlayStart(" + id + ")"); }
    public void onVideoAdPlayEnd(String id) { print("onVideoAdPlayEnd(" + id + ")"); }
    public void onVideoAdClicked(String id) { print("onVideoAdClicked(" + id + ")"); }
}
