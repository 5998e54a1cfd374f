/*
 * Receives the outcome of looking for a ready adapter to show. On success it marks the owner as
 * playing, stores the show options as JSON in the owner's extra and asks the adapter to show the
 * ad. On failure it posts a not-ready video error that carries the reason.
 */
package video.ad.loader;

import android.app.Activity;

import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.e.AdStatus;

import org.json.JSONObject;

import java.util.HashMap;

import app.ads.core.AdErrorCode;
import video.ad.sdk.AdError;

/**
 * Shows the ready adapter's ad with the app's options, or reports why nothing could be shown.
 */
class PlayReadyListener implements VideoAdLoader.AdapterReadyListener {

    final VideoAdLoader owner;
    final HashMap<String, String> options;
    final AdLoader.PlayEvents playEvents;
    final Activity activity;

    PlayReadyListener(VideoAdLoader owner, HashMap<String, String> options, AdLoader.PlayEvents playEvents, Activity activity) {
        this.owner = owner;
        this.options = options;
        this.playEvents = playEvents;
        this.activity = activity;
    }

    @Override
    public void onReady(AdAdapter adapter, AdStrategy strategy) {
        // The status is set before showAd, so it already reads playing if the adapter calls back
        // synchronously.
        owner.adStatus = AdStatus.AdStatusPlaying;
        if (options != null) {
            // Null options leave the previous extra in place.
            owner.extra = new JSONObject(options).toString();
        }
        try {
            adapter.showAd(activity, strategy);
        } catch (Throwable t) {
            playEvents.onAdPlayError(strategy, new AdError(AdErrorCode.ERROR_SIGMOB_AD_PLAY.getErrorCode(), t.getMessage()));
        }
    }

    @Override
    public void onFail(String reason) {
        AdErrorCode error = AdErrorCode.ERROR_SIGMOB_NOT_READY;
        error.setMessage(reason);
        owner.postVideoError(error);
    }
}
