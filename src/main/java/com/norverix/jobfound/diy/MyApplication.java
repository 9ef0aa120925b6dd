/*
 * Sets up the whole process: onCreate stores this instance for getInstance, then initialises
 * EasyAndroid, Fresco, the update helper and the Tuya home SDK, and makes ExoPlayer the video
 * player factory.
 */
package com.norverix.jobfound.diy;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.haoge.easyandroid.EasyAndroid;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import update.UpdateAppUtils;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends Application {
    private static MyApplication application;

    //涂鸦 AppKey 和 AppSecret
    private static final String TUYA_APP_KEY="YOUR_TUYA_APP_KEY";
    private static final String TUYA_APP_SECRET="YOUR_TUYA_APP_SECRET";
    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run in onCreate.
        application=this;
        EasyAndroid.init( this );
        //Fresco初始化
        Fresco.initialize(application);
        UpdateAppUtils.init(application);
        //涂鸦智能初始化
        TuyaHomeSdk.init(application, TUYA_APP_KEY, TUYA_APP_SECRET);
        //播放器配置
        VideoViewManager.setConfig(
                VideoViewConfig.newBuilder().setPlayerFactory(ExoMediaPlayerFactory.create()).build()
        );
    }

    public static MyApplication getInstance() {
        return application;
    }
}
