package com.norverix.jobfound.entity;

/**
 * 热门搜索词实体类（补写：原类缺失，按 SearchActivity / SearchHotWordAdapter 写成）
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
