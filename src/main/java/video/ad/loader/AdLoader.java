/*
 * Relays adapter callbacks to whatever drives the load and the playback. An adapter gets the
 * AdLoader as its AdapterListener, and each call is forwarded to the LoadEvents or PlayEvents set
 * on it. Play finish goes to PlayEvents and then to the AdLoadListener, with the placement id
 * given through setPlacementId. The setters can be called in any order; a target set late sees
 * only later events.
 */
package video.ad.loader;

import com.sigmob.sdk.b.e.AdStrategy;

import video.ad.sdk.AdError;

/**
 * The callback an adapter is given. It passes each adapter event on to the loader's load or play
 * events, and play finish also to the AdLoadListener.
 */
public class AdLoader implements AdapterListener {

    /**
     * Told once per play finish, with only the placement id and not the strategy.
     */
    public interface AdLoadListener {
        void onVideoAdPlayEnd(String placementId);
    }

    /**
     * Events of loading, including the reward, which travels this path rather than with the play
     * events.
     */
    public interface LoadEvents {
        void onAdLoadSuccess(AdStrategy strategy);

        void onAdLoadFail(AdStrategy strategy, AdError error);

        void onAdPreloadSuccess(AdStrategy strategy);

        void onAdPreloadFail(AdStrategy strategy);

        void onAdRewardEarned(AdStrategy strategy);
    }

    /**
     * Events of showing the ad, from its start to its close.
     */
    public interface PlayEvents {
        void onAdPlayStart(AdStrategy strategy);

        void onAdPlayFinish(AdStrategy strategy);

        void onAdPlayError(AdStrategy strategy, AdError error);

        void onAdClosed(AdStrategy strategy, boolean rewardValid);

        void onAdClick(AdStrategy strategy);
    }

    private AdLoadListener loadListener;
    /**
     * Stays null until setPlacementId is called, and in that case onVideoAdPlayEnd receives null.
     */
    private String placementId;
    private LoadEvents loadEvents;
    private PlayEvents playEvents;

    public static AdLoader create() {
        return new AdLoader();
    }

    public void setAdLoadListener(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLoadEvents(LoadEvents loadEvents) {
        this.loadEvents = loadEvents;
    }

    public void setPlayEvents(PlayEvents playEvents) {
        this.playEvents = playEvents;
    }

    /**
     * Every forward below checks its target for null at call time, so events that arrive before
     * the matching setter is called are dropped.
     */
    @Override
    public void onAdLoadSuccess(AdStrategy strategy) {
        if (loadEvents != null) {
            loadEvents.onAdLoadSuccess(strategy);
        }
    }

    @Override
    public void onAdLoadFail(AdStrategy strategy, AdError error) {
        if (loadEvents != null) {
            loadEvents.onAdLoadFail(strategy, error);
        }
    }

    @Override
    public void onAdPreloadSuccess(AdStrategy strategy) {
        if (loadEvents != null) {
            loadEvents.onAdPreloadSuccess(strategy);
        }
    }

    @Override
    public void onAdPreloadFail(AdStrategy strategy) {
        if (loadEvents != null) {
            loadEvents.onAdPreloadFail(strategy);
        }
    }

    @Override
    public void onAdRewardEarned(AdStrategy strategy) {
        if (loadEvents != null) {
            loadEvents.onAdRewardEarned(strategy);
        }
    }

    @Override
    public void onAdPlayStart(AdStrategy strategy) {
        if (playEvents != null) {
            playEvents.onAdPlayStart(strategy);
        }
    }

    @Override
    public void onAdPlayFinish(AdStrategy strategy) {
        if (playEvents != null) {
            playEvents.onAdPlayFinish(strategy);
        }
        // Runs after PlayEvents, so the play handler sees the finish before the load listener
        // does.
        if (loadListener != null) {
            loadListener.onVideoAdPlayEnd(placementId);
        }
    }

    @Override
    public void onAdPlayError(AdStrategy strategy, AdError error) {
        if (playEvents != null) {
            playEvents.onAdPlayError(strategy, error);
        }
    }

    @Override
    public void onAdClosed(AdStrategy strategy, boolean rewardValid) {
        if (playEvents != null) {
            playEvents.onAdClosed(strategy, rewardValid);
        }
    }

    @Override
    public void onAdClick(AdStrategy strategy) {
        if (playEvents != null) {
            playEvents.onAdClick(strategy);
        }
    }
}
