/*
 * Followed staff account that forwards guId, guName and guPic to FollowedBean and adds no members.
 */
package com.norverix.jobfound.entity;

/**
 * 关注的员工号
 */
public class FollowedStaffNumBean extends FollowedBean {
    public FollowedStaffNumBean(String guId, String guName, String guPic) {
        super(guId, guName, guPic);
    }
}
