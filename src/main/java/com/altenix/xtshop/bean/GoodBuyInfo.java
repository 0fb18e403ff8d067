/*
 * Gathers what a buy-now page needs in one object: the store (CompanyBean), the product
 * (GoodsBean), the default address, and the recharge and freight figures as strings. The three
 * nested classes are static, so each is created on its own and then set into the outer object.
 * Every field starts null until its setter runs.
 */
package com.altenix.xtshop.bean;

/**
 * 立即购买
 */
public class GoodBuyInfo {

    /**店铺*/
    private CompanyBean company;
    /**商品*/
    private GoodsBean goods;
    /**默认收货地址*/
    private AddressBean address;
    /**积分*/
    private String recharge;
    /**运费*/
    private String freight;

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Returns the nested GoodBuyInfo.AddressBean, not com.altenix.xtshop.bean.AddressBean; it is
     * null when no default address was set, so callers must handle that case.
     */
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    /**
     * Freight and recharge are strings, so any total with the goods price has to be computed by
     * the caller after parsing.
     */
    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public static class CompanyBean {

        /**店铺名称*/
        private String title;
        /**店铺地址*/
        private String address;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Here unit carries the format, per its field comment, rather than a measuring unit, and price
     * is a string the caller must parse.
     */
    public static class GoodsBean {

        /**商品图片*/
        private String images;
        /**商品名称*/
        private String title;
        /**规格*/
        private String unit;
        /**价格*/
        private String price;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Inside this class this nested AddressBean shadows the top-level AddressBean of the same
     * package. The fields match but the types differ, so one cannot be passed where the other is
     * expected, and this one does not implement Serializable.
     */
    public static class AddressBean {

        /**地址id*/
        private String id;
        /**收货人*/
        private String username;
        /**手机号*/
        private String mobile;
        /**收货地址*/
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
