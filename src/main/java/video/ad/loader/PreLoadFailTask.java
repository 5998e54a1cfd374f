package video.ad.loader;

import com.sigmob.sdk.b.e.a_2;

/**
 * Posted when an adapter's preload fails while loading.
 */
class PreLoadFailTask implements Runnable {

    final VideoAdLoader owner;
    final a_2 strategy;

    PreLoadFailTask(VideoAdLoader owner, a_2 strategy) {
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
