/*
 * Holds the resource id of the toast view layout as a constant.
 */
package com.blankj.utilcode;

public final class R$layout {

  private R$layout() {} // prevent instantiation

  public static final int utils_toast_view = 0x7f0c02cf;
}
