/*
 * Read-only holder of one company's id, name and image file name. The fields are final, so each
 * value is fixed at construction.
 */
package com.norverix.jobfound.entity;

/**
 * 公司
 * Entity of one company from interview/gs_list.
 */
public class CompanyEntity {
    private final String id;        //公司id
    private final String name;      //公司名称
    private final String img;       //公司图片文件名

    public CompanyEntity(String id, String name, String img, String num) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
