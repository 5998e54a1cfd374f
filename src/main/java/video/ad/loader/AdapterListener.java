package video.ad.loader;

import com.sigmob.sdk.b.e.a_2;

import video.ad.sdk.AdError;

/**
 * What an adapter calls to report its load and play events: the methods of AdLoader.LoadEvents
 * and AdLoader.PlayEvents (AdLoader, which implements this, cannot extend its own nested types).
 */
public interface AdapterListener {
    void onAdLoadSuccess(a_2 strategy);

    void onAdLoadFail(a_2 strategy, AdError error);

    void onAdPreloadSuccess(a_2 strategy);

    void onAdPreloadFail(a_2 strategy);

    void onAdRewardEarned(a_2 strategy);

    void onAdPlayStart(a_2 strategy);

    void onAdPlayFinish(a_2 strategy);

    void onAdPlayError(a_2 strategy, AdError error);

    void onAdClosed(a_2 strategy, boolean rewardValid);

    void onAdClick(a_2 strategy);
}
