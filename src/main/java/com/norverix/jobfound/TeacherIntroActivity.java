/*
 * Shows one teacher's profile, with the teacher id taken from the launching intent. initView
 * starts a background request for the teacher's details, and mHandler applies the reply on the
 * thread the activity was created on. It fills the header views, sets the follow button's state,
 * gives the two fragments their arguments and only then attaches the pager adapter. The follow
 * button sends a toggle request whose reply flips the button through the same handler. The
 * followFlag field is shared between the detail reply and the toggle reply, and it decides which
 * style the button takes next.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.fragment.OnlineClassFragment;
import com.norverix.jobfound.fragment.TeacherPersonalIntroFragment;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherIntroActivity extends AppCompatActivity {
    private static final String TAG = "teacher intro act";
    /**
     * Backing list for PagerAdapter, filled only after a successful detail reply; the intro
     * fragment is added first and becomes page 0, the online-class fragment becomes page 1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private Fragment teacherPersonalIntroFragment;
    private Fragment teacherOnlineClassFragment;
    private SimpleDraweeView teacherHeadImg;
    private TextView teacherName;
    private TextView teacherPosition;
    private ViewPager teacherInfoViewPager;
    Context context;
    private Button follow;
    /**
     * Mirrors what the follow button currently shows: it is set from the detail reply's "follow"
     * field and inverted after each toggle reply that reports success.
     */
    private boolean followFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_intro);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffc299"));
        teacherInfoViewPager = findViewById(R.id.teacher_info_view_pager);
        teacherName = findViewById(R.id.teacher_name);
        teacherHeadImg = findViewById(R.id.teacher_head_img);
        Button teacherPersonalIntroButton = findViewById(R.id.personal_simplify_intro_but);
        Button teacherOnlineClassButton = findViewById(R.id.online_class_but);
        ImageButton goBack = findViewById(R.id.go_back);
        follow = findViewById(R.id.follow);
        teacherPosition = findViewById(R.id.teacher_position);
        Intent teacherInfo = getIntent();
        String teacherId = teacherInfo.getStringExtra("teacherId");

        // Both fragments are created here but receive their argument bundles only in mHandler,
        // before the adapter that attaches them is set.
        teacherPersonalIntroFragment = new TeacherPersonalIntroFragment();
        teacherOnlineClassFragment = new OnlineClassFragment();

        goBack.setOnClickListener(view -> finish());

        follow.setOnClickListener(view -> {

            // Without a stored token no request is sent; the user is sent to the login screen
            // instead and the button keeps its current state.
            if (LocalTools.getToken(context).isEmpty()) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            } else {
                // OkHttp's execute() blocks until the server answers, so the call runs on its own
                // thread and hands the body text to mHandler.
                Thread followThead = new Thread() {
                    @Override
                    public void run() {
                        // The same URL is sent whether or not the teacher is already followed; the
                        // server's reply, not this request, decides which state the button ends
                        // in.
                        String url = "http://app.sample-host.example/?c=profession&m=click_follow" + "&uid=" + LocalTools.getGuId(context) + "&followid=" + teacherId;
                        Log.d(TAG, "initView: " + url);
                        Request request = new Request.Builder().url(url).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                // what = 2 routes the body to the follow-toggle branch of
                                // mHandler, and what = 1 to the detail branch.
                                message.what = 2;
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The toast is posted to mHandler so it runs on the handler's looper
                            // rather than on this worker thread.
                            mHandler.post(() -> ToastUtils.showShort("网络错误"));
                        }
                    }
                };
                followThead.start();
            }


        });

        // Started once per initView. Its what = 1 reply is the only path that fills mFragments and
        // attaches the pager adapter.
        Thread teacherInfoThread = new Thread() {
            @Override
            public void run() {
                String url = "http://app.sample-host.example/?c=train&m=teacherDetail&teacherid=" + teacherId + "&uid=" + LocalTools.getGuId(context);
                Request request = new Request.Builder().url(url).build();
                Log.d(TAG, "run: " + url);
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.obj = response.body().string();
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(() -> ToastUtils.showShort("网络错误"));
                }
            }
        };
        teacherInfoThread.start();

        // Tab buttons only move the pager; the underline and text styling follow from
        // onPageSelected, so a button click and a swipe restyle the tabs the same way.
        teacherPersonalIntroButton.setOnClickListener(view -> teacherInfoViewPager.setCurrentItem(0));

        teacherOnlineClassButton.setOnClickListener(view -> teacherInfoViewPager.setCurrentItem(1));


        teacherInfoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // For example, selecting index 0 makes the intro tab 16 and bold with the
                // underline drawable, and makes the other tab 12, normal and transparent; every
                // other index does the reverse.
                if (i == 0) {
                    teacherPersonalIntroButton.setBackgroundResource(R.drawable.orange_stroke_underline);
                    teacherPersonalIntroButton.setTextSize(16);
                    teacherPersonalIntroButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    teacherOnlineClassButton.setBackgroundColor(Color.parseColor("#00000000"));
                    teacherOnlineClassButton.setTextSize(12);
                    teacherOnlineClassButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    teacherOnlineClassButton.setBackgroundResource(R.drawable.orange_stroke_underline);
                    teacherOnlineClassButton.setTextSize(16);
                    teacherOnlineClassButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    teacherPersonalIntroButton.setBackgroundColor(Color.parseColor("#00000000"));
                    teacherPersonalIntroButton.setTextSize(12);
                    teacherPersonalIntroButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Serves fragments straight out of mFragments by position, so it must be created only after
     * both fragments have been added.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two fragments added in mHandler; a larger value would make
            // getItem index past the end of mFragments.
            return 2;
        }
    }

    /**
     * Built with the looper of the thread that constructs the activity, so handleMessage can
     * update views directly while the worker threads only send it strings.
     */
    @SuppressLint("HandlerLeak")
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Any code other than 200 shows an error toast and leaves the pager without an
                    // adapter, so neither fragment is shown.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject persionInfoData = jsonObject.getJSONObject("data");
                        String teacherId = persionInfoData.getString("id");
                        String teacherName = persionInfoData.getString("name");
                        String teacherHeadImgUrl = persionInfoData.getString("pic");
                        String teacherPersonalIntro = persionInfoData.getString("content");
                        String teacherIntro = persionInfoData.getString("title");
                        // an empty "follow" array means the teacher is not followed yet
                        if (persionInfoData.getString("follow").equals("[]")) {
                            follow.setBackgroundResource(R.drawable.white_bg_corners);
                            follow.setTextColor(Color.parseColor("#F57843"));
                            follow.setText("关注");
                            followFlag = false;
                        } else {
                            follow.setBackgroundResource(R.drawable.white_corner_transparent_bg);
                            follow.setTextColor(Color.parseColor("#ffffff"));
                            follow.setText("已关注");
                            followFlag = true;
                        }
                        // A JSON null title comes back from getString as the text "null", and that
                        // case gets a fixed default label instead.
                        if (teacherIntro.equals("null")) {
                            teacherPosition.setText("特邀讲师");
                        } else {
                            teacherPosition.setText(teacherIntro);
                        }

                        TeacherIntroActivity.this.teacherName.setText(teacherName);
                        // The "pic" value is only a path, so it is appended to the image host's
                        // base path before Fresco loads it.
                        ImageFormatTransfer.setFrescoImg("http://img.sample-host.example/statics/image/" + teacherHeadImgUrl, teacherHeadImg);

                        Bundle args = new Bundle();
                        args.putString("content", teacherPersonalIntro);
                        Log.d(TAG, "handleMessage: A" + teacherPersonalIntro);
                        // Arguments are set while the fragments are still unattached, because the
                        // pager adapter is created only a few lines later.
                        teacherPersonalIntroFragment.setArguments(args);

                        Bundle args2 = new Bundle();
                        args2.putString("id", teacherId);
                        teacherOnlineClassFragment.setArguments(args2);

                        mFragments.add(teacherPersonalIntroFragment);
                        mFragments.add(teacherOnlineClassFragment);

                        // Setting the adapter is the last step, after both fragments are in
                        // mFragments with their arguments.
                        teacherInfoViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));

                    } else {
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("参数错误");
                }
            }
            if (msg.what == 2) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        // The "info" boolean reports whether the toggle succeeded; only true
                        // changes the button.
                        boolean followSuccessFlag = jsonData.getBoolean("info");
                        if (followSuccessFlag) {
                            // Example: if followFlag is true (the followed style is showing), a
                            // successful toggle restores the plain follow style and sets
                            // followFlag to false; if false, the reverse happens.
                            if (followFlag) {
                                follow.setBackgroundResource(R.drawable.white_bg_corners);
                                follow.setTextColor(Color.parseColor("#F57843"));
                                follow.setText("关注");
                                followFlag = false;
                            } else {
                                follow.setBackgroundResource(R.drawable.white_corner_transparent_bg);
                                follow.setTextColor(Color.parseColor("#ffffff"));
                                follow.setText("已关注");
                                followFlag = true;
                            }
                        } else {
                            ToastUtils.showShort("操作失败！");
                        }
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // A malformed toggle reply is only logged; the button and followFlag stay as
                    // they were.
                    e.printStackTrace();
                }

            }
        }
    };
}
