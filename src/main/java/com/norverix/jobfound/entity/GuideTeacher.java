/*
 * Read-only holder of one guidance teacher's id, name, title, introduction and avatar address.
 * Every field is final and set once in the constructor.
 */
package com.norverix.jobfound.entity;

/**
 * 就业指导老师
 * Entity of one teacher from teacher/teacherList.
 */
public class GuideTeacher {
    private final String id;              //老师id
    private final String teacherName;     //姓名
    private final String teacherTitle;    //职称
    private final String teacherContent;  //简介
    private final String pic;             //头像完整地址

    /**
     * Arguments map one-to-one, in this order, onto the five fields, so callers must pass the name
     * before the title and the introduction before the avatar.
     */
    public GuideTeacher(String id, String teacherName, String teacherTitle, String teacherContent, String pic) {
        this.id = id;
        this.teacherName = teacherName;
        this.teacherTitle = teacherTitle;
        this.teacherContent = teacherContent;
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public String getTeacherContent() {
        return teacherContent;
    }

    public String getPic() {
        return pic;
    }
}
