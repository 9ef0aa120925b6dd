package com.norverix.jobfound.entity;

/**
 * 关注的职业号
 * Entity of the "职业号" follow list (center/follow_list type=1).
 */
public class FollowedStaffNumEntity extends FollowedBean {

    public FollowedStaffNumEntity(String guId, String guName, String guPic) {
        super(guId, guName, guPic);
    }
}
