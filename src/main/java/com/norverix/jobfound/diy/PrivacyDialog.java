/*
 * Shows the service and privacy terms notice with two tappable spans that open ProtocolActivity,
 * one with type 1 and one with type 0. Tapping exit closes the dialog and finishes the owning
 * activity. Tapping agree closes it and stores the privacy read flag as 1.
 */
package com.norverix.jobfound.diy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norverix.jobfound.ProtocolActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;

public class PrivacyDialog extends Dialog {

    TextView protocolText;
    Button exit;
    Button agree;

    /**
     * Set only by the three-argument constructor; the exit button finishes it, so the one-argument
     * constructor leaves exit without a target.
     */
    private Activity activity;


    public PrivacyDialog(Context context) {
        super(context);
    }

    public PrivacyDialog(Context context, int themeResId,Activity activity) {
        super(context, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);
        protocolText=findViewById(R.id.protocol_text);
        exit=findViewById(R.id.exit);
        agree=findViewById(R.id.agree);
        initView();
    }
    private void initView(){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("    为使用职业发现平台及服务，请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款内容，包括但不限于：为了向您提供一键登录，内容分享等服务，需要收集您的手机号，学习日志等信息。\n\n" +
                "    您可详细阅读《服务协议》和《隐私政策》进行了解。如您同意，请点击“同意”开始接受我们的服务。");

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent=new Intent(getContext(), ProtocolActivity.class);
                intent.putExtra("type",1);
                getContext().startActivity(intent);
            }
        };

        // Offsets 105 to 111 and 112 to 118 are character positions in the text appended above, so
        // any change to that text must move them too.
        builder.setSpan(clickableSpan, 105, 111, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent=new Intent(getContext(), ProtocolActivity.class);
                intent.putExtra("type",0);
                getContext().startActivity(intent);
            }
        };

        builder.setSpan(clickableSpan1, 112, 118, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        protocolText.setText(builder);

        //设置链接文字颜色
        builder.setSpan(new ForegroundColorSpan(0xFF45C08C), 105, 111, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFF45C08C), 112, 118, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(builder);
        exit.setOnClickListener(view -> {
            dismiss();
            activity.finish();
        });
        agree.setOnClickListener(view -> {
            dismiss();
            // The flag is stored only on agree, never on exit, so the notice counts as read only
            // after consent.
            LocalTools.setPrivacyReadFlag(getContext(),1);
        });

    }

}
