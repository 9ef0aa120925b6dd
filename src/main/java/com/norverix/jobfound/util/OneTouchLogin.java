/*
 * Declares the state for a phone-number login built on PhoneNumberAuthHelper: the helper, its
 * token listener, a progress dialog, a result TextView, a token string and a sdkAvailable flag
 * that starts as true.
 */
package com.norverix.jobfound.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 * @description: 阿里巴巴一键登录
 **/
public class OneTouchLogin {

    private static final String TAG = "Login";
    private static final String key = "YOUR_AUTH_SDK_SECRET_KEY";
    private Context context;
    private PhoneNumberAuthHelper authHelper;
    private ProgressDialog mProgressDialog;
    private String token;
    private TextView mTvResult;
    private TokenResultListener mTokenResultListener;
    private boolean sdkAvailable = true;
}
