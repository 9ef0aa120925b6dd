/*
 * Left-column category entry with a name and a string status. The setter lets the page move the
 * selection from one item to another.
 */
package com.norverix.jobfound.linkage.bean;

/**
 * 左侧分类项。status 为 "1" 表示选中
 */
public class LeftBean {

    private String name;
    private String status;

    public LeftBean(String name, String status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
