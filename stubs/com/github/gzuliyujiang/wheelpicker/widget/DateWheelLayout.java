// Stand-in for the AndroidPicker library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Year, month and day NumberPickers, each followed by its label, kept inside the range. Date mode 0
 * shows year-month-day, 1 year-month, 2 month-day.
 */
public class DateWheelLayout extends LinearLayout {
    /**
     * The wheels are plain NumberPickers, not the library's own wheel views, so they take none of
     * its wheel styling.
     */
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        yearLabel = addLabel(context, "年");
        monthWheel = addWheel(context);
        monthLabel = addLabel(context, "月");
        dayWheel = addWheel(context);
        dayLabel = addLabel(context, "日");
        yearWheel.setOnValueChangedListener((p, o, n) -> refresh());
        monthWheel.setOnValueChangedListener((p, o, n) -> refresh());
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 50, 1, 1),
                DateEntity.target(today.getYear() + 50, 12, 31), today);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        addView(wheel);
        return wheel;
    }

    private TextView addLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        addView(label);
        return label;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        bound(yearWheel, start.getYear(), end.getYear());
        yearWheel.setValue(defaultValue.getYear());
        refresh();
        monthWheel.setValue(defaultValue.getMonth());
        refresh();
        dayWheel.setValue(defaultValue.getDay());
    }

    public void setDateMode(int mode) {
        int yearVis = mode == 2 ? View.GONE : View.VISIBLE;
        int dayVis = mode == 1 ? View.GONE : View.VISIBLE;
        yearWheel.setVisibility(yearVis);
        yearLabel.setVisibility(yearVis);
        dayWheel.setVisibility(dayVis);
        dayLabel.setVisibility(dayVis);
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void refresh() {
        int y = yearWheel.getValue();
        bound(monthWheel, y == start.getYear() ? start.getMonth() : 1, y == end.getYear() ? end.getMonth() : 12);
        int m = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y == end.getYear() && m == end.getMonth()) {
            maxDay = Math.min(maxDay, end.getDay());
        }
        bound(dayWheel, y == start.getYear() && m == start.getMonth() ? start.getDay() : 1, maxDay);
    }

    private static void bound(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(Math.max(min, max), value)));
    }
}
