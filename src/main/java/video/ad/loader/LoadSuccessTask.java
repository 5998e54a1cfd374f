package video.ad.loader;

/**
 * Posted on the first success of a load. The ready time it records opens the window in which a
 * new load reuses the strategies.
 */
class LoadSuccessTask implements Runnable {

    final VideoAdLoader owner;

    LoadSuccessTask(VideoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.lastReadyTime = System.currentTimeMillis();
        if (owner.adListener != null) {
            owner.adListener.onVideoAdLoadSuccess(owner.placementId);
        }
    }
}
