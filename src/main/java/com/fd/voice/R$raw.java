package com.fd.voice;

/**
 * Raw resource IDs, type 0x0F, numbered in name order from 2131689472 = 0x7F0F0000.
 */
public final class R$raw {

  public static int bangongsi = 2131689472;

  public static int biaoche = 2131689473;

  /**
   * Name order puts boy_10 to boy_17 right after boy_1, so boy_2 is 2131689483, nine above boy_1.
   * Computing a clip ID as boy_1 plus an offset picks the wrong clip.
   */
  public static int boy_1 = 2131689474;

  public static int boy_10 = 2131689475;

  public static int boy_11 = 2131689476;

  public static int boy_12 = 2131689477;

  public static int boy_13 = 2131689478;

  public static int boy_14 = 2131689479;

  public static int boy_15 = 2131689480;

  public static int boy_16 = 2131689481;

  public static int boy_17 = 2131689482;

  public static int boy_2 = 2131689483;

  public static int boy_3 = 2131689484;

  public static int boy_4 = 2131689485;

  public static int boy_5 = 2131689486;

  public static int boy_6 = 2131689487;

  public static int boy_7 = 2131689488;

  public static int boy_8 = 2131689489;

  public static int boy_9 = 2131689490;

  /**
   * Names without a number sort among the numbered series, so chongkafei lies between boy_9 and
   * fengsheng.
   */
  public static int chongkafei = 2131689491;

  public static int fengsheng = 2131689492;

  /**
   * funny_1 to funny_13 follow the same order: funny_10 is 2131689494 and funny_2 is 2131689498.
   */
  public static int funny_1 = 2131689493;

  public static int funny_10 = 2131689494;

  public static int funny_11 = 2131689495;

  public static int funny_12 = 2131689496;

  public static int funny_13 = 2131689497;

  public static int funny_2 = 2131689498;

  public static int funny_3 = 2131689499;

  public static int funny_4 = 2131689500;

  public static int funny_5 = 2131689501;

  public static int funny_6 = 2131689502;

  public static int funny_7 = 2131689503;

  public static int funny_8 = 2131689504;

  public static int funny_9 = 2131689505;

  /**
   * game_2 is 2131689514, eight above game_1, because game_10 to game_16 come first.
   */
  public static int game_1 = 2131689506;

  public static int game_10 = 2131689507;

  public static int game_11 = 2131689508;

  public static int game_12 = 2131689509;

  public static int game_13 = 2131689510;

  public static int game_14 = 2131689511;

  public static int game_15 = 2131689512;

  public static int game_16 = 2131689513;

  public static int game_2 = 2131689514;

  public static int game_3 = 2131689515;

  public static int game_4 = 2131689516;

  public static int game_5 = 2131689517;

  public static int game_6 = 2131689518;

  public static int game_7 = 2131689519;

  public static int game_8 = 2131689520;

  public static int game_9 = 2131689521;

  public static int girl_1 = 2131689522;

  public static int girl_10 = 2131689523;

  public static int girl_11 = 2131689524;

  public static int girl_12 = 2131689525;

  public static int girl_13 = 2131689526;

  public static int girl_14 = 2131689527;

  public static int girl_15 = 2131689528;

  public static int girl_2 = 2131689529;

  public static int girl_3 = 2131689530;

  public static int girl_4 = 2131689531;

  public static int girl_5 = 2131689532;

  public static int girl_6 = 2131689533;

  public static int girl_7 = 2131689534;

  public static int girl_8 = 2131689535;

  public static int girl_9 = 2131689536;

  /**
   * goddess_2 is 2131689540, three above goddess_1, after goddess_10 and goddess_11.
   */
  public static int goddess_1 = 2131689537;

  public static int goddess_10 = 2131689538;

  public static int goddess_11 = 2131689539;

  public static int goddess_2 = 2131689540;

  public static int goddess_3 = 2131689541;

  public static int goddess_4 = 2131689542;

  public static int goddess_5 = 2131689543;

  public static int goddess_6 = 2131689544;

  public static int goddess_7 = 2131689545;

  public static int goddess_8 = 2131689546;

  public static int goddess_9 = 2131689547;

  public static int gongdi = 2131689548;

  public static int gongzuo = 2131689549;

  public static int guiwu = 2131689550;

  public static int haibian = 2131689551;

  public static int hot_1 = 2131689552;

  public static int hot_10 = 2131689553;

  public static int hot_11 = 2131689554;

  public static int hot_12 = 2131689555;

  public static int hot_13 = 2131689556;

  public static int hot_14 = 2131689557;

  public static int hot_2 = 2131689558;

  public static int hot_3 = 2131689559;

  public static int hot_4 = 2131689560;

  public static int hot_5 = 2131689561;

  public static int hot_6 = 2131689562;

  public static int hot_7 = 2131689563;

  public static int hot_8 = 2131689564;

  public static int hot_9 = 2131689565;

  public static int leiyu = 2131689566;

  public static int lolita_1 = 2131689567;

  public static int lolita_10 = 2131689568;

  public static int lolita_11 = 2131689569;

  public static int lolita_12 = 2131689570;

  public static int lolita_13 = 2131689571;

  public static int lolita_14 = 2131689572;

  public static int lolita_2 = 2131689573;

  public static int lolita_3 = 2131689574;

  public static int lolita_4 = 2131689575;

  public static int lolita_5 = 2131689576;

  public static int lolita_6 = 2131689577;

  public static int lolita_7 = 2131689578;

  public static int lolita_8 = 2131689579;

  public static int lolita_9 = 2131689580;

  public static int mangod_1 = 2131689581;

  public static int mangod_10 = 2131689582;

  public static int mangod_11 = 2131689583;

  public static int mangod_2 = 2131689584;

  public static int mangod_3 = 2131689585;

  public static int mangod_4 = 2131689586;

  public static int mangod_5 = 2131689587;

  public static int mangod_6 = 2131689588;

  public static int mangod_7 = 2131689589;

  public static int mangod_8 = 2131689590;

  public static int mangod_9 = 2131689591;

  public static int new_1 = 2131689592;

  public static int new_10 = 2131689593;

  public static int new_11 = 2131689594;

  public static int new_12 = 2131689595;

  public static int new_13 = 2131689596;

  public static int new_14 = 2131689597;

  public static int new_15 = 2131689598;

  public static int new_2 = 2131689599;

  public static int new_3 = 2131689600;

  public static int new_4 = 2131689601;

  public static int new_5 = 2131689602;

  public static int new_6 = 2131689603;

  public static int new_7 = 2131689604;

  public static int new_8 = 2131689605;

  public static int new_9 = 2131689606;

  /**
   * The last entry, 135 above the first.
   */
  public static int yusheng = 2131689607;

  /**
   * Private, so the class only holds static IDs.
   */
  private R$raw() {}
}
