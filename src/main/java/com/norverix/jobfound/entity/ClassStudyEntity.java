/*
 * Holds five strings for a continue-study entry: the kc id, name and image plus vid and vTile. The
 * constructor sets all five and each has a getter and setter that store values unchanged.
 */
package com.norverix.jobfound.entity;

/**
 * 继续学习实体类
 */
public class ClassStudyEntity {

    private String kcId;
    private String kcName;
    private String kcImg;
    private String vid;
    private String vTile;

    /**
     * Same fields in the same argument order as CourseLogBean's constructor, so values can be
     * passed between the two positionally.
     */
    public ClassStudyEntity(String kcId, String kcName, String kcImg, String vid, String vTile) {
        this.kcId = kcId;
        this.kcName = kcName;
        this.kcImg = kcImg;
        this.vid = vid;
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

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getvTile() {
        return vTile;
    }

    public void setvTile(String vTile) {
        this.vTile = vTile;
    }

}
