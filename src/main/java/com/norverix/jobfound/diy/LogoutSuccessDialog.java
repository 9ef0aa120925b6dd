/*
 * Confirms a logout: on creation it sets a result on the given activity, and it closes when its
 * close button is tapped.
 */
package com.norverix.jobfound.diy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import com.norverix.jobfound.R;

public class LogoutSuccessDialog extends Dialog {


    /**
     * Only the three-argument constructor sets this; onCreate uses it, so the one-argument
     * constructor leaves it null.
     */
    private Activity activity;

    public LogoutSuccessDialog(Context context) {
        super(context);
    }

    public LogoutSuccessDialog(Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_dialog);
        // Result code 10 with extra s set to true is set as soon as the dialog is created, before
        // the user closes it.
        activity.setResult(10, new Intent().putExtra("s", true));
        ImageButton shutButton = findViewById(R.id.shut_down);
        shutButton.setOnClickListener(view -> dismiss());
    }
}
