package config;

import app.constants.AppConstants;

/**
 * Merchant pages of the mall, on the same server as AppConstants.
 */
public class AppConfig {

    public static final String KEY_SWITCH_TAB = AppConstants.KEY_SWITCH_TAB;

    // type: 1 unpaid, 2 awaiting a group, 3 to ship, 4 to receive
    public static String merchantOrderUrl(int type) {
        return AppConstants.baseUrl + "h5/mall/merchant/order/list/" + type;
    }

    public static String afterSaleUrl() {
        return AppConstants.baseUrl + "h5/mall/merchant/after_sale";
    }

    public static String shopHomeUrl(int merId) {
        return AppConstants.shopUrl(merId);
    }
}
