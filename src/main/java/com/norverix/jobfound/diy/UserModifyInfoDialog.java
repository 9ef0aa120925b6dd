/*
 * Input dialog: onCreate fills in the title and wires the buttons. The OK handler trims and checks
 * the text, then passes it to the listener and closes. Cancel just closes. Because the listener
 * field is read only when OK is tapped, it can be set before or after show().
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;

/**
 * Asks for one line of profile text under
 * the given title and hands it to the listener on OK.
 */
public class UserModifyInfoDialog extends Dialog {
    /**
     * Kept for the empty-input Toast.
     */
    private final Context context;
    private final String title;
    private UserInputListener userInputListener;

    public UserModifyInfoDialog(@NonNull Context context, int themeResId, String title) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_modify_info_dialog);
        TextView modifyTitle = findViewById(R.id.modify_title);
        EditText userInput = findViewById(R.id.user_input);
        Button cancel = findViewById(R.id.cancel);
        Button ok = findViewById(R.id.ok);
        modifyTitle.setText(title);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and is
            // rejected.
            String input = userInput.getText().toString().trim();
            // On empty input the dialog stays open so the user can type again.
            if (input.isEmpty()) {
                Toast.makeText(context, "输入内容不能为空~", Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener is optional; without one, OK only closes the dialog.
            if (userInputListener != null) {
                userInputListener.userInput(input);
            }
            // Dismissed only after the callback has received the text.
            dismiss();
        });
    }

    public void setUserInputListener(UserInputListener userInputListener) {
        this.userInputListener = userInputListener;
    }

    /**
     * 用户输入完成的回调
     */
    public interface UserInputListener {
        void userInput(String msg);
    }
}
