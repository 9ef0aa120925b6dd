/*
 * Calls onLoadMore with the next page number when scrolling reaches the end of a paged list.
 */
package com.norverix.jobfound.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动自动加载监听器
 */

public abstract class ViewPagerRecyclerViewEndlessScrollerListener extends RecyclerView.OnScrollListener {
    private int curPage = 1;

    private int previousTotal = 0;

    /**
     * Starts true, so nothing fires until the item count first rises above previousTotal. It is
     * set again after each request and stays set until new items arrive, so a load that adds
     * nothing stops further calls.
     */
    private boolean loading = true;
    private int visibleItemCount;
    private int totalItemCount;

    private int firstVisibleItem;
    private ViewPagerLayoutManager layoutManager;

    public ViewPagerRecyclerViewEndlessScrollerListener(ViewPagerLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * @param page：当前的页数
     */
    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 10 items and 1 child, this fires once the first fully visible position reaches 9.
        // The first call is onLoadMore(2), because curPage starts at 1.
        if (!loading && ((totalItemCount - visibleItemCount) <= firstVisibleItem)) {
            onLoadMore(++curPage);
            loading = true;
        }
    }

}
