/*
 * Forwards a playback error and its code to the controller's listener. showAdForPlacement uses it
 * both for rejected show calls and for loader-reported failures. It is skipped while no listener
 * is set.
 */
package app.rewardvideo;

import app.ads.core.AdErrorCode;
import app.ads.log.Logger;

class PlayErrorNotifier implements Runnable {

    final RewardVideoAd controller;
    final AdErrorCode error;
    final String placementId;

    PlayErrorNotifier(RewardVideoAd controller, AdErrorCode error, String placementId) {
        this.controller = controller;
        this.error = error;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        if (controller.listener != null) {
            Logger.info("onVideoAdPlayError " + error + "|" +placementId);
            controller.listener.onVideoAdPlayError(error, placementId);
        }
    }
}
