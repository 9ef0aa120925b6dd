/*
 * A LinearLayoutManager that moves a RecyclerView one page at a time and reports paging to an
 * OnViewPagerListener. On attach it installs its PagerSnapHelper only if no fling listener is set,
 * then registers a child attach listener. The first attached child fires onInitComplete once, and
 * later detaches outside a layout pass fire onPageRelease. When scrolling goes idle, the snapped
 * view's position is sent to onPageSelected. scrollVerticallyBy records the last dy so a release
 * knows its direction.
 */
package com.norverix.jobfound.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging layout manager of the vertical short-video list: a LinearLayoutManager
 * that snaps one item at a time (PagerSnapHelper) and reports pages to OnViewPagerListener.
 * 一次翻一页的布局管理器
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的位移，大于等于0表示向下一页滑动
     */
    private int mDrift;
    /**
     * Set by the first attach and never reset, so onInitComplete fires at most once per instance.
     */
    private boolean mInitComplete;
    /**
     * 重新布局（数据刷新）时移出的条目不是被滑走的页面
     */
    private boolean mLayingOut;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // 第一条显示出来时初始化完成
                    if (!mInitComplete && mOnViewPagerListener != null) {
                        mInitComplete = true;
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null && !mLayingOut) {
                        // 向下滑时移出的是上一页，向上滑时移出的是下一页
                        mOnViewPagerListener.onPageRelease(mDrift < 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // 调用方可能已换上自己的 SnapHelper
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The flag covers the whole layout pass and is cleared in finally even if the pass throws.
        // Detaches caused by a data refresh therefore never look like swipes.
        mLayingOut = true;
        try {
            super.onLayoutChildren(recycler, state);
        } finally {
            mLayingOut = false;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView == null) return;
            int position = getPosition(snapView);
            // The second argument marks the last page; for example, with 10 items, position 9
            // gives true.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
