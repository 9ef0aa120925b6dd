/*
 * Runs the daily check-in screen. On creation it binds the views, renders the rule text as HTML
 * and starts a background POST that fetches the user's check-in info; tapping the button posts the
 * check-in itself. Both worker threads hand the raw response body to mHandler, tagged what 2 for
 * the info and what 1 for the check-in, so all view and field updates run on the UI thread. count,
 * curDayCheckFlag and maxContinuous are shared state: the info reply seeds them, a successful
 * check-in advances them, and the calendar dialog reads maxContinuous when it opens.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norverix.jobfound.diy.CirCleBarView;
import com.norverix.jobfound.diy.DialogToShowCalendar;
import com.norverix.jobfound.util.Constants;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInActivity extends AppCompatActivity {

    Context context; //Context

    private static final String TAG = "Check in";
    private TextView jobBean; //职业豆
    private TextView levelScore; //等级分
    private Button checkInBut; //签到按钮
    private ImageButton checkShare; //分享按钮
    private CirCleBarView checkInBoxView; //签到显示视图
    /**
     * Holds the consecutive-day streak as last known here: it is set from continue_sign by the
     * info reply and grows by one on each successful check-in reply.
     */
    private int count=0; //签到次数计数器
    /**
     * Once true, button taps only show the already-checked-in toast. It is set either by is_sign
     * "1" in the info reply or by a check-in reply whose info is true.
     */
    private boolean curDayCheckFlag=false; //当日签到标志
    /**
     * Handed to DialogToShowCalendar at click time, so the dialog shows the value current when it
     * opens. It is assigned alongside count in both handler branches.
     */
    private int maxContinuous =0; //当前日历最大连续签到日期记录
    /**
     * Blocks duplicate check-in POSTs from repeated taps. It is set on the UI thread before the
     * worker starts and cleared on the UI thread when the reply arrives or the request throws
     * IOException.
     */
    private boolean checkInRequesting=false; //签到请求进行中标志


    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * handleMessage may touch views and plain fields without locking.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Cleared before parsing, so a reply that fails JSON parsing still allows another
                // tap.
                checkInRequesting = false;
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Only a true data.info counts as success; false leaves the label, flag and
                    // counters unchanged, so the user may tap again.
                    boolean flag = jsonObject.getJSONObject("data").getBoolean("info");
                    if(flag) {
                        checkInBut.setText("签到成功！");
                        curDayCheckFlag = true;
                        // For example, a streak of 4 from the info reply becomes 5 here, and the
                        // box view is redrawn with 5.
                        count++;
                        maxContinuous = count;
                        checkInBoxView.setCheckCount(count);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (msg.what == 2) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Any code other than 200 shows the parameter-error toast and leaves every
                    // field and view as it was.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        //获取到四个字段
                        String inter = data.getString("inter"); //等级分
                        String bean = data.getString("bean");  //职业豆

                        String str_continue = data.getString("continue_sign"); //连续签到天数
                        String str_ifSign = data.getString("is_sign");  //是否签到

                        // Only the exact string "1" marks today as done; any other value leaves
                        // the button label and curDayCheckFlag untouched.
                        if(str_ifSign.equals("1")) {
                            // Html.fromHtml turns the <br> into a line break, so a streak of "6"
                            // shows "连续签到" above "6天".
                            checkInBut.setText(Html.fromHtml(String.format("连续签到<br>%s天", str_continue)));
                            curDayCheckFlag=true;
                        }
                        // continue_sign must be decimal integer text such as "6"; the parsed value
                        // drives the counter, the calendar value and the box view together.
                        int check_days=Integer.parseInt(str_continue); //赋值为检测天数
                        count=check_days;
                        maxContinuous = check_days;
                        checkInBoxView.setCheckCount(check_days);

                        jobBean.setText(String.format("我的职业豆%s", bean));
                        levelScore.setText(String.format("等级分%s分",inter));
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        context=this;

       initView();
    }

    //初始化控件
    private void initView(){
        checkInBut=findViewById(R.id.check_but);
        checkInBoxView=findViewById(R.id.check_in_diy_box);
        Toolbar toolbar=findViewById(R.id.tool_bar);
        ImageButton checkInCalendarButton=findViewById(R.id.check_in_calendar);
        ImageButton goBackButton=findViewById(R.id.go_back);
        jobBean=findViewById(R.id.job_bean);
        levelScore=findViewById(R.id.level_score);
        checkShare=findViewById(R.id.check_share);

        /*Html显示*/
        TextView ruleTextView=findViewById(R.id.rule);
        // Rendered through Html.fromHtml below, so the <b> and <br> tags become bold headings and
        // line breaks rather than literal text.
        String ruleText="<b>1、签到规则</b><br>同一个账号每天可签到一次，签到可以获得积分，积分直接发放至用户账号，根据用户连续签到的天数，每日积分发放不同。<br>" +
                "<b>2、连续签到规则</b><br>" +
                "a.连续签到第1天 - 第7天，每日签到积分+2<br>" +
                "b.连续签到第8天 - 第14天，每日签到积分+5<br>" +
                "c.连续签到第14天及以上，每日签到积分+10<br>" +
                "d.连续签到3天，额外奖励10分<br>" +
                "e.连续签到7天，额外奖励15分<br>" +
                "f.连续签到10天，额外奖励30分<br>" +
                "g.连续签到14天，额外奖励50分<br>" +
                "注：连续签到额外最高奖励为14天；若用户断签，则重新开始计算连续签到天数。<br>" +
                "<b>3、签到说明</b><br>" +
                "如用户存在违规刷积分行为，我们有权取消用户获得积分的资格，已领取的积分将被扣回。<br>" +
                "为了进一步改善用户体验，我们将不定时更新积分服务的内容。<br>";
        ruleTextView.setText(Html.fromHtml(ruleText));


        //根据状态栏真实高度去设置控件顶部PaddingTop
        toolbar.setPadding(0,StatusColorModify.getStatusBarHeight(context)+10,0,0);
        goBackButton.setOnClickListener(v->finish());

        //对签到按钮的位置根据密度进行设置
        if (getDensity()>3.4) {
            // RelativeLayout.LayoutParams sizes are raw pixels, so on screens with density above
            // 3.4 the button gets a fixed 360×360 px box, an 80 px top margin and horizontal
            // centring, replacing its layout XML params.
            RelativeLayout.LayoutParams but_position = new RelativeLayout.LayoutParams(360, 360);
            but_position.topMargin = 80;
            but_position.addRule(RelativeLayout.CENTER_HORIZONTAL);
            checkInBut.setLayoutParams(but_position);
        }

        //分享按钮添加点击事件
        checkShare.setOnClickListener(v-> Constants.weChatSharePrompt());

        //签到按钮点击事件
        checkInBut.setOnClickListener(v-> {
            // The already-checked-in test comes first, so after success taps toast instead of
            // silently returning on the in-flight check.
            if (!curDayCheckFlag) {
                if (checkInRequesting) return;
                checkInRequesting = true;
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        //网络请求
                        String str = "http://app-server.example/?c=sign&m=addsign";
                        // The user id from LocalTools.getGuId is sent as the form field uid.
                        RequestBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(CheckInActivity.this.context)).build();//添加数据
                        Request request = new Request.Builder().url(str).post(formBody).build();
                        try {
                            // execute() blocks until the server answers, which is why the call
                            // runs on a worker thread rather than in the click handler.
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                // string() reads the whole body into memory before close(); the
                                // handler receives only this text and parses it as JSON.
                                message.obj = response.body().string();
                                message.what = 1;
                                mHandler.sendMessage(message);
                                response.close();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Posted rather than assigned here so the flag is only ever written on
                            // the UI thread.
                            mHandler.post(() -> checkInRequesting = false);
                        }
                    }
                };
                thread.start();
            }else ToastUtils.showShort("今日已签到，明天再来吧~");
        });
        //签到盒子动态填充
        checkInBoxView.setProgressPaint(1000);

        //签到日历按钮添加事件
        checkInCalendarButton.setOnClickListener(v->new DialogToShowCalendar(context,R.style.dialog,maxContinuous).show());

        //网络请求，获取初始签到信息
        Thread thread = new Thread() {
            @Override
            public void run() {
                //网络请求
                String str = "http://app-server.example/?c=sign&m=sign_info";
                // Same uid form field as the check-in request; the reply is tagged what 2 below.
                RequestBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(CheckInActivity.this.context)).build();//添加数据
                Request request = new Request.Builder().url(str).post(formBody).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.obj = response.body().string();
                        message.what = 2;
                        mHandler.sendMessage(message);
                        response.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Network failure shows a toast on the UI thread; fields keep their defaults,
                    // so the streak stays 0 and taps are still allowed.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        };
        thread.start();
    }

    //获取当前屏幕像素密度
    private float getDensity(){
        // density is the scale factor from dp to pixels, compared against 3.4 in initView.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

}
