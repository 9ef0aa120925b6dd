/*
 * Holds one banner slide's image address for the carousel; nothing else is readable.
 */
package com.norverix.jobfound.entity;

/**
 * 轮播图实体类
 */
public class BannerPlay {

    /**
     * imageUrl 为图片完整地址；link（点击跳转地址）调用方都传空串，不保留
     */
    private String imageUrl;

    public BannerPlay(String link, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
