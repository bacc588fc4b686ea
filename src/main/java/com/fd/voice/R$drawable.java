package com.fd.voice;

/**
 * Drawable resource IDs of the form 0x7F07nnnn. For example, 2131165306 is 0x7F07007A: entry 0x7A
 * of type 0x07.
 */
public final class R$drawable {

  /**
   * Not final, so every use reads this field at run time; each value must match the built resource
   * table.
   */
  public static int bg_feed_check_bt = 2131165306;

  public static int bg_h_radio_1 = 2131165307;

  public static int bg_h_radio_2 = 2131165308;

  public static int bg_h_radio_3 = 2131165309;

  public static int bg_h_radio_4 = 2131165310;

  public static int bg_h_radio_text = 2131165311;

  public static int bg_radio_selected = 2131165312;

  public static int bg_t_cancel = 2131165313;

  public static int bg_t_confirm = 2131165314;

  public static int btn_save = 2131165323;

  public static int dialog_show_bg = 2131165329;

  public static int edit_bg = 2131165330;

  public static int float_back_record = 2131165331;

  public static int h_tab_bg = 2131165332;

  public static int ic_launcher_background = 2131165343;

  public static int ic_launcher_foreground = 2131165344;

  public static int item_voice_bg = 2131165361;

  public static int item_voice_bt = 2131165362;

  public static int music_save_selector = 2131165421;

  public static int pack_voice_indicator = 2131165436;

  public static int record_item_thmea = 2131165437;

  public static int record_item_white = 2131165438;

  public static int record_start_bg = 2131165439;

  public static int rounded_background = 2131165440;

  public static int rounded_image_bg = 2131165441;

  public static int seek_back_tr = 2131165442;

  public static int seek_bar_thumb_left = 2131165443;

  public static int selector_radio_text = 2131165444;

  public static int start_recoder_selector = 2131165445;

  public static int start_record_bg = 2131165446;

  public static int text_et_bg = 2131165448;

  public static int thumb_selector = 2131165449;

  public static int voice_pack_bg = 2131165452;

  public static int voice_tab_bg = 2131165453;

  /**
   * The private constructor keeps this a holder of static IDs with no instances.
   */
  private R$drawable() {}
}
