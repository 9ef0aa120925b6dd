// Stand-in for the aigestudio WheelPicker library: a NumberPicker showing the data, only the members this app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {
    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The look of the fading wheel; a NumberPicker already fades its outer items, so nothing to change. */
    public void setAtmospheric(boolean atmospheric) {
    }

    /** The 3D curve of the wheel; a NumberPicker draws flat, so nothing to change. */
    public void setCurved(boolean curved) {
    }

    /** Shows the items' toString() values and selects the first. */
    public void setData(List<?> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
        setValue(0);
    }

    /** Colours the text (NumberPicker colours all items alike). */
    public void setSelectedItemTextColor(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
