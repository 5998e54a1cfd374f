package video.ad.loader;

import com.sigmob.sdk.b.e.AdStrategy;

import video.ad.sdk.report.EventReporter;

/**
 * Posted when an adapter reports the reward earned while loading: reports the "reward" event.
 */
class RewardEarnedTask implements Runnable {

    final VideoAdLoader owner;
    final AdStrategy strategy;

    RewardEarnedTask(VideoAdLoader owner, AdStrategy strategy) {
        this.owner = owner;
        this.strategy = strategy;
    }

    @Override
    public void run() {
        EventReporter.report("reward", owner.slot, strategy, new LoadIdReportCallback(owner));
    }
}
