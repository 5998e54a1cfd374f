package app.ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Forwards the Application's activity lifecycle to every added callback. A callback added twice
 * gets each event once.
 */
public class SdkContext implements Application.ActivityLifecycleCallbacks {

    private static SdkContext instance;

    private final Set<AdEventCallback> callbacks = new CopyOnWriteArraySet<>();

    private SdkContext() {
    }

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new SdkContext();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /**
     * Null until init has run.
     */
    public static SdkContext getInstance() {
        return instance;
    }

    public void addCallback(AdEventCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (AdEventCallback callback : callbacks) {
            callback.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (AdEventCallback callback : callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (AdEventCallback callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (AdEventCallback callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (AdEventCallback callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (AdEventCallback callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
