package com.fd.voice;

/**
 * Mipmap resource IDs, type 0x0D: app_icon = 2131558400 = 0x7F0D0000, the first entry of this
 * type.
 */
public final class R$mipmap {

  public static int app_icon = 2131558400;

  public static int back_img = 2131558401;

  public static int btn_img1 = 2131558402;

  /**
   * Name order puts btn_img10 (2131558403) right after btn_img1 and before btn_img2 (2131558404).
   * Numeric suffixes do not follow counting order, so an ID cannot be computed as btn_img1 plus an
   * index.
   */
  public static int btn_img10 = 2131558403;

  public static int btn_img2 = 2131558404;

  public static int btn_img3 = 2131558405;

  public static int btn_img4 = 2131558406;

  public static int btn_img5 = 2131558407;

  public static int btn_img6 = 2131558408;

  public static int btn_img7 = 2131558409;

  public static int btn_img8 = 2131558410;

  public static int btn_img9 = 2131558411;

  public static int collect_false = 2131558412;

  public static int collect_true = 2131558413;

  public static int contact_icon_c = 2131558414;

  public static int contact_icon_close = 2131558415;

  public static int contact_icon_email = 2131558416;

  public static int contact_icon_phon = 2131558417;

  public static int float_image = 2131558418;

  /**
   * float_pause and float_start share names with R$id entries, but here they are image resources
   * with other values.
   */
  public static int float_pause = 2131558419;

  public static int float_start = 2131558420;

  public static int float_start_recoder = 2131558421;

  public static int floating_logo = 2131558422;

  public static int h_float_bg = 2131558423;

  public static int h_float_eye = 2131558424;

  public static int h_float_kai = 2131558425;

  public static int h_float_title = 2131558426;

  public static int h_float_title_bg = 2131558427;

  public static int h_float_xing = 2131558428;

  public static int h_float_zhi = 2131558429;

  public static int h_icon_1 = 2131558430;

  public static int h_img = 2131558431;

  public static int h_tab_1 = 2131558432;

  public static int h_tab_2 = 2131558433;

  public static int h_tab_3 = 2131558434;

  public static int h_tab_4 = 2131558435;

  public static int help_bg_1 = 2131558436;

  public static int help_bg_2 = 2131558437;

  public static int help_d_1 = 2131558438;

  public static int help_d_2 = 2131558439;

  public static int ic_launcher = 2131558440;

  public static int ic_launcher_round = 2131558441;

  public static int icon_boyfri = 2131558442;

  public static int icon_delete = 2131558443;

  public static int icon_edit = 2131558444;

  public static int icon_funny = 2131558445;

  public static int icon_game = 2131558446;

  public static int icon_girfri = 2131558447;

  public static int icon_hot = 2131558448;

  public static int icon_loti = 2131558449;

  public static int icon_man = 2131558450;

  public static int icon_new = 2131558451;

  public static int icon_qq = 2131558452;

  public static int icon_share = 2131558453;

  public static int icon_share2 = 2131558454;

  /**
   * Each tab icon sits next to its _select variant, for example icon_tab_1 = 2131558455 and
   * icon_tab_1_select = 2131558456.
   */
  public static int icon_tab_1 = 2131558455;

  public static int icon_tab_1_select = 2131558456;

  public static int icon_tab_2 = 2131558457;

  public static int icon_tab_2_select = 2131558458;

  public static int icon_tab_3 = 2131558459;

  public static int icon_tab_3_select = 2131558460;

  public static int icon_tab_4 = 2131558461;

  public static int icon_tab_4_select = 2131558462;

  public static int icon_tui = 2131558463;

  public static int icon_weixin = 2131558464;

  public static int icon_woman = 2131558465;

  public static int icon_xing = 2131558466;

  public static int img_beijing = 2131558467;

  public static int img_boyfr = 2131558468;

  public static int img_funny = 2131558469;

  public static int img_game = 2131558470;

  public static int img_girlfr = 2131558471;

  public static int img_hot = 2131558472;

  public static int img_loti = 2131558473;

  public static int img_man = 2131558474;

  public static int img_new = 2131558475;

  public static int img_woman = 2131558476;

  public static int img_yinxiao = 2131558477;

  public static int music_icon = 2131558478;

  public static int music_img1 = 2131558479;

  /**
   * As with btn_img, music_img10 (2131558480) falls between music_img1 (2131558479) and music_img2
   * (2131558481).
   */
  public static int music_img10 = 2131558480;

  public static int music_img2 = 2131558481;

  public static int music_img3 = 2131558482;

  public static int music_img4 = 2131558483;

  public static int music_img5 = 2131558484;

  public static int music_img6 = 2131558485;

  public static int music_img7 = 2131558486;

  public static int music_img8 = 2131558487;

  public static int music_img9 = 2131558488;

  public static int music_share = 2131558489;

  public static int pack_banner = 2131558490;

  public static int pack_left = 2131558491;

  public static int pack_right = 2131558492;

  public static int set_arrow = 2131558500;

  public static int set_banben = 2131558501;

  public static int set_beian = 2131558502;

  public static int set_feed = 2131558503;

  public static int set_huancun = 2131558504;

  public static int set_kefu = 2131558505;

  public static int set_save = 2131558506;

  public static int set_user = 2131558507;

  public static int set_yijian = 2131558508;

  public static int set_yinsi = 2131558509;

  public static int splash_bg = 2131558510;

  public static int start_r_btn = 2131558511;

  public static int start_r_c = 2131558512;

  public static int start_r_pause = 2131558513;

  public static int start_r_r = 2131558514;

  public static int start_r_reset = 2131558515;

  public static int start_r_start = 2131558516;

  public static int start_r_xing = 2131558517;

  public static int start_record_img = 2131558518;

  public static int start_stop_img = 2131558519;

  public static int thumb_off = 2131558520;

  public static int thumb_on = 2131558521;

  /**
   * Private, so the class only holds static IDs.
   */
  private R$mipmap() {}
}
