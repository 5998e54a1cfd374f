package video.ad.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.e.AdStatus;

import app.ads.core.AdErrorCode;
import video.ad.sdk.AdError;

/**
 * The loader's timeouts. Message 2000 (obj: the strategy) is one strategy's: a load failure for
 * it. Message 1000 is the whole load's: while still loading, the load ends with a request error.
 */
class LoaderHandler extends Handler {

    final VideoAdLoader owner;

    LoaderHandler(VideoAdLoader owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2000) {
            owner.onAdLoadFail((AdStrategy) msg.obj, new AdError(AdErrorCode.ERROR_SIGMOB_REQUEST.getErrorCode(), "load timeout"));
        } else if (msg.what == 1000 && owner.adStatus == AdStatus.AdStatusLoading) {
            owner.reset();
            removeMessages(2000);
            owner.postAdError(AdErrorCode.ERROR_SIGMOB_REQUEST);
        }
    }
}
