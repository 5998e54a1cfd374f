/*
 * A static wrapper over android.util.Log that writes every message under one TAG, at debug, info
 * or error level, with an optional Throwable for errors.
 */
package app.ads.log;

import android.util.Log;

/**
 * The SDK's one log, under a single tag.
 */
public final class Logger {

    private static final String TAG = "RewardVideoAd";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
