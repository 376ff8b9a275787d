/*
 * A plain data holder, without change notification, for a summary. It carries a total price, a
 * total count, a list of titled detail rows, and three chart lists: x-axis labels, a y-series of
 * prices and a y-series of counts. Setters keep the given list references, and getters return them
 * unchanged.
 */
package landanix.juju.com.bean;

import java.util.List;

public class MerComData2Bean {

    private double total_price;
    private int totla_num;
    private List<DetailsDTO> details;
    /**
     * The three graph lists are stored independently and nothing here ties their lengths together,
     * so code drawing a chart must itself match index i of graph_x with index i of a y list.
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

    public double getTotal_price() {
        return total_price;
    }

    public int getTotla_num() {
        return totla_num;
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

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setTotla_num(int totla_num) {
        this.totla_num = totla_num;
    }

    /**
     * One row holds a title, a double price and an int count, which default to null, 0.0 and 0
     * until set.
     */
    public static class DetailsDTO {

        private String title;
        private double price;
        private int num;

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
