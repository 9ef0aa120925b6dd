/*
 * Shows a loading indicator: as soon as the dialog is created it inflates its layout and starts
 * the circular ring animation.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import com.ldoublem.loadingviewlib.view.LVCircularRing;
import com.norverix.jobfound.R;

public class LoadingDialog extends Dialog {

    LVCircularRing refreshView;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);

        refreshView = findViewById(R.id.refresh);
        // The ring gets a white view colour and a green bar colour before the animation starts, so
        // it never shows in its default colours.
        refreshView.setViewColor(Color.parseColor("#ffffff"));
        refreshView.setBarColor(Color.parseColor("#45C08C"));
        refreshView.startAnim();
    }
}
