/*
 * Shows a reward message in a dialog with a close button. A flag given at construction picks the
 * text: 1 and 2 each show a fixed message, and any other value shows the caller's awardString. The
 * text is set in initEvent, which onCreate calls once the views exist.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;

/**
 * 主题、文章收藏，转发奖励
 */
public class DialogToShowAward extends Dialog {
    /**
     * The one-argument constructor leaves this at 0, so the last branch of initEvent is taken.
     */
    private int shareFlag;
    private ImageButton shutDown;
    private TextView shareOrCollect;
    private String awardString;

    public DialogToShowAward(@NonNull Context context) {
        super(context);
    }

    public DialogToShowAward(@NonNull Context context, int themeResId, int shareFlag) {
        super(context, themeResId);
        this.shareFlag = shareFlag;
    }
    public DialogToShowAward(@NonNull Context context, int themeResId, int shareFlag, String awardString) {
        super(context, themeResId);
        this.shareFlag = shareFlag;
        this.awardString= awardString;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.award_dialog);
        shutDown = findViewById(R.id.shut_down);
        shareOrCollect = findViewById(R.id.share_or_collect);
        initEvent();
    }
    private void initEvent(){
        shutDown.setOnClickListener(view -> {
            dismiss();
        });
        if(shareFlag==1){
            shareOrCollect.setText("恭喜您\n获得分享奖励1个职业豆");
        }else if(shareFlag==2){
            shareOrCollect.setText("恭喜您\n获得收藏奖励1个职业豆");
        }
        else{
            shareOrCollect.setText(awardString);
        }
    }
}
