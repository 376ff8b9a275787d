/*
 * Holds a JSON response mapped by Gson through @SerializedName: a cur_bean string plus a spec_list
 * of SpecListDTO entries, each tying a product_id to price, ot_price, bean and discount values.
 * VIPSentDTO and VipListDTO are also nested here, but the outer fields never refer to them, so
 * they are filled on their own. Every type is a plain getter/setter holder with no validation, and
 * none of them compute anything from their fields.
 */
package com.brivolix.baselibary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeSizeBean {


    /**
     * Kept as text exactly as received, so a caller doing arithmetic has to parse it first.
     */
    @SerializedName("cur_bean")
    private String curBean;
    /**
     * Gson leaves this null when the key is missing and gives an empty list for an empty array, so
     * callers should check for null before iterating.
     */
    @SerializedName("spec_list")
    private List<SpecListDTO> specList;

    public String getCurBean() {
        return curBean;
    }

    public List<SpecListDTO> getSpecList() {
        return specList;
    }

    public void setCurBean(String curBean) {
        this.curBean = curBean;
    }

    public void setSpecList(List<SpecListDTO> specList) {
        this.specList = specList;
    }


    /**
     * Static nested, so it can be created without an enclosing ChangeSizeBean instance.
     */
    public static class SpecListDTO {

        @SerializedName("product_id")
        private int productId;
        /**
         * price and ot_price are strings while discount is a double, so comparing them means
         * converting the strings first.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("ot_price")
        private String otPrice;
        @SerializedName("bean")
        private String bean;
        @SerializedName("discount")
        private double discount;

        public int getProductId() {
            return productId;
        }

        public String getPrice() {
            return price;
        }

        public String getOtPrice() {
            return otPrice;
        }

        public String getBean() {
            return bean;
        }

        public double getDiscount() {
            return discount;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOtPrice(String otPrice) {
            this.otPrice = otPrice;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }
    }


    public static class VIPSentDTO {
        private int month;
        //赠送牛币
        private int bean;
        //每单位 折扣金额
        private int bean_per_unit;
        //折扣价格
        private int discount;
        //是否选中
        private boolean isSel;

        public int getBean() {
            return bean;
        }

        public int getBean_per_unit() {
            return bean_per_unit;
        }

        public int getDiscount() {
            return discount;
        }

        public int getMonth() {
            return month;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setBean(int bean) {
            this.bean = bean;
        }

        public void setBean_per_unit(int bean_per_unit) {
            this.bean_per_unit = bean_per_unit;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        /**
         * The parameter is named sel, so the bare assignment reaches the field without needing
         * this.
         */
        public void setSel(boolean sel) {
            isSel = sel;
        }
    }

    /**
     * Mixes a serialized product row with a local selection flag; price is an int here, unlike the
     * string price in SpecListDTO.
     */
    public static class VipListDTO {

        /**
         * Not annotated like the neighbouring fields; it starts false and changes only through
         * setSel unless the JSON carries a key with this exact name.
         */
        private boolean isSel;

        @SerializedName("product_id")
        private int productId;
        @SerializedName("title")
        private String title;
        @SerializedName("price")
        private int price;

        /**
         * Declared above its field, which Java allows because member order does not matter.
         */
        public int getDiscount() {
            return discount;
        }

        @SerializedName("discount")
        private int discount;
        @SerializedName("price_per_unit")
        private double pricePerUnit;
        /**
         * Kept as a separate string id next to the numeric productId; the two are stored
         * independently and never cross-checked.
         */
        @SerializedName("product_id_ios")
        private String productIdIos;

        public int getProductId() {
            return productId;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public double getPricePerUnit() {
            return pricePerUnit;
        }

        public String getProductIdIos() {
            return productIdIos;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPricePerUnit(double pricePerUnit) {
            this.pricePerUnit = pricePerUnit;
        }

        public void setProductIdIos(String productIdIos) {
            this.productIdIos = productIdIos;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }
    }
}
