package com.sigmob.sdk.b;

import android.view.WindowInsets;

import com.sigmob.sdk.base.models.ssp.pb.SdkConfig;

/**
 * The showing activity's window insets, and the consent check.
 */
public class e_2 {

    private static final e_2 instance = new e_2();

    private WindowInsets windowInsets;

    public static e_2 G() {
        return instance;
    }

    public void a(WindowInsets windowInsets) {
        this.windowInsets = windowInsets;
    }

    /**
     * False when the config puts the user in the GDPR region.
     */
    public static boolean L() {
        SdkConfig config = d_2.F().getConfig();
        return config == null || !Boolean.TRUE.equals(config.isGdprRegion);
    }
}
