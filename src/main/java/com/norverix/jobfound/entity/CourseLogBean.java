/*
 * Holds one home-page course log entry as five strings: the kc id, name and image plus vId and
 * vTile. It carries the same values in the same constructor order as ClassStudyEntity, but its
 * video id accessors are named getvId and setvId rather than getVid and setVid.
 */
package com.norverix.jobfound.entity;

/**
 *  首页课程记录
 * */
public class CourseLogBean {

    private String kcId;
    private String kcName;
    private String kcImg;
    private String vId;
    private String vTile;

    public CourseLogBean(String kcId, String kcName, String kcImg, String vId, String vTile) {
        this.kcId = kcId;
        this.kcName = kcName;
        this.kcImg = kcImg;
        this.vId = vId;
        this.vTile = vTile;
    }

    public String getKcId() {
        return kcId;
    }

    public void setKcId(String kcId) {
        this.kcId = kcId;
    }

    public String getKcName() {
        return kcName;
    }

    public void setKcName(String kcName) {
        this.kcName = kcName;
    }

    public String getKcImg() {
        return kcImg;
    }

    public void setKcImg(String kcImg) {
        this.kcImg = kcImg;
    }

    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getvTile() {
        return vTile;
    }

    public void setvTile(String vTile) {
        this.vTile = vTile;
    }


}
