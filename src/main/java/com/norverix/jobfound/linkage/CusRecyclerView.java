/*
 * RecyclerView that records whether the current scroll was started by a touch. Every ACTION_DOWN
 * sets the flag, and it stays set until a caller clears it with setTouchScroll(false) before
 * scrolling from code. CusHeadItemDecoration reads the flag to decide whether to report a change
 * of top group.
 */
package com.norverix.jobfound.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 右侧分类列表。
 * 记录当前滚动是否由手指触发：用户一按下就置为 true，代码滚动前由页面置为 false，
 * 只有手指滚动才会带动左侧选中项。
 */
public class CusRecyclerView extends RecyclerView {

    private boolean touchScroll = false;

    public CusRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getActionMasked strips the pointer index bits, so only the first finger down sets the
        // flag. The event is then passed on unchanged.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchScroll = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouchScroll() {
        return touchScroll;
    }

    /**
     * Nothing in this class resets the flag to false. A caller must clear it before a programmatic
     * scroll, or that scroll is treated as a touch.
     */
    public void setTouchScroll(boolean touchScroll) {
        this.touchScroll = touchScroll;
    }
}
