package com.sigmob.sdk.b.f;

/**
 * A report event of an error. Like r, it is written to the log: the log server is not rebuilt.
 */
public class s extends r {

    private s(String category) {
        super(category);
    }

    public static s a(String category, int code, String message) {
        s event = new s(category);
        event.put("error_code", code);
        event.put("error_message", message);
        return event;
    }

    public void l(String adType) {
        put("ad_type", adType);
    }

    public void n(String placementId) {
        put("placement_id", placementId);
    }
}
