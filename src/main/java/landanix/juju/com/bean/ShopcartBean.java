/*
 * Holds one shopping-cart line: item identifiers, name, attribute, unit, quantity, picture, a
 * price kept as text, an int failure marker and an optional PosCheck. It has no behaviour beyond
 * getters and setters and notifies no one when fields change, so whatever displays it must be
 * refreshed by the caller.
 */
package landanix.juju.com.bean;

public class ShopcartBean {
    private String bid;
    private int Id;

    public PosCheck getPosCheck() {
        // posCheck is null until setPosCheck is called, so callers must check it before reading
        // pos or the flag.
        return posCheck;
    }

    public void setPosCheck(PosCheck posCheck) {
        this.posCheck = posCheck;
    }

    private PosCheck posCheck;
    /**
     * Pairs a list position with a checked flag. It is static, so it can be created without a cart
     * bean, and its only constructor requires both values.
     */
    public static class PosCheck{
        private  int pos;
        private boolean ischeck;

        public PosCheck(int pos, boolean ischeck) {
            this.pos = pos;
            this.ischeck = ischeck;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    public int getIsFailure() {
        return isFailure;
    }

    public void setIsFailure(int isFailure) {
        this.isFailure = isFailure;
    }




    private String gid;
    private String aid;
    private String goodsname;
    private String attr;
    private String prounit;
    private int count;
    private String pic;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getProunit() {
        return prounit;
    }

    public void setProunit(String prounit) {
        this.prounit = prounit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Price is stored as a String, so any sum or comparison needs parsing by the caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;
    private int isFailure;
}
