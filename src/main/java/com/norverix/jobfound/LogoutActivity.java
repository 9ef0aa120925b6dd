/*
 * Shows the account-cancellation risk notice and passes the user on to LogoutReasonActivity. The
 * notice is an HTML string rendered with Html.fromHtml. The next button launches the reason screen
 * through a custom ActivityResultContract, and any result that comes back also closes this screen.
 * onCreate and finish set paired slide animations.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.util.StatusColorModify;

// 注销账号
public class LogoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);
        ImageButton go_back = findViewById(R.id.go_back);
        TextView prompt = findViewById(R.id.logout_prompt);
        // The b, tt and br tags are turned into bold, monospace and line breaks by Html.fromHtml.
        String text = "<b><tt>风险提示</tt></b><br><br>注销前请认真阅读以下重要提醒。当您按照注销提示填写并提交注销申请时，即表示您已充分阅读、理解并同意本风险提示的全部内容。<br><br>账号注销后，您将无法再使用该账号，包括但不限于：<br><br><b><tt>1.无法登录</tt></b><br><br>一旦注销，您将无法使用该账号登录职业发现。注销仅对职业发现平台生效，云职微聘、森途学苑等相关服务平台仍可使用该账号登录。<br><br><b><tt>2.信息抹除，无法恢复</tt></b><br><br>注销后将永久抹除职业发现平台的所有信息且无法找回，包括但不限于头像、个人资料、学习记录、比赛情况等。<br><br><b><tt>3.资产与权益将被清除</tt></b><br><br>注销后账号内所有的资产及权益将被清除，包括但不限于积分、职业豆等，且无法继续使用职业豆商城的交易、售后等服务。<br><br><br><br>如果确定注销账号，请拨打客服电话010-00000000，或发送邮件至service@jobapp.example，工作人员会尽快帮您处理。";
        Button next = findViewById(R.id.next_step);
        prompt.setText(Html.fromHtml(text));
        go_back.setOnClickListener(v -> finish());
        next.setOnClickListener(v -> {
            // The false input travels to the reason screen as the boolean extra "b".
            launcher.launch(false);
        });

    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. The callback finishes this screen whatever the result,
     * including an empty string.
     */
    ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(), new ActivityResultCallback<String>() {
        @Override
        public void onActivityResult(String result) {
            finish();
        }
    });

    boolean flag = false;

    /**
     * Maps a Boolean input to an intent for LogoutReasonActivity carrying the extra "b", and maps
     * the returned intent to its "s" string extra.
     */
    class ResultContract extends ActivityResultContract<Boolean, String> {

        @Override
        public Intent createIntent(@NonNull Context context, Boolean input) {
            Intent intent = new Intent(LogoutActivity.this,LogoutReasonActivity.class);
            intent.putExtra("b", input);
            return intent;
        }

        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // A missing intent or missing "s" extra yields an empty string, so the callback never
            // receives null.
            if (intent == null || intent.getStringExtra("s") == null) {
                return "";
            }
            return intent.getStringExtra("s");
        }
    }
}
