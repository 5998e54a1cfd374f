package app.ads.core;

import android.app.Activity;

/**
 * Activity lifecycle events that SdkContext hands to each added callback.
 */
public interface AdEventCallback {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
