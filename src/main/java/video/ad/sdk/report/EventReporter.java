/*
 * Builds a ReportEvent from the request's placement id, ad type and load id, and adds the
 * strategy's network name and id when a strategy is given. The error overload also adds an error
 * code and message. All three report overloads build the event with event() and then pass it to
 * send(). send() passes the event to the callback before calling send() on it, so fields the
 * callback adds go out with the event.
 */
package video.ad.sdk.report;

import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.f.ReportEvent;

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

    public static void report(String category, BaseAdRequest slot, ReportCallback callback) {
        report(category, slot, null, callback);
    }

    public static void report(String category, BaseAdRequest slot, AdStrategy strategy, ReportCallback callback) {
        send(event(category, slot, strategy), callback);
    }

    public static void report(String category, BaseAdRequest slot, AdStrategy strategy, int code, String message, ReportCallback callback) {
        ReportEvent event = event(category, slot, strategy);
        event.put("error_code", code);
        event.put("error_message", message);
        send(event, callback);
    }

    private static ReportEvent event(String category, BaseAdRequest slot, AdStrategy strategy) {
        // The numeric ad type is passed to create() as its decimal string.
        ReportEvent event = ReportEvent.create(category, slot.getPlacementId(), String.valueOf(slot.getAdType()));
        event.setLoadId(slot.getLoadId());
        if (strategy != null) {
            event.put("network", strategy.getName());
            event.put("strategy_id", strategy.getId());
        }
        return event;
    }

    private static void send(ReportEvent event, ReportCallback callback) {
        // With a null callback the event is still sent, just without the callback's changes.
        if (callback != null) {
            callback.onReportResult(event);
        }
        event.send();
    }
}
