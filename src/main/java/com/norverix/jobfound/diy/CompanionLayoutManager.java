/*
 * LinearLayoutManager whose isAutoMeasureEnabled returns true, so that RecyclerView measures
 * itself by laying out its children during measurement.
 */
package com.norverix.jobfound.diy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CompanionLayoutManager extends LinearLayoutManager {

    public CompanionLayoutManager(Context context) {
        super(context);
    }

    public CompanionLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CompanionLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The result is fixed for every constructor and does not depend on orientation or reverse
     * layout.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
