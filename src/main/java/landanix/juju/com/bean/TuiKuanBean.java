/*
 * Carries one order record: an order key, an int flag named is_intervened, and a nested cart entry
 * with id, quantity, unit price and a further nested product with id, name and image string. Every
 * accessor only reads or writes its own field. No value is checked, defaulted or copied, so an
 * unset object field stays null and an unset number stays 0.
 */
package landanix.juju.com.bean;

public class TuiKuanBean {
    private CartInfoDTO cart_info;
    private int is_intervened;
    private String order_key;

    public CartInfoDTO getCart_info() {
        return cart_info;
    }

    public int getIs_intervened() {
        return is_intervened;
    }

    public String getOrder_key() {
        return order_key;
    }

    public void setCart_info(CartInfoDTO cart_info) {
        this.cart_info = cart_info;
    }

    public void setIs_intervened(int is_intervened) {
        this.is_intervened = is_intervened;
    }

    public void setOrder_key(String order_key) {
        this.order_key = order_key;
    }

    /**
     * Nested static class, so a CartInfoDTO can be created and filled without an enclosing
     * TuiKuanBean instance. getCart_info returns null until setCart_info is called.
     */
    public static class CartInfoDTO {
        private int cart_id;
        private int cart_num;
        /**
         * Held as a double, so decimal amounts such as 0.1 are stored only approximately, and sums
         * of prices can drift by tiny fractions.
         */
        private double price;
        private ProductInfoDTO product_info;

        public int getCart_id() {
            return cart_id;
        }

        public int getCart_num() {
            return cart_num;
        }

        public double getPrice() {
            return price;
        }

        public ProductInfoDTO getProduct_info() {
            return product_info;
        }

        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct_info(ProductInfoDTO product_info) {
            this.product_info = product_info;
        }

        public static class ProductInfoDTO {
            private String image;
            private int product_id;
            private String product_name;

            public String getImage() {
                return image;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
        }
    }
}
