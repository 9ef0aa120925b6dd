/*
 * Shows the signed-in user's home page: a profile header, a pager of recently studied courses, and
 * a grid of buttons that open other screens. onCreateView inflates the layout and initView binds
 * the widgets and their click handlers. Each onResume checks the stored token and, if there is
 * one, starts two worker threads that fetch the profile and the course list. The threads send the
 * raw JSON to mHandler as what 1 (profile) or what 2 (courses), and the handler parses it and
 * updates the views on the looper thread. With no token, onResume puts back the logged-out
 * placeholders.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.CheckInActivity;
import com.norverix.jobfound.CourseCollectActivity;
import com.norverix.jobfound.CourseStudyActivity;
import com.norverix.jobfound.LevelActivity;
import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.MyFollowActivity;
import com.norverix.jobfound.PersonalInfoActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.ReserveQrCodeActivity;
import com.norverix.jobfound.SettingsActivity;
import com.norverix.jobfound.StaffGuideTeacherActivity;
import com.norverix.jobfound.util.Constants;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePageFragment extends Fragment {

    private final static String TAG = "Home page";
    /**
     * Taken from the inflater in onCreateView. Click handlers, onResume and the handler read it to
     * get the token and user id, so it must be set before any of them run.
     */
    private Context context;
    private ViewPager2 curStudyTop3ViewPager;
    private RelativeLayout studyLogRelative;
    /**
     * Holds the course pages for the pager. The what-2 branch clears and refills it, and the
     * adapter reads it by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the fragment, normally the main thread. The
     * network threads hand their results here so that views are only touched on that thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Profile reply from the center_index request. Its "data" object gives the name,
            // number, picture, remark and points. A missing key makes getString throw, which ends
            // this branch in the catch below, and any views not yet updated keep their old values.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    JSONObject user = jsonObject.getJSONObject("data");
                    String guname = user.getString("gu_name");
                    String zynumber = user.getString("zy_number");
                    String gupic = user.getString("gu_pic");
                    String guremark = user.getString("gu_remark");
                    // These two values are read but not used. getString still throws if either key
                    // is missing.
                    user.getString("level");
                    user.getString("follow_num");
                    String gu_integral = user.getString("gu_integral");

                    // Starts at 0, so a points value that does not parse as a float falls through
                    // to the lowest badge.
                    float gu_integral_to_float = 0;
                    try {
                        gu_integral_to_float = Float.parseFloat(gu_integral);
                    } catch (NumberFormatException e) {
                        Log.d(TAG, "handleMessage: gu_integral " + gu_integral);
                    }
                    // Picks a badge from points bands: under 300, 300 to 500, 500 to 1000, 1000 to
                    // 1500, 1500 to 3000, 3000 to 5000, then 5000 and above. For example, "750"
                    // parses to 750.0, fails the first two tests, passes the 500 to 1000 test and
                    // gets v3. A negative value also gets v1.
                    if (gu_integral_to_float < 300) {
                        levelImg.setImageResource(R.mipmap.v1);
                    } else if (gu_integral_to_float >= 300 && gu_integral_to_float < 500) {
                        levelImg.setImageResource(R.mipmap.v2);
                    } else if (gu_integral_to_float >= 500 && gu_integral_to_float < 1000) {
                        levelImg.setImageResource(R.mipmap.v3);
                    } else if (gu_integral_to_float >= 1000 && gu_integral_to_float < 1500) {
                        levelImg.setImageResource(R.mipmap.v4);
                    } else if (gu_integral_to_float >= 1500 && gu_integral_to_float < 3000) {
                        levelImg.setImageResource(R.mipmap.v5);
                    } else if (gu_integral_to_float >= 3000 && gu_integral_to_float < 5000) {
                        levelImg.setImageResource(R.mipmap.v6);
                    } else {
                        levelImg.setImageResource(R.mipmap.v7);
                    }


                    // Caches the name and picture name in LocalTools so other screens can read
                    // them without fetching again.
                    LocalTools.setGuName(context, guname);
                    LocalTools.setGuPic(context, gupic);
                    // getString turns a JSON null into the text "null", so this compare finds
                    // users with no uploaded picture.
                    if (gupic.equals("null")) {
                        Uri uri2 = new Uri.Builder()
                                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                                .path(String.valueOf(R.mipmap.head_mine_the_default))
                                .build();

                        //设置图片
                        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                                //uri路径
                                .setUri(uri2)
                                //上一个Controller，没有可传入null
                                .setOldController(userHeadImg.getController())
                                .build();
                        userHeadImg.setController(draweeController);
                    } else {
                        // A real picture name is appended to the server's user-image path and
                        // loaded with Fresco through ImageFormatTransfer.
                        ImageFormatTransfer.setFrescoImg("http://www.jobapp.example/statics/userimg/" + gupic, userHeadImg);
                    }
                    goToLogin.setText(String.format("职业号：%s", zynumber));
                    // A remark that is a JSON null also arrives as the text "null". In that case
                    // the prompt text is shown instead of the remark.
                    if (guremark.equals("null")) {
                        Log.d(TAG, "handleMessage: guremark" + guremark);
                        signature.setText("设置自己的签名，让更多人来关注你吧！");
                    } else {
                        signature.setText(guremark);
                    }
                    userName.setText(guname);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
            // Course list reply from the kc_three request. Only code 200 is processed. Any other
            // code is passed to NetUtil.errorParameter with a label naming this request.
            if (msg.what == 2) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Cleared before refilling so that repeated onResume calls do not add the
                        // same courses again.
                        fragmentList.clear();
                        // An empty list hides the study-log section. The adapter below is still
                        // set with zero pages, which empties any pages left from an earlier load.
                        if (jsonArray.length() == 0) {
                            studyLogRelative.setVisibility(View.GONE);
                        } else {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element needs kcid, kc_name, kc_img, v_tile, vid and
                                // percent. vid is read only to check it is there. The other five
                                // go into the page fragment's constructor in that order.
                                JSONObject info_kid = jsonArray.getJSONObject(i);
                                String kjid = info_kid.getString("kcid");
                                String kc_name = info_kid.getString("kc_name");
                                String kc_img = info_kid.getString("kc_img");
                                String vtile = info_kid.getString("v_tile");
                                info_kid.getString("vid");
                                String percent = info_kid.getString("percent");
                                NewThreeClassFragment newThreeClassFragment = new NewThreeClassFragment(kjid, kc_name, kc_img, vtile, percent);
                                fragmentList.add(newThreeClassFragment);
                            }
                        }
                        // FragmentStateAdapter needs the host activity. When the fragment is
                        // detached, getActivity is null and the adapter is skipped, so the pager
                        // keeps what it showed before.
                        if (getActivity() != null) {
                            // A new adapter is made on every reply. It reads fragmentList
                            // directly, so the pager shows the list as it stands after the refill.
                            curStudyTop3ViewPager.setAdapter(new FragmentStateAdapter(getActivity()) {
                                @NonNull
                                @Override
                                public Fragment createFragment(int position) {
                                    return fragmentList.get(position);
                                }

                                @Override
                                public int getItemCount() {
                                    return fragmentList.size();
                                }
                            });
                        }
                    } else {
                        NetUtil.errorParameter("最新三个课程");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }
    };
    private Button goToLogin;
    private TextView signature;
    private TextView userName;
    private SimpleDraweeView userHeadImg;
    private ImageView levelImg;

    public HomePageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // ToastUtils is given the context before initView wires any handlers that could show a
        // toast.
        context = inflater.getContext();
        ToastUtils.init(context);
        initView(view);
        return view;
    }

    /**
     * Finds every widget in the inflated view, saving the ones later updated from network replies
     * in fields. It then attaches click handlers. Most handlers use the same rule: an empty stored
     * token opens LoginActivity, otherwise they open the screen for that button.
     */
    private void initView(View view) {
        //修改沉浸式状态栏为透明
        if (getActivity() != null) {
            // Makes the status bar translucent so the header can draw behind it. This is skipped
            // when the fragment is not attached.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Button feedBackButton = view.findViewById(R.id.feed_back);
        Button zhiyedouButton = view.findViewById(R.id.zhiyedou);
        Button levelButton = view.findViewById(R.id.level);
        Button myPunchButton = view.findViewById(R.id.my_punch);
        Button myFollowButton = view.findViewById(R.id.my_follow);
        Button myTestButton = view.findViewById(R.id.my_test);
        Button myCollectButton = view.findViewById(R.id.my_collect);
        Button courseStudyButton = view.findViewById(R.id.course_study);
        Button checkInButton = view.findViewById(R.id.check_in);
        levelImg = view.findViewById(R.id.level_img);
        goToLogin = view.findViewById(R.id.goto_login);
        Button settingsButton = view.findViewById(R.id.settings);
        studyLogRelative = view.findViewById(R.id.study_log);
        RelativeLayout userToolBar = view.findViewById(R.id.user_tool_bar);
        signature = view.findViewById(R.id.signature);
        userName = view.findViewById(R.id.user_name);
        curStudyTop3ViewPager = view.findViewById(R.id.cur_study_top3_view_pager);
        Button staffGuideTeacherButton = view.findViewById(R.id.staff_guide_teacher_but);
        userHeadImg = view.findViewById(R.id.user_head_image);
        Button myResumeButton = view.findViewById(R.id.my_resume);

        // When logged in, tapping this button does nothing. Once logged in it shows the user's
        // number, set by the profile reply.
        goToLogin.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            }

        });
        // The resume button is the only one that does not check the token first.
        myResumeButton.setOnClickListener(v -> Constants.buildingPrompt());
        settingsButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, SettingsActivity.class));
            }
        });
        checkInButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, CheckInActivity.class));
            }
        });
        courseStudyButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, CourseStudyActivity.class));
            }
        });
        myCollectButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, CourseCollectActivity.class));
            }
        });
        // When logged in, this button and the zhiyedou button call Constants.buildingPrompt
        // instead of opening an activity.
        myTestButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                Constants.buildingPrompt();
            }
        });
        myFollowButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, MyFollowActivity.class));
            }
        });
        // Opens the same check-in screen as checkInButton.
        myPunchButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, CheckInActivity.class));
            }
        });
        levelButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, LevelActivity.class));
            }
        });
        zhiyedouButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                Constants.buildingPrompt();
            }
        });
        feedBackButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, ReserveQrCodeActivity.class));
            }
        });
        // The signature text and the whole user bar both lead to the personal-info screen when
        // logged in.
        signature.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, PersonalInfoActivity.class));
            }
        });
        userToolBar.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, PersonalInfoActivity.class));
            }
        });
        staffGuideTeacherButton.setOnClickListener(v -> {
            String token = LocalTools.getToken(context);
            if (token.equals("")) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, StaffGuideTeacherActivity.class));
            }
        });
    }

    /**
     * Runs on every return to the fragment, so the header and course list are reloaded each time,
     * for example after logging in from LoginActivity. Both requests use the id from
     * LocalTools.getGuId and run on plain threads, because execute() blocks.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        String token = LocalTools.getToken(context);
        if (!token.isEmpty()) {
            new Thread() {
                @Override
                public void run() {
                    String url = "http://api.jobapp.example/?c=center&m=kc_three&uid=" + LocalTools.getGuId(context);
                    Log.d(TAG, "run: " + url);

                    Request request = new Request.Builder().url(url).build();
                    try {
                        // The body is read into a String on this worker thread, since string()
                        // does the I/O, and only then posted to the handler. When the body is
                        // null, nothing is sent and the views keep their current state.
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        if (response.body() != null) {
                            message.what = 2;
                            message.obj = response.body().string();
                            mHandler.sendMessage(message);
                        }
                        // The response is closed here only when string() succeeded. If an
                        // IOException is thrown first, the catch just prints the trace.
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }.start();
        }


        // Checks the token again. It holds the same value as the check above, so both requests
        // start together, and the order the replies reach the handler is not fixed.
        if (!LocalTools.getToken(context).equals("")) {
            new Thread() {
                @Override
                public void run() {
                    String url = "http://api.jobapp.example/?c=center&m=center_index&uid=" + LocalTools.getGuId(context);
                    Log.d(TAG, "run: " + url);

                    Request request = new Request.Builder().url(url).build();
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
            // The study log is made visible at once. The what-2 reply may hide it again if the
            // course list is empty.
            studyLogRelative.setVisibility(View.VISIBLE);
        } else {
            // Logged-out state: resets the signature, button text, name and study log to their
            // placeholders. It also swaps in the bundled default head image, so nothing from a
            // previous user stays on screen.
            signature.setText("设置自己的签名，让更多的人来认识你吧！");
            goToLogin.setText("去登陆");
            userName.setText("森小途");
            studyLogRelative.setVisibility(View.GONE);
            Uri uri1 = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                    .path(String.valueOf(R.mipmap.head_mine_the_default))
                    .build();

            //设置图片
            DraweeController draweeController2 = Fresco.newDraweeControllerBuilder()
                    //uri路径
                    .setUri(uri1)
                    //上一个Controller，没有可传入null
                    .setOldController(userHeadImg.getController())
                    .build();
            userHeadImg.setController(draweeController2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }
}
