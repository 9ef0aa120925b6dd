/*
 * A RecyclerView with only the two standard constructors and no behaviour of its own.
 */
package com.norverix.jobfound.diy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the reserve time popup.
 */
public class FilterRecyclerview extends RecyclerView {

    public FilterRecyclerview(@NonNull Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from an XML layout.
     */
    public FilterRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
