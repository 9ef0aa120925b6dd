package com.norverix.jobfound.util.cache;

import android.content.Context;

/**
 * Video preload manager of the short-video player. The video cache library is
 * not on the class path, so nothing is cached: adding or removing a task does nothing and the play
 * URL is the raw URL.
 * 视频预加载管理
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    private PreloadManager(Context context) {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 添加预加载任务
     */
    public void addPreloadTask(String rawUrl, int position) {
    }

    /**
     * 移除预加载任务
     */
    public void removePreloadTask(String rawUrl) {
    }

    /**
     * 获取播放地址：没有缓存时就是原地址
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
