package video.ad.loader;

import com.sigmob.sdk.b.c.StrategyRequest;
import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.e.AdStatus;

import java.util.List;

import app.ads.core.AdErrorCode;
import app.ads.log.Logger;

/**
 * The strategy server's answer. Strategies start the load; no strategies or a failed request end
 * it with an error. Answers that come after the load has ended are dropped.
 */
class StrategyResponseCallback implements StrategyRequest.StrategyCallback {

    final VideoAdLoader owner;

    StrategyResponseCallback(VideoAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onStrategies(List<AdStrategy> strategies) {
        if (owner.adStatus != AdStatus.AdStatusLoading) {
            return;
        }
        if (strategies.isEmpty()) {
            fail(AdErrorCode.RTB_SIG_DSP_NO_ADS_ERROR);
            return;
        }
        owner.strategies.addAll(strategies);
        owner.internalLoad();
    }

    @Override
    public void onError(String message) {
        if (owner.adStatus != AdStatus.AdStatusLoading) {
            return;
        }
        Logger.error("strategy request failed: " + message);
        fail(AdErrorCode.ERROR_SIGMOB_REQUEST);
    }

    private void fail(AdErrorCode error) {
        owner.reset();
        owner.postAdError(error);
    }
}
