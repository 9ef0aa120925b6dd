/*
 * One lesson under a course chapter: its id, title, video address and duration, all kept as
 * strings.
 */
package com.norverix.jobfound.entity;

/**
 * 课程目录二级（课时）实体类
 */
public class SecondClassContentEntity {

    private String vid;
    private String vTitle;
    private String vUrl;
    private String vDur;

    public SecondClassContentEntity(String vid, String vTitle, String vUrl, String vDur) {
        this.vid = vid;
        this.vTitle = vTitle;
        this.vUrl = vUrl;
        this.vDur = vDur;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Getters keep a lowercase v after get (getvTitle, getvUrl, getvDur), matching the field
     * names.
     */
    public String getvTitle() {
        return vTitle;
    }

    public String getvUrl() {
        return vUrl;
    }

    public String getvDur() {
        return vDur;
    }
}
