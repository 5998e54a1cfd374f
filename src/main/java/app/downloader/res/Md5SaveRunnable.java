/*
 * Task that hashes the file at filePath and stores the digest in the private preferences file
 * sp_ttdownloader_md5, keyed by the download's id as a string.
 */
package app.downloader.res;

import android.content.Context;
import android.text.TextUtils;
import app.downloader.lib.api.model.download.DownloadInfo;
import app.downloader.lib.res.util.FileMd5Util;

class Md5SaveRunnable implements Runnable {
    final DownloadHelper owner;
    final String filePath;
    final DownloadInfo model;

    Md5SaveRunnable(DownloadHelper owner, String filePath, DownloadInfo model) {
        this.owner = owner;
        this.filePath = filePath;
        this.model = model;
    }

    @Override
    public void run() {
        String md5 = FileMd5Util.getMd5(filePath);
        // A null or empty digest writes nothing, so any earlier entry for this id stays.
        if (TextUtils.isEmpty(md5)) return;

        AppContextHolder.getInstance().getSharedPreferences("sp_ttdownloader_md5", Context.MODE_PRIVATE)
                .edit().putString(String.valueOf(model.getId()), md5).apply();
    }
}
