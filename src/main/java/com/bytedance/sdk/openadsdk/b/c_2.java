/*
 * Copies layout ids from app.downloader.R.layout into static int fields with the same names. They
 * are read once, when the class is initialized, and are not final.
 */
package com.bytedance.sdk.openadsdk.b;

import app.downloader.R;

/** Layout ids copied from the same-named fields of R.layout. */
public final class c_2 {
    public static int appdownloader_notification_layout = R.layout.appdownloader_notification_layout;
    public static int ttdownloader_dialog_apk_install_guide = R.layout.ttdownloader_dialog_apk_install_guide;
    public static int ttdownloader_dialog_reserve_wifi = R.layout.ttdownloader_dialog_reserve_wifi;
    /**
     * Four layouts with the ttdownloader_layout_install_ prefix follow, differing only in their
     * last name part.
     */
    public static int ttdownloader_layout_install_hijack_huawei = R.layout.ttdownloader_layout_install_hijack_huawei;
    public static int ttdownloader_layout_install_hijack_kllk = R.layout.ttdownloader_layout_install_hijack_kllk;
    public static int ttdownloader_layout_install_hijack_vivo = R.layout.ttdownloader_layout_install_hijack_vivo;
    public static int ttdownloader_layout_install_hijack_xiaomi = R.layout.ttdownloader_layout_install_hijack_xiaomi;
}
