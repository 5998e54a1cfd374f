/*
 * Reports a successful preload for one placement to the controller's listener. The controller
 * posts it to the main looper, and it is ignored while no listener is registered.
 */
package app.rewardvideo;

import app.ads.log.Logger;

class PreLoadSuccessNotifier implements Runnable {

    final RewardVideoAd controller;

    final String placementId;

    PreLoadSuccessNotifier(RewardVideoAd controller, String placementId) {
        this.controller = controller;

        this.placementId = placementId;
    }

    @Override
    public void run() {
        if (controller.listener != null) {
            Logger.info("onVideoAdPreLoadSuccess |" +placementId);
            controller.listener.onVideoAdPreLoadSuccess(placementId);
        }
    }
}
