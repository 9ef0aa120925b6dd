/*
 * Shows the assessment start screen, slides it in on entry and out on exit, and closes it from the
 * back button.
 */
package com.norverix.jobfound;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class StartAssessmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so this launch uses the slide-in animation.
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_assessment);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish makes every close, including the back button, play the reverse slide.
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView() {
        ImageButton backBtn = findViewById(R.id.go_back);

        backBtn.setOnClickListener(v -> finish());
    }



}
