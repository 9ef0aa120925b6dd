/*
 * Id and name pair of one course-system category, set in the constructor and only read afterwards.
 */
package com.norverix.jobfound.entity;

/**
 * 课程体系分类实体类
 */
public class ClassStructureEntity {

    private String id;
    private String name;

    public ClassStructureEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
