package com.sigmob.sdk.b.f;

import app.ads.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report event of a placement. The ad service's log server is not rebuilt: this stand-in's
 * send() writes the event as one JSON line to the log instead of sending it.
 */
public class ReportEvent {

    private final JSONObject fields = new JSONObject();

    protected ReportEvent(String category) {
        put("category", category);
    }

    public static ReportEvent create(String category, String placementId, String adType) {
        ReportEvent event = new ReportEvent(category);
        event.put("placement_id", placementId);
        event.put("ad_type", adType);
        return event;
    }

    /** Sets a field; a null value removes it. */
    public void put(String key, Object value) {
        try {
            fields.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The load id. */
    public void setLoadId(String loadId) {
        put("load_id", loadId);
    }

    /** The attempt number. */
    public void setAttempt(String attempt) {
        put("attempt", attempt);
    }

    /** Loads refused while loading. */
    public void setLoadingBreakCount(String count) {
        put("loading_break", count);
    }

    /** Loads refused by the consent check. */
    public void setGdprDeniedCount(String count) {
        put("gdpr_denied", count);
    }

    /** Loads refused while playing. */
    public void setPlayBreakCount(String count) {
        put("play_break", count);
    }

    /** Loads refused within the load interval. */
    public void setLoadIntervalCount(String count) {
        put("load_interval", count);
    }

    /** Loads refused before init. */
    public void setNotInitCount(String count) {
        put("not_init", count);
    }

    /** Sends the event: here, one JSON line to the log. */
    public void send() {
        Logger.info("report " + this);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
