/*
 * Shows the reservation record layout only; it sets the content view and adds no behaviour.
 */
package com.norverix.jobfound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ReserveRecordActivity  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_record);
    }
}
