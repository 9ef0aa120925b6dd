/*
 * Lets a RecyclerView snap its cards as LinearSnapHelper does, with a public switch that turns the
 * snap into a no-op.
 */
package com.norverix.jobfound.diy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {
    /**
     * While true, the snap distance is {0, 0}, so letting go of a fling leaves the list where it
     * stopped.
     */
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {

        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }

    }
}
