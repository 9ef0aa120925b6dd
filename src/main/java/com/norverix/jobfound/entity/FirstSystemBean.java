/*
 * One first-level stage of the course system: a name plus the list of second-level entries beneath
 * it.
 */
package com.norverix.jobfound.entity;

import java.util.List;

/**
 * 课程体系一级（阶段）实体类
 */
public class FirstSystemBean {

    private String name;
    private List<SecondSystemBean> secondSystemBeanList;

    public FirstSystemBean(String name, List<SecondSystemBean> secondSystemBeanList) {
        this.name = name;
        this.secondSystemBeanList = secondSystemBeanList;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<SecondSystemBean> getSecondSystemBeanList() {
        return secondSystemBeanList;
    }
}
