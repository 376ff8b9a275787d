/*
 * Holds integer ids for four icon views, one for each side: top, bottom, left and right.
 */
package com.blankj.utilcode;

public final class R$id {

  private R$id() {} // prevent instantiation

  public static final int utvBottomIconView = 0x7f090a5f;

  public static final int utvLeftIconView = 0x7f090a60;

  public static final int utvRightIconView = 0x7f090a61;

  public static final int utvTopIconView = 0x7f090a62;
}
