// Stand-in for the AndroidPicker library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Only placed in a layout by the app; a plain LinearLayout. */
public class LinkageWheelLayout extends LinearLayout {
    public LinkageWheelLayout(Context context) {
        super(context);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
