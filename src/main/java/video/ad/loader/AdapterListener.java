package video.ad.loader;

import com.sigmob.sdk.b.e.AdStrategy;

import video.ad.sdk.AdError;

/**
 * What an adapter calls to report its load and play events: the methods of AdLoader.LoadEvents
 * and AdLoader.PlayEvents (AdLoader, which implements this, cannot extend its own nested types).
 */
public interface AdapterListener {
    void onAdLoadSuccess(AdStrategy strategy);

    void onAdLoadFail(AdStrategy strategy, AdError error);

    void onAdPreloadSuccess(AdStrategy strategy);

    void onAdPreloadFail(AdStrategy strategy);

    void onAdRewardEarned(AdStrategy strategy);

    void onAdPlayStart(AdStrategy strategy);

    void onAdPlayFinish(AdStrategy strategy);

    void onAdPlayError(AdStrategy strategy, AdError error);

    void onAdClosed(AdStrategy strategy, boolean rewardValid);

    void onAdClick(AdStrategy strategy);
}
