package com.brivolix.baselibary.utils;

import com.tencent.mmkv.MMKV;

/**
 * Flags kept in the default MMKV instance.
 */
public class MMKVUtils {

    // 同意分销协议
    public static final String AGGREFENXIAO = "aggreFenxiao";

    private static MMKVUtils instance;

    public static MMKVUtils getInstance() {
        if (instance == null) {
            instance = new MMKVUtils();
        }
        return instance;
    }

    public void putBool(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public boolean decodeBool(String key) {
        return MMKV.defaultMMKV().decodeBool(key, false);
    }
}
