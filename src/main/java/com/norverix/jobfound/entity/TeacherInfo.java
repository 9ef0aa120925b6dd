package com.norverix.jobfound.entity;

/**
 * 讲师信息实体类
 */
public class TeacherInfo {

    private String id;
    private String uid;
    private String name;
    private String title;
    private String pic;
    private String content;
    private String hot;
    private String top;
    private String state;
    private String kcNum;

    public TeacherInfo(String id, String uid, String name, String title, String pic, String content,
                       String hot, String top, String state, String kcNum) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.title = title;
        this.pic = pic;
        this.content = content;
        this.hot = hot;
        this.top = top;
        this.state = state;
        this.kcNum = kcNum;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    public String getKcNum() {
        return kcNum;
    }
}
