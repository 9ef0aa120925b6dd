/*
 * Shows one of two web pages in a WebView, chosen by the int extra "type", with a back button that
 * closes the screen.
 */
package com.norverix.jobfound;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.util.StatusColorModify;

public class ProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        initView();
    }


    private void initView() {
        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        WebView protocolWebView = findViewById(R.id.protocol_webView);

        ImageButton goBack = findViewById(R.id.go_back);

        goBack.setOnClickListener(v -> finish());

        Intent intent = getIntent();

        // A missing extra reads as 0. A value of 0 loads the first page, and any other value loads
        // the agreement page.
        int i = intent.getIntExtra("type", 0);

        if (i == 0) {
            protocolWebView.loadUrl("http://jobapp.example/h5/app_secret.html");
        } else {
            protocolWebView.loadUrl("http://jobapp.example/h5/app_agreement.html");
        }

    }
}
