package app.rewardvideo;

import app.ads.core.AdErrorCode;

/**
 * RewardVideoAd posts every callback to the main thread and drops it if no listener is set when it
 * runs. On error callbacks, placementId may be null or empty.
 */
public interface VideoAdListener {
    /**
     * 广告预加载成功的回调
     *
     * @param placementId
     */

    void onVideoAdPreLoadSuccess(String placementId);

    /**
     * 广告预加载失败的回调
     *
     * @param placementId
     */

    void onVideoAdPreLoadFail(String placementId);

    /**
     * 广告加载成功的回调
     *
     * @param placementId
     */
    void onVideoAdLoadSuccess(String placementId);

    /**
     * 广告加载失败的回调
     *
     * @param error
     * @param placementId
     */
    void onVideoAdLoadError(AdErrorCode error, String placementId);

    /**
     * 视频广告播放触发播放错误的回调
     *
     * @param error
     * @param placementId
     */

    void onVideoAdPlayError(AdErrorCode error, String placementId);

    /**
     * 广告开始播放的回调
     *
     * @param placementId
     */

    void onVideoAdPlayStart(String placementId);

    /**
     * 广告播放结束的回调
     *
     * @param placementId
     */

    void onVideoAdPlayEnd(String placementId);

    /**
     * 广告被点击的回调
     *
     * @param placementId
     */
    void onVideoAdClicked(String placementId);

    /**
     * 广告关闭的回调
     *
     * @param info  附加一些信息
     * @param placementId
     */

    void onVideoAdClosed(VideoAdInfo info, String placementId);

}
