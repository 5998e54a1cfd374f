package app.ads.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.sdk.b.c.StrategyRequest;
import com.sigmob.sdk.b.ConfigHolder;
import com.sigmob.sdk.b.e.AdStrategy;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.ads.core.AdErrorCode;
import app.ads.core.BaseAdRequest;
import video.ad.loader.AdAdapter;
import video.ad.loader.AdapterListener;
import video.ad.sdk.AdError;

/**
 * The built-in network's adapter. It asks the config's ads endpoint for an ad for the strategy's
 * network placement. The video player is a renderer and is not rebuilt: showAd is a plain
 * stand-in that plays nothing and reports start, finish, then close with the reward earned.
 */
public class DefaultAdapter extends AdAdapter {

    /**
     * The stand-in video's length: the gap between start, finish and close.
     */
    static final long PLAY_MILLIS = 500L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Network placements that hold an ad.
     */
    private final Set<String> ready = Collections.synchronizedSet(new HashSet<String>());
    private AdapterListener callback;
    private boolean initialized;

    @Override
    public void initialize(Context context, AdStrategy strategy) {
        initialized = true;
    }

    @Override
    public void setCallback(AdapterListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Off the main thread; the answer reaches the callback on the main thread. An ad is load
     * success, then preload success; no ad is a load failure with the server's code.
     */
    @Override
    public void loadAd(BaseAdRequest request, final AdStrategy strategy) {
        new Thread(new Runnable() {
            public void run() {
                AdError error = null;
                try {
                    String url = Uri.parse(ConfigHolder.getInstance().getConfig().rv.endpoints.ads).buildUpon()
                            .appendQueryParameter("network_placement", strategy.getNetworkPlacementId()).build().toString();
                    JSONObject answer = new JSONObject(new String(StrategyRequest.get(url), StandardCharsets.UTF_8));
                    if (answer.optBoolean("fill")) {
                        ready.add(strategy.getNetworkPlacementId());
                    } else {
                        error = new AdError(answer.optInt("code"), answer.optString("message"));
                    }
                } catch (Exception e) {
                    error = new AdError(AdErrorCode.ERROR_SIGMOB_REQUEST.getErrorCode(), e.getMessage());
                }
                final AdError failure = error;
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (failure != null) {
                            callback.onAdLoadFail(strategy, failure);
                        } else {
                            callback.onAdLoadSuccess(strategy);
                            callback.onAdPreloadSuccess(strategy);
                        }
                    }
                });
            }
        }, "default-adapter-load").start();
    }

    @Override
    public boolean isReady(AdStrategy strategy) {
        return ready.contains(strategy.getNetworkPlacementId());
    }

    /**
     * Uses up the held ad. With none held it reports a play error.
     */
    @Override
    public void showAd(Activity activity, final AdStrategy strategy) {
        if (!ready.remove(strategy.getNetworkPlacementId())) {
            mainHandler.post(new Runnable() {
                public void run() {
                    callback.onAdPlayError(strategy, new AdError(AdErrorCode.ERROR_SIGMOB_NOT_READY.getErrorCode(), "no ad"));
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            public void run() {
                callback.onAdPlayStart(strategy);
            }
        });
        mainHandler.postDelayed(new Runnable() {
            public void run() {
                callback.onAdPlayFinish(strategy);
            }
        }, PLAY_MILLIS);
        mainHandler.postDelayed(new Runnable() {
            public void run() {
                callback.onAdClosed(strategy, true);
            }
        }, 2 * PLAY_MILLIS);
    }

    @Override
    public void destroy() {
        ready.clear();
    }
}
