/*
 * Read-only holder of one career-circle direction's id, name and background image. All fields are
 * final.
 */
package com.norverix.jobfound.entity;

/**
 * 职业圈方向
 * Entity of one direction from profession/direction_list.
 */
public class StaffCircleVideoOrientation {
    private final String id;        //方向id
    private final String name;      //方向名称
    private final String img;       //方向背景图

    public StaffCircleVideoOrientation(String id, String name, String sort, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the name field; the class has no getName.
     */
    public String getOrientation() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
