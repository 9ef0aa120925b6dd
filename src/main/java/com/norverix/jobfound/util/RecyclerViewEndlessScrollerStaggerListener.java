package com.norverix.jobfound.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class RecyclerViewEndlessScrollerStaggerListener extends RecyclerView.OnScrollListener{

    private int visibleItemCount,totalItemCount;
    private int[] firstVisibleItem;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * curPage starts at 1, so the first onLoadMore call passes 2.
     */
    private int curPage=1;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.

    public RecyclerViewEndlessScrollerStaggerListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        // The array has room for two spans. StaggeredGridLayoutManager throws
        // IllegalArgumentException if it is shorter than the span count, so this listener needs a
        // layout of at most two spans.
        firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPositions(new int[2]);

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // The trigger depends only on item counts, not on scroll position. Example: 10 items with
        // 6 attached children gives 4 ≥ 2, so the next scroll after a batch arrives loads page
        // curPage + 1.
        if (!loading && (totalItemCount - visibleItemCount) >= 2) {
            //需要加载更多数据
            curPage++;
            onLoadMore(curPage);
            loading = true;
        }

    }
    //需要加载更多的回调方法
    public abstract void onLoadMore(int page);
}
