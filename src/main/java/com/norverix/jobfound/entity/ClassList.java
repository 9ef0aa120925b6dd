/*
 * Holds four strings for one course list entry, the kc id, name, info text and image value, set
 * together by the constructor and replaced one at a time by the setters. Nothing here validates or
 * defaults them.
 */
package com.norverix.jobfound.entity;

public class ClassList {

    private String kcId;
    private String kcName;
    private String kcInfo;
    private String kcImg;

    /**
     * Any argument may be null and is stored unchanged.
     */
    public ClassList(String kcId, String kcName, String kcInfo, String kcImg) {
        this.kcId = kcId;
        this.kcName = kcName;
        this.kcInfo = kcInfo;
        this.kcImg = kcImg;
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

    public String getKcInfo() {
        return kcInfo;
    }

    public void setKcInfo(String kcInfo) {
        this.kcInfo = kcInfo;
    }

    public String getKcImg() {
        return kcImg;
    }

    public void setKcImg(String kcImg) {
        this.kcImg = kcImg;
    }


}
