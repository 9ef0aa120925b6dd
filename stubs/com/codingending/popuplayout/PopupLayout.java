// Stand-in for the PopupLayout library: only init(Activity, View), the one member this app calls.
package com.codingending.popuplayout;

import android.app.Activity;
import android.view.View;

/** The app makes one and shows nothing with it, so it holds nothing. */
public class PopupLayout {
    public static PopupLayout init(Activity activity, View content) {
        return new PopupLayout();
    }
}
