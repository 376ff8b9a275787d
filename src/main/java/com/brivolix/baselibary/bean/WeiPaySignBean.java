package com.brivolix.baselibary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Payment order: order_info for Alipay, jsConfig for WeChat Pay.
 */
public class WeiPaySignBean {

    private String order_info;
    private JsConfigDTO jsConfig;

    public String getOrder_info() {
        return order_info;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }

    public JsConfigDTO getJsConfig() {
        return jsConfig;
    }

    public void setJsConfig(JsConfigDTO jsConfig) {
        this.jsConfig = jsConfig;
    }

    public static class JsConfigDTO {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
