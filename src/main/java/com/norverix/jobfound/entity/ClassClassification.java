/*
 * Holder of one course category's id, name, image and pid. Each value is set once in the
 * constructor and is then only read through getters.
 */
package com.norverix.jobfound.entity;

/**
 * 课程分类实体类
 */
public class ClassClassification {

    private String id;
    private String name;
    private String img;
    /**
     * Stored as given; nothing here links pid to another category's id.
     */
    private String pid;

    public ClassClassification(String id, String name, String img, String pid) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.pid = pid;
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

    public String getPid() {
        return pid;
    }
}
