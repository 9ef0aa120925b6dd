package com.norverix.jobfound.util;

import com.norverix.jobfound.diy.MyApplication;

/**
 * The shared prompts shown by buttons whose feature is
 * not offered yet.
 */
public class Constants {

    private Constants() {
    }

    /**
     * 功能建设中提示
     */
    public static void buildingPrompt() {
        // No context is passed in, so the toast goes through the application context.
        ToastUtils.init(MyApplication.getInstance());
        ToastUtils.showShort("该功能正在建设中，敬请期待！");
    }

    /**
     * 微信分享提示
     */
    public static void weChatSharePrompt() {
        ToastUtils.init(MyApplication.getInstance());
        ToastUtils.showShort("微信分享功能暂未开放，敬请期待！");
    }
}
