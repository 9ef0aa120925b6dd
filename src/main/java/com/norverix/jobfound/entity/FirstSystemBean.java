package com.norverix.jobfound.entity;

import java.util.List;

/**
 * 课程体系一级（阶段）实体类（补写：原类缺失，按 FullClassSystemActivity / ClassSystemAdapter 写成）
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

    public List<SecondSystemBean> getSecondSystemBeanList() {
        return secondSystemBeanList;
    }
}
