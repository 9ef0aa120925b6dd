/*
 * Holds a level's id and name. Note that getId and getName return the classId and className
 * fields.
 */
package com.norverix.jobfound.entity;

/**
 * 分类层级实体基类
 */
public class ClassContentLevelBean {

    private String classId;
    private String className;

    public ClassContentLevelBean(String classId, String className, String classInfo, String classImage) {
        this.classId = classId;
        this.className = className;
    }

    public String getId() {
        return classId;
    }

    public String getName() {
        return className;
    }
}
