/*
 * Public table of int values copied from same-named static fields of another class, so code in
 * this package can read them under local names. Each value is read once, when this class is first
 * initialized. None of the fields is final, so any code may reassign one, and every later reader
 * then sees the new value while the source field keeps its own.
 */
package app.downloader.res;

/**
 * Final, so it cannot be subclassed, but it declares no constructor, so the implicit public one
 * still allows instances, and those carry no state.
 */
public final class DrawableIds {
    /**
     * Each initializer reads its source field at class initialization, so a later change to the
     * source does not show up here.
     */
    public static int appdownloader_action_bg = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_action_bg;
    public static int appdownloader_action_new_bg = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_action_new_bg;
    public static int appdownloader_ad_detail_download_progress = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_ad_detail_download_progress;
    public static int appdownloader_detail_download_success_bg = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_detail_download_success_bg;
    public static int appdownloader_download_progress_bar_horizontal = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_download_progress_bar_horizontal;
    public static int appdownloader_download_progress_bar_horizontal_new = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_download_progress_bar_horizontal_new;
    /**
     * The night and new variants are separate entries, and nothing in this class chooses between
     * them and the plain entry.
     */
    public static int appdownloader_download_progress_bar_horizontal_night = com.bytedance.sdk.openadsdk.b.a_2.appdownloader_download_progress_bar_horizontal_night;
    public static int ttdownloader_bg_ad_corner_red_button = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_ad_corner_red_button;
    public static int ttdownloader_bg_ad_install_vivo = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_ad_install_vivo;
    public static int ttdownloader_bg_ad_left_corner_gray = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_ad_left_corner_gray;
    public static int ttdownloader_bg_ad_right_corner_gray = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_ad_right_corner_gray;
    public static int ttdownloader_bg_ad_white_top_corner = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_ad_white_top_corner;
    public static int ttdownloader_bg_button_blue_corner = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_button_blue_corner;
    public static int ttdownloader_bg_huawei_btn1 = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_huawei_btn1;
    public static int ttdownloader_bg_huawei_btn2 = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_huawei_btn2;
    public static int ttdownloader_bg_kllk_btn1 = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_kllk_btn1;
    public static int ttdownloader_bg_kllk_btn2 = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_kllk_btn2;
    public static int ttdownloader_bg_phone_border = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_phone_border;
    public static int ttdownloader_bg_phone_cover = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_phone_cover;
    public static int ttdownloader_bg_transparent = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_transparent;
    public static int ttdownloader_bg_vivo_btn1 = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_vivo_btn1;
    public static int ttdownloader_bg_vivo_btn2 = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_vivo_btn2;
    public static int ttdownloader_bg_white_corner = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_bg_white_corner;
    /**
     * Adding an entry means the same-named field must already exist in the source class, or this
     * line will not compile.
     */
    public static int ttdownloader_icon_finger = com.bytedance.sdk.openadsdk.b.a_2.ttdownloader_icon_finger;
}
