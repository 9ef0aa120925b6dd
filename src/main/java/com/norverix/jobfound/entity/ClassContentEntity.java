/*
 * Holds one first-level entry of the course-table content: its id, its name and the second-level
 * entries under it. All three are set by the constructor and can be replaced by the setters; the
 * list is kept by reference, so later changes to the caller's list show through the getter.
 */
package com.norverix.jobfound.entity;

import java.util.List;

/**
 * content数据(课程表一级菜单下的内容)
 */
public class ClassContentEntity {

    private String firstClassId;

    private String firstName;

    /**
     * Not checked for null or emptiness here; readers must handle both.
     */
    private List<SecondClassContentEntity> secondClassContentEntityList;

    public ClassContentEntity(String firstClassId, String firstName,
                              List<SecondClassContentEntity> secondClassContentEntityList) {
        this.firstClassId = firstClassId;
        this.firstName = firstName;
        this.secondClassContentEntityList = secondClassContentEntityList;
    }

    public String getFirstClassId() {
        return firstClassId;
    }

    public void setFirstClassId(String firstClassId) {
        this.firstClassId = firstClassId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public List<SecondClassContentEntity> getSecondClassContentEntityList() {
        return secondClassContentEntityList;
    }

    public void setSecondClassContentEntityList(List<SecondClassContentEntity> secondClassContentEntityList) {
        this.secondClassContentEntityList = secondClassContentEntityList;
    }
}
