/*
 * Reports that playback finished for one placement to the controller's listener. It runs on the
 * main thread and does nothing without a listener.
 */
package app.rewardvideo;

import app.ads.log.Logger;

class PlayEndNotifier implements Runnable {

    final RewardVideoAd controller;

    final String placementId;

    PlayEndNotifier(RewardVideoAd controller, String placementId) {
        this.controller = controller;
        this.placementId = placementId;
    }


    @Override
    public void run() {
        if (controller.listener != null) {
            Logger.info("onVideoAdPlayEnd |" +placementId);
            controller.listener.onVideoAdPlayEnd(placementId);
        }
    }
}
