/*
 * Copies int values from same-named static fields of another class when this class is first
 * initialized, under local public names. Because the fields are not final, code elsewhere may
 * overwrite them.
 */
package app.downloader.res;

public final class StyleIds {
    public static int appdownloader_style_detail_download_progress_bar = com.bytedance.sdk.openadsdk.b.d_2.appdownloader_style_detail_download_progress_bar;
    public static int appdownloader_style_notification_text = com.bytedance.sdk.openadsdk.b.d_2.appdownloader_style_notification_text;
    public static int appdownloader_style_notification_title = com.bytedance.sdk.openadsdk.b.d_2.appdownloader_style_notification_title;
    public static int appdownloader_style_progress_bar = com.bytedance.sdk.openadsdk.b.d_2.appdownloader_style_progress_bar;
    public static int appdownloader_style_progress_bar_new = com.bytedance.sdk.openadsdk.b.d_2.appdownloader_style_progress_bar_new;
    /**
     * The list ends here, and each added entry needs a matching source field.
     */
    public static int ttdownloader_translucent_dialog = com.bytedance.sdk.openadsdk.b.d_2.ttdownloader_translucent_dialog;
}
