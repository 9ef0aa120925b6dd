package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;

/**
 * 预约成功
 * Dialog shown after a kiosk reservation succeeds; its layout is a
 * static panel.
 */
public class ReserveSuccessDialog extends Dialog {

    public ReserveSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_success_dialog);
    }
}
