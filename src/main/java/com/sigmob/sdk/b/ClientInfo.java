package com.sigmob.sdk.b;

import android.view.WindowInsets;

import com.sigmob.sdk.base.models.ssp.pb.SdkConfig;

/**
 * The showing activity's window insets, and the consent check.
 */
public class ClientInfo {

    private static final ClientInfo instance = new ClientInfo();

    private WindowInsets windowInsets;

    public static ClientInfo getInstance() {
        return instance;
    }

    public void setWindowInsets(WindowInsets windowInsets) {
        this.windowInsets = windowInsets;
    }

    /**
     * False when the config puts the user in the GDPR region.
     */
    public static boolean isOutsideGdprRegion() {
        SdkConfig config = ConfigHolder.getInstance().getConfig();
        return config == null || !Boolean.TRUE.equals(config.isGdprRegion);
    }
}
