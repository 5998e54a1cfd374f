package video.ad.loader;

import com.sigmob.sdk.b.e.a_2;

/**
 * Posted when the ad is clicked.
 */
class ClickNotifyTask implements Runnable {

    final VideoAdLoader owner;
    final a_2 strategy;

    ClickNotifyTask(VideoAdLoader owner, a_2 strategy) {
        this.owner = owner;
        this.strategy = strategy;
    }

    @Override
    public void run() {
        if (owner.videoListener != null) {
            owner.videoListener.onVideoAdClicked(owner.placementId);
        }
    }
}
