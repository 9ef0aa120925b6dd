/*
 * Holds the group name that CusHeadItemDecoration draws for each row of the right-hand list.
 */
package com.norverix.jobfound.linkage.bean;

/**
 * 右侧分组头
 */
public class RightHeadBean {

    private String name;

    public RightHeadBean(String name, String img) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
