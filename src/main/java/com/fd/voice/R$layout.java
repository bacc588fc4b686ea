package com.fd.voice;

/**
 * Layout resource IDs, type 0x0B: activity_feed_back = 2131427356 = 0x7F0B001C. These go to
 * inflation, not to view lookup.
 */
public final class R$layout {

  public static int activity_feed_back = 2131427356;

  public static int activity_help = 2131427357;

  public static int activity_help_detail = 2131427358;

  public static int activity_home = 2131427359;

  public static int activity_privacy = 2131427360;

  public static int activity_record_files = 2131427361;

  public static int activity_record_result = 2131427362;

  public static int activity_splash = 2131427363;

  public static int activity_start_record = 2131427364;

  public static int activity_text_to_voice = 2131427365;

  public static int activity_user = 2131427366;

  public static int activity_voice_pack = 2131427367;

  public static int dialog_contact = 2131427384;

  public static int dialog_perssion = 2131427385;

  public static int dialog_real = 2131427386;

  public static int dialog_save_file_name = 2131427387;

  /**
   * Same name as R$id.first_privacy_layout but a different resource; check which class a call
   * needs.
   */
  public static int first_privacy_layout = 2131427388;

  public static int float_item_record = 2131427389;

  public static int float_permission = 2131427390;

  public static int fragment_home = 2131427391;

  public static int fragment_save = 2131427392;

  public static int fragment_tab_my = 2131427393;

  public static int fragment_tab_save = 2131427394;

  public static int fragment_tab_vocie = 2131427395;

  public static int fragment_voice = 2131427396;

  public static int item_music_item = 2131427399;

  public static int item_record_itme = 2131427400;

  public static int item_record_service = 2131427401;

  public static int item_record_whine = 2131427402;

  public static int item_voice_tab_item = 2131427403;

  public static int item_voice_view = 2131427404;

  /**
   * layout_float_view also matches an R$id name with a different value, 2131231019.
   */
  public static int layout_float_view = 2131427405;

  private R$layout() {}
}
