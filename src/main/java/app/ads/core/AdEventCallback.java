package app.ads.core;

import android.app.Activity;

/**
 * Activity lifecycle events that SdkContext hands to each added callback; each is a no-op unless
 * overridden.
 */
public interface AdEventCallback {
    default void onActivityCreated(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityResumed(Activity activity) {
    }

    default void onActivityPaused(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }
}
