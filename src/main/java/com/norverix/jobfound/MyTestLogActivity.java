/*
 * Shows the activity_my_test_log layout and does nothing else: it has no fields, listeners or
 * network work.
 */
package com.norverix.jobfound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MyTestLogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test_log);

    }
}
