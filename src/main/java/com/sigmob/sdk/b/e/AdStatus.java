package com.sigmob.sdk.b.e;

/**
 * A loader's ad status.
 */
public enum AdStatus {
    AdStatusNone,
    AdStatusLoading,
    AdStatusReady,
    AdStatusPlaying,
    AdStatusClick,
    AdStatusClose
}
