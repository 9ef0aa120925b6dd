package com.norverix.jobfound.util;

/**
 * Callbacks for a paging view. position is the index of the page concerned, and isNext tells
 * whether the released page is the one after or the one before.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放的监听
     *
     * @param isNext   释放的页面是否是下一个页面
     *                 true  释放的是下一个页面
     *                 false 释放的是上一个页面
     * @param position 当前页面的索引
     */
    void onPageRelease(boolean isNext, int position);

    /**
     *  选中页面的监听
     * @param position  当前页面的索引
     * @param isBottom  是否滑动到底部
     */
    void onPageSelected(int position, boolean isBottom);

}
