/*
 * Stores one search history entry as a LitePal model with an int id and the search text;
 * LitePalSupport supplies the save, update and delete methods.
 */
package com.norverix.jobfound.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 搜索记录
 */
public class SearchMemory extends LitePalSupport {

    private int id;

    private String searchSentence;

    /**
     * Leaves both fields at their defaults, 0 and null, for building an instance before setting
     * values.
     */
    public SearchMemory() {
    }

    public SearchMemory(int id, String searchSentence) {
        this.id = id;
        this.searchSentence = searchSentence;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchSentence() {
        return searchSentence;
    }

    public void setSearchSentence(String searchSentence) {
        this.searchSentence = searchSentence;
    }
}
