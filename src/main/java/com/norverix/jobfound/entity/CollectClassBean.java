/*
 * Course favourite that forwards id, name, image and count to CollectBean and adds no members.
 */
package com.norverix.jobfound.entity;

/**
 * 课程收藏实体类
 */
public class CollectClassBean extends CollectBean {
    public CollectClassBean(String kcId, String kcName, String kcImg, String kcCount) {
        super(kcId, kcName, kcImg, kcCount);
    }
}
