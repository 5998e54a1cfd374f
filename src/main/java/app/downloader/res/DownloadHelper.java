/*
 * Remembers file paths by download id and queues the MD5 save and the later deletion on one daemon
 * worker thread. The tasks therefore run one at a time, in the order queued, and the worker never
 * keeps the process alive. cleanup deletes the remembered files that are older than a given time
 * and removes their keys from the shared preferences file.
 */
package app.downloader.res;

import android.content.Context;
import android.content.SharedPreferences;
import app.downloader.lib.api.model.download.DownloadInfo;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves downloaded files' MD5s and cleans up old files, on one worker thread. Files are remembered
 * per download id.
 */
public final class DownloadHelper {
    private static final DownloadHelper INSTANCE = new DownloadHelper();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "downloader-worker");
        t.setDaemon(true);
        return t;
    });
    /**
     * Written from the caller's thread and read by the worker, hence concurrent. A second saveMd5
     * with the same id replaces the earlier path, which is then no longer cleaned up.
     */
    private final Map<Integer, String> files = new ConcurrentHashMap<>();

    public static DownloadHelper getInstance() {
        return INSTANCE;
    }

    public void saveMd5(String filePath, DownloadInfo info) {
        files.put(info.getId(), filePath);
        worker.execute(new Md5SaveRunnable(this, filePath, info));
    }

    public void postCleanup() {
        // The time is taken when the cleanup is queued, not when it runs. So a file saved before
        // this call counts as older.
        worker.execute(new CleanupRunnable(this, System.currentTimeMillis()));
    }

    /** Deletes remembered files last modified before time, with their saved MD5s. */
    public void cleanup(long time) {
        // Needs AppContextHolder.init to have run first.
        SharedPreferences.Editor editor = AppContextHolder.getInstance()
                .getSharedPreferences("sp_ttdownloader_md5", Context.MODE_PRIVATE).edit();
        for (Iterator<Map.Entry<Integer, String>> it = files.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, String> e = it.next();
            File f = new File(e.getValue());
            // File.lastModified returns 0 for a missing file, so an entry whose file is gone is
            // always dropped, along with its key.
            if (f.lastModified() < time) {
                f.delete();
                editor.remove(String.valueOf(e.getKey()));
                it.remove();
            }
        }
        // apply writes asynchronously, so the key removal may reach disk after this method
        // returns.
        editor.apply();
    }
}
