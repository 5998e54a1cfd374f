/*
 * Load request for reward video that passes placement, user and options to the base request and
 * fixes the ad type at 1. The controller's error reports use the same value.
 */
package app.rewardvideo;

import app.ads.core.BaseAdRequest;

import java.util.Map;

public class VideoAdRequest extends BaseAdRequest {

    private boolean rewardable;
    private boolean closeable;


    public VideoAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);

        adType = 1;
    }

    public boolean getRewardable() {
        return rewardable;
    }

    public boolean getCloseable() {
        return closeable;
    }
}
