package video.ad.loader;

import com.sigmob.sdk.b.e.a_2;

import video.ad.sdk.AdError;

/**
 * The callback an adapter is given. It passes each adapter event on to the loader's load or play
 * events, and play finish also to the AdLoadListener.
 */
public class AdLoader implements AdapterListener {

    public interface AdLoadListener {
        void onVideoAdPlayEnd(String placementId);
    }

    public interface LoadEvents {
        void onAdLoadSuccess(a_2 strategy);

        void onAdLoadFail(a_2 strategy, AdError error);

        void onAdPreloadSuccess(a_2 strategy);

        void onAdPreloadFail(a_2 strategy);

        void onAdRewardEarned(a_2 strategy);
    }

    public interface PlayEvents {
        void onAdPlayStart(a_2 strategy);

        void onAdPlayFinish(a_2 strategy);

        void onAdPlayError(a_2 strategy, AdError error);

        void onAdClosed(a_2 strategy, boolean rewardValid);

        void onAdClick(a_2 strategy);
    }

    private AdLoadListener loadListener;
    private String placementId;
    private LoadEvents loadEvents;
    private PlayEvents playEvents;

    public static AdLoader a() {
        return new AdLoader();
    }

    public void a(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void a(String placementId) {
        this.placementId = placementId;
    }

    public void a(LoadEvents loadEvents) {
        this.loadEvents = loadEvents;
    }

    public void a(PlayEvents playEvents) {
        this.playEvents = playEvents;
    }

    @Override
    public void onAdLoadSuccess(a_2 strategy) {
        if (loadEvents != null) {
            loadEvents.onAdLoadSuccess(strategy);
        }
    }

    @Override
    public void onAdLoadFail(a_2 strategy, AdError error) {
        if (loadEvents != null) {
            loadEvents.onAdLoadFail(strategy, error);
        }
    }

    @Override
    public void onAdPreloadSuccess(a_2 strategy) {
        if (loadEvents != null) {
            loadEvents.onAdPreloadSuccess(strategy);
        }
    }

    @Override
    public void onAdPreloadFail(a_2 strategy) {
        if (loadEvents != null) {
            loadEvents.onAdPreloadFail(strategy);
        }
    }

    @Override
    public void onAdRewardEarned(a_2 strategy) {
        if (loadEvents != null) {
            loadEvents.onAdRewardEarned(strategy);
        }
    }

    @Override
    public void onAdPlayStart(a_2 strategy) {
        if (playEvents != null) {
            playEvents.onAdPlayStart(strategy);
        }
    }

    @Override
    public void onAdPlayFinish(a_2 strategy) {
        if (playEvents != null) {
            playEvents.onAdPlayFinish(strategy);
        }
        if (loadListener != null) {
            loadListener.onVideoAdPlayEnd(placementId);
        }
    }

    @Override
    public void onAdPlayError(a_2 strategy, AdError error) {
        if (playEvents != null) {
            playEvents.onAdPlayError(strategy, error);
        }
    }

    @Override
    public void onAdClosed(a_2 strategy, boolean rewardValid) {
        if (playEvents != null) {
            playEvents.onAdClosed(strategy, rewardValid);
        }
    }

    @Override
    public void onAdClick(a_2 strategy) {
        if (playEvents != null) {
            playEvents.onAdClick(strategy);
        }
    }
}
