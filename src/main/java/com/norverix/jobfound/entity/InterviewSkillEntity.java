package com.norverix.jobfound.entity;

/**
 * 面试技巧文章
 * Entity of one article from interview/ms_skill. The fifth constructor
 * argument is passed as "" by its only caller and is not kept.
 */
public class InterviewSkillEntity {
    private final String id;        //文章id
    private final String title;     //标题
    private final String fbTime;    //发布时间
    private final String hot;       //阅读人数
    private final String cover;     //封面文件名

    public InterviewSkillEntity(String id, String title, String fbTime, String hot, String introduction, String cover) {
        this.id = id;
        this.title = title;
        this.fbTime = fbTime;
        this.hot = hot;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFbTime() {
        return fbTime;
    }

    public String getHot() {
        return hot;
    }

    public String getCover() {
        return cover;
    }
}
