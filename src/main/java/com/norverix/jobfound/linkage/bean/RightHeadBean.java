package com.norverix.jobfound.linkage.bean;

/**
 * 右侧分组头（补写：原类缺失，按 LinkageListActivity / CusHeadItemDecoration 写成）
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
