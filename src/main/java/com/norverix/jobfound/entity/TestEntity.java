/*
 * Holds one test paper's id, title, question count and image, fixed at construction. The
 * participant count is the only value that can change.
 */
package com.norverix.jobfound.entity;

/**
 * 试卷
 * Entity of one paper in a list (interview/ms_sj, hot tests).
 */
public class TestEntity {
    private final String id;        //试卷id
    private final String title;     //试卷名称
    private final String numS;      //题目数量
    private final String img;       //图片
    /**
     * Defaults to "" rather than null, so getHot returns "" until setHot is called.
     */
    private String hot = "";        //做题人数

    public TestEntity(String id, String title, String numS, String type, String img) {
        this.id = id;
        this.title = title;
        this.numS = numS;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNumS() {
        return numS;
    }

    public String getImg() {
        return img;
    }

    public String getHot() {
        return hot;
    }

    /**
     * Set separately because not every list supplies this count.
     */
    public void setHot(String hot) {
        this.hot = hot;
    }
}
