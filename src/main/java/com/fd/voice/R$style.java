package com.fd.voice;

/**
 * Style resource IDs, type 0x11: AppDialog = 2131820555 = 0x7F11000B.
 */
public final class R$style {

  public static int AppDialog = 2131820555;

  public static int Base_Theme_GameVoice = 2131820634;

  public static int MyEditText = 2131820856;

  public static int TextStyle = 2131821070;

  public static int Theme_GameVoice = 2131821099;

  private R$style() {}
}
