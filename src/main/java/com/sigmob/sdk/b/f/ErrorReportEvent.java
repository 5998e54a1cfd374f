package com.sigmob.sdk.b.f;

/**
 * A report event of an error. Like ReportEvent, it is written to the log: the log server is not
 * rebuilt.
 */
public class ErrorReportEvent extends ReportEvent {

    private ErrorReportEvent(String category) {
        super(category);
    }

    public static ErrorReportEvent create(String category, int code, String message) {
        ErrorReportEvent event = new ErrorReportEvent(category);
        event.put("error_code", code);
        event.put("error_message", message);
        return event;
    }

    public void setAdType(String adType) {
        put("ad_type", adType);
    }

    public void setPlacementId(String placementId) {
        put("placement_id", placementId);
    }
}
