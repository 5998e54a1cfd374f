/*
 * Reports a failed preload for one placement to the controller's listener. The log line has no
 * separator bar, and nothing happens without a listener.
 */
package app.rewardvideo;

import app.ads.log.Logger;

class PreLoadFailNotifier implements Runnable {

    final RewardVideoAd controller;

    final String placementId;

    PreLoadFailNotifier(RewardVideoAd controller, String placementId) {
        this.controller = controller;
        this.placementId = placementId;

    }


    @Override
    public void run() {
        if (controller.listener != null) {
            Logger.info("onVideoAdPreLoadFail  "+ placementId);
            controller.listener.onVideoAdPreLoadFail(placementId);
        }
    }
}
