package com.norverix.jobfound.linkage.bean;

/**
 * 右侧分组头
 */
public class RightHeadBean {

    private String name;
    private String img;

    public RightHeadBean(String name, String img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }
}
