/*
 * A prompt for a task that is unfinished or cannot be finished, with confirm, cancel and close
 * controls. Confirm calls the listener and then dismisses. Cancel and close call cancel(), which
 * notifies any cancel listener before dismissing.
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

/**
 * 任务未完成或者无法完成提示
 */
public class DialogToShowUnFinishPrompt extends Dialog {
    private Button ok;
    private ImageButton shutDown;
    private Button cancel;
    private OkClickListener okClickListener;

    public DialogToShowUnFinishPrompt(@NonNull Context context) {
        super(context);
    }

    public DialogToShowUnFinishPrompt(@NonNull Context context, int themeResId, OkClickListener okClickListener) {
        super(context, themeResId);
        this.okClickListener = okClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unfinish_prompt);
        ok = findViewById(R.id.ok);
        shutDown = findViewById(R.id.shut_down);
        cancel = findViewById(R.id.cancel);
        initEvent();
    }
    private void initEvent(){
        ok.setOnClickListener(view -> {
            // The listener comes from the three-argument constructor and is called before dismiss.
            okClickListener.onClick(view);
            dismiss();
        });
        cancel.setOnClickListener(view -> {
           // Uses cancel() rather than dismiss(), so a registered OnCancelListener is notified;
           // the exit prompt's cancel only dismisses.
           cancel();
        });
        shutDown.setOnClickListener(view -> {
            cancel();
        });
    }
    /**
     * DialogToShowUnFinishExitPrompt also takes this type for its confirm callback.
     */
    public interface OkClickListener{
        void onClick(View v);
    }
}
