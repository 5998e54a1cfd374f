/*
 * Tells the owner's video listener that the ad began playing, with the owner's placement id;
 * without a listener it does nothing.
 */
package video.ad.loader;

/**
 * Posted when the ad starts playing.
 */
class PlayStartTask implements Runnable {

    final VideoAdLoader owner;

    PlayStartTask(VideoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.videoListener != null) {
            owner.videoListener.onVideoAdPlayStart(owner.placementId);
        }
    }
}
