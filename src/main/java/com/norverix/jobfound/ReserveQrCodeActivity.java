/*
 * Shows the reservation QR code layout with a white status bar and a back button that closes the
 * screen; entry and exit use the same slide animations as the reservation screen, and the exit
 * animation is applied after super.finish.
 */
package com.norverix.jobfound;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.util.StatusColorModify;

public class ReserveQrCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.from_end_to_start,R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_qr_code);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slient,R.anim.from_start_to_end);
    }

    private void initView(){
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack=findViewById(R.id.go_back);

        goBack.setOnClickListener(view -> finish());




    }


}
