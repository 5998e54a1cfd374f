/*
 * Delivers the close event and its info to the controller's listener. It then removes the
 * placement's loader from the controller cache and releases it, so that placement must be loaded
 * again before its next show.
 */
package app.rewardvideo;

import android.text.TextUtils;

import video.ad.loader.VideoAdLoader;
import app.ads.log.Logger;

class ClosedNotifier implements Runnable {

    final RewardVideoAd controller;
    final VideoAdInfo adInfo;
    final String placementId;

    ClosedNotifier(RewardVideoAd controller, VideoAdInfo adInfo, String placementId) {
        this.controller = controller;
        this.adInfo = adInfo;
        this.placementId = placementId;
    }


    @Override
    public void run() {
        if (controller.listener != null) {
            Logger.info( "onVideoAdClosed " + adInfo.toString() + "|" +placementId);
            controller.listener.onVideoAdClosed(adInfo ,placementId);

            // Cleanup runs only when a listener exists and the placement id is non-empty. An empty
            // id skips the cache lookup entirely.
            if(!TextUtils.isEmpty(placementId)){
                VideoAdLoader videoAdLoader = controller.adControllers.get(placementId);
                controller.adControllers.remove(placementId);
                videoAdLoader.release();
            }
        }
    }
}
