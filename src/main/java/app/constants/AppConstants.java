package app.constants;

import android.Manifest;
import android.os.Build;

import java.net.URI;

/**
 * App-wide constants: server addresses, event-bus keys, message attributes, folders and
 * permission groups.
 * The server comes from one setting, the system property app.baseUrl (default: the backend
 * stand-in on its default port). baseUrl, testBaseUrl and apiUrl stay mutable: SplashActivity
 * switches to the test server at start, then ApiClient.rebuild() picks up apiUrl and rebuildUrls()
 * sets the image and page addresses from the new baseUrl. The mall URLs built by the methods below
 * follow baseUrl at call time.
 */
public class AppConstants {

    //******************************服务器******************************

    public static String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
    public static String testBaseUrl = System.getProperty("app.testBaseUrl", "http://127.0.0.1:8080/");
    // Retrofit base: every ApiService path is relative to it
    public static String apiUrl = baseUrl + "api/";

    // The websocket that takes CommonUtils.trackEvent's events: baseUrl's host, the port after
    // baseUrl's (ws for http, wss for https); built when called, so it follows a switched baseUrl
    public static String socketUrl() {
        URI uri = URI.create(baseUrl);
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        return uri.getScheme().replace("http", "ws") + "://" + uri.getHost() + ":" + (port + 1) + "/";
    }

    // Prefix of uploaded file keys: it stays on the server that BaseApplication.initOSS() sends the
    // uploads to, set from baseUrl at start, so rebuildUrls() leaves it
    public static final String FILE_DOMAIN = baseUrl + "files/";
    // Default avatars and other fixed pictures
    public static String IMAGE_BASE_URL;
    public static String REFERER_URL;

    // H5 pages
    public static String H5_URL;
    public static String userAgreementUrl;
    public static String privacyPolicyUrl;
    public static String PRIVACY_URL;
    public static String AGREEMENT_URL;
    public static String CANCELLATION_URL;
    public static String LEGAL_NOTICE_URL;
    public static String LOGIN_HELP_URL;
    public static String PLATFORM_INTRO_URL;
    public static String PLATFORM_RULES_URL;
    public static String VIP_AGREEMENT_URL;
    public static String vipServiceAgreementUrl;
    public static String rechargeProtocolUrl;
    public static String joinAgreementUrl;
    public static String sharedAgreementFenxiao;
    public static String SHARE_PAGE_URL;
    public static String sharePageUrl;
    public static String SHARE_LINK_URL;
    public static String shareLinkUrl;
    public static String DISTRIBUTOR_SHARE_URL;
    public static String JOIN_SHOP_SHARE_URL;

    static {
        rebuildUrls();
    }

    // Sets the addresses above but FILE_DOMAIN from baseUrl: at class load, and again when
    // SplashActivity switches baseUrl, as it rebuilds ApiClient for apiUrl
    public static void rebuildUrls() {
        IMAGE_BASE_URL = baseUrl + "static/";
        REFERER_URL = baseUrl;
        H5_URL = baseUrl + "h5/";
        userAgreementUrl = H5_URL + "agreement/user";
        privacyPolicyUrl = H5_URL + "agreement/privacy";
        PRIVACY_URL = privacyPolicyUrl;
        AGREEMENT_URL = H5_URL + "agreement/real_name";
        CANCELLATION_URL = H5_URL + "agreement/cancellation";
        LEGAL_NOTICE_URL = H5_URL + "agreement/legal_notice";
        LOGIN_HELP_URL = H5_URL + "help/login";
        PLATFORM_INTRO_URL = H5_URL + "platform/intro";
        PLATFORM_RULES_URL = H5_URL + "platform/rules";
        VIP_AGREEMENT_URL = H5_URL + "agreement/vip";
        vipServiceAgreementUrl = VIP_AGREEMENT_URL;
        rechargeProtocolUrl = H5_URL + "agreement/recharge";
        joinAgreementUrl = H5_URL + "agreement/join_shop";
        sharedAgreementFenxiao = H5_URL + "agreement/distribution";
        SHARE_PAGE_URL = H5_URL + "share/page";
        sharePageUrl = SHARE_PAGE_URL;
        SHARE_LINK_URL = H5_URL + "share/download";
        shareLinkUrl = SHARE_LINK_URL;
        DISTRIBUTOR_SHARE_URL = H5_URL + "share/distributor";
        JOIN_SHOP_SHARE_URL = H5_URL + "share/join_shop";
    }

    // Mall pages: built when called, so they follow a switched baseUrl
    private static String mall() {
        return baseUrl + "h5/mall/";
    }

    public static String getMallUrl() {
        return mall() + "index";
    }

    public static String mallUrl() {
        return getMallUrl();
    }

    // type: 1 pending payment, 2 pending delivery, 3 pending receipt
    public static String orderUrl(int type) {
        return mall() + "order/list/" + type;
    }

    public static String buildOrderListUrl(Object orderId) {
        return mall() + "order/list/" + orderId;
    }

    public static String buildOrderDetailUrl(Object orderId) {
        return mall() + "order/detail/" + orderId;
    }

    public static String getOrderUrl(Object orderKey) {
        return mall() + "order/detail/" + orderKey;
    }

    public static String afterSaleUrl() {
        return mall() + "order/after_sale";
    }

    public static String tradeSuccessUrl() {
        return mall() + "merchant/trade/success";
    }

    public static String tradeClosedUrl() {
        return mall() + "merchant/trade/closed";
    }

    public static String favoriteUrl() {
        return mall() + "favorite";
    }

    public static String shopUrl(Object merId) {
        return mall() + "shop/" + merId;
    }

    public static String buildShopUrl(Object merId) {
        return shopUrl(merId);
    }

    public static String merchantHomeUrl(Object merId) {
        return shopUrl(merId);
    }

    public static String getShopUrl() {
        return mall() + "shop";
    }

    // path: "groupBuyId/uid/shareUid"
    public static String productUrl(Object productId, String path) {
        return mall() + "product/" + productId + "/" + path;
    }

    public static String buildProductUrl(Object productId, String path) {
        return productUrl(productId, path);
    }

    public static String getShopUrl(Object productId, String path) {
        return productUrl(productId, path);
    }

    public static String getProductDetailUrl(Object productId, String path) {
        return productUrl(productId, path);
    }

    // The product id is appended by the caller
    public static String getPreviewUrl() {
        return mall() + "product/preview/";
    }

    public static String getProductPreviewUrl() {
        return getPreviewUrl();
    }

    public static String getDistributionUrl() {
        return mall() + "distribution";
    }

    public static String getUrl() {
        return getDistributionUrl();
    }

    public static String sharedAppUrl() {
        return getDistributionUrl();
    }

    //******************************应用******************************

    public static final String PACKAGE_NAME = "landanix.juju.com";
    public static final String APPLICATION_ID = PACKAGE_NAME;
    // Placeholders: no WeChat app is registered for this build
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String wxAppId = WX_APP_ID;
    public static final String WEIXIN_APP_ID = WX_APP_ID;
    public static final String WEIXIN_APP_SECRET = "YOUR_WX_APP_SECRET";

    // 文件夹 (below the external files root or a public folder)
    public static final String SAVE_DIR = "/save/";
    public static final String saveDir = SAVE_DIR;
    public static final String IMAGE_DIR = "/image/";
    public static final String PICTURE_DIR = "/picture/";
    public static final String EDIT_DIR = "/edit/";
    public static final String VIDEO_DIR = "/video/";
    public static final String DOWNLOAD_DIR = "/juju/";
    public static final String cacheDir = "/cache/";

    //******************************未读数******************************

    public static int newLikeNum = 0;
    public static int newCommentNum = 0;
    public static int newReMsgNum = 0;
    public static int newTradeMsgNum = 0;
    public static int newStoreMsgNum = 0;
    public static int shopUnreadCount = 0;
    public static int tradeUnreadCount = 0;

    //******************************消息扩展字段******************************

    public static final String ATTR_IS_FREE = "is_free";
    public static final String ATTR_PAID_NUM = "paid_num";
    public static final String ATTR_USER_ID = "uid";
    public static final String MSG_ATTR_UID = ATTR_USER_ID;
    public static final String UID_KEY = ATTR_USER_ID;
    public static final String ATTRIBUTE_KEY = "user_info";
    public static final String USER_INFO_KEY = ATTRIBUTE_KEY;
    public static final String MSG_ATTR_SENDER = "sender_info";

    //******************************LiveDataBus 事件******************************
    // Names that a poster and an observer use for the same event share one key.

    // ChangeInfoEvent: a user's profile, follow or friend state changed
    public static final String CHANGE_INFO = "changeInfo";
    public static final String CHANGE_INFO_EVENT = CHANGE_INFO;
    public static final String KEY_CHANGE_INFO = CHANGE_INFO;
    public static final String KEY_USER_INFO_CHANGE = CHANGE_INFO;
    public static final String USER_INFO_CHANGE = CHANGE_INFO;
    public static final String USER_INFO_CHANGED = CHANGE_INFO;
    public static final String USER_PROFILE_CHANGE = CHANGE_INFO;
    public static final String USER_PROFILE_CHANGED = CHANGE_INFO;
    public static final String CHAT_INFO_CHANGE = CHANGE_INFO;
    public static final String ARTICLE_USER_STATE_UPDATE = CHANGE_INFO;
    public static final String FOCUS_CHANGED = CHANGE_INFO;
    public static final String KEY_FOLLOW_CHANGE = CHANGE_INFO;
    public static final String REFRESH_USER_INFO = CHANGE_INFO;
    public static final String changeInfoKey = CHANGE_INFO;

    // ReFreshLoginEvent: logged in or out
    public static final String REFRESH_LOGIN = "refreshLogin";
    public static final String REFRESH_LOGIN_EVENT = REFRESH_LOGIN;
    public static final String REFRESH_LOGIN_KEY = REFRESH_LOGIN;
    public static final String LOGIN_REFRESH = REFRESH_LOGIN;

    // Integer status: the stored user was updated
    public static final String USER_INFO_UPDATED = "userInfoUpdated";
    public static final String USER_INFO_UPDATE = USER_INFO_UPDATED;
    public static final String STATUS_CHANGED = USER_INFO_UPDATED;
    public static final String REAL_NAME_CHANGED = USER_INFO_UPDATED;
    public static final String REFRESH_USER = USER_INFO_UPDATED;
    public static final String LOGIN_STATE_CHANGED = USER_INFO_UPDATED;
    public static final String USER_STORAGE_CHANGED = USER_INFO_UPDATED;
    public static final String REFRESH_MINE = "refreshMine";
    public static final String USER_EVENT = "userEvent";
    public static final String USER_STATE_UPDATE_ALL = "userStateUpdateAll";
    public static final String UID_CHANGED = "uidChanged";
    public static final String USER_UID_EVENT = UID_CHANGED;

    // Boolean: payment finished
    public static String PAY_RESULT = "payResult";
    public static final String PAY_RESULT_KEY = "payResult";
    public static final String PAY_RESULT_EVENT = "payResult";
    public static final String PAY_STATE = "payResult";
    public static String payResultKey = "payResult";
    public static final String payResultEvent = "payResult";
    // The pay screen posts on payEventKey; the screen that started a payment names itself here
    public static String payEventKey = "appbyRechange";
    public static String sourceTag = "appbyRechange";
    public static String paySource = "appbyvip";

    // Integer tab index
    public static final String MAIN_TAB = "mainTab";
    public static final String KEY_SWITCH_TAB = "switchTab";
    public static final String CHANGE_TAB = "changeTab";
    public static final String homeTab = "homeTab";
    public static final String TASK_JUMP = "taskJump";

    // ZanEvent: a like changed
    public static final String KEY_ZAN_EVENT = "zanEvent";
    public static final String KEY_ZAN_CHANGE = KEY_ZAN_EVENT;
    public static final String LIKE_CHANGED = KEY_ZAN_EVENT;
    public static final String DYNAMIC_LIKE = KEY_ZAN_EVENT;
    public static final String ZAN_UPDATE = KEY_ZAN_EVENT;

    // CommentEvent: a comment was added
    public static final String KEY_COMMENT_EVENT = "commentEvent";
    public static final String DYNAMIC_COMMENT = KEY_COMMENT_EVENT;
    public static final String COMMENT_COUNT_UPDATE = KEY_COMMENT_EVENT;

    // Integer article id: a post was deleted
    public static final String KEY_DYNA_DELETE = "dynaDelete";
    public static final String DELECT_DYNAMIC = KEY_DYNA_DELETE;
    public static final String DYNAMIC_DELETE = KEY_DYNA_DELETE;
    public static final String POST_DELETED = KEY_DYNA_DELETE;
    public static final String VIDEO_DELETED = KEY_DYNA_DELETE;
    public static final String REPORT_DELETE = KEY_DYNA_DELETE;
    public static final String EXPECT_DELETED = "expectDeleted";

    // Integer type: a post was published
    public static final String DYNAMIC_PUBLISHED = "dynaPublished";
    public static final String COMMUNITY_PUBLISHED = DYNAMIC_PUBLISHED;
    public static final String BROADCAST_PUBLISHED = DYNAMIC_PUBLISHED;
    public static final String TAB_REFRESH = DYNAMIC_PUBLISHED;
    public static final String REFRESH_BY_AID = "refreshByAid";
    public static final String DYNAMIC_UPDATE = "dynaUpdate";
    public static final String ARTICLE_UPDATE = "articleUpdate";

    // Pair: a gift or reward was sent
    public static final String KEY_GIFT_SEND = "giftSend";
    public static final String REWARD_UPDATE = KEY_GIFT_SEND;
    public static final String REWARD_PRESENT = KEY_GIFT_SEND;
    public static final String KEY_RED_PACKET_CHANGE = "redPacketChange";

    // Integer uid: blacklist changed
    public static final String BLACK_CHANGE = "blackChange";
    public static final String KEY_BLACK_CHANGE = BLACK_CHANGE;

    // Groups
    public static final String GROUP_DATA_CHANGE = "groupDataChange";
    public static final String GROUP_DATA_CHANGED = GROUP_DATA_CHANGE;
    public static final String GROUP_TOP_MSG_EVENT = "groupTopMsg";
    public static final String GROUP_TOP_CHANGED = GROUP_TOP_MSG_EVENT;
    public static final String GROUP_CHANGED_KEY = "groupChanged";
    public static final String REFRESH_GROUP = "refreshGroup";
    public static final String UNINTERESTED_GROUP = "uninterestedGroup";
    public static final String JOIN_GROUP = "joinGroup";
    public static final String EXIT_ROOM = "exitRoom";
    public static final String CHAT_ROOM_REFRESH = "chatRoomRefresh";
    public static final String CHAT_REFRESH = "chatRefresh";
    public static final String STORE_TRADE_MSG = "storeTradeMsg";

    // Pushed counters (JGPenetrateReciiver)
    public static final String basicNumKey = "basicNum";
    public static final String communityMsgKey = "communityMsg";
    public static final String focusStatusKey = "focusStatus";
    public static final String groupTopMsgKey = GROUP_TOP_MSG_EVENT;
    public static final String storeTradeMsgKey = STORE_TRADE_MSG;
    public static final String msgPageClosedKey = "msgPageClosed";

    // Others
    public static final String SHARE_SUCCESS = "shareSuccess";
    public static final String ADDRESS_CHANGED = "addressChanged";
    public static final String REFRESH_ADDRESS = ADDRESS_CHANGED;
    public static final String GUARD_CHANGED = "guardChanged";
    public static final String REFRESH_GUARD_LIST = GUARD_CHANGED;
    public static final String TAG_FOCUS_CHANGED = "tagFocusChanged";
    public static final String VENUE_REMOVED = "venueRemoved";
    public static final String STRIKE_CLOSE = "strikeClose";
    public static final String SAY_HI_SENT = "sayHiSent";
    public static final String SAY_HI_SENT_CODE = "sayHiSentCode";
    public static final String GPS_STATE_CHANGED = "gpsStateChanged";
    public static final String GPS_TIP_CLOSED = "gpsTipClosed";

    //******************************权限******************************

    public static final String[] PERMISSIONS_MEDIA = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS = PERMISSIONS_MEDIA;
    public static final String[] savePermis = PERMISSIONS_MEDIA;
    public static final String[] ALBUM_PERMISSIONS = PERMISSIONS_MEDIA;
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] SCAN_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] READ_AND_CAMERA = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static final String[] PERMISSIONS_AUDIO = {Manifest.permission.RECORD_AUDIO};
    public static final String[] PERMISSIONS_CALL = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    public static final String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] LOCATION_PERMISSIONS = PERMISSIONS_LOCATION;
    public static final String[] persin = PERMISSIONS_LOCATION;
    // Android 10 and later also ask for background location
    public static final String[] LOCATION_PERMISSIONS_Q = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    // Android 13 and later read images through READ_MEDIA_IMAGES
    public static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return PERMISSIONS_MEDIA;
    }
}
