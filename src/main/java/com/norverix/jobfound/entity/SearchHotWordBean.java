/*
 * Holds the text of one hot search word for display.
 */
package com.norverix.jobfound.entity;

/**
 * 热门搜索词实体类
 */
public class SearchHotWordBean {

    private String title;

    public SearchHotWordBean(String id, String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
