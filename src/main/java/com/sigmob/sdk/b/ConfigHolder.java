package com.sigmob.sdk.b;

import com.sigmob.sdk.base.models.ssp.pb.RvConfig;
import com.sigmob.sdk.base.models.ssp.pb.SdkConfig;

/**
 * Holds the SDK config fetched at init. Times are seconds on the wire and milliseconds here.
 */
public class ConfigHolder {

    private static final ConfigHolder instance = new ConfigHolder();

    private volatile SdkConfig config;

    public static ConfigHolder getInstance() {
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
    public String getStrategyUrl() {
        return rv().endpoints != null ? rv().endpoints.strategy : null;
    }

    /** The whole load's timeout. */
    public long getLoadTimeout() {
        return rv().loadTimeout * 1000L;
    }

    /** The least time between two loads. */
    public long getLoadPeriodTime() {
        return rv().loadPeriodTime * 1000L;
    }

    /** How long a ready load's strategies are reused. */
    public long getLoadExpired() {
        return rv().loadExpired * 1000L;
    }
}
