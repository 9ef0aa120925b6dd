// Stand-in for the AndroidPicker library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/** show() opens an AlertDialog holding the date wheels; OK hands the picked date to the listener. */
public class DatePicker {
    protected final Activity activity;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;
    private int height;
    private int bodyWidth;
    private AlertDialog dialog;

    public DatePicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** Dialog height in pixels. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** Width of the wheels in dp. */
    public void setBodyWidth(int widthDp) {
        bodyWidth = widthDp;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void show() {
        if (dialog == null) {
            FrameLayout body = new FrameLayout(activity);
            int width = bodyWidth > 0
                    ? Math.round(bodyWidth * activity.getResources().getDisplayMetrics().density)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            body.addView(wheelLayout, new FrameLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
            // The dialog is a centred AlertDialog here, unlike the library's DatePicker, which
            // opens as a bottom dialog.
            dialog = new AlertDialog.Builder(activity)
                    .setView(body)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (onDatePickedListener != null) {
                            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(),
                                    wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
                        }
                    })
                    .create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (height > 0 && window != null) {
            window.setLayout(window.getAttributes().width, height);
        }
    }
}
