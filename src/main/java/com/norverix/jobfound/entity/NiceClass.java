/*
 * Holds one featured course as four strings: kc id, name, image and kcCount, all set by the
 * constructor and replaceable through setters. It takes the same four values in the same order as
 * CollectClassBean but does not extend CollectBean.
 */
package com.norverix.jobfound.entity;

/**
 * 精品课程实体类
 */
public class NiceClass {

    private String kcId;
    private String kcName;
    private String kcImg;
    /**
     * Kept as text, so any numeric use needs parsing by the caller.
     */
    private String kcCount;

    public NiceClass(String kcId, String kcName, String kcImg, String kcCount) {
        this.kcId = kcId;
        this.kcName = kcName;
        this.kcImg = kcImg;
        this.kcCount = kcCount;
    }

    public String getKcCount() {
        return kcCount;
    }

    public void setKcCount(String kcCount) {
        this.kcCount = kcCount;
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
}
