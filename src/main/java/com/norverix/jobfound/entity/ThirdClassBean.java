/*
 * Third-level course entry that forwards id, name, info and image to ClassContentLevelBean and
 * adds no members.
 */
package com.norverix.jobfound.entity;

/**
 * 第三级课程实体类
 */
public class ThirdClassBean extends ClassContentLevelBean {
    public ThirdClassBean(String classId, String className, String classInfo, String classImage) {
        super(classId, className, classInfo, classImage);
    }
}
