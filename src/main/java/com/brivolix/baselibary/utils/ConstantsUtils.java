package com.brivolix.baselibary.utils;

/**
 * @Description: ConstantsUtils相关工具类
 */
public final class ConstantsUtils {
}
