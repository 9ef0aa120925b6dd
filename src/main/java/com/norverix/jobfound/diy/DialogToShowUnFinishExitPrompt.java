/*
 * A prompt with confirm, cancel and close controls. Confirm calls the listener passed to the
 * constructor and then closes, while cancel and close only dismiss. Its callback type is
 * DialogToShowUnFinishPrompt's OkClickListener.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;

public class DialogToShowUnFinishExitPrompt extends Dialog {
    private Button ok;
    private ImageButton shutDown;
    private Button cancel;
    /**
     * Typed as the other dialog's OkClickListener, so callers pass that type, not the nested
     * interface declared below.
     */
    private DialogToShowUnFinishPrompt.OkClickListener okClickListener;
    private Context context;
    public DialogToShowUnFinishExitPrompt(@NonNull Context context) {
        super(context);
    }

    public DialogToShowUnFinishExitPrompt(@NonNull Context context, int themeResId, DialogToShowUnFinishPrompt.OkClickListener okClickListener) {
        super(context, themeResId);
        this.context = context;
        this.okClickListener = okClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unfinish_exit_dialog);
        ok = findViewById(R.id.ok);
        shutDown = findViewById(R.id.shut_down);
        cancel = findViewById(R.id.cancel);
        initEvent();
    }
    private void initEvent(){
        ok.setOnClickListener(view -> {
            // The listener runs before dismiss, while the dialog is still showing. It must come
            // from the three-argument constructor before confirm is tapped.
            okClickListener.onClick(view);
            dismiss();
        });
        cancel.setOnClickListener(view -> {
            dismiss();
        });
        shutDown.setOnClickListener(view -> {
            dismiss();
        });
    }
    /**
     * Declared here, but the constructor and field take DialogToShowUnFinishPrompt.OkClickListener
     * instead.
     */
    public interface OkClickListener{
        void onClick(View v);
    }
}
