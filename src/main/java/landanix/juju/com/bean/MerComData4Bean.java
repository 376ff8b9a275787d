/*
 * A plain data holder for a list of rows, each with a title, rank, price, completed-trade count,
 * customer count, customer ratio and color string. No field notifies listeners, and the list
 * reference is kept exactly as it was passed to setDetails.
 */
package landanix.juju.com.bean;

import java.util.List;

public class MerComData4Bean {

    private List<DetailsDTO> details;

    public List<DetailsDTO> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public static class DetailsDTO {

        private String title;
        /**
         * The rank is stored as given and the list is not sorted by it here, so display order
         * follows list order unless the caller sorts.
         */
        private int rank;
        private double price;
        private int trade_complete_num;
        private int customer_num;
        /**
         * Stored independently of customer_num with no range check, so any double, including a
         * negative one, is kept.
         */
        private double customer_num_ratio;
        private String color;

        public String getColor() {
            return color;
        }

        public int getCustomer_num() {
            return customer_num;
        }

        public double getCustomer_num_ratio() {
            return customer_num_ratio;
        }

        public double getPrice() {
            return price;
        }

        public int getRank() {
            return rank;
        }

        public String getTitle() {
            return title;
        }

        public int getTrade_complete_num() {
            return trade_complete_num;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCustomer_num(int customer_num) {
            this.customer_num = customer_num;
        }

        public void setCustomer_num_ratio(double customer_num_ratio) {
            this.customer_num_ratio = customer_num_ratio;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTrade_complete_num(int trade_complete_num) {
            this.trade_complete_num = trade_complete_num;
        }
    }
}
