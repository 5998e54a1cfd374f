package video.ad.sdk.report;

import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.f.r;

import app.ads.core.BaseAdRequest;

/**
 * Builds a report event for a request and a strategy, lets the callback tag it, then sends it.
 */
public final class EventReporter {

    public interface ReportCallback {
        void onReportResult(Object event);
    }

    private EventReporter() {
    }

    public static void a(String category, BaseAdRequest slot, ReportCallback callback) {
        a(category, slot, null, callback);
    }

    public static void a(String category, BaseAdRequest slot, AdStrategy strategy, ReportCallback callback) {
        send(event(category, slot, strategy), callback);
    }

    public static void a(String category, BaseAdRequest slot, AdStrategy strategy, int code, String message, ReportCallback callback) {
        r event = event(category, slot, strategy);
        event.put("error_code", code);
        event.put("error_message", message);
        send(event, callback);
    }

    private static r event(String category, BaseAdRequest slot, AdStrategy strategy) {
        r event = r.a(category, slot.getPlacementId(), String.valueOf(slot.getAdType()));
        event.m(slot.getLoadId());
        if (strategy != null) {
            event.put("network", strategy.getName());
            event.put("strategy_id", strategy.getId());
        }
        return event;
    }

    private static void send(r event, ReportCallback callback) {
        if (callback != null) {
            callback.onReportResult(event);
        }
        event.a();
    }
}
