/*
 * Web page viewer. It loads the address passed in the "url" intent extra into a WebView with
 * JavaScript on. It keeps link navigation inside that same WebView and drives a ProgressBar from
 * the page load progress.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class BannerActivity extends AppCompatActivity {
    private static final String TAG = "Banner Activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(){
        WebView webView = findViewById(R.id.banner_intent);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // 支持跳转
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each tapped link in this WebView
                // rather than passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100. Any lower value shows the bar and updates its
                // level, so each new navigation makes it appear again.
                if (newProgress == 100){
                    // 隐藏我们的进度条
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                    // 设置进度
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // 开启硬件加速
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        Intent intent = getIntent();
        // 获取传过来的网址
        String url = intent.getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        //设置webView是否支持javascript
        webSettings.setJavaScriptEnabled(true);
        // This lets page scripts open new windows through window.open without a user tap.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        Log.d(TAG, "init: " + url);
        webView.loadUrl(url);
    }
}
