package com.sigmob.sdk.b;

import com.sigmob.sdk.base.models.ssp.pb.RvConfig;
import com.sigmob.sdk.base.models.ssp.pb.SdkConfig;

/**
 * Holds the SDK config fetched at init. Times are seconds on the wire and milliseconds here.
 */
public class d_2 {

    private static final d_2 instance = new d_2();

    private volatile SdkConfig config;

    public static d_2 F() {
        return instance;
    }

    public SdkConfig getConfig() {
        return config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    private RvConfig rv() {
        return config != null && config.rv != null ? config.rv : new RvConfig.RvConfigBuilder().build();
    }

    /** The strategy server's URL. */
    public String x() {
        return rv().endpoints != null ? rv().endpoints.strategy : null;
    }

    /** The whole load's timeout. */
    public long E() {
        return rv().loadTimeout * 1000L;
    }

    /** The least time between two loads. */
    public long n() {
        return rv().loadPeriodTime * 1000L;
    }

    /** How long a ready load's strategies are reused. */
    public long m() {
        return rv().loadExpired * 1000L;
    }
}
