/*
 * Defines what each ad network adapter must provide to the loader. The adapter receives its
 * listener through setCallback and is then initialized with a context and strategy. It loads,
 * checks readiness and shows per strategy, is destroyed when dropped, and also receives
 * AdEventCallback events.
 */
package video.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.sigmob.sdk.b.e.AdStrategy;

import app.ads.core.AdEventCallback;
import app.ads.core.BaseAdRequest;

public abstract class AdAdapter implements AdEventCallback {

    public abstract void initialize(Context context, AdStrategy strategy);

    public abstract void setCallback(AdapterListener callback);

    public abstract boolean isInitialized();


    public abstract void loadAd(BaseAdRequest request, AdStrategy strategy);

    public abstract boolean isReady(AdStrategy strategy);

    public abstract void showAd(Activity activity, AdStrategy strategy);

    public abstract void destroy();
}
