/*
 * Holds one course system's id, name, image and description. Each value is set in the constructor
 * and read only through getters.
 */
package com.norverix.jobfound.entity;

/**
 * 课程体系实体类
 */
public class KcSystem {

    private String id;
    private String name;
    private String img;
    private String content;

    public KcSystem(String id, String name, String title, String img, String content, String num) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.content = content;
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

    public String getContent() {
        return content;
    }
}
