/*
 * Shows one course: a video player, a teacher card and a two-tab pager (introduction and chapter
 * list), and reports the learner's actions to a server. initView wires the views and tabs, starts
 * a one-second counter, and fetches the course detail on a background thread. Every network thread
 * passes its reply body to mHandler as a Message whose what code, 1 to 6, picks the branch that
 * parses it on the main thread. Branch 1 fills the views, builds the chapter entities and
 * fragments, installs the follow, collect, share, catalog and back-button listeners and starts the
 * first video, so those controls do nothing until it has run. Leaving through back press or the
 * back button submits watch position and study time when a login token is stored.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.custommedia.JZMediaExo;
import com.norverix.jobfound.diy.DialogToShowAward;
import com.norverix.jobfound.diy.LoadingDialog;
import com.norverix.jobfound.diy.SharePopupWindow;
import com.norverix.jobfound.diy.UIJzvdStd;
import com.norverix.jobfound.entity.ClassContentEntity;
import com.norverix.jobfound.entity.SecondClassContentEntity;
import com.norverix.jobfound.fragment.ClassContentFragment;
import com.norverix.jobfound.fragment.ClassIntroFragment;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields stay empty after onCreate and are filled only when the what == 1 reply is parsed, so
 * code that runs earlier must check them, as onBackPressed does with currentPlaying and
 * classContentEntities.
 */
public class ClassPlayActivity extends AppCompatActivity {
    TextView classTitleTextView;
    TextView studentNumTextView;
    TextView teacherNameTextView;
    TextView positionTextView;
    /**
     * The task and timer are created together in initView and the timer is cancelled in onDestroy;
     * the task only counts seconds into cntStart.
     */
    private TimerTask timerTask;
    private Timer timer;
    SimpleDraweeView teacherImgView;
    ImageButton goBack;
    Button followButton;
    ImageButton collect;
    ImageButton share;
    UIJzvdStd jzVideoPlayer;
    RelativeLayout contentView;
    RelativeLayout teacherCard;
    ViewPager viewPager;
    LoadingDialog loadingDialog;

    /**
     * Course id read from the launching Intent extra "kcId"; it goes into every course request,
     * the share link and the share record, so a missing extra sends the text "null" in URLs.
     */
    String kcId;
    Context context;
    private Chronometer chronometer;
    List<Fragment> mFragment = new ArrayList<>();
    /**
     * Chapters in server order; the index stored under "first" in currentPlaying points into this
     * list, and each entry's inner list is indexed by the "second" value.
     */
    List<ClassContentEntity> classContentEntities = new ArrayList<>();
    /**
     * Mirrors whether the course is collected; set from the detail reply and flipped only after a
     * successful collect reply, which uses it to choose which way the toggle went.
     */
    boolean collectFlag = false;
    /**
     * Seconds since initView, incremented on the timer's own thread and sent as stime when study
     * time is submitted; for example, two minutes on the page gives about 120.
     */
    int cntStart = 0;
    // 默认取消关注
    boolean followFlag = false;
    /**
     * Set when the share popup is opened, so that the next onResume knows the user is coming back
     * from sharing and records it once.
     */
    boolean shareFlag = false;
    // map用来存储当前集的序号
    Map<String, Integer> currentPlaying = new HashMap<>();

    /**
     * Created anew on each share click and dismissed in onResume after the user returns.
     */
    SharePopupWindow sharePopupWindow;
    /**
     * URL of the first video of the first chapter, captured while parsing the detail reply; it
     * drives autoplay and is embedded in the share link.
     */
    String initVideoUrl;
    /**
     * The teacher name, content, kc_info and kc_mb strings are handed unchanged to
     * ClassIntroFragment; the name may be the text "null", which the title card replaces with a
     * fallback label.
     */
    String teacherNameString;
    String contentString;
    String kcInfoString;
    String kcMbString;

    /**
     * Log tag shared by every Log.d call in this activity.
     */
    private static final String TAG = "Class Play act";
    /**
     * Sets the layout and the context field first, because initView and the background threads it
     * starts read context when building request parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_play);
        context = this;
        ToastUtils.init(this);
        // Finds views, starts the detail request, builds the tabs and starts the seconds counter.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Order matters here: views are found before the detail thread starts, because its reply is
     * handled on the main thread and writes straight into these fields.
     */
    private void initView() {
        // get root
        contentView = findViewById(R.id.content_view);

        jzVideoPlayer = findViewById(R.id.jz_player);
        // init views
        classTitleTextView = findViewById(R.id.class_title);
        studentNumTextView = findViewById(R.id.student_num);
        teacherNameTextView = findViewById(R.id.teacher_name);
        positionTextView = findViewById(R.id.position);
        teacherImgView = findViewById(R.id.teacher_img);
        viewPager = findViewById(R.id.view_pager);
        followButton = findViewById(R.id.follow);
        collect = findViewById(R.id.collect);
        RelativeLayout classInfo = findViewById(R.id.class_info);
        teacherCard = findViewById(R.id.teacher_card);
        // 计时器
        chronometer = new Chronometer(context);
        chronometer.start();
        // 分享
        share = findViewById(R.id.share);

        // 获取课程id
        kcId = getIntent().getStringExtra("kcId");

        // 移除进度条
        jzVideoPlayer.removeView(jzVideoPlayer.bottomProgressBar);
        // Both the bottom progress bar and the loading spinner are detached from the player view,
        // so neither is drawn.
        jzVideoPlayer.removeView(jzVideoPlayer.loadingProgressBar);

        // 显示loading
        loadingDialog= new LoadingDialog(context, R.style.dialog);
        // The dialog stays up until the detail reply is parsed or fails; touches outside it are
        // ignored so it cannot be dismissed early.
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);

        // 获取课程信息
        new Thread() {
            @Override
            public void run() {
                // Course detail request: a GET whose query carries the course id and the stored
                // user id.
                String url = "https://api.course-app.example/?c=train&m=kcDetail"
                        + "&kcid="+ kcId
                        + "&uid=" + LocalTools.getGuId(context);
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    // execute() blocks until the server answers, which is why the request runs on
                    // this separate thread and not on the main thread.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message msg = new Message();
                    // A message is sent only when there is a body; the text is read before the
                    // response is closed, since closing releases the body.
                    if (response.body() != null) {
                        msg.what = 1;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a network failure the dialog is dismissed through mHandler, so the UI
                    // call runs on the main thread and not on this worker thread.
                    mHandler.post(() -> loadingDialog.dismiss());
                }
            }
        }.start();

        // 返回按钮
        goBack = findViewById(R.id.go_back);

        // tabs
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        // Tab labels are the course introduction and the course catalog; their order must match
        // the order in which fragments are added to mFragment, index 0 intro and index 1 catalog.
        final List<String> tabArrays = new ArrayList<>();
        tabArrays.add("课程简介");
        tabArrays.add("课程目录");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabArrays.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title clips between the grey text colour and the green highlight as the
                // pager scrolls.
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabArrays.get(index));
                clipPagerTitleView.setClipColor(Color.parseColor("#45C08C"));
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title jumps the pager to the same index, which in turn
                        // triggers onPageSelected below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at 60 dp wide instead of sizing it to the title
                // text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#45C08C"));
                indicator.setLineWidth(UIUtil.dip2px(context, 60));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // A divider drawable with only an intrinsic width of 15 dp is placed between titles,
        // adding that gap between the two tabs.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(ClassPlayActivity.this, 15);
            }
        });

        // The helper animates the indicator to a selected index with a 300 ms overshoot; the pager
        // listener below feeds it the selected page.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });

        // start a timer to record the total study time
        timer = new Timer();
        // The task body only increments the counter; the period of 1000 ms makes each increment
        // one second.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // record time per second
                cntStart ++;

            }
        };
        // No initial delay, so the first increment happens at once and cntStart is 1 just after
        // start.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Besides resuming the player, this is where a pending share is recorded, because the activity
     * resumes when the user returns from the chosen share target.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
        // Both conditions hold only after a share click in the detail reply's listener has created
        // the popup.
        if(shareFlag && sharePopupWindow != null) {
            // dismiss share window
            sharePopupWindow.dismissPopupWindow();
            // start a thread to commit the share event
            new Thread() {
                @Override
                public void run() {
                    // Share record form: user id, course id as vid, and category "2".
                    FormBody formBody = new FormBody.Builder()
                            .add("uid", LocalTools.getGuId(context))
                            .add("vid", kcId)
                            .add("cate", "2")
                            .build();
                    Request request = new Request.Builder()
                            .url("https://api.course-app.example/?c=sign&m=addshare")
                            .post(formBody)
                            .build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        if (response.body() != null) {
                            Message msg = new Message();
                            // Branch 5 shows a success dialog only when the server code is 200;
                            // any other reply is silent.
                            msg.what = 5;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                            response.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            // Cleared right after starting the thread, so later resumes do not record the same
            // share again.
            shareFlag = false;
        }
    }
    /**
     * Posts the watch position of one video in seconds; the reply is only logged by branch 6.
     */
    final void recordStudyTime(final String vid, final long curProgressPos) {
        // Nothing is sent when the stored token is empty, that is, when no user is logged in.
        if(!LocalTools.getToken(context).isEmpty()) {
            Log.d(TAG, "recordStudyTime: " + vid);
            new Thread() {
                @Override
                public void run() {
                    // The time field is whatever the caller passes; both callers pass the player
                    // position divided by 1000, for example 45000 ms becomes 45.
                    FormBody formBody = new FormBody.Builder()
                            .add("uid", LocalTools.getGuId(context))
                            .add("vid", vid)
                            .add("time", curProgressPos + "")
                            .build();
                    Request request = new Request.Builder()
                            .url("https://api.course-app.example/?c=train&m=videoInte")
                            .post(formBody)
                            .build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        if (response.body() != null) {
                            Message msg = new Message();
                            msg.what = 6;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                            response.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }
    /**
     * Submits study data for the video being played, then falls through to the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        // When the player handles the press itself, for example by leaving fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // A guest has nothing to record, so the activity simply finishes.
        if (LocalTools.getToken(context).isEmpty()) {
            finish();
        } else if(currentPlaying.get("first") != null && !classContentEntities.isEmpty()) {
            // Both keys are written together, first in the detail reply and then by the catalog's
            // StartVideoListener, so a present "first" implies a present "second".
            int fCount = currentPlaying.get("first");
            int sCount = currentPlaying.get("second");
            ClassContentEntity cce = classContentEntities.get(fCount);
            // A chapter without videos has no vid to report, so nothing is submitted for it.
            if(cce.getSecondClassContentEntityList().size() != 0) {
                final String vid = cce.getSecondClassContentEntityList().get(sCount).getVid();
                final long curPos = jzVideoPlayer.mediaInterface.getCurrentPosition();
                final long duration = jzVideoPlayer.getDuration();
                // Percent watched, truncated toward zero: 45000 ms of a 180000 ms video gives 0.25
                // × 100 = 25.
                final int commitProgress = (int) (((float)curPos / duration) * 100);
                Log.d(TAG, "handleMessage: curPos:" + curPos + "curDuration:" + duration + "progress: " + commitProgress);
                // Sends the same position in seconds through the separate videoInte request.
                recordStudyTime(vid, curPos / 1000);
                // Study time GET: stime is the counter in seconds, ctime the raw position in
                // milliseconds, and percent the value computed above.
                new Thread() {
                    @Override
                    public void run() {
                        // 生成数据
                        String getUrl = "https://api.course-app.example/?c=train&m=add_study_time"
                                + "&uid=" + LocalTools.getGuId(context)
                                + "&kcid=" + kcId
                                + "&vid=" + vid
                                + "&stime=" + cntStart
                                + "&ctime=" + curPos
                                + "&percent=" + commitProgress;

                        Log.d(TAG, "run: " + getUrl);

                        Request request = new Request.Builder()
                                .url(getUrl)
                                .build();

                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg = new Message();
                            if (response.body() != null) {
                                msg.obj = response.body().string();
                                // Branch 3 calls finish in both its success and failure paths.
                                msg.what = 3;
                                mHandler.sendMessage(msg);
                                response.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
        // Reached in every case except the player's own back handling, so the default back
        // behaviour follows right after the submission threads are started.
        super.onBackPressed();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Pauses the current video while the activity is in the background; onResume continues it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player and stops the timer so the counter no longer ticks after the
        // activity is gone.
        Jzvd.releaseAllVideos();
        timer.cancel();
    }
    /**
     * Field initialisers run while Android constructs the activity on the main thread, so this
     * handler is bound to the main looper and its branches may touch views.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Course detail reply: everything below depends on code being 200 and on each key
            // being present, since a missing key throws into the catch at the end.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // A non-200 code shows a parameter-error toast and leaves the loading dialog
                    // showing, with no listeners installed.
                    int resultCode = jsonObject.getInt("code");
                    if(resultCode != 200) {
                        ToastUtils.showShort("参数错误！");
                    } else {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        final JSONObject kcinfo = dataObj.getJSONObject("kcinfo");
                        final String id = kcinfo.getString("id");
                        kcinfo.getString("kcid");
                        final String kc_name = kcinfo.getString("kc_name");
                        kcInfoString = kcinfo.getString("kc_info");
                        kcMbString = kcinfo.getString("kc_mb");
                        teacherNameString = kcinfo.getString("name");
                        final String teach_pos = kcinfo.getString("title");
                        final String teach_pic = kcinfo.getString("pic");
                        contentString = kcinfo.getString("content");
                        kcinfo.getString("firstVideo");
                        final String student_num = kcinfo.getString("studyNum");
                        final String isCollected = kcinfo.getString("issc");
                        final String isFollow = kcinfo.getString("follow");
                        // load image
                        String url = "http://static.course-app.example/statics/userimg/" + teach_pic;
                        // The teacher photo path is appended to a fixed image directory and loaded
                        // through the image helper into the round view.
                        ImageFormatTransfer.setFrescoImg(url, teacherImgView);
                        // set collect btn
                        if(isCollected.equals("null") || isCollected.equals("[]")) {
                            // The server sends the text "null" or "[]" for an uncollected course;
                            // any other value counts as collected and shows the filled icon.
                            collectFlag = false;
                            collect.setImageResource(R.mipmap.course_collect_white);
                        } else {
                            collect.setImageResource(R.mipmap.collected);
                            collectFlag = true;
                        }
                        // set follow button
                        if(isFollow.equals("[]")) {
                            // 未关注
                            followButton.setBackgroundResource(R.drawable.green_corner_green_bg);
                            // Only "[]" means not following; any other value, including "null", is
                            // treated as following.
                            followButton.setText("关注");
                            followButton.setTextColor(Color.parseColor("#ffffff"));
                            followFlag = false;
                        } else {
                            // 已关注
                            followButton.setBackgroundResource(R.drawable.green_corner_white_bg);
                            followButton.setText("已关注");
                            followButton.setTextColor(Color.parseColor("#45C08C"));
                            followFlag = true;
                        }
                        // set follow listener
                        followButton.setOnClickListener(view -> {
                            // request to follow or un-follow
                            if(LocalTools.getToken(context).isEmpty()) {
                                // Following needs a login, so a guest is sent to the login screen
                                // instead.
                                Intent intent = new Intent(context, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // Follow request for the teacher id read from kcinfo; the server
                                // toggles the state, and branch 4 flips the button to match.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // 发送关注请求
                                        String getUrl = "https://api.course-app.example/?c=profession&m=click_follow"
                                                + "&uid=" + LocalTools.getGuId(context)
                                                + "&followid=" + id;
                                        Request request = new Request.Builder()
                                                .url(getUrl)
                                                .build();
                                        try {
                                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message msg = new Message();
                                            if (response.body() != null) {
                                                msg.what = 4;
                                                msg.obj = response.body().string();
                                                mHandler.sendMessage(msg);
                                                response.close();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        });
                        // Opens the teacher page with the same id used for following.
                        teacherCard.setOnClickListener(view -> {
                            Intent intent = new Intent(context, TeacherIntroActivity.class);
                            intent.putExtra("teacherId", id);
                            startActivity(intent);
                        });
                        // add listener to collect btn
                        collect.setOnClickListener(view -> {
                            // Same login guard as the follow button.
                            if(LocalTools.getToken(context).isEmpty()){
                                Intent intent = new Intent(ClassPlayActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                // send a get request, then change the collect state by the result
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // 发送收藏请求
                                        Request request = new Request.Builder()
                                                .url("https://api.course-app.example/?c=train&m=train_collect"
                                                        + "&kcid=" + kcId
                                                        + "&uid=" + LocalTools.getGuId(context)
                                                        + "&type=2")
                                                .build();
                                        try {
                                            // One request serves both collecting and uncollecting;
                                            // branch 2 decides which happened from collectFlag.
                                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message msg = new Message();
                                            if (response.body() != null) {
                                                msg.what = 2;
                                                msg.obj = response.body().string();
                                                mHandler.sendMessage(msg);
                                                response.close();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }
                        });
                        // Title card values come straight from kcinfo; "null" in the teacher name
                        // or title is replaced by fixed labels.
                        classTitleTextView.setText(kc_name);
                        // The student count is shown with a "people studied" suffix, for example
                        // "128人已学".
                        studentNumTextView.setText(String.format("%s人已学", student_num));
                        if(teacherNameString.equals("null")) {
                            teacherNameTextView.setText("特邀讲师");
                        } else {
                            teacherNameTextView.setText(teacherNameString);
                        }
                        if(teach_pos.equals("null")) {
                            positionTextView.setText("职业发现特邀讲师");
                        } else {
                            positionTextView.setText(teach_pos);
                        }
                        Log.d(TAG, "initView: " + kcInfoString);

                        // set view pager
                        JSONArray previewList = dataObj.getJSONArray("zjlist");
                        // Each entry of zjlist is a chapter with zid, zname and a varr array of
                        // videos; both loops keep server order.
                        for (int i = 0; i < previewList.length(); i++) {
                            JSONObject obj = previewList.getJSONObject(i);
                            String zid = obj.getString("zid");
                            String zname = obj.getString("zname");
                            JSONArray varray = obj.getJSONArray("varr");
                            List<SecondClassContentEntity> secondClassContentEntityList =
                                    new ArrayList<>();
                            for (int j = 0; j < varray.length(); j++) {
                                JSONObject vObj = varray.getJSONObject(j);
                                // Only the first video of the first chapter is taken, so if that
                                // chapter's varr is empty initVideoUrl stays null even when later
                                // chapters have videos.
                                if(i == 0 && j == 0) {
                                    initVideoUrl = vObj.getString("v_url");
                                }
                                // Each video keeps its vid, title, URL and duration, in that
                                // constructor order.
                                secondClassContentEntityList.add(
                                        new SecondClassContentEntity(
                                                vObj.getString("vid"),
                                                vObj.getString("v_tile"),
                                                vObj.getString("v_url"),
                                                vObj.getString("v_dur")
                                        )
                                );
                            }
                            ClassContentEntity classContentEntity = new ClassContentEntity(
                                    zid, zname, secondClassContentEntityList
                            );
                            classContentEntities.add(classContentEntity);
                        }

                        // The catalog fragment receives the same list instance this activity later
                        // indexes with currentPlaying, so its indices match.
                        ClassContentFragment classContentFragment =
                                new ClassContentFragment(classContentEntities);
                        ClassIntroFragment classIntroFragment =
                        new ClassIntroFragment(teacherNameString, contentString, kcInfoString, kcMbString);
                        // Intro first, catalog second, matching the tab labels and the fixed count
                        // of 2 in PagerAdapter.
                        mFragment.add(classIntroFragment);
                        mFragment.add(classContentFragment);
                        // init view pager
                        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));
                        // 全屏时横屏，普通时竖屏
                        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        // These are static fields on Jzvd, so the orientations apply to every
                        // player in the process and not only this one.
                        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        Log.d(TAG, "handleMessage: " + initVideoUrl);
                        // start play
                        if(initVideoUrl != null && !initVideoUrl.equals("")) {
                            // Plays through the JZMediaExo engine in normal (non-fullscreen) mode;
                            // nothing is started when no first video exists.
                            jzVideoPlayer.setUp(initVideoUrl, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                            jzVideoPlayer.startVideo();
                        }
                        // dismiss loading dialog
                        loadingDialog.dismiss();
                        // 分享
                        share.setOnClickListener(view -> {
                            // The share link carries the course id, the teacher photo URL when a
                            // photo exists, and the first video URL.
                            String shareUrl;
                            // With no photo the http parameter is left empty rather than pointing
                            // at the image directory.
                            if(teach_pic.equals("null")) {
                                shareUrl = "http://api.course-app.example/h5/#/pages/xlyDetail/xlyDetail?kcid=" + kcId + "&http=&v_url=" + initVideoUrl;
                            } else {
                                shareUrl = "http://api.course-app.example/h5/#/pages/xlyDetail/xlyDetail?kcid=" +
                                        kcId + "&http=http://static.course-app.example/statics/userimg/" + teach_pic + "&v_url=" + initVideoUrl;
                            }
                            Log.d(TAG, "handleMessage: " + shareUrl);
                            // The popup is built on contentView; setting shareFlag here makes the
                            // next onResume dismiss it and record the share.
                            sharePopupWindow = new SharePopupWindow(contentView, context, ClassPlayActivity.this, shareUrl, kc_name);
                            shareFlag = true;
                        });
                        // 0,0 marks the first video of the first chapter, the same one autoplay
                        // started above.
                        currentPlaying.put("first", 0);
                        currentPlaying.put("second", 0);
                        // Selecting a video in the catalog records its chapter and video indices
                        // before playing it, so a later back submission reports that video.
                        classContentFragment.setStartVideoListener(new ClassContentFragment.StartVideoListener() {
                            @Override
                            public void onClick(int fCount, int sCount, String url) {
                                currentPlaying.put("first", fCount);
                                currentPlaying.put("second", sCount);
                                jzVideoPlayer.setUp(url, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
                                jzVideoPlayer.startVideo();
                            }
                        });
                        // Mirrors onBackPressed, except that every path without a submission
                        // finishes explicitly; with a submission, finishing is left to branch 3
                        // when the reply arrives.
                        goBack.setOnClickListener(view -> {
                            // 提交学习进度后退出
                            if (LocalTools.getToken(context).isEmpty()) {
                                finish();
                            } else if(currentPlaying.get("first") != null && !classContentEntities.isEmpty()) {
                                // Indices recorded by the default start or the catalog listener.
                                int fCount = currentPlaying.get("first");
                                int sCount = currentPlaying.get("second");
                                ClassContentEntity cce = classContentEntities.get(fCount);
                                // An empty chapter has no vid, so the screen just closes.
                                if(cce.getSecondClassContentEntityList().size() != 0) {
                                    final String vid = cce.getSecondClassContentEntityList().get(sCount).getVid();
                                    final long curPos = jzVideoPlayer.mediaInterface.getCurrentPosition();
                                    final long duration = jzVideoPlayer.getDuration();
                                    // Same percent calculation as on back press: 30000 ms of
                                    // 120000 ms gives 25.
                                    final int commitProgress = (int) (((float)curPos / duration) * 100);
                                    Log.d(TAG, "handleMessage: curPos:" + curPos + "curDuration:" + duration + "progress: " + commitProgress);
                                    // Position in seconds for the videoInte record, sent alongside
                                    // the study time request below.
                                    recordStudyTime(vid, curPos / 1000);
                                    // Study time request identical to the one on back press; its
                                    // reply, handled in branch 3, is what closes the screen.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            // 生成数据
                                            String getUrl = "https://api.course-app.example/?c=train&m=add_study_time"
                                                    + "&uid=" + LocalTools.getGuId(context)
                                                    + "&kcid=" + kcId
                                                    + "&vid=" + vid
                                                    + "&stime=" + cntStart
                                                    + "&ctime=" + curPos
                                                    + "&percent=" + commitProgress;

                                            Log.d(TAG, "run: " + getUrl);

                                            Request request = new Request.Builder()
                                                    .url(getUrl)
                                                    .build();

                                            try {
                                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                                Message msg = new Message();
                                                if (response.body() != null) {
                                                    msg.obj = response.body().string();
                                                    msg.what = 3;
                                                    mHandler.sendMessage(msg);
                                                    response.close();
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }.start();
                                } else {
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed or incomplete reply still removes the loading dialog, leaving
                    // the screen without listeners.
                    loadingDialog.dismiss();
                }
            }

            // 视频收藏
            if(msg.what == 2) {
                // Collect toggle reply: on code 200 the icon and flag flip; otherwise a
                // parameter-error toast is shown and the state is kept.
                try {
                    JSONObject jsonObject = new JSONObject((String)msg.obj);
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    int resultCode = jsonObject.getInt("code");
                    if(resultCode == 200) {
                        // A set flag means the course was collected, so success means it has just
                        // been removed.
                        if(collectFlag) {
                            // 取消收藏
                            collect.setImageResource(R.mipmap.course_collect_white);
                            collectFlag = false;
                        } else {
                            jsonObject.getString("message");
                            // Collecting shows the award dialog of type 2 before switching to the
                            // filled icon.
                            DialogToShowAward dialogToShowAward = new DialogToShowAward(context, R.style.dialog, 2);
                            dialogToShowAward.show();
                            collect.setImageResource(R.mipmap.collected);
                            collectFlag = true;
                        }
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // 视频进度
            if(msg.what == 3) {
                // Study time reply: the screen closes either way, with an extra failure toast when
                // the code is not 200.
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode != 200) {
                        ToastUtils.showShort("保存进度失败！");
                        finish();
                    } else {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // 关注
            if(msg.what == 4) {
                // Follow toggle reply: the button changes only when code is 200 and data.info is
                // true.
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode != 200) {
                        ToastUtils.showShort("参数错误！");
                    } else {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        boolean resultFlag = dataObj.getBoolean("info");
                        if (resultFlag) {
                            Log.d(TAG, "handleMessage: " + followFlag);
                            // followFlag still holds the state before the click, so a set flag
                            // means this click unfollowed.
                            if (followFlag) {
                                // 点击取消
                                followButton.setBackgroundResource(R.drawable.green_corner_green_bg);
                                followButton.setText("关注");
                                followButton.setTextColor(Color.parseColor("#ffffff"));
                                followFlag = false;
                            } else {
                                // 点击关注
                                followButton.setBackgroundResource(R.drawable.green_corner_white_bg);
                                followButton.setText("已关注");
                                followButton.setTextColor(Color.parseColor("#45C08C"));
                                followFlag = true;
                            }
                        } else {
                            ToastUtils.showShort("操作失败！");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // 分享后更新
            if(msg.what == 5) {
                // Share record reply: a success dialog of type 3 with a custom message appears
                // only on code 200.
                try {
                    JSONObject jsonObject = new JSONObject((String)msg.obj);
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    int resultCode = jsonObject.getInt("code");
                    if(resultCode == 200) {
                        DialogToShowAward dialogToShowAward = new DialogToShowAward(context, R.style.dialog, 3, "恭喜您\n分享成功");
                        dialogToShowAward.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // 视频观看时长
            if(msg.what == 6) {
                // The videoInte reply is only logged; nothing on screen depends on it.
                Log.d(TAG, "handleMessage: " + msg.obj);
            }
        }
    };
    /**
     * Serves the two fragments built in the detail reply; it is attached only after mFragment is
     * filled.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        /**
         * The behaviour flag is the legacy one, where the adapter reports the shown page through
         * setUserVisibleHint.
         */
        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the intro and 1 the catalog, in the order they were added.
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2, matching the two tabs and the two fragments always added together.
            return 2;
        }
    }

}
