package app.downloader.lib.api.model.download;

/** A download, known by its id. */
public class DownloadInfo {
    private final int id;

    public DownloadInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
