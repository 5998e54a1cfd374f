package video.ad.loader;

import com.sigmob.sdk.b.f.ReportEvent;

import video.ad.sdk.report.EventReporter;

/**
 * Tags the "start" event with the load id, the strategy's 1-based index and the show options.
 */
class StartReportCallback implements EventReporter.ReportCallback {

    final VideoAdLoader owner;
    final int strategyIndex;

    StartReportCallback(VideoAdLoader owner, int strategyIndex) {
        this.owner = owner;
        this.strategyIndex = strategyIndex;
    }

    @Override
    public void onReportResult(Object event) {
        if (event instanceof ReportEvent) {
            ((ReportEvent) event).setLoadId(owner.loadId);
            ((ReportEvent) event).put("strategy_index", strategyIndex);
            ((ReportEvent) event).put("extra", owner.extra);
        }
    }
}
