package com.norverix.jobfound.entity;

/**
 * 轮播图实体类
 */
public class BannerPlay {

    /**
     * link 为点击跳转地址，imageUrl 为图片完整地址
     */
    private String link;
    private String imageUrl;

    public BannerPlay(String link, String imageUrl) {
        this.link = link;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
