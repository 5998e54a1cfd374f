package com.sigmob.sdk.b.e;

/**
 * A loader's ad status.
 */
public enum b_2 {
    AdStatusNone,
    AdStatusLoading,
    AdStatusReady,
    AdStatusPlaying,
    AdStatusClick,
    AdStatusClose
}
