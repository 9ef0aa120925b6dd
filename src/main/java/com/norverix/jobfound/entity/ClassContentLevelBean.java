package com.norverix.jobfound.entity;

/**
 * 分类层级实体基类
 */
public class ClassContentLevelBean {

    private String classId;
    private String className;
    private String classInfo;
    private String classImage;

    public ClassContentLevelBean(String classId, String className, String classInfo, String classImage) {
        this.classId = classId;
        this.className = className;
        this.classInfo = classInfo;
        this.classImage = classImage;
    }

    public String getId() {
        return classId;
    }

    public String getName() {
        return className;
    }
}
