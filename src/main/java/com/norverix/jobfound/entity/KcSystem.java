package com.norverix.jobfound.entity;

/**
 * 课程体系实体类
 */
public class KcSystem {

    private String id;
    private String name;
    private String title;
    private String img;
    private String content;
    private String num;

    public KcSystem(String id, String name, String title, String img, String content, String num) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.img = img;
        this.content = content;
        this.num = num;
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
