/*
 * Copies style ids from app.downloader.R.style into static int fields with the same names. They
 * are read once, when the class is initialized, and are not final, so they are not compile-time
 * constants.
 */
package com.bytedance.sdk.openadsdk.b;

import app.downloader.R;

/** Style ids copied from the same-named fields of R.style. */
public final class d_2 {
    public static int appdownloader_style_detail_download_progress_bar = R.style.appdownloader_style_detail_download_progress_bar;
    public static int appdownloader_style_notification_text = R.style.appdownloader_style_notification_text;
    public static int appdownloader_style_notification_title = R.style.appdownloader_style_notification_title;
    public static int appdownloader_style_progress_bar = R.style.appdownloader_style_progress_bar;
    public static int appdownloader_style_progress_bar_new = R.style.appdownloader_style_progress_bar_new;
    public static int ttdownloader_translucent_dialog = R.style.ttdownloader_translucent_dialog;
}
