package com.brivolix.baselibary.utils;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the app, kept in the default MMKV instance.
 */
public class KvStore {

    // 登录信息
    public static final String token = "token";
    public static final String userInfo = "userInfo";
    public static final String USER_INFO = userInfo;
    public static final String isLogin = "isLogin";
    public static final String phone = "phone";
    public static final String password = "password";
    public static final String aggrePhoneLogin = "aggrePhoneLogin";
    public static final String isTestSet = "isTestSet";

    // 配置
    public static final String firstConfig = "firstConfig";
    public static final String firstJoin = "firstJoin";
    public static final String firstWhite = "firstWhite";
    public static final String firstBook = "firstBook";
    public static final String joinShopInfo = "joinShopInfo";
    public static final String NOTIFICATION_SET = "notificationSet";
    public static final String KEY_SHARE = "keyShare";

    // 定位：three names for one latitude and one longitude
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    public static final String LATITUDE = latitude;
    public static final String LONGITUDE = longitude;
    public static final String KEY_LATITUDE = latitude;
    public static final String KEY_LONGITUDE = longitude;
    public static final String HOMELOCATIONPERSION = "homeLocationPersion";

    // 提示只显示一次的标记 (some are suffixed with a uid by the callers)
    public static final String isWelcomeChatList = "isWelcomeChatList";
    public static final String isWelcomeMap = "isWelcomeMap";
    public static final String isWelcomeDyna = "isWelcomeDyna";
    public static final String WELCOME_TIP_SHOWN = "welcomeTipShown";
    public static final String isFirstEddyna = "isFirstEddyna";
    public static final String isFirstSingleChat = "isFirstSingleChat";
    public static final String isFirstLinePair = "isFirstLinePair";
    public static final String isFirstVideoPlay = "isFirstVideoPlay";
    public static final String isFirstRedGroupRed = "isFirstRedGroupRed";
    public static final String isFirstClickFirstTopic = "isFirstClickFirstTopic";
    public static final String isFirstClickBc = "isFirstClickBc";
    public static final String isFirstUserAvatar = "isFirstUserAvatar";
    public static final String isFirstInvite = "isFirstInvite";
    public static final String isChatAlready = "isChatAlready";
    public static final String isTipMerTip = "isTipMerTip";
    public static final String isOperatorTip = "isOperatorTip";
    public static final String isTipGift = "isTipGift";
    public static final String isRealname = "isRealname";
    public static final String isJoinGuard = "isJoinGuard";
    public static final String isAgreePaidChat = "isAgreePaidChat";
    public static final String sendTipNum = "sendTipNum";
    public static final String broadcastTip = "broadcastTip";

    private static KvStore instance;

    public static KvStore getInstance() {
        if (instance == null) {
            // BaseApplication initialises MMKV first thing; code that runs before it (another
            // process, a bare test application) initialises it here
            if (MMKV.getRootDir() == null) {
                MMKV.initialize(Utils.getApp());
            }
            instance = new KvStore();
        }
        return instance;
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public void putString(String key, String value) {
        kv().encode(key, value);
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getString(String key) {
        return kv().decodeString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public void putBool(String key, boolean value) {
        kv().encode(key, value);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBool(String key) {
        return kv().decodeBool(key, false);
    }

    public boolean getBoolOrDefault(String key, boolean defaultValue) {
        return kv().decodeBool(key, defaultValue);
    }

    public void putDouble(String key, double value) {
        kv().encode(key, value);
    }

    public double getDouble(String key, double defaultValue) {
        return kv().decodeDouble(key, defaultValue);
    }

    public double getDoubleOrDefault(String key, double defaultValue) {
        return kv().decodeDouble(key, defaultValue);
    }
}
