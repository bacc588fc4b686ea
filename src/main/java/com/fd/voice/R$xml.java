package com.fd.voice;

/**
 * XML resource IDs, type 0x13, starting at backup_rules = 2131951616 = 0x7F130000.
 */
public final class R$xml {

  public static int backup_rules = 2131951616;

  public static int data_extraction_rules = 2131951617;

  public static int file_paths = 2131951618;

  private R$xml() {}
}
