/*
 * Extends the JzvdStd video player view and forwards both constructors and startVideo unchanged to
 * the parent. It also keeps a CurrentVideoListener, set through setCurrentVideoListener, whose
 * callback takes the URL of a video.
 */
package com.norverix.jobfound.diy;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JZvdHelper extends JzvdStd {

    private CurrentVideoListener currentVideoListener;
    public JZvdHelper(Context context) {
        super(context);
    }

    public JZvdHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    public void setCurrentVideoListener(CurrentVideoListener currentVideoListener){
        this.currentVideoListener=currentVideoListener;
    }

    public interface CurrentVideoListener {
        void currentPlayingVideo(String url);
    }
}
