package video.ad.loader;

/**
 * Posted when an adapter has preloaded its ad.
 */
class PreLoadSuccessTask implements Runnable {

    final VideoAdLoader owner;

    PreLoadSuccessTask(VideoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.adListener != null) {
            owner.adListener.onVideoAdPreLoadSuccess(owner.placementId);
        }
    }
}
