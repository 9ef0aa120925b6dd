/*
 * Id and name pair of one second-level course-system entry, the element type of FirstSystemBean's
 * list.
 */
package com.norverix.jobfound.entity;

/**
 * 课程体系二级实体类
 */
public class SecondSystemBean {

    private String id;
    private String name;

    public SecondSystemBean(String id, String name) {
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
