/*
 * Shares a web page link to WeChat through its open SDK. shareWeb creates an API object for the
 * fixed app id and stops with a toast if WeChat is missing. Otherwise it wraps the URL, title,
 * description and thumbnail in a message and sends it, then passes the constructor's Activity
 * intent to handleIntent with this object as handler.
 */
package com.norverix.jobfound.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareToWeChat implements IWXAPIEventHandler {
    /**
     * App id given to createWXAPI on every share.
     */
    private static final String appId = "YOUR_WECHAT_APP_ID";
    private Activity activity;

    public ShareToWeChat(Activity activity) {
        this.activity = activity;
    }

    public void shareWeb(Context context, String webUrl, String title, String description, Bitmap bitmap, int flag) {
        //1、初始化SDK
        IWXAPI mApi = WXAPIFactory.createWXAPI(context, appId);
        //2、检测是否安装了微信：
        if (!mApi.isWXAppInstalled()) {
            // Returns before building any message, so nothing is sent when WeChat is not
            // installed.
            Toast.makeText(context, "尚未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        //3、配置参数
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        mediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction 用于唯一标识一个请求。
        req.transaction = "webpage";
        req.message = mediaMessage;
        // flag becomes the scene as given, e.g. SendMessageToWX.Req.WXSceneSession for a chat or
        // WXSceneTimeline for moments.
        req.scene = flag;
        //4.发送请求
        mApi.sendReq(req);
        //5.handlerIntent是一个验证方法，如果校验通过就会调用onReq()或者onResp()方法。
        mApi.handleIntent(activity.getIntent(), this);
    }

    @Override

    // 微信发送请求到第三方应用时，会回调到该方法
    public void onReq(BaseReq baseReq) {
        android.util.Log.d("TAG", "onReq: " + baseReq);
    }

    @Override
    /** 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    public void onResp(BaseResp baseResp) {
        // Only logs the response; no result is passed back to callers of shareWeb.
        android.util.Log.d("TAG", "onResp: " + baseResp);
    }

}
