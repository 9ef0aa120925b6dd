/*
 * A dialog offering two choices. One button only closes it; the other starts PersonalInfoActivity
 * from the context given at construction and then closes. Views are looked up in onCreate after
 * the layout is set, and initView wires them, so initView must run after those lookups.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norverix.jobfound.PersonalInfoActivity;
import com.norverix.jobfound.R;

public class DialogCompleteInfo extends Dialog {
    private Button leapFrog;
    private Button completeInfo;
    private Context context;
    public DialogCompleteInfo(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DialogCompleteInfo(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Each constructor stores the context that the complete-info button uses to start the
        // activity.
        this.context = context;
    }

    protected DialogCompleteInfo(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or both lookups below return null.
        setContentView(R.layout.modify_info_dialog);
        leapFrog = findViewById(R.id.leap_frog);
        completeInfo = findViewById(R.id.complete_info);
        initView();
    }

    private void initView(){
        leapFrog.setOnClickListener(view -> {
            dismiss();
        });
        completeInfo.setOnClickListener(view -> {
            // The activity is started before dismiss, using the stored context rather than the
            // dialog's own.
            Intent intent = new Intent(context,PersonalInfoActivity.class);
            context.startActivity(intent);
            dismiss();
        });
    }
}
