package app.rewardvideo;

/**
 * What onVideoAdClosed tells of the closed ad: its type, the network's placement and whether the
 * reward was earned.
 */
public class VideoAdInfo {

    private final int adType;
    private final String networkPlacementId;
    private final boolean rewardValid;

    public VideoAdInfo(int adType, String networkPlacementId, boolean rewardValid) {
        this.adType = adType;
        this.networkPlacementId = networkPlacementId;
        this.rewardValid = rewardValid;
    }

    public int getAdType() {
        return adType;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public boolean isRewardValid() {
        return rewardValid;
    }

    @Override
    public String toString() {
        return "VideoAdInfo{adType=" + adType + ", networkPlacementId=" + networkPlacementId + ", rewardValid=" + rewardValid + "}";
    }
}
