package com.brivolix.baselibary.utils;

/**
 * @Description: MiscUtils相关工具类:其他杂七杂八的工具类
 */
public final class MiscUtils {
}
