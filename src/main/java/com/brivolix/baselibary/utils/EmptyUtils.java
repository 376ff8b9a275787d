package com.brivolix.baselibary.utils;

import java.util.Collection;

public class EmptyUtils {

    public static boolean isEmpty(String value) {
        // As CommonUtils.isEmptyOrNull: the text "null" counts as empty
        return value == null || value.isEmpty() || value.trim().equals("null");
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
