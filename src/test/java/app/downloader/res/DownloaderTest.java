/*
 * Robolectric tests for the resource id classes and for DownloadHelper's digest store.
 * resourcesResolve reads every public field of the four id classes and checks that each id points
 * at a resource with the same entry name, and that drawables load, layouts inflate and styles can
 * be read. The other two tests call saveMd5, which stores a file's digest under the download id in
 * the "sp_ttdownloader_md5" preferences on a worker thread. They poll those preferences with
 * awaitKey before asserting. cleanup must remove the files older than its cutoff along with their
 * entries.
 */
package app.downloader.res;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import app.downloader.lib.api.model.download.DownloadInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.init(context);
        prefs = context.getSharedPreferences("sp_ttdownloader_md5", Context.MODE_PRIVATE);
    }

    @Test
    public void resourcesResolve() throws Exception {
        Resources res = context.getResources();
        for (Class<?> c : new Class<?>[] {DrawableIds.class, ViewIds.class, LayoutIds.class, StyleIds.class}) {
            for (Field f : c.getFields()) {
                // Passing null as the instance only works because the id fields are static.
                int id = f.getInt(null);
                assertEquals(f.getName(), res.getResourceEntryName(id));
                if (c == DrawableIds.class) assertNotNull(f.getName(), context.getDrawable(id));
                if (c == LayoutIds.class) assertNotNull(f.getName(), LayoutInflater.from(context).inflate(id, null));
                // The attributes read are not checked; the test only needs obtaining and recycling
                // them not to throw for each style id.
                if (c == StyleIds.class) context.obtainStyledAttributes(id, new int[] {android.R.attr.id}).recycle();
            }
        }
    }

    @Test
    public void savesMd5OnWorker() throws Exception {
        DownloadHelper helper = DownloadHelper.getInstance();
        // The path names a file that is never written, and the test later expects no entry under
        // key "1".
        helper.saveMd5(new File(context.getCacheDir(), "missing").getPath(), new DownloadInfo(1));
        helper.saveMd5(write("abc.apk", 0), new DownloadInfo(2));
        // One worker in order: once id 2 is in, id 1 was handled too.
        awaitKey("2");
        assertEquals("900150983cd24fb0d6963f7d28e17f72", prefs.getString("2", null));
        assertFalse(prefs.contains("1"));
    }

    @Test
    public void cleanupRemovesOlderFilesOnly() throws Exception {
        DownloadHelper helper = DownloadHelper.getInstance();
        // The two modification times lie on either side of the 2_000_000 cutoff passed to cleanup,
        // so only old.apk should go.
        String old = write("old.apk", 1_000_000L), recent = write("new.apk", 3_000_000L);
        helper.saveMd5(old, new DownloadInfo(3));
        helper.saveMd5(recent, new DownloadInfo(4));
        awaitKey("3");
        awaitKey("4");
        helper.cleanup(2_000_000L);
        assertFalse(new File(old).exists());
        assertFalse(prefs.contains("3"));
        assertTrue(new File(recent).exists());
        assertTrue(prefs.contains("4"));
    }

    private String write(String name, long modified) throws Exception {
        File f = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("abc".getBytes("UTF-8"));
        }
        // A modified value of 0 keeps the file's current time, and the test fails if the time
        // cannot be set.
        if (modified > 0) assertTrue(f.setLastModified(modified));
        return f.getPath();
    }

    private void awaitKey(String key) throws InterruptedException {
        // Polls every 10 ms because saveMd5 writes on another thread, and fails once 5 s of real
        // time pass without the key.
        for (long end = System.currentTimeMillis() + 5000; !prefs.contains(key); Thread.sleep(10)) {
            assertTrue("timed out waiting for " + key, System.currentTimeMillis() < end);
        }
    }
}
