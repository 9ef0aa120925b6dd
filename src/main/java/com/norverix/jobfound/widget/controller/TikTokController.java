package com.norverix.jobfound.widget.controller;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Controller of the vertical short-video player (TikTokActivity). It has no
 * layout of its own; the page's TikTokView is added as a dissociated control component.
 * 抖音式播放控制器
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 移动网络下也直接播放，不弹流量提示
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // 播放器释放后去掉上一页的控制组件，下一页播放时再添加
        if (playState == VideoView.STATE_IDLE) {
            removeAllDissociateComponents();
        }
    }
}
