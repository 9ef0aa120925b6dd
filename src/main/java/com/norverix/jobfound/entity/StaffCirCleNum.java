/*
 * Carries one staff-circle post as strings: video id, title, video URL, picture, good, guId,
 * author name and picture, zan, the collect and follow flags and picAttr. It implements
 * Serializable so instances can go through Java serialization, for example as Android Intent or
 * Bundle extras. Five constructors fill different subsets of fields; any field a constructor skips
 * stays null until its setter is called.
 */
package com.norverix.jobfound.entity;

import java.io.Serializable;

/**
 * 员工圈接口
 */
public class StaffCirCleNum implements Serializable {

    private String videoId;            //视频id
    private String title;           //标题内容
    private String vUrl;          //视频地址
    private String vPic;          //视频帖子图片
    private String good;            //喜欢程度
    private String guId;
    private String guName;       //作者名字
    private String guPic;       //作者头像
    private String zan;            //点赞
    private String isCollect;           //是否收藏，1收藏，2未收藏
    private String follow;       //是否关注，1关注，2未关注

    /**
     * Only the twelve-argument constructor sets this; all others leave it null.
     */
    private String picAttr;            //帖子配图数量

    /**
     * Fills every field, including picAttr as the last argument.
     */
    public StaffCirCleNum(String videoId, String title, String vUrl, String vPic, String good,
                          String guId, String guName, String guPic, String zan, String isCollect, String follow, String picAttr) {
        this.videoId = videoId;
        this.title = title;
        this.vUrl = vUrl;
        this.vPic = vPic;
        this.good = good;
        this.guId = guId;
        this.guName = guName;
        this.guPic = guPic;
        this.zan = zan;
        this.isCollect = isCollect;
        this.follow = follow;
        this.picAttr = picAttr;
    }

    /**
     * All parameters are strings, so the argument count picks the overload: with ten arguments the
     * fourth is good, while with eleven it is vPic; vPic and picAttr stay null here.
     */
    public StaffCirCleNum(String videoId, String title, String vUrl, String good,
                          String guId, String guName, String guPic, String zan, String isCollect, String follow) {
        this.videoId = videoId;
        this.title = title;
        this.vUrl = vUrl;
        this.good = good;
        this.guId = guId;
        this.guName = guName;
        this.guPic = guPic;
        this.zan = zan;
        this.isCollect = isCollect;
        this.follow = follow;
    }

    /**
     * Same as the twelve-argument form without picAttr, which stays null.
     */
    public StaffCirCleNum(String videoId, String title, String vUrl, String vPic, String good,
                          String guId, String guName, String guPic, String zan, String isCollect, String follow) {
        this.videoId = videoId;
        this.title = title;
        this.vUrl = vUrl;
        this.vPic = vPic;
        this.good = good;
        this.guId = guId;
        this.guName = guName;
        this.guPic = guPic;
        this.zan = zan;
        this.isCollect = isCollect;
        this.follow = follow;
    }

    /**
     * The vId and vTitle parameters fill videoId and title; vPic, isCollect, follow and picAttr
     * stay null.
     */
    public StaffCirCleNum(String vId, String vTitle, String vUrl, String good, String guId, String guName, String guPic, String zan) {
        this.videoId = vId;
        this.title = vTitle;
        this.vUrl = vUrl;
        this.good = good;
        this.guId = guId;
        this.guName = guName;
        this.guPic = guPic;
        this.zan = zan;
    }

    /**
     * Like the eight-argument form but without guId, so guId also stays null.
     */
    @Deprecated
    public StaffCirCleNum(String vId, String vTitle, String vUrl, String good, String guName, String guPic, String zan) {
        this.videoId = vId;
        this.title = vTitle;
        this.vUrl = vUrl;
        this.good = good;
        this.guName = guName;
        this.guPic = guPic;
        this.zan = zan;
    }

    public String getPicAttr() {
        return picAttr;
    }

    public void setPicAttr(String picAttr) {
        this.picAttr = picAttr;
    }

    public String getvPic() {
        return vPic;
    }

    public void setvPic(String vPic) {
        this.vPic = vPic;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getvUrl() {
        return vUrl;
    }

    public void setvUrl(String vUrl) {
        this.vUrl = vUrl;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getGuId() {
        return guId;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    public String getGuName() {
        return guName;
    }

    public void setGuName(String guName) {
        this.guName = guName;
    }

    public String getGuPic() {
        return guPic;
    }

    public void setGuPic(String guPic) {
        this.guPic = guPic;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

}
