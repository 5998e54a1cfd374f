/*
 * Holds int values copied at class initialization from same-named static fields of another class,
 * giving this package local names for them. The fields are not final, so an assignment anywhere
 * changes what every reader gets.
 */
package app.downloader.res;

public final class LayoutIds {
    public static int appdownloader_notification_layout = com.bytedance.sdk.openadsdk.b.c_2.appdownloader_notification_layout;
    public static int ttdownloader_dialog_apk_install_guide = com.bytedance.sdk.openadsdk.b.c_2.ttdownloader_dialog_apk_install_guide;
    public static int ttdownloader_dialog_reserve_wifi = com.bytedance.sdk.openadsdk.b.c_2.ttdownloader_dialog_reserve_wifi;
    public static int ttdownloader_layout_install_hijack_huawei = com.bytedance.sdk.openadsdk.b.c_2.ttdownloader_layout_install_hijack_huawei;
    public static int ttdownloader_layout_install_hijack_kllk = com.bytedance.sdk.openadsdk.b.c_2.ttdownloader_layout_install_hijack_kllk;
    public static int ttdownloader_layout_install_hijack_vivo = com.bytedance.sdk.openadsdk.b.c_2.ttdownloader_layout_install_hijack_vivo;
    /**
     * Each name must exist in the source class, or this class fails to compile.
     */
    public static int ttdownloader_layout_install_hijack_xiaomi = com.bytedance.sdk.openadsdk.b.c_2.ttdownloader_layout_install_hijack_xiaomi;
}
