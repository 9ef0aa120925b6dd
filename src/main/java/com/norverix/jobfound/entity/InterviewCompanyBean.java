package com.norverix.jobfound.entity;

/**
 * 面试题筛选项（公司/职位）
 * Id/name pair of the company and position filters.
 */
public class InterviewCompanyBean {
    private final String id;
    private final String name;

    public InterviewCompanyBean(String id, String name) {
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
