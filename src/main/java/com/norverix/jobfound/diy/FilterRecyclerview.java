package com.norverix.jobfound.diy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the reserve time popup: a RecyclerView no taller than 2/5 of
 * the screen, so the bottom popup stays a short picker.
 */
public class FilterRecyclerview extends RecyclerView {

    public FilterRecyclerview(@NonNull Context context) {
        super(context);
    }

    public FilterRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels * 2 / 5;
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED
                || View.MeasureSpec.getSize(heightSpec) > maxHeight) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
