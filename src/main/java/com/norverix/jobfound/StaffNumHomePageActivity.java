/*
 * Shows another user's profile page, identified by the cover_uid Intent extra, and lets the
 * signed-in user follow or unfollow them. initView lays the window under a transparent status bar,
 * binds the header views, starts a background fetch of the profile and builds a two-tab ViewPager2
 * of video fragments that both receive cover_uid. The profile reply arrives at mHandler as what =
 * 1, which fills the header, sets the follow button from the follow field and installs the
 * button's click listener. A click without a token opens LoginActivity; with a token, a second
 * thread calls click_follow, and its reply arrives as what = 2. flag holds the follow state the
 * button currently shows, and each reply with code 200 and info true flips both the button and
 * flag.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverix.jobfound.fragment.StaffNumFullVideoFragment;
import com.norverix.jobfound.fragment.StaffNumRecommendVideoFragment;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffNumHomePageActivity extends AppCompatActivity {

    private static final String TAG = "staffNumHomePage";

    ImageView staffNumHeadImageView;

    TextView staffNumName;
    TextView staffNum;
    Button follow;
    TextView getLiked;
    TextView getFollowed;
    TextView getCollected;
    TextView remark;

    private List<Fragment> mFragments = new ArrayList<>();

    private Context context;

    /**
     * Id of the profile owner. It is read in initView before the fetch thread, the follow request
     * and the fragment Bundle use it.
     */
    private String coverUid;

    /**
     * True while the button shows 已关注. It is set from the profile reply and flipped by each
     * successful click_follow reply.
     */
    boolean flag = false;

    /**
     * Bound to the main looper at construction, so both reply kinds update views on the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {

            // A profile that comes after the user has left has no screen to fill.
            if (msg.what == 1 && !isDestroyed()) {
                try {
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // A missing data object or any missing key among these reads throws
                    // JSONException before any view is changed.
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");

                    String guId = jsonObjectData.getString("gu_id");
                    String guName = jsonObjectData.getString("gu_name");
                    String guPic = jsonObjectData.getString("gu_pic");
                    String guRemark = jsonObjectData.getString("gu_remark");
                    String good = jsonObjectData.getString("good");
                    String comment = jsonObjectData.getString("comment");
                    String collect = jsonObjectData.getString("collect");
                    String followNum = jsonObjectData.getString("follow_num");
                    String fansNum = jsonObjectData.getString("fans_num");
                    // Defaults to the text of an empty JSON array, which the check below treats as
                    // not followed. The follow field is read only when a token exists, so a
                    // signed-out viewer always sees 关注.
                    String followed = "[]";
                    if (!LocalTools.getToken(context).isEmpty()) {
                        // getString on a JSON array returns its JSON text, so an empty array
                        // yields [] and any other value counts as followed.
                        followed = jsonObjectData.getString("follow");
                    }

                    staffNum.setText(MessageFormat.format("职业号：{0}", guId));
                    Log.d(TAG, "handleMessage: " + guPic);
                    // gu_pic is appended to a fixed image path. Glide loads the image
                    // asynchronously and crops it to a circle.
                    Glide.with(context).load("http://img.service.example/statics/userimg/" + guPic).apply(RequestOptions.circleCropTransform()).into(staffNumHeadImageView);
                    staffNumName.setText(guName);
                    // MessageFormat places the count above its label. For example, good = 12 gives
                    // 12, a line break, then 获赞.
                    getLiked.setText(MessageFormat.format("{0}\n获赞", good));
                    getCollected.setText(MessageFormat.format("{0}\n收藏", collect));
                    getFollowed.setText(MessageFormat.format("{0}\n关注", followNum));
                    // getString returns the text null for a JSON null, so an unset remark shows
                    // the placeholder sentence instead.
                    remark.setText(guRemark.equals("null") ? "这个人很懒，还没有留下什么" : guRemark);
                    if (!followed.equals("[]")) {
                        follow.setTextColor(Color.parseColor("#ffffff"));
                        follow.setBackgroundResource(R.drawable.white_corner_transparent_bg);
                        follow.setText("已关注");
                        flag = true;
                    } else {
                        follow.setTextColor(Color.parseColor("#45c08c"));
                        follow.setBackgroundResource(R.drawable.green_corner_white_bg);
                        follow.setText("关注");
                        flag = false;
                    }

                    // Re-installed on each profile reply. Before the first reply arrives, this
                    // class gives the button no listener.
                    follow.setOnClickListener(view -> {
                        if (LocalTools.getToken(context).isEmpty()) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            new Thread() {
                                @Override
                                public void run() {
                                    // uid is the viewer's id and followid is the profile owner.
                                    // The URL does not depend on flag; the UI toggles only when
                                    // the reply reports info true.
                                    String url = "http://api.service.example/?c=profession&m=click_follow&uid=" + LocalTools.getGuId(context) + "&followid=" + coverUid;
                                    Request request = new Request.Builder()
                                            .url(url)
                                            .build();
                                    try {
                                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                        Message message = new Message();
                                        ResponseBody body = response.body();
                                        if (body != null) {
                                            message.what = 2;
                                            message.obj = body.string();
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

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Handles the click_follow reply. Code 201 and any other non-200 code only show a
            // toast and leave flag and the button unchanged.
            if (msg.what == 2) {
                try {
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        boolean info = jsonObjectData.getBoolean("info");

                        // Example: with flag false, info true turns the button into white 已关注 on
                        // the transparent background and sets flag to true. The next successful
                        // reply returns it to green 关注 and sets flag back to false.
                        if (info) {
                            if (!flag) {
                                follow.setTextColor(Color.parseColor("#ffffff"));
                                follow.setBackgroundResource(R.drawable.white_corner_transparent_bg);
                                follow.setText("已关注");
                                flag = true;
                            } else {
                                follow.setTextColor(Color.parseColor("#45c08c"));
                                follow.setBackgroundResource(R.drawable.green_corner_white_bg);
                                follow.setText("关注");
                                flag = false;
                            }
                        } else {
                            ToastUtils.showShort("失败");
                        }
                    } else if (code == 201) {
                        ToastUtils.showShort("参数错误！");
                    } else {
                        ToastUtils.showShort("系统错误！");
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
        setContentView(R.layout.activity_staff_num_home_page);
        // Clearing the window background leaves only the layout's own views to paint the screen.
        getWindow().setBackgroundDrawable(null);
        context = this;
        initView();
    }

    /**
     * coverUid must be read before the fetch thread and the fragment Bundle use it, and the pager
     * adapter must be set before the tab mediator attaches.
     */
    private void initView() {

        // 适配顶部预留距离
// 获取window的Decor View 就是显示状态栏的区域panel 它实际依附于屏幕上 是布局文件的顶级View
        View decorView = getWindow().getDecorView();
//给decorView设置监听器
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
// 顶部inset置为0 让布局延伸到状态栏下方
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
// 重新requestApplyInsets
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
// 动态设置title_layout的margin 避免遮挡状态栏
        int statusBarHeightId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the dimen is absent, leaving statusBarHeight at 0. Example:
        // an 84 px status bar gives the back button a 94 px top margin.
        if (statusBarHeightId > 0) {
            statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(statusBarHeightId);
        }


        // 顶部控件
        // 顶部AppBar
        AppBarLayout homePageTitle = findViewById(R.id.home_title);

        // 返回按钮
        ImageButton goBackBtn = findViewById(R.id.go_back);
        // Sizes are in pixels, not dp, and these params replace the XML ones for the back button.
        RelativeLayout.LayoutParams goBackBtnLayoutParams = new RelativeLayout.LayoutParams(54, 68);
        goBackBtnLayoutParams.setMargins(32, statusBarHeight + 10, 0, 0);
        goBackBtn.setLayoutParams(goBackBtnLayoutParams);


        // 职业号头像
        staffNumHeadImageView = findViewById(R.id.staff_num_head_image);
        // 职业号姓名
        staffNumName = findViewById(R.id.staff_num_name);
        // 职业号: 职业号
        staffNum = findViewById(R.id.staff_num);
        // 关注按钮
        follow = findViewById(R.id.follow);
        // 获赞
        getLiked = findViewById(R.id.get_liked);
        // 关注
        getFollowed = findViewById(R.id.get_followed);
        // 收藏
        getCollected = findViewById(R.id.get_collected);
        // 备注
        remark = findViewById(R.id.remark);

        // 下方横向滑动控件
        ViewPager2 staffNumHomePageViewPager = findViewById(R.id.staff_num_home_page_view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        Intent intent = getIntent();
        // null if the extra is missing; concatenation then writes null into the profile URL.
        coverUid = intent.getStringExtra("cover_uid");

        // 顶部按钮
        // 返回按钮
        goBackBtn.setOnClickListener(v -> finish());



        new Thread() {
            @Override
            public void run() {
                // cover_uid selects the profile, and uid is the viewer's id from LocalTools.
                String url = "http://api.service.example/?c=profession&m=user_homepage&cover_uid=" + coverUid + "&uid=" + LocalTools.getGuId(context);
                Log.d(TAG, "initView: " + url);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    ResponseBody body = response.body();
                    // what is set before the body check. With no body, no message is sent, and the
                    // header keeps its layout defaults.
                    message.what = 1;
                    if (body != null) {
                        message.obj = body.string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    // A network failure is only logged here, with no toast.
                    e.printStackTrace();
                }

            }
        }.start();

        StaffNumFullVideoFragment staffNumFullVideoFragment = new StaffNumFullVideoFragment();
        StaffNumRecommendVideoFragment staffNumRecommendVideoFragment = new StaffNumRecommendVideoFragment();
        // Both fragments receive this same Bundle holding cover_uid.
        Bundle bundle = new Bundle();
        bundle.putString("cover_uid", coverUid);
        staffNumFullVideoFragment.setArguments(bundle);
        staffNumRecommendVideoFragment.setArguments(bundle);
        // 下方横向滑动控件
        mFragments.add(staffNumFullVideoFragment);
        mFragments.add(staffNumRecommendVideoFragment);

        // 适配器
        FragmentStateAdapter homeHomePageFragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        };

        staffNumHomePageViewPager.setAdapter(homeHomePageFragmentStateAdapter);

        // 创建TabLayout Mediator,
        // TabLayout Mediator用于协调TabLayout和ViewPage2，以便创建合适的选项卡
        new TabLayoutMediator(tabLayout, staffNumHomePageViewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("全部");
                    break;
                case 1:
                    tab.setText("喜欢");
                    break;
                default:
                    break;
            }
        }).attach();

    }

}
