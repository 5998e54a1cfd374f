/*
 * Runnable that, when run, passes its stored time to cleanup on the DownloadHelper singleton.
 */
package app.downloader.res;

class CleanupRunnable implements Runnable {
    final DownloadHelper owner;
    final long time;

    CleanupRunnable(DownloadHelper owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public void run() {
        DownloadHelper.getInstance().cleanup(time);
    }
}
