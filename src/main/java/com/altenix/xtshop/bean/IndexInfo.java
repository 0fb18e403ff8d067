/*
 * Holds the home screen content in five lists: banner image strings, categories, goods, tj_goods
 * and first_list headline entries. Each list starts null, and the getters return the stored lists
 * themselves, so callers need a null check and edits through a returned list change this object.
 * GoodsBean and TjGoodsBean carry the same five fields but are separate types, so a value of one
 * cannot be put in the other's list without copying.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 首页
 */
public class IndexInfo {

    /**轮播图*/
    private List<String> banner;
    /**分类*/
    private List<ClassifyBean> classify;
    /**商品*/
    private List<GoodsBean> goods;
    /**精品推荐*/
    private List<TjGoodsBean> tj_goods;
    /**头条*/
    private List<FirstListBean> first_list;

    /**
     * Banner entries are plain strings, one per carousel image.
     */
    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify) {
        this.classify = classify;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<TjGoodsBean> getTj_goods() {
        return tj_goods;
    }

    public void setTj_goods(List<TjGoodsBean> tj_goods) {
        this.tj_goods = tj_goods;
    }

    public List<FirstListBean> getFirst_list() {
        return first_list;
    }

    public void setFirst_list(List<FirstListBean> first_list) {
        this.first_list = first_list;
    }

    /**
     * A category carries an id, an icon image and a name; per the field comment an id of "0"
     * stands for the "more" entry rather than a real category, so code that opens a category
     * should test for it first.
     */
    public static class ClassifyBean {

        /**分类id，0为更多*/
        private String id;
        /**图标*/
        private String images;
        /**名称*/
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Row for the goods list; sales count and price are kept as strings and must be parsed before
     * any arithmetic.
     */
    public static class GoodsBean {

        /**商品id*/
        private String id;
        /**商品图片*/
        private String images;
        /**商品名称*/
        private String title;
        /**销量*/
        private String salenum;
        /**价格*/
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getSalenum() {
            return salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Row for tj_goods; it has the same fields as GoodsBean but is kept as its own type, so the
     * two lists stay distinct.
     */
    public static class TjGoodsBean {

        /**商品id*/
        private String id;
        /**商品图片*/
        private String images;
        /**商品名称*/
        private String title;
        /**销量*/
        private String salenum;
        /**价格*/
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getSalenum() {
            return salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Headline entry with only an article id and a title, and no image.
     */
    public static class FirstListBean {

        /**文章id*/
        private String id;
        /**标题*/
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
