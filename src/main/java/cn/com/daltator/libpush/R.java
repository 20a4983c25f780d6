package cn.com.daltator.libpush;

public final class R {
  private R() {}

  public static final class color {
    public static final int emui_color_gray_1 = 2131034276;

    public static final int emui_color_gray_10 = 2131034277;

    public static final int emui_color_gray_7 = 2131034278;

    public static final int upsdk_color_gray_1 = 2131034688;

    public static final int upsdk_color_gray_10 = 2131034689;

    public static final int upsdk_color_gray_7 = 2131034690;

    private color() {}
  }

  public static final class dimen {
    public static final int upsdk_margin_l = 2131100257;

    public static final int upsdk_margin_m = 2131100258;

    public static final int upsdk_margin_xs = 2131100259;

    public static final int upsdk_master_body_2 = 2131100260;

    public static final int upsdk_master_subtitle = 2131100261;

    private dimen() {}
  }

  public static final class drawable {
    public static final int push_pure_close = 2131165610;

    public static final int stat_sys_third_app_notify = 2131165635;

    public static final int upsdk_cancel_bg = 2131165722;

    public static final int upsdk_cancel_normal = 2131165723;

    public static final int upsdk_cancel_pressed_bg = 2131165724;

    public static final int upsdk_third_download_bg = 2131165725;

    private drawable() {}
  }

  public static final class id_2 {
    public static final int action = 2131230784;

    public static final int allsize_textview = 2131230818;

    public static final int appsize_textview = 2131230825;

    public static final int cancel_bg = 2131230988;

    public static final int cancel_imageview = 2131230990;

    public static final int content_layout = 2131231056;

    public static final int content_textview = 2131231058;

    public static final int divider = 2131231132;

    public static final int download_info_progress = 2131231134;

    public static final int enable_service_text = 2131231166;

    public static final int hms_message_text = 2131231306;

    public static final int hms_progress_bar = 2131231307;

    public static final int hms_progress_text = 2131231308;

    public static final int name_layout = 2131231843;

    public static final int name_textview = 2131231844;

    public static final int push_big_bigtext_defaultView = 2131231933;

    public static final int push_big_bigview_defaultView = 2131231934;

    public static final int push_big_defaultView = 2131231935;

    public static final int push_big_notification = 2131231936;

    public static final int push_big_notification_content = 2131231937;

    public static final int push_big_notification_date = 2131231938;

    public static final int push_big_notification_icon = 2131231939;

    public static final int push_big_notification_icon2 = 2131231940;

    public static final int push_big_notification_title = 2131231941;

    public static final int push_big_pic_default_Content = 2131231942;

    public static final int push_big_text_notification_area = 2131231943;

    public static final int push_pure_bigview_banner = 2131231944;

    public static final int push_pure_bigview_expanded = 2131231945;

    public static final int push_pure_close = 2131231946;

    public static final int scroll_layout = 2131232047;

    public static final int size_layout = 2131232089;

    public static final int third_app_dl_progress_text = 2131232194;

    public static final int third_app_dl_progressbar = 2131232195;

    public static final int third_app_warn_text = 2131232196;

    public static final int version_layout = 2131232937;

    public static final int version_textview = 2131232938;

    private id_2() {}
  }

  public static final class layout {
    public static final int activity_endisable_service = 2131427414;

    public static final int hms_download_progress = 2131427650;

    public static final int push_expandable_big_image_notification = 2131428013;

    public static final int push_expandable_big_text_notification = 2131428014;

    public static final int push_pure_pic_notification_f6 = 2131428015;

    public static final int push_pure_pic_notification_f7 = 2131428016;

    public static final int push_pure_pic_notification_f8 = 2131428017;

    public static final int push_pure_pic_notification_f9_275 = 2131428018;

    public static final int push_pure_pic_notification_f9_300 = 2131428019;

    public static final int upsdk_app_dl_progress_dialog = 2131428067;

    public static final int upsdk_ota_update_view = 2131428068;

    private layout() {}
  }

  public static final class raw {
    public static final int keep = 2131689473;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131755113;

    public static final int hms_abort = 2131755694;

    public static final int hms_abort_message = 2131755695;

    public static final int hms_bindfaildlg_message = 2131755696;

    public static final int hms_bindfaildlg_title = 2131755697;

    public static final int hms_cancel = 2131755698;

    public static final int hms_check_failure = 2131755699;

    public static final int hms_checking = 2131755700;

    public static final int hms_confirm = 2131755701;

    public static final int hms_download_failure = 2131755702;

    public static final int hms_download_no_space = 2131755703;

    public static final int hms_download_retry = 2131755704;

    public static final int hms_downloading_loading = 2131755705;

    public static final int hms_install = 2131755706;

    public static final int hms_install_message = 2131755707;

    public static final int hms_push_channel = 2131755708;

    public static final int hms_push_google = 2131755709;

    public static final int hms_push_vmall = 2131755710;

    public static final int hms_retry = 2131755711;

    public static final int hms_update = 2131755712;

    public static final int hms_update_continue = 2131755713;

    public static final int hms_update_message = 2131755714;

    public static final int hms_update_message_new = 2131755715;

    public static final int hms_update_nettype = 2131755716;

    public static final int hms_update_title = 2131755717;

    public static final int push_cat_body = 2131756375;

    public static final int push_cat_head = 2131756376;

    public static final int system_default_channel = 2131756558;

    public static final int upsdk_app_download_info_new = 2131757164;

    public static final int upsdk_app_download_installing = 2131757165;

    public static final int upsdk_app_size = 2131757166;

    public static final int upsdk_app_version = 2131757167;

    public static final int upsdk_appstore_install = 2131757168;

    public static final int upsdk_apptouch_store_url = 2131757169;

    public static final int upsdk_cancel = 2131757170;

    public static final int upsdk_checking_update_prompt = 2131757171;

    public static final int upsdk_choice_update = 2131757172;

    public static final int upsdk_detail = 2131757173;

    public static final int upsdk_getting_message_fail_prompt_toast = 2131757174;

    public static final int upsdk_mobile_dld_warn = 2131757175;

    public static final int upsdk_no_available_network_prompt_toast = 2131757176;

    public static final int upsdk_ota_app_name = 2131757177;

    public static final int upsdk_ota_cancel = 2131757178;

    public static final int upsdk_ota_force_cancel_new = 2131757179;

    public static final int upsdk_ota_notify_updatebtn = 2131757180;

    public static final int upsdk_ota_title = 2131757181;

    public static final int upsdk_storage_utils = 2131757182;

    public static final int upsdk_store_url = 2131757183;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131757184;

    public static final int upsdk_third_app_dl_install_failed = 2131757185;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131757186;

    public static final int upsdk_update_check_no_new_version = 2131757187;

    private string() {}
  }

  public static final class style {
    public static final int AppBase = 2131820561;

    public static final int AppTheme = 2131820562;

    public static final int PermissionDialog = 2131820816;

    private style() {}
  }
}
