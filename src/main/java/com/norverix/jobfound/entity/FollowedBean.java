/*
 * Holds the id, name and avatar of a followed user. All three fields are final and set once in the
 * constructor. FollowedStaffNumEntity only passes them through to this class.
 */
package com.norverix.jobfound.entity;

/**
 * 关注的用户（职业号、讲师/机构共用的字段）
 * Base class of FollowedStaffNumBean, FollowedStaffNumEntity and FollowedTeacherBean.
 */
public class FollowedBean {
    private final String guId;      //用户id
    private final String guName;    //用户名字
    private final String guPic;     //用户头像

    public FollowedBean(String guId, String guName, String guPic) {
        this.guId = guId;
        this.guName = guName;
        this.guPic = guPic;
    }

    public String getGuId() {
        return guId;
    }

    public String getGuName() {
        return guName;
    }

    public String getGuPic() {
        return guPic;
    }
}
