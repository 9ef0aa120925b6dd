package com.norverix.jobfound.entity;

/**
 * 面试厅
 * Entity of one hall from hall/halList. The constructor takes the
 * address before the name, as KioskListActivity passes them.
 */
public class Kiosk {
    private final String id;            //面试厅id
    private final String address;       //面试厅地址
    private final String name;          //面试厅名称
    private final String status;        //1可预约，2已约满

    public Kiosk(String id, String schoolId, String address, String name, String type1, String type2, String status) {
        this.id = id;
        this.address = address;
        this.name = name;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
