/*
 * Player view that sends removeView to whichever layout actually holds the child, instead of
 * assuming the child sits directly in the player.
 */
package com.norverix.jobfound.diy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

/**
 * 课程播放器。
 * JzvdStd 的进度条等控件在内层布局里，removeView 时从它们实际所在的布局中移除，
 * 这样播放页“移除进度条”才生效。
 */
public class UIJzvdStd extends JzvdStd {

    public UIJzvdStd(Context context) {
        super(context);
    }

    public UIJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void removeView(View view) {
        // A child held in a nested layout is removed from that layout. Null, detached views and
        // direct children fall through to the normal removal.
        if (view != null && view.getParent() != this && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        } else {
            super.removeView(view);
        }
    }
}
