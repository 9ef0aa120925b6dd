/*
 * Holds one lecturer's id, name, avatar, introduction and course count. Each value is set in the
 * constructor and read only through getters.
 */
package com.norverix.jobfound.entity;

/**
 * 讲师信息实体类
 */
public class TeacherInfo {

    private String id;
    private String name;
    private String pic;
    private String content;
    /**
     * Course count kept as the string given, not parsed.
     */
    private String kcNum;

    public TeacherInfo(String id, String uid, String name, String title, String pic, String content,
                       String hot, String top, String state, String kcNum) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.content = content;
        this.kcNum = kcNum;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    public String getKcNum() {
        return kcNum;
    }
}
