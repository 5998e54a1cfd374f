/*
 * Public table of int values, each copied from the same-named static field of another class when
 * this class is first initialized. Callers read these names instead of reaching into the source
 * class. The fields are mutable statics with no locking, so a write from one thread is not
 * guaranteed to be seen by another, and a write from any code affects every reader.
 */
package app.downloader.res;

/**
 * Final with no declared constructor, so it cannot be extended, though the implicit public
 * constructor still allows stateless instances.
 */
public final class ViewIds {
    /**
     * Values are copied rather than referenced, so reassigning the source field after
     * initialization leaves this copy unchanged.
     */
    public static int app_icon_iv = com.bytedance.sdk.openadsdk.b.b_2.app_icon_iv;
    public static int app_name_tv = com.bytedance.sdk.openadsdk.b.b_2.app_name_tv;
    public static int app_store_tv = com.bytedance.sdk.openadsdk.b.b_2.app_store_tv;
    public static int appdownloader_action = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_action;
    public static int appdownloader_desc = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_desc;
    public static int appdownloader_download_progress = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_progress;
    public static int appdownloader_download_progress_new = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_progress_new;
    public static int appdownloader_download_size = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_size;
    public static int appdownloader_download_status = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_status;
    public static int appdownloader_download_success = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_success;
    public static int appdownloader_download_success_size = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_success_size;
    public static int appdownloader_download_success_status = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_success_status;
    public static int appdownloader_download_text = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_download_text;
    public static int appdownloader_icon = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_icon;
    public static int appdownloader_root = com.bytedance.sdk.openadsdk.b.b_2.appdownloader_root;
    public static int cancel_tv = com.bytedance.sdk.openadsdk.b.b_2.cancel_tv;
    public static int confirm_tv = com.bytedance.sdk.openadsdk.b.b_2.confirm_tv;
    public static int content_ll = com.bytedance.sdk.openadsdk.b.b_2.content_ll;
    public static int install_app_tv = com.bytedance.sdk.openadsdk.b.b_2.install_app_tv;
    public static int install_dialog_click_layout = com.bytedance.sdk.openadsdk.b.b_2.install_dialog_click_layout;
    public static int install_dialog_description = com.bytedance.sdk.openadsdk.b.b_2.install_dialog_description;
    public static int install_hijack_view = com.bytedance.sdk.openadsdk.b.b_2.install_hijack_view;
    public static int install_huawei_btn2 = com.bytedance.sdk.openadsdk.b.b_2.install_huawei_btn2;
    public static int install_kllk_btn1 = com.bytedance.sdk.openadsdk.b.b_2.install_kllk_btn1;
    public static int install_kllk_btn2 = com.bytedance.sdk.openadsdk.b.b_2.install_kllk_btn2;
    public static int kllk_install_tv = com.bytedance.sdk.openadsdk.b.b_2.kllk_install_tv;
    /**
     * Adding an entry requires a field of the same name in the source class, or this line fails to
     * compile.
     */
    public static int local_install_hijack_layout = com.bytedance.sdk.openadsdk.b.b_2.local_install_hijack_layout;
}
