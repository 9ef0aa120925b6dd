/*
 * Item decoration that reserves a header band above each row of a RecyclerView and paints that
 * row's group name in it. It also paints a pinned copy of the top row's header over the list.
 * Group names come from setGroupName and are indexed by adapter position. The first getItemOffsets
 * call for a given list registers a scroll listener. Through it, notifyTopGroup reports
 * touch-driven changes of the top row to the InnerScrollPosition callback.
 */
package com.norverix.jobfound.linkage.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.linkage.CusRecyclerView;
import com.norverix.jobfound.linkage.bean.RightHeadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧分类列表的吸顶分组头。
 * 右侧每一行是一个分组：在每行上方留出并画出分组名，顶部画一个吸顶分组头，
 * 下一组的头到达时把它顶上去。手指滚动时顶部分组一变，就通过 scrollPosition 通知页面
 * （在列表的滚动回调里判断，每次滚动都会走到，不依赖重绘）。
 */
public class CusHeadItemDecoration extends RecyclerView.ItemDecoration {

    public interface InnerScrollPosition {
        void scrollPosition(int position, String name);
    }

    /**
     * Header height and text inset are given in dp and converted to pixels once. At density 2, 36
     * dp becomes 72 px and 15 dp becomes 30 px.
     */
    private final int headHeight;
    private final int textLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so nameAt returns blank names until setGroupName is called. The list passed in
     * is kept, not copied.
     */
    private List<RightHeadBean> groupName = new ArrayList<>();
    private InnerScrollPosition scrollPosition;
    /**
     * -1 matches no adapter position, so the first touch-driven scroll always reports.
     */
    private int lastPosition = -1;
    /**
     * Remembers which list already has the scroll listener, so repeated getItemOffsets calls add
     * it only once. Attaching to a different list adds a new listener there.
     */
    private RecyclerView watched;

    public CusHeadItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        headHeight = (int) (36 * density);
        textLeft = (int) (15 * density);
        bgPaint.setColor(Color.parseColor("#f8f8f8"));
        textPaint.setColor(Color.parseColor("#333333"));
        // Text size uses scaledDensity so that it follows the user's font scale setting.
        textPaint.setTextSize(14 * scaledDensity);
    }

    public void setScrollPosition(InnerScrollPosition scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setGroupName(List<RightHeadBean> groupName) {
        this.groupName = groupName;
    }

    private String nameAt(int position) {
        // Positions outside the name list give an empty label instead of throwing
        // IndexOutOfBoundsException.
        if (position < 0 || position >= groupName.size()) {
            return "";
        }
        return groupName.get(position).getName();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row gets headHeight of top space, which onDraw fills with that row's group header.
        outRect.set(0, headHeight, 0, 0);
        if (watched != parent) {
            watched = parent;
            parent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    notifyTopGroup(recyclerView);
                }
            });
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Runs beneath the rows, painting each visible row's header in the band just above the
        // row's top edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows being removed or not yet bound have no adapter position and are skipped.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            drawHead(c, parent, child.getTop() - headHeight, nameAt(position));
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // 当前组快滚出顶部时，下一组的头把吸顶头顶上去
        int top = Math.min(0, first.getBottom() - headHeight);
        drawHead(c, parent, top, nameAt(position));
    }

    private void notifyTopGroup(RecyclerView parent) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The first child is the topmost visible row, and its group counts as the current one.
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // 只有手指滚动时才记录并通知顶部分组的变化，代码滚动（点左侧）不回传
        boolean touch = !(parent instanceof CusRecyclerView) || ((CusRecyclerView) parent).isTouchScroll();
        // Further scroll events within the same top row report nothing; only a change of top row
        // triggers one callback.
        if (touch && position != lastPosition) {
            lastPosition = position;
            if (scrollPosition != null) {
                scrollPosition.scrollPosition(position, nameAt(position));
            }
        }
    }

    private void drawHead(Canvas c, RecyclerView parent, int top, String name) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + headHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically. fm.top is negative and fm.bottom positive, so the baseline
        // sits at top plus half of headHeight minus their sum.
        float baseline = top + (headHeight - fm.bottom - fm.top) / 2f;
        c.drawText(name, left + textLeft, baseline, textPaint);
    }
}
