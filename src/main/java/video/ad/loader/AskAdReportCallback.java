package video.ad.loader;

import com.sigmob.sdk.b.f.ReportEvent;

import video.ad.sdk.report.EventReporter;

/**
 * Tags the "askad" event with the load id, whether a ready adapter was found and the preload flag.
 */
class AskAdReportCallback implements EventReporter.ReportCallback {

    final VideoAdLoader owner;
    final AdAdapter adapter;
    final boolean isPreLoad;

    AskAdReportCallback(VideoAdLoader owner, AdAdapter adapter, boolean isPreLoad) {
        this.owner = owner;
        this.adapter = adapter;
        this.isPreLoad = isPreLoad;
    }

    @Override
    public void onReportResult(Object event) {
        if (event instanceof ReportEvent) {
            ((ReportEvent) event).setLoadId(owner.loadId);
            ((ReportEvent) event).put("ready", adapter != null);
            ((ReportEvent) event).put("preload", isPreLoad);
        }
    }
}
