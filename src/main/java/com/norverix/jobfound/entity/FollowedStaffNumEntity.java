package com.norverix.jobfound.entity;

/**
 * 关注的职业号
 * Entity of the "职业号" follow list (center/follow_list type=1).
 */
public class FollowedStaffNumEntity {
    private final String guId;      //职业号id
    private final String guName;    //职业号名字
    private final String guPic;     //职业号头像

    public FollowedStaffNumEntity(String guId, String guName, String guPic) {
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
