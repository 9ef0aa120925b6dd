package com.norverix.jobfound.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with page numbers 2, 3, … as the list nears its end. curPage starts at 1, so
 * the first call passes 2.
 */
public abstract class RecyclerViewEndlessScrollerListener extends RecyclerView.OnScrollListener {
    private int visibleItemCount,totalItemCount,firstVisibleItem;
    private GridLayoutManager layoutManager;
    private int curPage=1;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.

    public RecyclerViewEndlessScrollerListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();

        // loading stays true until the item count grows past the total seen last time. This makes
        // onLoadMore fire once per batch. A load that adds no items leaves loading true, so no
        // further load triggers.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 6 attached children, first fully visible position 14. Since 20 − 6 =
        // 14 ≤ 14, it loads. When no item is fully visible, the position is -1 and no load
        // happens.
        if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem)) {
            //已经滑到底部， 需要加载更多数据

            curPage++;
            onLoadMore(curPage);
            loading = true;
        }
    }

    /** Starts the paging again for a list that page 1 fills anew: the next page asked for is 2. */
    public void reset() {
        curPage = 1;
        previousTotal = 0;
        loading = true;
    }

    //需要加载更多的回调方法
    public abstract void onLoadMore(int page);
}
