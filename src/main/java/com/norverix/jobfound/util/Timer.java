/*
 * Converts a Chronometer's displayed text into a total number of seconds, returned as a decimal
 * string.
 */
package com.norverix.jobfound.util;

import android.widget.Chronometer;

/**
 * 格式化计时器时间
 */

public class Timer {

    public static String getChronometerSeconds(Chronometer chronometer) {

        String time = chronometer.getText().toString();
        String[] strings;
        String formatSeconds;
        // Seven characters means "H:MM:SS", so "1:02:03" gives 1*3600 + 2*60 + 3 = 3723.
        if (time.length() == 7) {
            int seconds;
            strings = time.split(":");
            seconds = Integer.parseInt(strings[0]) * 3600 + Integer.parseInt(strings[1]) * 60 + Integer.parseInt(strings[2]);
            formatSeconds = String.valueOf(seconds);
        } else if (time.length() == 5) {
            int seconds;
            strings = time.split(":");
            seconds = Integer.parseInt(strings[0]) * 60 + Integer.parseInt(strings[1]);
            formatSeconds = String.valueOf(seconds);
        } else {
            formatSeconds = String.valueOf(0);
        }
        return formatSeconds;
    }

}
