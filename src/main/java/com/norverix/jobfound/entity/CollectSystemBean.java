/*
 * Forwards vid, vtitle, vurl and zan to CollectBean in the slots CollectClassBean uses for kcId,
 * kcName, kcImg and kcCount.
 */
package com.norverix.jobfound.entity;

/**
 * 系统收藏实体类
 */
public class CollectSystemBean extends CollectBean {
    public CollectSystemBean(String vid, String vtitle, String vurl, String zan) {
        super(vid, vtitle, vurl, zan);
    }
}
