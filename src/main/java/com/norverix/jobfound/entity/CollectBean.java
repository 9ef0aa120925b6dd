/*
 * Holds a collected item's id, name and image. Each value is set once in the constructor and only
 * read through getters.
 */
package com.norverix.jobfound.entity;

/**
 * 收藏实体基类
 */
public class CollectBean {

    private String id;
    private String name;
    private String img;

    public CollectBean(String id, String name, String img, String count) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
