package com.norverix.jobfound.entity;

/**
 * 热门搜索词实体类
 */
public class SearchHotWordBean {

    private String id;
    private String title;

    public SearchHotWordBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
