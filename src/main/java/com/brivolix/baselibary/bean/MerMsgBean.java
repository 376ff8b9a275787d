/*
 * Describes one message entry with a title, text, icon, time, ids and type codes, plus an optional
 * list of orders. Each order holds a cart line, and each cart line holds the product it refers to,
 * giving the chain MerMsgBean, OrderListDTO, CartInfoDTO, ProductInfoDTO. Every nested type is
 * static, so each can be created and used on its own. Each level has only plain getters and
 * setters and computes nothing.
 */
package com.brivolix.baselibary.bean;

import java.util.List;

public class MerMsgBean {

    private String title;
    private String text;
    private String icon;
    /**
     * add_time, aid, type and article_type are ints that read 0 when never set, and no codes for
     * type or article_type are defined here.
     */
    private int add_time;
    private int aid;
    private int type;
    private int article_type;
    /**
     * order_list is null unless set, so callers that iterate it must check for null first.
     */
    private List<OrderListDTO> order_list;

    public int getAdd_time() {
        return add_time;
    }

    public int getAid() {
        return aid;
    }

    public int getArticle_type() {
        return article_type;
    }

    public String getIcon() {
        return icon;
    }

    public List<OrderListDTO> getOrder_list() {
        return order_list;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrder_list(List<OrderListDTO> order_list) {
        this.order_list = order_list;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One order, made of its cart line and a String key.
     */
    public static class OrderListDTO {

        /**
         * A single cart line rather than a list, so each order here carries exactly one
         * CartInfoDTO.
         */
        private CartInfoDTO cart_info;
        private String order_key;

        public CartInfoDTO getCart_info() {
            return cart_info;
        }

        public String getOrder_key() {
            return order_key;
        }

        public void setCart_info(CartInfoDTO cart_info) {
            this.cart_info = cart_info;
        }

        public void setOrder_key(String order_key) {
            this.order_key = order_key;
        }

        /**
         * A cart line: the product, the chosen sku name, a price, a cart id and a quantity.
         */
        public static class CartInfoDTO {

            private ProductInfoDTO product_info;
            private String sku_name;
            /**
             * This price is stored independently of product_info's price. Nothing here keeps the
             * two equal or multiplies price by cart_num, so a line total, such as 2 times 9.5
             * giving 19.0, is left to callers.
             */
            private double price;
            private int cart_id;
            private int cart_num;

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

            public String getSku_name() {
                return sku_name;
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

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            /**
             * Product details: name, share url string, id, image, price, stock and sales count,
             * all set and read directly.
             */
            public static class ProductInfoDTO {

                private String product_name;
                private String share_url;
                private int product_id;
                private String image;
                private double price;
                /**
                 * stock and sales are separate ints, and nothing here changes stock when cart_num
                 * changes.
                 */
                private int stock;
                private int sales;

                public String getImage() {
                    return image;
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

                public int getSales() {
                    return sales;
                }

                public String getShare_url() {
                    return share_url;
                }

                public int getStock() {
                    return stock;
                }

                public void setImage(String image) {
                    this.image = image;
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

                public void setSales(int sales) {
                    this.sales = sales;
                }

                public void setShare_url(String share_url) {
                    this.share_url = share_url;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }
            }
        }
    }
}
