/*
 * Keeps one process-wide controller that caches a VideoAdLoader per placement id and drives
 * loading and playing through it. It turns loader callbacks into small notifier objects posted on
 * the main looper, so listener methods run on the UI thread in posting order. Loaders are added to
 * adControllers by load, looked up there by showAdForPlacement and isReady, and removed by
 * ClosedNotifier after a close. Rejected calls are reported twice: an ErrorReportEvent is sent
 * with ad type 1, and the matching error callback is posted. Notifiers read the listener when they
 * run, so setListener should precede loading.
 */
package app.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.e.AdStatus;
import com.sigmob.sdk.b.f.ErrorReportEvent;

import app.ads.core.AdErrorCode;
import app.ads.core.AdEventCallback;
import app.ads.core.SdkConfig;
import app.ads.core.SdkContext;
import app.ads.core.adapter.DefaultAdapter;
import video.ad.loader.AdLoader;
import video.ad.loader.VideoAdLoader;
import app.ads.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RewardVideoAd implements AdEventCallback, VideoAdLoader.AdLoadCallback, VideoAdLoader.AdapterCallback, VideoAdLoader.VideoAdListener, AdLoader.AdLoadListener {


    /**
     * Created lazily in getInstance. It is volatile so the double-checked lock hands other threads
     * a fully constructed instance.
     */
    private static volatile RewardVideoAd instance;
    /**
     * Counts onStart callbacks received from loaders.
     */
    private int pendingCount;


    /**
     * Maps each placement id to its loader. It is package-visible because ClosedNotifier removes
     * and releases entries here.
     */
    final Map<String, VideoAdLoader> adControllers = new HashMap<>(1);
    /**
     * Groups loaders by the key from getAdapterKey and is filled by handleNoAdapter. A HashMap
     * accepts a null key, so all strategies with no resolvable adapter share one list.
     */
    private Map<String, List<VideoAdLoader>> controllersByAdapter = new HashMap<>();


    /**
     * Handler on the main looper. It is static but assigned in the constructor, so it exists only
     * after getInstance has run once.
     */
    private static Handler mainHandler;

    /**
     * Read by every notifier at run time, not when the notifier is posted. Events already queued
     * therefore reach whichever listener is set when they execute.
     */
    VideoAdListener listener;


    /**
     * Registers with the SDK context only if the context already exists; otherwise
     * showAdForPlacement registers later. Any throwable is logged instead of propagated, so
     * getInstance still returns an object.
     */
    private RewardVideoAd() {
        try {
            mainHandler = new Handler(Looper.getMainLooper());
            if(SdkContext.getInstance() != null)
                SdkContext.getInstance().addCallback(this);
        } catch (Throwable t) {
            Logger.error("WindRewardedVideoAd error", t);
        }
    }

    public static RewardVideoAd getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAd.class) {
                if (instance == null) {
                    instance = new RewardVideoAd();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载广告
     *
     * @param videoAdRequest
     */
    private boolean loadAdInternal(VideoAdRequest videoAdRequest) {

        try {

            // Reuses the cached loader for the placement, so repeated loads call startLoad on the
            // same object. Only the first load creates and stores one, passing this controller as
            // all four of its callbacks.
            VideoAdLoader videoAdLoader = adControllers.get(videoAdRequest.getPlacementId());

            if (videoAdLoader == null) {
                videoAdLoader = new VideoAdLoader(videoAdRequest, this, this, this, this);
                adControllers.put(videoAdRequest.getPlacementId(), videoAdLoader);
            }

            videoAdLoader.startLoad();

            return true;
        } catch (Throwable throwable) {

            // A throwing load is reported with the request error code and ad type 1, then surfaced
            // to the listener as a load error.
            ErrorReportEvent event = ErrorReportEvent.create("load", AdErrorCode.ERROR_SIGMOB_REQUEST.getErrorCode(), throwable.getMessage());
            event.setAdType(String.valueOf(1));
            if (videoAdRequest != null) {
                event.setPlacementId(videoAdRequest.getPlacementId());
            }
            event.send();

            Logger.error("load Ad error", throwable);
            onError(AdErrorCode.ERROR_SIGMOB_REQUEST, videoAdRequest.getPlacementId());
            return false;
        }

    }

    /**
     * Uses the class name the adapter supplies if that class loads. Otherwise it maps the
     * network name to a class under the first two package segments of this class.
     */
    @Override
    public String getAdapterKey(AdStrategy strategy) {

        // A null strategy yields null, which handleNoAdapter then uses as its map key.
        if (strategy == null) {
            return null;
        }
        String adapterKey = null;

        String clsName = strategy.getAdapterClass();
        if (!TextUtils.isEmpty(clsName)) {
            try {
                // Class.forName only checks that the supplied class can be loaded. On failure the
                // error is logged and the name-based mapping below is tried instead.
                Class.forName(clsName);
                Logger.info("find " + strategy.getName() + " adapter class name " + clsName);
                return clsName;
            } catch (Throwable throwable) {
                Logger.error("getAdapterClsName error" + throwable.getMessage());
            }
        }


        // Example: app.rewardvideo.RewardVideoAd splits into app, rewardvideo and RewardVideoAd,
        // so pre becomes app.rewardvideo and each case appends a subpackage and class name to it.
        String[] packages = RewardVideoAd.class.getName().split("\\.");

        // Two or fewer segments means the class sits in a one-segment package, so no two-part
        // prefix exists and null is returned.
        if (packages.length <= 2)
            return null;


        String pre = packages[0] + "." + packages[1];


        // Two network names share one adapter class, and one name maps to the built-in
        // DefaultAdapter. An unrecognised name leaves adapterKey null, which is logged and
        // returned.
        switch (strategy.getName()) {
            case "admob":
                adapterKey = pre + ".Admob.GoogleAdmobRewardVideoAdapter";
                break;
            case "unityads":
                adapterKey = pre + ".UnityAds.UnityAdsRewardVideoAdapter";
                break;
            case "vungle":
                adapterKey = pre + ".Vungle.VungleRewardVideoAdapter";
                break;
            case "ironsource":
                adapterKey = pre + ".Ironsource.IronsourceRewardVideoAdapter";
                break;
            case "mobvista":
            case "mintegral":
                adapterKey = pre + ".Mintegral.MintegralRewardVideoAdapter";
                break;
            case "toutiao":
                adapterKey = pre + ".toutiao.TouTiaoRewardVideoAdapter";
                break;
            case "gdt":
                adapterKey = pre + ".gdt.GDTRewardVideoAdapter";
                break;
            case "facebookaudiencenetwork":
                adapterKey = pre + ".FacebookRewardVideoAdapter";
                break;
            case "applovin":
                adapterKey = pre + ".AppLovin.AppLovinRewardVideoAdapter";
                break;
            case "oneway":
                adapterKey = pre + ".oneway.OneWayRewardVideoAdapter";
                break;
            case "sigmob":
                adapterKey = DefaultAdapter.class.getName();
                break;

            default:
                break;
        }
        Logger.info("find " + strategy.getName() + " adapter class name " + adapterKey);
        return adapterKey;
    }


    /**
     * 自动预加载广告
     */

    public void autoLoadAd() {
        Logger.debug("autoLoadAd ");
        // Reloads only loaders whose status is AdStatusReady; loaders in any other status are
        // skipped. It iterates the cache directly, so it should not run while a close notifier is
        // removing entries.
        for (String placementId : adControllers.keySet()) {
            VideoAdLoader videoAdLoader = adControllers.get(placementId);
            if (videoAdLoader.adStatus == AdStatus.AdStatusReady) {
                videoAdLoader.reloadIfReady();
            }
        }
    }

    /**
     * The Activity lifecycle callbacks from AdEventCallback do nothing in this class.
     */
    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void handleNoAdapter(AdStrategy strategy, VideoAdLoader loader) {

        // Appends the loader to the list for its strategy's adapter key, creating the list on
        // first use. The list is put back each time, and the same loader may be appended more than
        // once.
        String key = getAdapterKey(strategy);
        List<VideoAdLoader> loaders = controllersByAdapter.get(key);
        if (loaders == null) {
            loaders = new ArrayList<VideoAdLoader>();
        }
        loaders.add(loader);
        controllersByAdapter.put(key, loaders);

    }

    @Override
    public void onError(AdErrorCode adError, String placementId) {
        // Posts instead of calling directly, so the load-error callback runs later on the main
        // thread regardless of the caller's thread.
        mainHandler.post(new LoadErrorNotifier(this, adError, placementId));
    }

    /**
     * 设置广告监听
     *
     * @param listener
     */
    public void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(String placementId) {
        // Only counts starts; no listener callback is posted for this event.
        pendingCount++;
    }

    /**
     * 展示广告
     *
     * @param activity
     * @param videoAdRequest
     * @return
     */
    public boolean showAd(Activity activity, VideoAdRequest videoAdRequest) {

        HashMap<String, String> options = new HashMap<String, String>();


        // Converts options into a string map: String values are kept, and other values go through
        // toString. For example, an Integer 3 becomes "3".
        Set<String> keySet = videoAdRequest.getOptions().keySet();
        for (String key : keySet) {
            Object value = videoAdRequest.getOptions().get(key);
            options.put(key, value instanceof String ? (String) value : value.toString());
        }

        return showAdForPlacement(activity, videoAdRequest.getPlacementId(), options);

    }

    /**
     * 展示广告
     *
     * @param activity
     * @param placementId
     * @param options
     * @return
     */
    public boolean showAdForPlacement(Activity activity, String placementId, HashMap<String, String> options) {
        // Checks run in this order: empty placement, SDK not initialized, null activity, then
        // missing loader. Each failure sends a report event, posts a play error and returns false,
        // and only the first failing check is reported.
        try {
            if (TextUtils.isEmpty(placementId)) {
                Logger.error("PlacementId with WindAdRequest can't is null");
                ErrorReportEvent event = ErrorReportEvent.create("askad", AdErrorCode.ERROR_SIGMOB_PLACEMNT_ID_IS_EMPTY.getErrorCode(), "PlacementId with WindAdRequest can't is null");
                event.setAdType(String.valueOf(1));
                event.send();
                onVideoAdPlayError(AdErrorCode.ERROR_SIGMOB_PLACEMNT_ID_IS_EMPTY, placementId);
                return false;
            }

            if (!SdkConfig.initialized) {
                Logger.error("WindAds not initialize");
                ErrorReportEvent event = ErrorReportEvent.create("askad", AdErrorCode.ERROR_SIGMOB_NOT_INIT.getErrorCode(), "WindAds not initialize");
                event.setAdType(String.valueOf(1));
                event.setPlacementId(placementId);
                event.send();
                onVideoAdPlayError(AdErrorCode.ERROR_SIGMOB_NOT_INIT, placementId);
                return false;
            }

            if (activity == null) {
                Logger.error("activity can't is null");
                ErrorReportEvent event = ErrorReportEvent.create("askad", AdErrorCode.ERROR_SIGMOB_AD_PLAY.getErrorCode(), "activity can't is null");
                event.setAdType(String.valueOf(1));
                event.setPlacementId(placementId);
                event.send();
                onVideoAdPlayError(AdErrorCode.ERROR_SIGMOB_AD_PLAY, placementId);
                return false;
            }

            // The activity is stored in the SDK config before the context check and before
            // playback, so both can use it.
            SdkConfig.getInstance().setActivity(activity);

            // If the constructor found no SDK context, one is created here from the activity's
            // application and this controller registers with it.
            if (SdkContext.getInstance() == null) {
                SdkContext.init(activity.getApplication());
                SdkContext.getInstance().addCallback(this);
            }

            // A placement has a loader only after load and until a close notifier releases it, so
            // show without a prior load fails with the not-ready error.
            VideoAdLoader videoAdLoader = adControllers.get(placementId);

            if (videoAdLoader == null) {
                Logger.error("can't find  controller object");
                ErrorReportEvent event = ErrorReportEvent.create("askad", AdErrorCode.ERROR_SIGMOB_NOT_READY.getErrorCode(), "can't find  controller object");
                event.setAdType(String.valueOf(1));
                event.setPlacementId(placementId);
                event.send();
                onVideoAdPlayError(AdErrorCode.ERROR_SIGMOB_NOT_READY, placementId);
                return false;
            }

            // Returning true below means playback was requested. Start, end and errors arrive
            // later through the posted callbacks.
            videoAdLoader.play(activity, options);


        } catch (Throwable throwable) {
            // Any throwable during show becomes a request-error report and a posted play error, so
            // callers never see the exception.
            ErrorReportEvent event = ErrorReportEvent.create("askad", AdErrorCode.ERROR_SIGMOB_REQUEST.getErrorCode(), throwable.getMessage());
            event.setAdType(String.valueOf(1));
            event.setPlacementId(placementId);
            event.send();
            Logger.error("show Ad ", throwable);
            onVideoAdPlayError(AdErrorCode.ERROR_SIGMOB_REQUEST, placementId);
            return false;
        }

        return true;
    }

    @Deprecated
    public boolean load(VideoAdRequest videoAdRequest) {
        // Stays null until the request is validated, so an error for a null request or empty
        // placement carries a null placement id.
        String placementId = null;
        try {


            if (videoAdRequest == null || TextUtils.isEmpty(videoAdRequest.getPlacementId())) {
                ErrorReportEvent event = ErrorReportEvent.create("load", AdErrorCode.ERROR_SIGMOB_PLACEMNT_ID_IS_EMPTY.getErrorCode(), "WindVideoAdRequest can't is null");
                event.setAdType(String.valueOf(1));
                event.send();

                Logger.error("PlacementId with WindAdRequest can't is null");
                onError(AdErrorCode.ERROR_SIGMOB_PLACEMNT_ID_IS_EMPTY, placementId);
                return false;
            }

            placementId = videoAdRequest.getPlacementId();

            // The result comes from loadAdInternal: true once startLoad has been called without
            // throwing, which does not mean the ad has loaded.
            return loadAdInternal(videoAdRequest);
        } catch (Throwable throwable) {

            Logger.error("load Ad error", throwable);
            ErrorReportEvent event = ErrorReportEvent.create("load", AdErrorCode.ERROR_SIGMOB_REQUEST.getErrorCode(), throwable.getMessage());
            event.setAdType(String.valueOf(1));
            if (videoAdRequest != null) {
                event.setPlacementId(videoAdRequest.getPlacementId());
            }
            event.send();
            onError(AdErrorCode.ERROR_SIGMOB_REQUEST, placementId);
            return false;
        }


    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * Returns false for a placement never loaded or already closed, because its loader is no
     * longer in the cache. Otherwise the answer comes from the loader.
     */
    public boolean isReady(String placementId) {

        VideoAdLoader videoAdLoader = adControllers.get(placementId);
        if (videoAdLoader != null) {
            return videoAdLoader.isReady();
        }
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onVideoAdClicked(String placementId) {
        // Each loader event below wraps its arguments in a notifier and posts it to the main
        // handler, so listener calls keep their posting order on the UI thread.
        mainHandler.post(new ClickNotifier(this, placementId));
    }

    @Override
    public void onVideoAdClosed(VideoAdInfo info, String placementId) {
        // Besides notifying, the close notifier evicts and releases this placement's loader.
        mainHandler.post(new ClosedNotifier(this, info, placementId));
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        // The log line is written right after posting, so it appears before the listener is
        // actually called.
        mainHandler.post(new LoadSuccessNotifier(this, placementId));

        Logger.info("notify VideoAd Load Success");
    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {
        mainHandler.post(new PlayEndNotifier(this, placementId));
    }

    @Override
    public void onVideoAdPlayError(AdErrorCode error, String placementId) {
        mainHandler.post(new PlayErrorNotifier(this, error, placementId));
    }

    @Override
    public void onVideoAdPlayStart(String placementId) {
        mainHandler.post(new PlayStartNotifier(this, placementId));

        Logger.info("notify VideoAd play start");
    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {
        mainHandler.post(new PreLoadFailNotifier(this, placementId));

        Logger.info("notify VideoAd Pre Load fail");
    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {
        mainHandler.post(new PreLoadSuccessNotifier(this, placementId));
    }


}
