/*
 * Describes one entry in a category list, with its id, icon image and display name, each a string
 * stored and returned without any checks or defaults.
 */
package com.altenix.xtshop.bean;

/**
 * 更多分类
 */
public class MoreBean {

    /**分类id*/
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
