/*
 * Draws a one-pixel light-grey line under each item of a RecyclerView. getItemOffsets reserves
 * that pixel below every child, and onDraw paints into the gap across the list's width inside its
 * left and right padding.
 */
package com.norverix.jobfound.linkage.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 左侧分类列表的分割线：每项下方一条 1px 细线
 */
public class MeItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public MeItemDecoration() {
        paint.setColor(Color.parseColor("#eeeeee"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom edge gets an offset, so neighbouring items sit exactly one pixel apart,
        // leaving room for the line drawn in onDraw.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // The line spans rows top to top+1 right after the child's bottom edge; for example, a
            // child ending at y=120 gets the line at 120..121.
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
