package video.ad.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.e.AdStatus;

import app.ads.core.AdErrorCode;
import video.ad.sdk.AdError;

/**
 * The loader's timeouts. MSG_READY_TIMEOUT (obj: the strategy) is one strategy's: a load failure
 * for it. MSG_LOAD_TIMEOUT is the whole load's: while still loading, the load ends with a request
 * error.
 */
class LoaderHandler extends Handler {

    final VideoAdLoader owner;

    LoaderHandler(VideoAdLoader owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == VideoAdLoader.MSG_READY_TIMEOUT) {
            owner.onAdLoadFail((AdStrategy) msg.obj, new AdError(AdErrorCode.ERROR_SIGMOB_REQUEST.getErrorCode(), "load timeout"));
        } else if (msg.what == VideoAdLoader.MSG_LOAD_TIMEOUT && owner.adStatus == AdStatus.AdStatusLoading) {
            owner.reset();
            removeMessages(VideoAdLoader.MSG_READY_TIMEOUT);
            owner.postAdError(AdErrorCode.ERROR_SIGMOB_REQUEST);
        }
    }
}
