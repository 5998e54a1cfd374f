package app.ads.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.sdk.b.c.StrategyRequest;
import com.sigmob.sdk.b.ConfigHolder;

import app.ads.log.Logger;

/**
 * The SDK's start. init fetches the SDK config from the ad server; loads are refused until it has
 * arrived.
 */
public class SdkConfig {

    /**
     * Set on the main thread once the fetched config is held by ConfigHolder.
     */
    public static volatile boolean initialized;

    private static final SdkConfig instance = new SdkConfig();

    private Context context;
    private Activity activity;

    public static SdkConfig getInstance() {
        return instance;
    }

    /**
     * Keeps the application context and fetches the protobuf SDK config from configUrl off the main
     * thread. A failed fetch is logged and leaves the SDK uninitialized.
     */
    public void init(Context context, final String configUrl) {
        this.context = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                try {
                    final com.sigmob.sdk.base.models.ssp.pb.SdkConfig config =
                            com.sigmob.sdk.base.models.ssp.pb.SdkConfig.ADAPTER.decode(StrategyRequest.get(configUrl));
                    mainHandler.post(new Runnable() {
                        public void run() {
                            ConfigHolder.getInstance().setConfig(config);
                            initialized = true;
                            Logger.info("sdk initialized from " + configUrl);
                        }
                    });
                } catch (Throwable t) {
                    Logger.error("sdk config fetch failed: " + configUrl, t);
                }
            }
        }, "sdk-config").start();
    }

    /**
     * The application Context given to init.
     */
    public Context getContext() {
        return context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
