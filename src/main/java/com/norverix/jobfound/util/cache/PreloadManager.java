package com.norverix.jobfound.util.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Video preload manager of the short-video player. The video cache library is
 * not on the class path, so nothing is cached ahead: tasks are only tracked and the play URL is the
 * raw URL.
 * 视频预加载管理
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    /**
     * 预加载任务：视频地址 -> 列表位置
     */
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();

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
        if (rawUrl == null || rawUrl.isEmpty()) return;
        mPreloadTasks.put(rawUrl, position);
    }

    /**
     * 移除预加载任务
     */
    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    /**
     * 获取播放地址：没有缓存时就是原地址
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
