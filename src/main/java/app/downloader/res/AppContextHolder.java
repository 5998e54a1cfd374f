package app.downloader.res;

import android.content.Context;

/** Holds the application context for code that has no context of its own. */
public final class AppContextHolder {
    private static volatile Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getInstance() {
        return context;
    }
}
