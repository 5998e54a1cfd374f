/*
 * Forwards a load failure and its error code for one placement to the controller's listener.
 * RewardVideoAd runs it on the main thread, and nothing happens while the listener is null.
 */
package app.rewardvideo;

import app.ads.core.AdErrorCode;
import app.ads.log.Logger;

class LoadErrorNotifier implements Runnable {

    final RewardVideoAd controller;

    final AdErrorCode error;

    final String placementId;

    LoadErrorNotifier(RewardVideoAd controller, AdErrorCode error, String placementId) {
        this.controller = controller;
        this.error = error;
        this.placementId = placementId;
    }


    @Override
    public void run() {
        if (controller.listener != null) {
            Logger.info("onVideoAdLoadFail " + error + "|" +placementId);
            controller.listener.onVideoAdLoadError(error, placementId);
        }
    }
}
