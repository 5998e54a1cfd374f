/*
 * Tells the owner's video listener that the ad was clicked, passing only the owner's placement id;
 * nothing happens when no listener is set.
 */
package video.ad.loader;

import com.sigmob.sdk.b.e.AdStrategy;

/**
 * Posted when the ad is clicked.
 */
class ClickNotifyTask implements Runnable {

    final VideoAdLoader owner;
    final AdStrategy strategy;

    ClickNotifyTask(VideoAdLoader owner, AdStrategy strategy) {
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
