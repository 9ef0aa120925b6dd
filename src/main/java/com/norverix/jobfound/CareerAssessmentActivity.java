/*
 * Career assessment screen. It slides in on create, makes the status bar white and wires its back
 * button to finish. finish is overridden so that closing the screen plays the reverse slide of the
 * entry animation.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.util.StatusColorModify;

public class CareerAssessmentActivity extends AppCompatActivity {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置转场动画
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_assessment);
        context = this;
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish so the pair applies to this exit; it mirrors the pair
        // set in onCreate.
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView(){
        //改变状态栏的颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        ImageButton backBtn = findViewById(R.id.go_back);

        backBtn.setOnClickListener(v -> finish());
    }
}
