package app.ads.core;

import java.util.Map;

/**
 * One ad request of a placement. The loader stamps each load's id on it before an adapter loads.
 */
public class BaseAdRequest {

    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    private String loadId;
    protected int adType;

    public BaseAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public int getAdType() {
        return adType;
    }

    public String getLoadId() {
        return loadId;
    }

    public void setLoadId(String loadId) {
        this.loadId = loadId;
    }
}
