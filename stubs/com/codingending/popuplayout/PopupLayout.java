// Stand-in for the PopupLayout library: only init(Activity, View), the one member this app calls.
package com.codingending.popuplayout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Wraps the given content view in a bottom PopupWindow; nothing is shown until a caller does so. */
public class PopupLayout {
    private final PopupWindow popupWindow;

    private PopupLayout(View content) {
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public static PopupLayout init(Activity activity, View content) {
        return new PopupLayout(content);
    }
}
