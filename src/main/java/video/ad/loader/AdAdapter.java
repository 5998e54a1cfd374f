package video.ad.loader;

import android.app.Activity;
import android.content.Context;

import app.ads.core.AdEventCallback;
import app.ads.core.BaseAdRequest;

/**
 * initAdapter creates instances through Class.newInstance. A subclass must extend this class
 * directly and have an accessible no-argument constructor.
 */
public abstract class AdAdapter implements AdEventCallback {

    public abstract void initialize(Context context, com.sigmob.sdk.b.e.a_2 strategy);

    public abstract void setCallback(AdapterListener callback);

    public abstract boolean isInitialized();


    public abstract void loadAd(BaseAdRequest request, com.sigmob.sdk.b.e.a_2 strategy);

    public abstract boolean isReady(com.sigmob.sdk.b.e.a_2 strategy);

    public abstract void showAd(Activity activity, com.sigmob.sdk.b.e.a_2 strategy);

    public abstract void destroy();
}
