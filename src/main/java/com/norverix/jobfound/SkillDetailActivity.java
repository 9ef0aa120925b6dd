/*
 * Shows one skill article, chosen by the "id" extra of the launching intent, and lets the user
 * collect it, share it and earn reading and sharing rewards. Each network call runs on its own
 * background thread as a blocking OkHttp request. Each passes the raw response text to mHandler,
 * which runs on the main thread and branches on message.what: 1 for the article, 2 for the collect
 * toggle, 3 for the reading reward and 4 for the share reward. The article load starts in
 * initView, and so does the countdown when a token is stored. The share listener is attached only
 * after message 1 succeeds, and shareFlag carries a pending share until onResume reports it.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norverix.jobfound.diy.DialogToShowAward;
import com.norverix.jobfound.diy.SharePopupWindow;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SkillDetailActivity extends AppCompatActivity {
    private final static String TAG = "skill detail";
    Context context;
    private TextView introductionTextView, titleTextView, contentTextView;
    /**
     * Skill id from the intent extra, sent as skid when loading, as glid when collecting or
     * reading, and as vid when sharing; it stays null if the extra is absent.
     */
    String id = "";
    private ImageButton skillCollect, skillShare;
    /**
     * Tracks whether the article is collected: it is set from is_collect on load and flipped by
     * each successful collect reply, and it decides which icon a toggle switches to.
     */
    private boolean collectFlag;
    private RelativeLayout contentView;
    /**
     * Set when the share popup is built and cleared by the next onResume, so each popup reports at
     * most one share.
     */
    private boolean shareFlag = false;
    private SharePopupWindow sharePopupWindow;
    /**
     * Null unless a login token existed when initView ran, which is why onDestroy checks it before
     * cancelling.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the slide-in animation applies to this activity's
        // entrance; finish applies the reverse pair after super.finish.
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_detail);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from requesting the reading reward when the page is left
        // before the five seconds are up.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after the share button built a popup; the first resume after that dismisses
        // the popup and reports the share, while ordinary resumes do nothing.
        if (shareFlag){
            shareFlag = false;
            sharePopupWindow.dismissPopupWindow();
            new Thread(){
                @Override
                public void run() {
                    // Share record form with the getGuId value, this skill id as vid and a fixed
                    // cate value; the reply is handled as message 4.
                    FormBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(context)).add("vid", id).add("cate","1").build();
                    Request request = new Request.Builder().url("http://app.example/?c=sign&m=addshare").post(formBody).build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        // The body text is read into message.obj before the response is closed,
                        // because the handler reads it later on the main thread; an IOException
                        // only prints the stack, so no dialog appears.
                        if (response.body() != null) {
                            Message message = new Message();
                            message.what = 4;
                            message.obj = response.body().string();
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        contentView = findViewById(R.id.content_view);
        introductionTextView = findViewById(R.id.introduction);
        titleTextView = findViewById(R.id.title);
        contentTextView = findViewById(R.id.content);
        ImageButton goBack = findViewById(R.id.go_back);
        skillCollect = findViewById(R.id.skill_collect);
        skillShare = findViewById(R.id.skill_share);
        // Must be assigned before the threads below start, because each of them reads this field
        // when it runs.
        id = getIntent().getStringExtra("id");
        goBack.setOnClickListener(v -> finish());
        Log.d(TAG, "initView: " + id);

        //登陆了之后启动一个定时器
        if (!LocalTools.getToken(context).isEmpty()) {
            //开启定时器
            myCountDownTimer = new MyCountDownTimer(5000, 1000);
            // Runs five seconds with one-second ticks; only onFinish does work, so the reading
            // reward is requested once per opening while logged in.
            myCountDownTimer.start();

        }

        skillCollect.setOnClickListener(v -> {
            // Without a stored token the tap opens the login screen instead of calling the server;
            // the check is repeated on every tap, so after logging in the next tap collects.
            if (LocalTools.getToken(context).isEmpty()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        // The same request is sent whether the article is being collected or
                        // uncollected; the icon change is decided from collectFlag when message 2
                        // arrives.
                        String addCollectUrl = "http://app.example/?c=interview&m=add_inter_collect&uid=" + LocalTools.getGuId(context) + "&glid=" + id;
                        Log.d(TAG, "run: " + addCollectUrl);
                        Request request = new Request.Builder().url(addCollectUrl).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                message.what = 2;
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });


        new Thread() {
            @Override
            public void run() {
                // Sends the skill id together with the getGuId value so that is_collect in the
                // reply concerns this user; the answer becomes message 1.
                String getFromId = "http://app.example/?c=interview&m=ms_skill_content&skid=" + id+"&uid="+LocalTools.getGuId(context);
                Log.d(TAG, "run: " + getFromId);
                Request request = new Request.Builder().url(getFromId).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the worker
     * threads are handled there and may update views.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                try {
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // A code other than 200 shows the error toast and leaves the page empty; a
                    // missing key makes getInt or getString throw, and the case ends in the catch
                    // with only a stack trace.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        jsonObject = jsonObject.getJSONObject("data");
                        // Shadows the id field; the share link below uses this id from the server
                        // reply.
                        String id = jsonObject.getString("id");
                        String introduction = jsonObject.getString("introduction");
                        String title = jsonObject.getString("title");
                        String content = jsonObject.getString("content");
                        String isCollect = jsonObject.getString("is_collect");
                        Log.d(TAG, "handleMessage: isCollected" + isCollect);
                        // The text "[]" or an empty string means not collected; any other value
                        // shows the collected icon.
                        if (isCollect.equals("[]") || isCollect.equals("")) {
                            skillCollect.setImageResource(R.mipmap.course_collect);
                            collectFlag = false;
                        } else {
                            skillCollect.setImageResource(R.mipmap.collected);
                            collectFlag = true;
                        }

                        introductionTextView.setText(introduction);
                        titleTextView.setText(title);
                        // Renders the HTML body into contentTextView; each embedded image is
                        // fetched by Glide as a bitmap and passed back through the callback, with
                        // the loading drawable as the default and the failed drawable on error.
                        HtmlText.from(content)
                                .setImageLoader(new HtmlImageLoader() {
                                    @Override
                                    public void loadImage(String url, Callback callback) {
                                        Glide.with(context)
                                                .asBitmap()
                                                .load(url)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        callback.onLoadComplete(resource);
                                                    }

                                                    @Override
                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                        callback.onLoadFailed();
                                                    }
                                                });
                                    }

                                    @Override
                                    public Drawable getDefaultDrawable() {
                                        return ContextCompat.getDrawable(context, R.mipmap.loading);
                                    }

                                    @Override
                                    public Drawable getErrorDrawable() {
                                        return ContextCompat.getDrawable(context, R.mipmap.loading_failed);
                                    }

                                    @Override
                                    public int getMaxWidth() {
                                        // Screen width minus the text view's side padding; for
                                        // example, 1080 px with 32 px on each side gives 1016 px.
                                        return getResources().getDisplayMetrics().widthPixels - contentTextView.getPaddingLeft() - contentTextView.getPaddingRight();
                                    }

                                    @Override
                                    public boolean fitWidth() {
                                        return false;
                                    }
                                })
                                .into(contentTextView);

                        // Attached only after a successful load, so taps before then do nothing;
                        // each tap builds a new popup from the share link and title and marks a
                        // pending share for onResume.
                        skillShare.setOnClickListener(v -> {
                            //置入分享数据
                            String sharePageUrl = "http://app.example/zyfxh5/#/pages/textDetail/textDetail?skid="+id;
                            Log.d(TAG, "handleMessage: "+sharePageUrl);
                            sharePopupWindow = new SharePopupWindow(contentView, context, SkillDetailActivity.this,sharePageUrl,title);
                            shareFlag = true;
                        });

                    } else {
                        ToastUtils.showShort("参数错误！");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (msg.what == 2) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        jsonObject = jsonObject.getJSONObject("data");
                        // Only a true info changes anything; false leaves both the icon and
                        // collectFlag as they were.
                        boolean info = jsonObject.getBoolean("info");
                        if (info) {
                            // The new state comes from the local flag: a collected article (flag
                            // true) switches to the collect icon with the flag false, and the
                            // reverse.
                            if (collectFlag) {
                                //取消收藏
                                skillCollect.setImageResource(R.mipmap.course_collect);
                                collectFlag = false;
                            } else {
                                //收藏
                                skillCollect.setImageResource(R.mipmap.collected);
                                collectFlag = true;
                            }
                        }

                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //弹出奖励框
            if (msg.what == 3) {
                Log.d(TAG, "handleMessage: " + msg.obj);

                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // There is no code check here; the dialog depends only on data.info being the
                    // text "true" or "null".
                    jsonObject = jsonObject.getJSONObject("data");
                    String info = jsonObject.getString("info");
                    if (info.equals("true") || info.equals("null")) {
                        DialogToShowAward dialogToShowAward = new DialogToShowAward(SkillDetailActivity.this.context, R.style.dialog, 3, "恭喜您\n阅读文章5s获得5积分");
                        // The dialog waits for ON_RESUME. If the activity is already resumed, the
                        // newly added observer receives that event at once; otherwise it waits for
                        // the next resume. The observer removes itself first, so the dialog shows
                        // only once.
                        getLifecycle().addObserver(new LifecycleObserver() {
                            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                            void onResume(LifecycleOwner lifecycleOwner) {
                                lifecycleOwner.getLifecycle().removeObserver(this);
                                dialogToShowAward.show();

                            }
                        });


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //分享奖励
            if (msg.what == 4){
                Log.d(TAG, "handleMessage: "+msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    // Only code 200 shows the share dialog; other codes and parse failures show
                    // nothing.
                    if (code == 200){
                        DialogToShowAward dialogToShowAward = new DialogToShowAward(context,R.style.dialog, 3,"恭喜您\n分享成功");
                        dialogToShowAward.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Reading timer: the ticks are ignored and only the end of the countdown triggers a request.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数
         * @param countDownInterval 接收onTick(long)回调并倒计时的间隔,单位为毫秒
         *                          (参数是固定格式)
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            new Thread() {
                @Override
                public void run() {
                    // Read record form with the getGuId value, the skill id as glid and a fixed
                    // time of "5", which matches the five-second timer; the reply becomes message
                    // 3.
                    FormBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(context)).add("glid", id).add("time", "5").build();
                    Request request = new Request.Builder().url("http://app.example/?c=interview&m=readInte").post(formBody).build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        if (response.body() != null) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = response.body().string();
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

        //接口方法的实现 参数为剩余时长
        @Override
        public void onTick(long intFuture) {

        }

    }
}
