/*
 * Runs one placement's video ad through load and play. startLoad gates each request on SDK init,
 * region and checkLoadFilter. load then fetches a fresh strategy list or reuses the current one,
 * and internalLoad starts up to maxConcurrent strategies through loadAdapter, which finds or
 * reflectively builds one AdAdapter per key and arms a per-strategy timeout. Adapter events return
 * through the LoadEvents and PlayEvents methods: a success marks its key ready and moves adStatus
 * from Loading to Ready, and a failure is recorded and starts the next backup. Listener calls are
 * posted to a main-looper handler.
 */
package video.ad.loader;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowInsets;

import com.sigmob.sdk.a.c.LoadStepRecorder;
import com.sigmob.sdk.b.ClientInfo;
import com.sigmob.sdk.b.ConfigHolder;
import com.sigmob.sdk.b.c.StrategyRequest;
import com.sigmob.sdk.b.e.AdStatus;
import com.sigmob.sdk.b.e.AdStrategy;
import com.sigmob.sdk.b.f.ErrorReportEvent;
import com.sigmob.sdk.b.f.ReportEvent;
import com.sigmob.sdk.common.d.JsonUtil;

import app.ads.core.AdErrorCode;
import app.ads.core.BaseAdRequest;
import app.ads.core.SdkConfig;
import app.ads.core.SdkContext;
import app.ads.log.Logger;
import video.ad.sdk.AdError;
import video.ad.sdk.report.EventReporter;
import app.rewardvideo.VideoAdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

// 按策略列表加载并播放视频广告
public class VideoAdLoader implements AdLoader.LoadEvents, AdLoader.PlayEvents {

    /**
     * getAdapterKey gives the key used both for the adapters map and as the class name that
     * initAdapter loads with Class.forName. handleNoAdapter is called by loadAdapter when no
     * adapter exists for a strategy or its adapter is not initialized.
     */
    public interface AdapterCallback {
        String getAdapterKey(AdStrategy strategy);
        void handleNoAdapter(AdStrategy strategy, VideoAdLoader loader);
    }

    /**
     * Play-side callbacks. postVideoError and postRewardEvent deliver them on the main-looper
     * handler, passing the slot's placement id.
     */
    public interface VideoAdListener {
        void onVideoAdPlayStart(String placementId);
        void onVideoAdPlayEnd(String placementId);
        void onVideoAdPlayError(AdErrorCode error, String placementId);
        void onVideoAdClosed(VideoAdInfo info, String placementId);
        void onVideoAdClicked(String placementId);
    }

    /**
     * onStart is invoked synchronously inside load(), while onError arrives later through
     * postAdError's posted runnable.
     */
    public interface AdLoadCallback {
        void onVideoAdLoadSuccess(String placementId);
        void onVideoAdPreLoadSuccess(String placementId);
        void onVideoAdPreLoadFail(String placementId);
        void onError(AdErrorCode error, String placementId);
        void onStart(String placementId);
    }


    /**
     * Outcomes of checkLoadFilter. startLoad turns KeepGoing into a fresh load and
     * ReadyLoadInterval into a load that reuses the last strategies. The other three only bump
     * counters, and no listener is told.
     */
    public enum FilterResult {
        WindFilterKeepGoing,
        WindFilterLoadingBreak,
        WindFilterPlayBreak,
        WindFilterLoadInterval,
        WindFilterReadyLoadInterval;
    }

    /**
     * For each non-null listener, playWithCallback calls exactly one of these once: onReady with
     * the chosen adapter and strategy, or onFail with a reason string.
     */
    interface AdapterReadyListener {
        void onReady(AdAdapter adapter, AdStrategy strategy);

        void onFail(String reason);
    }



    /**
     * What code of the whole-load timeout message armed by load(). It is removed on the first
     * success, on final failure and in postAdError.
     */
    static final int MSG_LOAD_TIMEOUT = 1000;
    /**
     * Per-strategy timeout; its message obj is the strategy, so removeMessages(MSG_READY_TIMEOUT,
     * strategy) cancels only that strategy's timer.
     */
    static final int MSG_READY_TIMEOUT = 2000;


    /**
     * These counters tally startLoad calls rejected since the last load, by cause. load() sends
     * them in its request event and then zeroes them.
     */
    private int notInitCount;

    private int loadingBreakCount;

    private int gdprDeniedCount;

    private int playBreakCount;

    private int loadIntervalCount;
    /**
     * Size of the first wave of strategies. internalLoad starts every strategy when this is 0 or
     * less, and buildStrategyJson treats 0 as no limit.
     */
    int maxConcurrent = 4;
    /**
     * Position of the next strategy loadNextBackup will start. internalLoad sets it just past the
     * first wave, and a success or an already-ready strategy sets it to the list size, which stops
     * further backups.
     */
    private int backupIndex = 0;
    /**
     * Delay for the per-strategy MSG_READY_TIMEOUT, which loadAdapter arms for each strategy it
     * starts.
     */
    long timeoutMillis;
    /**
     * A LoaderHandler on the main looper; it handles both timeout messages and runs every posted
     * listener task.
     */
    private Handler handler;
    /**
     * Sent as the attempt number of the next load. For example, two blocked startLoad calls
     * followed by a successful one report attempt "3".
     */
    private int totalFailCount = 0;
    /**
     * Lifecycle state. load sets Loading, the first success sets Ready, click and close set their
     * own states, and reset() returns it to None.
     */
    public AdStatus adStatus;
    /**
     * Cached grouping text built lazily by getStrategyJson when empty.
     */
    private String strategyJson;




    private AdapterCallback keyProvider;

    AdLoadCallback adListener;
    VideoAdListener videoListener;
    AdLoader.AdLoadListener adLoadListener;



    /**
     * A loadId is generated here as well, so events reported before the first load still carry
     * one. slot must be non-null because its placement id is read at once.
     */
    public VideoAdLoader(BaseAdRequest slot, AdapterCallback provider, AdLoader.AdLoadListener adLoadListener, AdLoadCallback adListener, VideoAdListener videoListener) {
        this.timeoutMillis = 15000L;
        this.adStatus = AdStatus.AdStatusNone;
        this.strategyJson = "";
        this.adListener = adListener;
        this.videoListener = videoListener;
        this.adLoadListener = adLoadListener;
        this.strategies = new ArrayList();
        this.readyKeys = new ArrayList();
        this.adapters = new HashMap(1);
        this.keyProvider = provider;
        this.strategyJson = "";
        this.errorMap = new HashMap();
        this.slot = slot;
        this.placementId = slot.getPlacementId();
        this.loadId = UUID.randomUUID().toString();
        this.lastReadyTime = 0L;
        this.lastLoadTime = 0L;
        this.handler = new LoaderHandler(this, Looper.getMainLooper());
    }

    /**
     * Cancels the pending whole-load MSG_LOAD_TIMEOUT armed by load(), so it cannot fire after this
     * error.
     */
    void postAdError(final AdErrorCode error) {
        // Zeroing lastReadyTime keeps checkLoadFilter from treating the next call as
        // ReadyLoadInterval.
        this.lastReadyTime = 0L;
        this.handler.removeMessages(MSG_LOAD_TIMEOUT);
        // The listener is read when the runnable runs, not when it is posted, so a release() in
        // between leaves nothing to call.
        this.handler.post(new Runnable() {
            public void run() {
                if (VideoAdLoader.this.adListener != null) {
                    VideoAdLoader.this.adListener.onError(error, VideoAdLoader.this.slot.getPlacementId());
                }
            }
        });
    }

    private void postRewardEvent(final VideoAdInfo rewardInfo) {
        this.handler.post(new Runnable() {
            public void run() {
                if (VideoAdLoader.this.videoListener != null) {
                    VideoAdLoader.this.videoListener.onVideoAdClosed(rewardInfo, VideoAdLoader.this.slot.getPlacementId());
                }

            }
        });
    }

    /**
     * Reports with the network's error code and message. The callback does nothing, so unlike
     * LoadIdReportCallback the event is not tagged with loadId.
     */
    final void reportEvent(String eventType, AdStrategy currentStrategy, int adDspErrorCode, String adDspErrorMsg) {
        EventReporter.report(eventType, this.slot, currentStrategy, adDspErrorCode, adDspErrorMsg, new EventReporter.ReportCallback() {
            public void onReportResult(Object result) {
            }
        });
    }

    void postVideoError(final AdErrorCode error) {
        this.handler.post(new Runnable() {
            public void run() {
                if (VideoAdLoader.this.videoListener != null) {
                    VideoAdLoader.this.videoListener.onVideoAdPlayError(error, VideoAdLoader.this.slot.getPlacementId());
                }

            }
        });
    }

    String extra;
    final String placementId;
    BaseAdRequest slot;
    /**
     * Order is priority: it decides the first wave, the backup sequence and which ready strategy
     * play chooses.
     */
    List<AdStrategy> strategies;
    /**
     * One adapter per key, shared by every strategy that maps to the same key; release() nulls
     * this map.
     */
    private Map<String, AdAdapter> adapters;
    /**
     * Keys whose adapters reported a load success during the current load; reset() empties it.
     */
    List<String> readyKeys;
    String loadId;
    /**
     * Failures of the current load, keyed by strategy name plus "-" plus id.
     */
    Map<String, AdError> errorMap;
    /**
     * checkLoadFilter treats a recent non-zero value as a ready ad. It is zeroed on errors, on
     * close and on a fresh load.
     */
    long lastReadyTime;
    /**
     * Set when load starts and zeroed on close; checkLoadFilter adds the load period to it.
     */
    long lastLoadTime;

    // 格式: [[并发策略...],[备用策略],...]
    final void buildStrategyJson() {
        List<AdStrategy> list;
        // With maxConcurrent 2 and strategies A, B, C, the first group is A,B and the result is
        // [[A,B],[C]]. With 0, or a limit of at least the list size, every name falls into the
        // single first group.
        if (this.maxConcurrent != 0 && this.maxConcurrent < this.strategies.size()) {
            list = this.strategies.subList(0, this.maxConcurrent);
        } else {
            list = this.strategies;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[[");
        Iterator<AdStrategy> iterator = list.iterator();

        while(iterator.hasNext()) {
            AdStrategy strategy = iterator.next();
            stringBuilder.append(strategy.getName());
            if (iterator.hasNext()) {
                stringBuilder.append(",");
            }
        }

        stringBuilder.append("]");
        // Each strategy beyond the first wave gets its own bracket, matching loadNextBackup, which
        // starts them one at a time.
        if (list.size() < this.strategies.size()) {
            Iterator<AdStrategy> rest = this.strategies.subList(list.size(), this.strategies.size()).iterator();

            while(rest.hasNext()) {
                AdStrategy strategy = rest.next();
                stringBuilder.append(",");
                stringBuilder.append("[");
                stringBuilder.append(strategy.getName());
                stringBuilder.append("]");
            }
        }

        stringBuilder.append("]");
        this.strategyJson = stringBuilder.toString();
    }

    /**
     * The request event is tagged with the current loadId before the strategy request goes out.
     * The response is handed to StrategyResponseCallback with this loader.
     */
    private void requestStrategies() {
        EventReporter.report("request", this.slot, new LoadIdReportCallback(this));

        StrategyRequest.send(ConfigHolder.getInstance().getStrategyUrl(), this.slot.getAdType(), this.placementId, this.slot.getUserId(), new StrategyResponseCallback(this));
    }

    /**
     * Each error becomes its own single-key map, so the JSON is an array of one-entry objects
     * rather than a single object.
     */
    private String serializeErrors() {
        ArrayList errorList = new ArrayList();
        Iterator<String> keyIterator = this.errorMap.keySet().iterator();

        while(keyIterator.hasNext()) {
            String key = keyIterator.next();
            HashMap error = new HashMap();
            error.put(key, this.errorMap.get(key));
            errorList.add(error);
        }

        return JsonUtil.toJsonString(errorList);
    }

    /**
     * Starts at most one backup per failure. Nothing happens once backupIndex reaches the list
     * size, which is how a success stops further backups.
     */
    private void loadNextBackup() {
        if (this.backupIndex < this.strategies.size()) {
            AdStrategy strategy = this.strategies.get(this.backupIndex);
            Logger.debug(" internalLoadAd backupIndex " + this.backupIndex + " name " + strategy.getName());
            ++this.backupIndex;
            this.loadAdapter(strategy);
        }
    }

    private void postLoadSuccess() {
        this.handler.post(new LoadSuccessTask(this));
        Logger.info("notify VideoAd Load Success");
    }

    private void postPreLoadSuccess() {
        this.handler.post(new PreLoadSuccessTask(this));
    }

    private void postPlayStart() {
        this.handler.post(new PlayStartTask(this));
    }

    public AdAdapter getAdapter(String adapterKey) {
        return this.adapters.get(adapterKey);
    }

    /**
     * Returns null when there are no strategies; otherwise returns the cached text, building it on
     * first use.
     */
    protected String getStrategyJson() {
        if (this.strategies.size() == 0) {
            return null;
        } else {
            if (TextUtils.isEmpty(this.strategyJson)) {
                this.buildStrategyJson();
            }

            return this.strategyJson;
        }
    }

    /**
     * Every stored adapter is registered with SdkContext. On API 23 and above the activity's root
     * window insets are recorded. A null activity skips both but still goes on to select a ready
     * adapter.
     */
    public void play(Activity activity, HashMap<String, String> options) {
        if (activity != null) {
            Set<String> adapterKeys = this.adapters.keySet();
            Iterator<String> iterator = adapterKeys.iterator();


            while(iterator.hasNext()) {
                String adapterKey = iterator.next();
                AdAdapter adapter = this.adapters.get(adapterKey);
                SdkContext.getInstance().addCallback(adapter);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                   ClientInfo.getInstance().setWindowInsets(rootWindowInsets);
                }
            }
        }

        // This loader is passed as the listener, so the chosen adapter, options and activity reach
        // PlayReadyListener through playWithCallback.
        this.playWithCallback(new PlayReadyListener(this, options, this, activity));
    }

    @Override
    public void onAdClick(AdStrategy strategy) {
        LoadStepRecorder.getInstance().record("click", this.loadId);
        // Setting Click makes checkLoadFilter return PlayBreak until a close or reset changes the
        // status.
        this.adStatus = AdStatus.AdStatusClick;
        EventReporter.report("click", this.slot, strategy, new LoadIdReportCallback(this));
        this.handler.post(new ClickNotifyTask(this, strategy));
        Logger.info("adapterDidAdClickWithStrategy() called with: strategy = [" + strategy + "]");
    }

    @Override
    public void onAdPlayError(AdStrategy strategy, AdError error) {
        // reset() comes first, so a failed play leaves the loader open to a new load. The error
        // detail is a map from the strategy's name to its AdError. If building that detail
        // throws, a play error carrying the exception message is still posted.
        try {
            this.reset();
            AdErrorCode e = AdErrorCode.ERROR_SIGMOB_AD_PLAY;
            HashMap detail = new HashMap();
            detail.put(strategy.getName(), error);
            e.setMessage(JsonUtil.toJsonString(detail));
            this.reportEvent("start", strategy, error.getCode(), error.getMessage());
            this.postVideoError(e);
        } catch (Exception ex) {
            AdErrorCode e = AdErrorCode.ERROR_SIGMOB_AD_PLAY;
            e.setMessage(ex.getMessage());
            this.postVideoError(e);
            ex.printStackTrace();
        }

    }

    @Override
    public void onAdClosed(AdStrategy strategy, boolean rewardValid) {
        LoadStepRecorder.getInstance().record("close", this.loadId);
        // Both timestamps are zeroed, so the next startLoad is neither held by the load period nor
        // treated as ReadyLoadInterval.
        this.lastLoadTime = 0L;
        this.adStatus = AdStatus.AdStatusClose;
        this.lastReadyTime = 0L;
        // The reward event is reported before the close event, and only when the network says the
        // reward is valid.
        if (rewardValid) {
            EventReporter.report("reward", this.slot, strategy, new LoadIdReportCallback(this));
        }

        EventReporter.report("close", this.slot, strategy, new LoadIdReportCallback(this));

        // reset() runs before the closed callback is posted, so the listener sees status None and
        // an empty ready list.
        this.reset();

        this.postRewardEvent(new VideoAdInfo(this.slot.getAdType(), strategy.getNetworkPlacementId(), rewardValid));
    }

    @Override
    public void onAdPlayFinish(AdStrategy strategy) {
    }

    public void release() {
        // Pending timeouts and posted listener tasks are dropped first, so none of them run
        // against the nulled fields below.
        this.handler.removeCallbacksAndMessages(null);
        this.adapters.clear();

        this.adListener = null;
        this.keyProvider = null;
        this.videoListener = null;
        this.adLoadListener = null;
        // From here on adapters is null, so calls that use it, such as getAdapter, play or
        // initAdapter, must not follow.
        this.adapters = null;
    }

    /**
     * Guards are checked in order: status must be Ready, and both the strategy list and the ready
     * keys must be non-empty. Otherwise strategies are walked in list order and the first match is
     * handed to onReady.
     */
    public void playWithCallback(AdapterReadyListener callback) {
        if (this.adStatus != AdStatus.AdStatusReady) {
            Logger.error("adStatus not ready  is " + this.adStatus);
            if (callback != null) {
                callback.onFail("READY_EMPTY");
            }

        } else if (this.strategies.isEmpty()) {
            Logger.error("strategies is empty");
            if (callback != null) {
                callback.onFail("STRATEGY_EMPTY");
            }

        } else if (this.readyKeys.isEmpty()) {
            Logger.error("readyList is empty");
            if (callback != null) {
                callback.onFail("READY_EMPTY");
            }

        } else {
            AdAdapter adapter = null;
            Iterator<AdStrategy> strategyIterator = this.strategies.iterator();

            while(strategyIterator.hasNext()) {
                AdStrategy strategy = strategyIterator.next();
                String key = this.keyProvider.getAdapterKey(strategy);
                // A strategy qualifies only with a non-empty key that is in readyKeys, no preload
                // flag, and an adapter whose own isReady confirms the strategy.
                if (!TextUtils.isEmpty(key) && !strategy.isPreload() && this.readyKeys.contains(key)) {
                    adapter = this.getAdapter(key);

                    if (adapter != null && adapter.isReady(strategy)) {
                        Logger.info("getReadyAdapter isReady true " + strategy.getAdapterClass() + "load Id " + this.loadId);
                    } else {
                        Logger.info("getReadyAdapter isReady false " + strategy.getAdapterClass() + "load Id " + this.loadId);
                        adapter = null;
                    }
                }

                final boolean isPreLoad = strategy.isPreload();

                // An askad event goes out for every strategy examined, including the winner, and
                // the winner additionally reports sdkopen before onReady.
                EventReporter.report("askad", this.slot, strategy, new AskAdReportCallback(this, adapter, isPreLoad));

                if (adapter != null && callback != null) {
                    EventReporter.report("sdkopen", this.slot, strategy, new LoadIdReportCallback(this));

                    callback.onReady(adapter, strategy);
                    return;
                }
            }

            // Reached when no strategy qualified, so onFail gets READY_EMPTY even though the
            // guards above passed.
            if (callback != null) {
                callback.onFail("READY_EMPTY");
            }

        }
    }

    /**
     * Order matters here. reset() clears ready marks on the old list before it may be cleared, and
     * the last load's errors are dropped so that only this load's failures count. The
     * new loadId is set before the "load" tracking call and the request event so that both carry
     * it. MSG_LOAD_TIMEOUT bounds the whole load. onStart is called directly rather than posted, so
     * adListener must not be null.
     */
    public void load(boolean isUseLastStrategy) {
        this.reset();
        this.errorMap.clear();
        this.lastLoadTime = System.currentTimeMillis();
        this.loadId = UUID.randomUUID().toString();
        LoadStepRecorder.getInstance().record("load", this.loadId);
        this.adStatus = AdStatus.AdStatusLoading;
        long loadTimeout = ConfigHolder.getInstance().getLoadTimeout();
        Message msg = new Message();
        msg.what = MSG_LOAD_TIMEOUT;
        this.handler.sendMessageDelayed(msg, loadTimeout);
        this.adListener.onStart(this.placementId);

        ReportEvent event = ReportEvent.create("request", this.slot.getPlacementId(), String.valueOf(this.slot.getAdType()));

        // Example: two calls blocked by LoadingBreak before this one leave totalFailCount 2 and
        // loadingBreakCount 2, so attempt "3" and loading break "2" are sent before the counters
        // are zeroed below.
        event.setAttempt(String.valueOf(this.totalFailCount + 1));
        event.setLoadingBreakCount(String.valueOf(this.loadingBreakCount));
        event.setGdprDeniedCount(String.valueOf(this.gdprDeniedCount));
        event.setPlayBreakCount(String.valueOf(this.playBreakCount));
        event.setLoadIntervalCount(String.valueOf(this.loadIntervalCount));
        event.setLoadId(this.loadId);
        event.setNotInitCount(String.valueOf(this.notInitCount));
        event.send();
        this.totalFailCount = 0;
        this.loadingBreakCount = 0;
        this.gdprDeniedCount = 0;
        this.playBreakCount = 0;
        this.loadIntervalCount = 0;
        this.notInitCount = 0;
        // A fresh load empties the list and waits for the strategy response. A reuse loads the
        // existing list at once through internalLoad.
        if (!isUseLastStrategy) {
            Logger.info("load ad not use lastStrargy loadId " + this.loadId);
            this.strategies.clear();
            this.lastReadyTime = 0L;
            this.requestStrategies();
        } else {
            Logger.info("load ad use lastStrargy loadId " + this.loadId);
            this.internalLoad();
        }
    }

    public void reloadIfReady() {
        // Reloads the current strategies without a reset, so adStatus stays Ready and
        // onAdLoadSuccess does not post load success again.
        if (this.adStatus == AdStatus.AdStatusReady) {
            this.internalLoad();
        }
    }

    @Override
    public void onAdPlayStart(AdStrategy strategy) {
        // Maps the adapter's strategy to the list entry with the same id, so events carry the
        // loader's own instance.
        AdStrategy dspStrategy = this.findStrategy(strategy);
        LoadStepRecorder.getInstance().record("start", this.loadId);
        // Clearing the load time makes loadAdapter fetch a new ad for this strategy next time
        // instead of reusing the one being shown.
        dspStrategy.clearLastLoadTime();
        // A 1-based position in the list, e.g. 2 for the second strategy; a strategy not in the
        // list gives 0, since indexOf returns -1.
        final int strategyIndex = this.strategies.indexOf(dspStrategy) + 1;
        EventReporter.report("start", this.slot, dspStrategy, new StartReportCallback(this, strategyIndex));
        Logger.debug("adapterDidStartPlayingRewardVideoAdWithStrategy() called with: strategy = [" + dspStrategy + "] " + strategyIndex);
        this.postPlayStart();
    }

    /**
     * Only this strategy's timeout is removed. Errors are keyed by name + "-" + id, so repeated
     * failures of one strategy count once. The next backup starts before the loader decides
     * whether every strategy has failed. The final error is posted only while status is still
     * Loading, so late failures after a success or a reset post nothing.
     */
    @Override
    public void onAdLoadFail(AdStrategy strategy, AdError error) {
        AdStrategy dspStrategy = this.findStrategy(strategy);
        Logger.error("adapterDidFailToLoadRewardVideoAdWithStrategy() called with: strategy = [" + dspStrategy.getName() + "], error = [" + error + "]");
        this.reportEvent("load", dspStrategy, error.getCode(), error.getMessage());
        this.handler.removeMessages(MSG_READY_TIMEOUT, dspStrategy);
        this.errorMap.put(dspStrategy.getName() + "-" + dspStrategy.getId(), error);
        this.loadNextBackup();
        // Example: with three strategies, the final error fires when the third distinct name-id
        // key is recorded; two failures of one strategy leave the count at 1.
        if (dspStrategy == null || this.errorMap.keySet().size() == this.strategies.size()) {
            if (this.adStatus != AdStatus.AdStatusLoading) {
                return;
            }

            AdErrorCode e = null;
            this.lastReadyTime = 0L;
            this.reportEvent("notready", dspStrategy, error.getCode(), error.getMessage());
            this.reset();
            this.handler.removeMessages(MSG_READY_TIMEOUT);
            this.handler.removeMessages(MSG_LOAD_TIMEOUT);
            // The adapter's own code is passed through via fromCode only when the list holds a
            // single strategy with the name checked; otherwise the generic request error is used,
            // and a null from fromCode falls back to the no-ads code.
            if (dspStrategy.getName().equals("sigmob") && this.strategies.size() == 1) {
                e = AdErrorCode.fromCode(error.getCode());
            } else {
                e = AdErrorCode.ERROR_SIGMOB_REQUEST;
            }

            if (e == null) {
                e = AdErrorCode.RTB_SIG_DSP_NO_ADS_ERROR;
            }

            // The message lists every strategy's failure. errorMap is then cleared, so a later
            // load starts with no errors.
            e.setMessage(this.serializeErrors());
            this.errorMap.clear();
            this.postAdError(e);
        }
    }

    protected void reset() {
        // Timers, the strategy list and errorMap are left untouched; callers such as onAdLoadFail
        // cancel timers themselves.
        this.adStatus = AdStatus.AdStatusNone;
        this.readyKeys.clear();
        // Clearing each load time forces loadAdapter to request a new ad rather than treat the
        // strategy as already loaded.
        Iterator<AdStrategy> strategyIterator = this.strategies.iterator();

        while(strategyIterator.hasNext()) {
            AdStrategy strategy = strategyIterator.next();
            strategy.clearLastLoadTime();
        }

    }

    @Override
    public void onAdLoadSuccess(AdStrategy strategy) {
        // Cancels only this strategy's timeout first, since concurrent strategies may still be
        // loading.
        AdStrategy dspStrategy = this.findStrategy(strategy);
        this.handler.removeMessages(MSG_READY_TIMEOUT, dspStrategy);
        EventReporter.report("ready", this.slot, dspStrategy, new LoadIdReportCallback(this));
        dspStrategy.updateLastLoadTime();
        String key = this.keyProvider.getAdapterKey(dspStrategy);
        // Setting backupIndex to the list size stops loadNextBackup from starting any more backups
        // after a success.
        this.backupIndex = this.strategies.size();
        // The key is added once, even when several strategies share an adapter key.
        if (!this.readyKeys.contains(key)) {
            this.readyKeys.add(key);
        }

        Logger.debug("adapterDidLoadAdSuccessRewardVideoAd() called with: strategy = [" + dspStrategy + "]");
        // Only the first success while Loading posts load success and cancels both timeouts. Later
        // successes from concurrent strategies are only recorded in readyKeys for play.
        if (this.adStatus == AdStatus.AdStatusReady) {
            Logger.debug("has send notify videoAd load success, don't do again");
        } else if (this.adStatus != AdStatus.AdStatusLoading) {
            Logger.debug("not do videoAd load ad");
        } else {
            this.adStatus = AdStatus.AdStatusReady;
            this.handler.removeMessages(MSG_READY_TIMEOUT);
            this.handler.removeMessages(MSG_LOAD_TIMEOUT);
            this.postLoadSuccess();
        }
    }

    protected void internalLoad() {
        int length = 0;
        // Example: six strategies with maxConcurrent 4 start indexes 0 to 3 and leave backupIndex
        // at 4; with 0 all six start.
        if (this.maxConcurrent <= 0) {
            length = this.strategies.size();
        } else {
            length = Math.min(this.strategies.size(), this.maxConcurrent);
        }

        Logger.debug(String.format(" internalLoadAd  length %d, size %d, mMaxConcurrent %d", length, this.strategies.size(), this.maxConcurrent));
        this.backupIndex = length;

        for(int i = 0; i < length; ++i) {
            AdStrategy strategy = this.strategies.get(i);
            Logger.debug(" internalLoadAd index " + i + " name " + strategy.getName());
            this.findAdapter(strategy);
            // A true result means this strategy's adapter still holds a ready ad from an earlier
            // load, and no further strategies in the wave are started.
            boolean request = this.loadAdapter(strategy);
            if (request) {
                break;
            }
        }

    }

    @Override
    public void onAdRewardEarned(AdStrategy strategy) {
        // Forwarded only while status is Loading; in any other status the event is only logged.
        if (this.adStatus != AdStatus.AdStatusLoading) {
            Logger.debug("not do videoAd load ad");
        } else {
            this.handler.post(new RewardEarnedTask(this, strategy));
        }

    }

    public List<AdAdapter> getAdapters() {
        // One entry per strategy in list order, so an adapter shared by several strategies appears
        // more than once; keys with no stored adapter are skipped.
        List adapterList = new ArrayList();
        Iterator<AdStrategy> strategyIterator = this.strategies.iterator();

        while(strategyIterator.hasNext()) {
            AdStrategy strategy = strategyIterator.next();
            String key = this.keyProvider.getAdapterKey(strategy);
            AdAdapter adapter = this.getAdapter(key);
            if (adapter != null) {
                adapterList.add(adapter);
            }
        }

        return adapterList;
    }

    @Override
    public void onAdPreloadSuccess(AdStrategy strategy) {
        // Posted regardless of adStatus, unlike onAdPreloadFail, which checks for Loading.
        this.postPreLoadSuccess();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Logger.debug("lid " + this.slot.getLoadId() + " pid " + this.slot.getPlacementId() + "finalize");
    }

    @Override
    public void onAdPreloadFail(AdStrategy strategy) {
        if (this.adStatus != AdStatus.AdStatusLoading) {
            Logger.debug("not do videoAd load ad");
        } else {
            this.handler.post(new PreLoadFailTask(this, strategy));
        }

    }

    /**
     * Needs both a ready key and the adapter's own isReady for the same strategy. Any Throwable
     * during the walk is swallowed and yields false.
     */
    public boolean isReady() {
        try {
            Iterator<AdStrategy> strategyIterator = this.strategies.iterator();

            while(strategyIterator.hasNext()) {
                AdStrategy strategy = strategyIterator.next();
                String key = this.keyProvider.getAdapterKey(strategy);
                if (this.readyKeys != null && !TextUtils.isEmpty(key) && this.readyKeys.contains(key)) {
                    AdAdapter adapter = this.findAdapter(strategy);
                    if (adapter != null && adapter.isReady(strategy)) {
                        Logger.info("isReady true " + strategy.getAdapterClass() + "load Id " + this.loadId);
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    /**
     * The load interval is checked first, so a call made too soon counts as LoadInterval even
     * during play. A load at time T blocks until T plus getLoadPeriodTime() ms. Click, Close and
     * Playing give PlayBreak, and Loading gives LoadingBreak. A non-loading call within
     * getLoadExpired() ms of lastReadyTime gives ReadyLoadInterval.
     */
    public VideoAdLoader.FilterResult checkLoadFilter() {
        VideoAdLoader.FilterResult filterResult = FilterResult.WindFilterKeepGoing;
        // Example: with a load period of 10000 ms and a load at T = 1000 ms, a call at 5000 ms
        // sees 11000 > 5000 and gets LoadInterval.
        if (ConfigHolder.getInstance().getLoadPeriodTime() + this.lastLoadTime > System.currentTimeMillis()) {
            filterResult = FilterResult.WindFilterLoadInterval;
            Logger.error("load interval Time error");
            return filterResult;
        } else {
            AdStatus status = this.adStatus;
            if (status != AdStatus.AdStatusClick && status != AdStatus.AdStatusClose && status != AdStatus.AdStatusPlaying) {
                if (status == AdStatus.AdStatusLoading) {
                    filterResult = FilterResult.WindFilterLoadingBreak;
                } else if (ConfigHolder.getInstance().getLoadExpired() + this.lastReadyTime > System.currentTimeMillis()) {
                    filterResult = FilterResult.WindFilterReadyLoadInterval;
                    Logger.error("Ad is Ready,you can play it directly. ");
                }

                return filterResult;
            } else {
                return FilterResult.WindFilterPlayBreak;
            }
        }
    }

    public boolean loadAdapter(AdStrategy strategy) {
        // Returns true only when the strategy already holds a loaded ad; a request that was
        // started, or one that could not start, both return false.
        boolean result = false;
        final AdAdapter adapter = this.findAdapter(strategy);
        if (adapter != null) {
            // A non-zero last load time means an earlier load succeeded and was not cleared.
            // Preload strategies always reload.
            if (strategy.getLastLoadTime() != 0L && !strategy.isPreload() && adapter.isReady(strategy)) {

                this.backupIndex = this.strategies.size();
                result = true;
                Logger.debug(strategy.getName() + " cls: " + strategy.getAdapterClass() + " ready");
            } else {
                // Any earlier timer for this strategy is removed first, so at most one ready
                // timeout is pending per strategy.
                this.handler.removeMessages(MSG_READY_TIMEOUT, strategy);
                Message message = new Message();
                message.what = MSG_READY_TIMEOUT;
                message.obj = strategy;
                this.handler.sendMessageDelayed(message, this.timeoutMillis);

                try {
                    if (adapter.isInitialized()) {
                        EventReporter.report("load", this.slot, strategy, new LoadIdReportCallback(this));
                        // The slot is stamped with the current loadId before the request, so the
                        // adapter's load carries the same id as the events.
                        this.slot.setLoadId(this.loadId);
                        // The adapter's loadAd runs 100 ms later on the handler, not inside this
                        // call.
                        this.handler.postDelayed(new Runnable() {
                            public void run() {
                                adapter.loadAd(VideoAdLoader.this.slot, strategy);
                            }
                        }, 100L);
                    } else {
                        // When the adapter is not initialized, the ready timeout armed above stays
                        // pending.
                        this.keyProvider.handleNoAdapter(strategy, this);
                        Logger.error(strategy.getName() + " cls: " + strategy.getAdapterClass() + "is not have init success!");
                    }
                } catch (Throwable t) {
                    // Any throw is turned into a load failure with code 0, which records the error
                    // and starts the next backup like any other failure.
                    this.onAdLoadFail(strategy, new AdError(0, t.getMessage()));
                }
            }
        } else {
            this.keyProvider.handleNoAdapter(strategy, this);
            Logger.error(strategy.getName() + " cls: " + strategy.getAdapterClass() + " can't find adapter !");
        }

        return result;
    }

    public AdAdapter findAdapter(AdStrategy strategy) {
        AdAdapter adapter = null;
        // An empty key yields null. Otherwise a stored adapter is reused, and only a missing one
        // is built by initAdapter.
        String sdkKey = this.keyProvider.getAdapterKey(strategy);
        if (!TextUtils.isEmpty(sdkKey)) {
            adapter = this.getAdapter(sdkKey);
            if (adapter == null) {
                adapter = this.initAdapter(strategy);
            }
        }

        return adapter;
    }

    public void startLoad() {
        // Gates run in order: SDK init, then region, then checkLoadFilter. Each of the first two
        // posts an error and counts a failure.
        if (!SdkConfig.initialized) {
            Logger.error("WindAds not initialize");
            ++this.notInitCount;
            ++this.totalFailCount;
            ErrorReportEvent event = ErrorReportEvent.create("load", AdErrorCode.ERROR_SIGMOB_NOT_INIT.getErrorCode(), "WindVideoAdRequest can't is null");
            event.setAdType(String.valueOf(1));
            event.send();
            this.postAdError(AdErrorCode.ERROR_SIGMOB_NOT_INIT);
        } else if (!ClientInfo.isOutsideGdprRegion()) {
            Logger.error(AdErrorCode.ERROR_SIGMOB_GDPR_DENIED.toString());
            EventReporter.report("load", this.slot, null, AdErrorCode.ERROR_SIGMOB_GDPR_DENIED.getErrorCode(), AdErrorCode.ERROR_SIGMOB_GDPR_DENIED.getMessage(), null);
            this.postAdError(AdErrorCode.ERROR_SIGMOB_GDPR_DENIED);
            ++this.gdprDeniedCount;
            ++this.totalFailCount;
        } else {
            // Only KeepGoing and ReadyLoadInterval start a load. The other cases just count the
            // rejection for the next request event and tell no listener.
            FilterResult filterResult = this.checkLoadFilter();
            switch(filterResult) {
            case WindFilterKeepGoing:
                Logger.info("WindFilterKeepGoing");
                this.load(false);
                break;
            case WindFilterReadyLoadInterval:
                Logger.info("WindFilterReadyLoadInterval");
                this.load(true);
                break;
            case WindFilterPlayBreak:
                ++this.totalFailCount;
                ++this.playBreakCount;
                Logger.error("WindFilterPlayBreak " + this.slot.getPlacementId());
                break;
            case WindFilterLoadingBreak:
                ++this.totalFailCount;
                ++this.loadingBreakCount;
                Logger.error("WindFilterLoadingBreak " + this.slot.getPlacementId());
                break;
            case WindFilterLoadInterval:
                ++this.totalFailCount;
                ++this.loadIntervalCount;
                Logger.error("WindFilterLoadInterval " + this.slot.getPlacementId());
            }
        }

    }

    /**
     * Matches on the id ignoring case and returns the first match. When nothing matches, the
     * argument itself is returned, so callers get a non-null value whenever finder is non-null.
     */
    public AdStrategy findStrategy(AdStrategy finder) {
        Iterator<AdStrategy> strategyIterator = this.strategies.iterator();

        AdStrategy item;
        do {
            if (!strategyIterator.hasNext()) {
                return finder;
            }

            item = strategyIterator.next();
        } while(!item.getId().equalsIgnoreCase(finder.getId()));

        return item;
    }

    public AdAdapter initAdapter(AdStrategy strategy) {
        AdAdapter adapter = null;
        // The key doubles as the adapter's class name for reflection below.
        String sdkKey = this.keyProvider.getAdapterKey(strategy);
        adapter = this.getAdapter(sdkKey);
        if (adapter != null) {
            adapter.destroy();
            Logger.debug("find already initialize Adapter: " + strategy.getName());
        } else {
            try {
                Class adapterClass = Class.forName(sdkKey);
                // Only a direct subclass of AdAdapter is accepted; any other class leaves adapter
                // null without an error.
                if (adapterClass.getSuperclass() == AdAdapter.class) {
                    EventReporter.report("init", this.slot, strategy, new LoadIdReportCallback(this));
                    // Each adapter gets its own AdLoader wired to this loader's load and play
                    // events and to adLoadListener; that is how adapter results reach
                    // onAdLoadSuccess and the rest.
                    AdLoader adloader = AdLoader.create();
                    adloader.setAdLoadListener(this.adLoadListener);
                    adloader.setPlacementId(strategy.getPlacementId());
                    adloader.setLoadEvents(this);
                    adloader.setPlayEvents(this);
                    adapter = (AdAdapter)adapterClass.newInstance();
                    Logger.error("initializeChannelAdapter " + adapter + " id " + this.placementId);
                    // The callback is attached before initialize, so events raised during
                    // initialization already have a listener.
                    adapter.setCallback(adloader);
                    adapter.initialize(SdkConfig.getInstance().getContext(), strategy);
                    if (SdkContext.getInstance() != null) {
                        SdkContext.getInstance().addCallback(adapter);
                    }

                    // Stored only after initialization returns, so a failure leaves no entry and
                    // the next findAdapter tries again.
                    this.adapters.put(sdkKey, adapter);
                    Logger.info("initializeSdk: " + strategy.getName() + " cls: " + sdkKey + "success");
                }
            } catch (Throwable t) {
                // Any Throwable from class loading, instantiation or initialization is logged, and
                // null is returned.
                Logger.error("can't init adapter", t);
            }
        }

        return adapter;
    }
}
