// Stand-in for the AndroidPicker library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/** A DatePicker over the last 100 years up to today, opening 20 years back. */
public class BirthdayPicker extends DatePicker {
    public BirthdayPicker(Activity activity) {
        super(activity);
        DateEntity today = DateEntity.today();
        getWheelLayout().setRange(
                DateEntity.target(today.getYear() - 100, today.getMonth(), today.getDay()),
                today,
                DateEntity.target(today.getYear() - 20, today.getMonth(), 1));
    }
}
