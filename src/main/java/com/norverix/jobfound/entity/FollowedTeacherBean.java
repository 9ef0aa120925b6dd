/*
 * Followed teacher; forwards guId, guName and guPic to FollowedBean unchanged.
 */
package com.norverix.jobfound.entity;

/**
 * 关注的老师
 */
public class FollowedTeacherBean extends FollowedBean {
    public FollowedTeacherBean(String guId, String guName, String guPic) {
        super(guId, guName, guPic);
    }
}
