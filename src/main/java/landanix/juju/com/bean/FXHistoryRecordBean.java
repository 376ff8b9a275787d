/*
 * Holds a history of records: a total amount plus a list of entries, each with a time, number,
 * title, amount and a nested product with image and id. Both nested classes are static, so each
 * can be created without an FXHistoryRecordBean instance.
 */
package landanix.juju.com.bean;

import java.util.ArrayList;

public class FXHistoryRecordBean {

    /**
     * total_cny : 金币
     * list : []
     */

    private double total_cny;
    /**
     * Null until set, so an empty history may arrive as null or as an empty list.
     */
    private ArrayList<HistoryRecordDOT> list;

    public double getTotal_cny() {
        return total_cny;
    }

    public void setTotal_cny(double total_cny) {
        this.total_cny = total_cny;
    }

    public ArrayList<HistoryRecordDOT> getList() {
        return list;
    }

    public void setList(ArrayList<HistoryRecordDOT> list) {
        this.list = list;
    }

    public static class HistoryRecordDOT {
        /**
         * add_time : 添加时间戳
         * no : 订单编号
         * title : 代理信息
         * product_info : {"image":"图片","product_id":"产品id"}
         * cny : 金币
         */

        private int add_time;
        private String no;
        private String title;
        /**
         * A nested object that is null when absent, so reading its image or product_id needs a
         * null check first.
         */
        private ProductInfoDTO product_info;
        private double cny;

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ProductInfoDTO getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoDTO product_info) {
            this.product_info = product_info;
        }

        public double getCny() {
            return cny;
        }

        public void setCny(double cny) {
            this.cny = cny;
        }
    }

    public static class ProductInfoDTO {
        /**
         * image : 图片
         * product_id : 产品id
         */

        private String image;
        private int product_id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
