/*
 * Forwards Application activity lifecycle events to the added AdEventCallbacks. init creates the
 * single instance and registers it with the Application; later init calls change nothing.
 * getInstance returns null before init. Every event except save-instance-state is passed to each
 * callback through one helper.
 */
package app.ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * Forwards the Application's activity lifecycle to every added callback. A callback added twice
 * gets each event once.
 */
public class SdkContext implements Application.ActivityLifecycleCallbacks {

    private static SdkContext instance;

    /**
     * A copy-on-write set: dispatch iterates a snapshot, so a callback added during an event is
     * not called for that event but is called for the next one. Equal callbacks are stored once.
     */
    private final Set<AdEventCallback> callbacks = new CopyOnWriteArraySet<>();

    private SdkContext() {
    }

    /**
     * Synchronized so that two racing calls cannot create two instances or register twice.
     */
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

    /**
     * Calls the callbacks in insertion order. An exception thrown by one callback stops the rest
     * for that event.
     */
    private void each(Consumer<AdEventCallback> event) {
        for (AdEventCallback callback : callbacks) {
            event.accept(callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        each(callback -> callback.onActivityCreated(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        each(callback -> callback.onActivityStarted(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        each(callback -> callback.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        each(callback -> callback.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        each(callback -> callback.onActivityStopped(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        each(callback -> callback.onActivityDestroyed(activity));
    }
}
