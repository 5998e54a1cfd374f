package video.ad.loader;

import com.sigmob.sdk.b.f.ReportEvent;

import video.ad.sdk.report.EventReporter;

/**
 * Tags a report event with the owner's current load id; results of any other type are ignored.
 */
class LoadIdReportCallback implements EventReporter.ReportCallback {

    final VideoAdLoader owner;

    LoadIdReportCallback(VideoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onReportResult(Object event) {
        if(event instanceof ReportEvent) {
            ((ReportEvent)event).setLoadId(owner.loadId);
        }

    }
}
