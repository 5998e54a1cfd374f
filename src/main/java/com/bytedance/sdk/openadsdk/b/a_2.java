/*
 * Copies drawable resource ids from app.downloader.R into static int fields with the same names,
 * so code in this package reads them as a_2 fields. Each value is read from R once, when the class
 * is initialized. The fields are not final, so they are not compile-time constants and are not
 * inlined into callers; a write to one changes what later readers here see but leaves R unchanged.
 */
package com.bytedance.sdk.openadsdk.b;

import app.downloader.R;

/** Drawable ids copied from the same-named fields of R.drawable. */
public final class a_2 {
    public static int appdownloader_action_bg = R.drawable.appdownloader_action_bg;
    public static int appdownloader_action_new_bg = R.drawable.appdownloader_action_new_bg;
    public static int appdownloader_ad_detail_download_progress = R.drawable.appdownloader_ad_detail_download_progress;
    public static int appdownloader_detail_download_success_bg = R.drawable.appdownloader_detail_download_success_bg;
    /**
     * Three variants of the horizontal progress bar drawable follow: plain, _new and _night.
     */
    public static int appdownloader_download_progress_bar_horizontal = R.drawable.appdownloader_download_progress_bar_horizontal;
    public static int appdownloader_download_progress_bar_horizontal_new = R.drawable.appdownloader_download_progress_bar_horizontal_new;
    public static int appdownloader_download_progress_bar_horizontal_night = R.drawable.appdownloader_download_progress_bar_horizontal_night;
    /**
     * From here on the names carry the ttdownloader_ prefix instead of appdownloader_.
     */
    public static int ttdownloader_bg_ad_corner_red_button = R.drawable.ttdownloader_bg_ad_corner_red_button;
    public static int ttdownloader_bg_ad_install_vivo = R.drawable.ttdownloader_bg_ad_install_vivo;
    public static int ttdownloader_bg_ad_left_corner_gray = R.drawable.ttdownloader_bg_ad_left_corner_gray;
    public static int ttdownloader_bg_ad_right_corner_gray = R.drawable.ttdownloader_bg_ad_right_corner_gray;
    public static int ttdownloader_bg_ad_white_top_corner = R.drawable.ttdownloader_bg_ad_white_top_corner;
    public static int ttdownloader_bg_button_blue_corner = R.drawable.ttdownloader_bg_button_blue_corner;
    public static int ttdownloader_bg_huawei_btn1 = R.drawable.ttdownloader_bg_huawei_btn1;
    public static int ttdownloader_bg_huawei_btn2 = R.drawable.ttdownloader_bg_huawei_btn2;
    public static int ttdownloader_bg_kllk_btn1 = R.drawable.ttdownloader_bg_kllk_btn1;
    public static int ttdownloader_bg_kllk_btn2 = R.drawable.ttdownloader_bg_kllk_btn2;
    public static int ttdownloader_bg_phone_border = R.drawable.ttdownloader_bg_phone_border;
    public static int ttdownloader_bg_phone_cover = R.drawable.ttdownloader_bg_phone_cover;
    public static int ttdownloader_bg_transparent = R.drawable.ttdownloader_bg_transparent;
    public static int ttdownloader_bg_vivo_btn1 = R.drawable.ttdownloader_bg_vivo_btn1;
    public static int ttdownloader_bg_vivo_btn2 = R.drawable.ttdownloader_bg_vivo_btn2;
    public static int ttdownloader_bg_white_corner = R.drawable.ttdownloader_bg_white_corner;
    public static int ttdownloader_icon_finger = R.drawable.ttdownloader_icon_finger;
}
