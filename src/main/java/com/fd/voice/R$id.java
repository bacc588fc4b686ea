package com.fd.voice;

/**
 * View IDs, type 0x08: back_img = 2131230809 = 0x7F080059. An ID from this class passed where a
 * drawable or layout ID is expected will not resolve to that resource.
 */
public final class R$id {

  /**
   * back_img also exists in R$mipmap as 2131558401; the type byte differs, so the two values never
   * collide.
   */
  public static int back_img = 2131230809;

  public static int banner_layouts = 2131230810;

  public static int bt_cancel = 2131230824;

  public static int bt_confirm = 2131230825;

  public static int bt_save = 2131230826;

  public static int bt_sure = 2131230827;

  public static int btn_char = 2131230828;

  public static int btn_play = 2131230829;

  public static int btn_recordss = 2131230830;

  public static int chronometer = 2131230846;

  public static int close = 2131230852;

  public static int commit = 2131230855;

  public static int confirm = 2131230857;

  public static int et_char = 2131230916;

  public static int et_content = 2131230917;

  public static int et_phone = 2131230918;

  public static int ex_music_play = 2131230919;

  public static int ex_rv_back = 2131230920;

  public static int ex_tv_music_name = 2131230921;

  /**
   * This first_privacy_layout (2131230930) is a view ID, while R$layout.first_privacy_layout
   * (2131427388) is a layout with the same name.
   */
  public static int first_privacy_layout = 2131230930;

  public static int float_pause = 2131230938;

  public static int float_record = 2131230939;

  public static int float_start = 2131230940;

  public static int floating_clean = 2131230942;

  public static int h_float_title = 2131230956;

  /**
   * Likewise separate from R$mipmap.h_img, which is 2131558431.
   */
  public static int h_img = 2131230957;

  /**
   * Entries are numbered in name order: h_tab_1 to h_tab_4 take 2131230958 to 2131230961, one
   * apart.
   */
  public static int h_tab_1 = 2131230958;

  public static int h_tab_2 = 2131230959;

  public static int h_tab_3 = 2131230960;

  public static int h_tab_4 = 2131230961;

  public static int header_app = 2131230962;

  public static int help_bg_1 = 2131230964;

  public static int help_bg_2 = 2131230965;

  public static int icon_back = 2131230974;

  public static int icon_delete = 2131230975;

  public static int icon_edit = 2131230976;

  public static int icon_share = 2131230978;

  public static int img_bg = 2131230983;

  public static int item_collect_false = 2131230991;

  public static int item_collect_share = 2131230992;

  public static int item_rl = 2131230993;

  public static int iv_content = 2131230995;

  public static int iv_count = 2131230996;

  public static int iv_des = 2131230997;

  public static int iv_detail = 2131230998;

  public static int iv_share_qq = 2131231002;

  public static int iv_share_weixin = 2131231003;

  public static int iv_share_xt = 2131231004;

  public static int iv_src = 2131231005;

  public static int iv_switch = 2131231006;

  public static int iv_title = 2131231007;

  /**
   * Shares its name with R$layout.layout_float_view but holds a different value.
   */
  public static int layout_float_view = 2131231019;

  public static int login_rl = 2131231028;

  public static int main = 2131231030;

  public static int main_fragment = 2131231031;

  public static int main_tab = 2131231032;

  public static int music_play = 2131231092;

  public static int pack_banner = 2131231131;

  public static int pack_detail = 2131231132;

  public static int pack_img = 2131231133;

  public static int pack_left = 2131231134;

  public static int pack_name = 2131231135;

  public static int pack_right = 2131231136;

  public static int radioGroup = 2131231157;

  public static int rb_chat = 2131231159;

  public static int rb_game = 2131231160;

  public static int recordingView = 2131231161;

  public static int recordingView2 = 2131231162;

  public static int rl_list = 2131231171;

  public static int rl_record = 2131231172;

  public static int rl_record_list = 2131231173;

  public static int rl_top = 2131231174;

  public static int rv_back = 2131231177;

  public static int rv_backs = 2131231178;

  public static int rv_hot = 2131231179;

  public static int rv_me_record_file = 2131231180;

  public static int rv_save = 2131231181;

  public static int rv_share = 2131231182;

  public static int rv_whine = 2131231183;

  public static int rv_whines = 2131231184;

  public static int sb_volume = 2131231188;

  public static int service_rv = 2131231209;

  public static int set_save = 2131231210;

  public static int set_top1 = 2131231211;

  public static int start_r_btn = 2131231243;

  public static int start_r_reset = 2131231244;

  public static int start_r_tv = 2131231245;

  public static int tab_1 = 2131231254;

  public static int tab_2 = 2131231255;

  public static int tab_3 = 2131231256;

  public static int tab_4 = 2131231257;

  public static int title = 2131231289;

  public static int toAgreement = 2131231292;

  public static int toBeian = 2131231293;

  public static int toContact = 2131231294;

  public static int toContactPhone = 2131231295;

  public static int toFeed = 2131231296;

  public static int toHuancun = 2131231297;

  public static int toPrivacy = 2131231298;

  public static int toTousu = 2131231299;

  public static int top_view = 2131231303;

  public static int top_view1 = 2131231304;

  public static int top_view2 = 2131231305;

  public static int tv_agree = 2131231318;

  public static int tv_cancel = 2131231319;

  public static int tv_complete = 2131231320;

  public static int tv_content = 2131231321;

  public static int tv_link = 2131231322;

  public static int tv_message = 2131231323;

  /**
   * tv_musci_duration (2131231324) and tv_music_duration (2131231325) are distinct IDs; a view
   * bound to one does not answer to the other.
   */
  public static int tv_musci_duration = 2131231324;

  public static int tv_music_duration = 2131231325;

  public static int tv_music_name = 2131231326;

  public static int tv_name = 2131231327;

  public static int tv_record = 2131231328;

  public static int tv_reset = 2131231329;

  public static int tv_sh = 2131231330;

  public static int tv_time = 2131231331;

  public static int tv_title = 2131231332;

  public static int user_id = 2131231338;

  public static int user_name = 2131231339;

  public static int version_name = 2131231340;

  public static int voice_tab = 2131231352;

  public static int voice_viewPager = 2131231353;

  public static int webview = 2131231354;

  /**
   * Private, so the class only holds static IDs.
   */
  private R$id() {}
}
