/*
 * Tells the owner's ad listener that preloading failed for the owner's placement id. The strategy
 * it holds is not used, and nothing happens when no listener is set.
 */
package video.ad.loader;

import com.sigmob.sdk.b.e.AdStrategy;

/**
 * Posted when an adapter's preload fails while loading.
 */
class PreLoadFailTask implements Runnable {

    final VideoAdLoader owner;
    final AdStrategy strategy;

    PreLoadFailTask(VideoAdLoader owner, AdStrategy strategy) {
        this.owner = owner;
        this.strategy = strategy;
    }

    @Override
    public void run() {
        if (owner.adListener != null) {
            owner.adListener.onVideoAdPreLoadFail(owner.placementId);
        }
    }
}
