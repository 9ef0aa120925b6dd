/*
 * Second-level course entry that adds its third-level ThirdClassBean entries to the id, name, info
 * and image kept by ClassContentLevelBean, so one object carries both levels. It is marked
 * deprecated.
 */
package com.norverix.jobfound.entity;

import java.util.List;

/**
 * 包含二级课程下的三级菜单，便于二级加三级使用
 */
@Deprecated
public class SecondAndThirdClassBean extends ClassContentLevelBean {

    /**
     * Kept by reference as passed; may be null if the caller supplies null.
     */
    private List<ThirdClassBean> thirdClassBeanList;

    public SecondAndThirdClassBean(String classId, String className, String classInfo, String classImage, List<ThirdClassBean> thirdClassBeanList) {
        super(classId, className, classInfo, classImage);
        this.thirdClassBeanList = thirdClassBeanList;
    }

    public List<ThirdClassBean> getThirdClassBeanList() {
        return thirdClassBeanList;
    }

    public void setThirdClassBeanList(List<ThirdClassBean> thirdClassBeanList) {
        this.thirdClassBeanList = thirdClassBeanList;
    }

}
