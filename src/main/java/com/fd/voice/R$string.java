package com.fd.voice;

/**
 * String resource IDs, type 0x10: app_name = 2131755036 = 0x7F10001C.
 */
public final class R$string {

  public static int app_name = 2131755036;

  public static int hello_blank_fragment = 2131755060;

  private R$string() {}
}
