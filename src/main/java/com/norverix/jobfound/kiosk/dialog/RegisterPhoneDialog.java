/*
 * Two-step phone registration dialog. The first button asks UserRegisterLoginTuya to send a
 * verification code to the typed number; OK then passes the code and password to registerCode and
 * closes. Cancel just closes.
 */
package com.norverix.jobfound.kiosk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;
import com.norverix.jobfound.kiosk.UserRegisterLoginTuya;
import com.norverix.jobfound.util.ToastUtils;

public class RegisterPhoneDialog extends Dialog {
    EditText phoneNum;
    Button getVerifyCodeBut;
    EditText verifyCode;
    EditText password;
    Button cancel;
    Button ok;

    public RegisterPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RegisterPhoneDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_register_dialog);
        // Initialised with this dialog's context before any button can be pressed.
        ToastUtils.init(getContext());
        phoneNum = findViewById(R.id.phone_num);
        getVerifyCodeBut = findViewById(R.id.get_verify_code_but);
        verifyCode = findViewById(R.id.verify_code);
        password = findViewById(R.id.password);
        cancel = findViewById(R.id.cancel);
        ok = findViewById(R.id.ok);
        initView();
    }

    private void initView() {
        getVerifyCodeBut.setOnClickListener(v -> {
            // The number is sent as typed, with no trimming or format check here.
            UserRegisterLoginTuya.getVerifyCode(phoneNum.getText().toString());
        });
        ok.setOnClickListener(v -> {
            // Only the code and password are passed; the dialog closes right after the call
            // returns, without waiting for any result from it.
            UserRegisterLoginTuya.registerCode(verifyCode.getText().toString(), password.getText().toString());
            dismiss();
        });
        cancel.setOnClickListener((l) -> {
            dismiss();
        });

    }


}
