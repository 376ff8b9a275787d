/*
 * Holds the resource id of the toast background drawable as a constant.
 */
package com.blankj.utilcode;

/** Drawables.
 */
public final class R$drawable {

  private R$drawable() {} // prevent instantiation

  public static final int utils_toast_bg = 0x7f0803cc;
}
