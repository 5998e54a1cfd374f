package video.ad.loader;

import com.sigmob.sdk.b.e.a_2;

import video.ad.sdk.report.EventReporter;

/**
 * Posted when an adapter reports the reward earned while loading: reports the "reward" event.
 */
class RewardEarnedTask implements Runnable {

    final VideoAdLoader owner;
    final a_2 strategy;

    RewardEarnedTask(VideoAdLoader owner, a_2 strategy) {
        this.owner = owner;
        this.strategy = strategy;
    }

    @Override
    public void run() {
        EventReporter.a("reward", owner.slot, strategy, new LoadRequestCallback(owner));
    }
}
