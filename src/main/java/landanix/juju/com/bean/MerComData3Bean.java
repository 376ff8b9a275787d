/*
 * A plain data holder for a per-product breakdown. It holds detail rows describing each product's
 * image, name, id, price and completed-trade figures, plus chart lists shaped like those in
 * MerComData2Bean but without the overall totals. No field notifies listeners, and setters store
 * references and values as given.
 */
package landanix.juju.com.bean;

import java.util.List;

public class MerComData3Bean {

    /**
     * This list is null until setDetails is called, so code that iterates it must check for null.
     * The list passed in is kept by reference, so later changes to it show through getDetails.
     */
    private List<DetailsDTO> details;
    /**
     * The labels and the two y-series are separate lists, with no length check between them.
     */
    private List<String> graph_x;
    private List<Double> graph_y_price;
    private List<Integer> graph_y_num;

    public List<DetailsDTO> getDetails() {
        return details;
    }

    public List<String> getGraph_x() {
        return graph_x;
    }

    public List<Integer> getGraph_y_num() {
        return graph_y_num;
    }

    public List<Double> getGraph_y_price() {
        return graph_y_price;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public void setGraph_x(List<String> graph_x) {
        this.graph_x = graph_x;
    }

    public void setGraph_y_num(List<Integer> graph_y_num) {
        this.graph_y_num = graph_y_num;
    }

    public void setGraph_y_price(List<Double> graph_y_price) {
        this.graph_y_price = graph_y_price;
    }

    /**
     * A per-product row whose amounts are doubles, unlike the String amounts in the sections of
     * MerComDAta1Bean, so they can be summed directly.
     */
    public static class DetailsDTO {

        private String image;
        private String product_name;
        private int product_id;
        private double price;
        private int trade_complete_num;
        private double trade_complete_cny;
        /**
         * The group and normal amounts are stored beside the overall trade_complete_cny, but the
         * class neither computes nor checks their sum. For example, group 30.0 and normal 20.0
         * with a total of 40.0 are kept exactly as given.
         */
        private double group_trade_complete_cny;
        private double normal_trade_complete_cny;
        private int group_order_num;
        private int normal_order_num;

        public int getGroup_order_num() {
            return group_order_num;
        }

        public double getGroup_trade_complete_cny() {
            return group_trade_complete_cny;
        }

        public String getImage() {
            return image;
        }

        public int getNormal_order_num() {
            return normal_order_num;
        }

        public double getNormal_trade_complete_cny() {
            return normal_trade_complete_cny;
        }

        public double getPrice() {
            return price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public double getTrade_complete_cny() {
            return trade_complete_cny;
        }

        public int getTrade_complete_num() {
            return trade_complete_num;
        }

        public void setGroup_order_num(int group_order_num) {
            this.group_order_num = group_order_num;
        }

        public void setGroup_trade_complete_cny(double group_trade_complete_cny) {
            this.group_trade_complete_cny = group_trade_complete_cny;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNormal_order_num(int normal_order_num) {
            this.normal_order_num = normal_order_num;
        }

        public void setNormal_trade_complete_cny(double normal_trade_complete_cny) {
            this.normal_trade_complete_cny = normal_trade_complete_cny;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setTrade_complete_cny(double trade_complete_cny) {
            this.trade_complete_cny = trade_complete_cny;
        }

        public void setTrade_complete_num(int trade_complete_num) {
            this.trade_complete_num = trade_complete_num;
        }
    }
}
