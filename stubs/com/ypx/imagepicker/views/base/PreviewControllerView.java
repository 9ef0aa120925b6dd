// Stand-in for the YImagePicker library: only the members this app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;

/** A plain view; the stand-in picker has no screens to place it in. */
public class PreviewControllerView extends View {
    public PreviewControllerView(Context context) {
        super(context);
    }
}
