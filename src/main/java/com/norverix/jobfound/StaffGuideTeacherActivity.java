/*
 * Builds a screen that shows a banner carousel and up to four recommended guide teachers, and lets
 * the user pick one to view or reserve. Two background threads each make one blocking HTTP call
 * and send the raw JSON string to the main-thread handler: what 1 carries banner data and what 2
 * carries the teacher list. Case 1 refills the list that the banner adapter reads. Case 2 labels
 * the teacher buttons, shows the first teacher on the card and installs every click listener. The
 * field teacherChoose records which of the four buttons is selected, and the reserve button reads
 * it to pick a teacher. Every message is handled on the main looper only after onCreate returns,
 * so the adapter and views set up in initView already exist when responses are processed.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.adapter.ImageAdapter;
import com.norverix.jobfound.diy.ReserveGuideTeacherDialog;
import com.norverix.jobfound.entity.BannerPlay;
import com.norverix.jobfound.entity.GuideTeacher;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose state is the shared banner list, the teacher button and card views, and the
 * selected index; all of it is changed only on the main thread through mHandler and the click
 * listeners.
 */
public class StaffGuideTeacherActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the handler uses it to load animations, and it is also
     * passed to the adapter, the indicator and the reservation dialog.
     */
    private Context context;
    /**
     * Log tag used when printing the raw banner response.
     */
    private static final String TAG = "staff guide act";
    //请求轮播图图片
    private final List<BannerPlay> bannerPlayList = new ArrayList<>();
    /**
     * Built at the end of initView over bannerPlayList; handler case 1 notifies it after refilling
     * that same list instance.
     */
    private ImageAdapter imageAdapter;
    //选择导师
    Button recommendTeacher1;
    Button recommendTeacher2;
    Button recommendTeacher3;
    Button recommendTeacher4;
    /**
     * One-based index of the highlighted teacher button. It starts at 1 because the handler shows
     * the first teacher by default. The reserve button turns it into a list index by subtracting
     * one, so a value of 3 selects guideTeacherList.get(2).
     */
    private int teacherChoose = 1;
    //选择导师后
    RelativeLayout teacherCard;
    /**
     * Image view for the selected teacher's picture, filled by ImageFormatTransfer.setFrescoImg
     * each time the card changes.
     */
    SimpleDraweeView teacherImg;
    TextView teacherPos;
    RelativeLayout teacherUnder;
    /**
     * Reserve button; it gets its listener only after a non-empty teacher list arrives.
     */
    private Button reserveNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById call there
        // searches this content view.
        setContentView(R.layout.activity_staff_guide_teacher);
        context = this;
        // Binds the views, starts both network threads and creates the banner adapter.
        initView();
    }

    /**
     * Created during construction on the main thread, so Looper.myLooper() is the main looper and
     * all UI work in handleMessage runs there. The two cases, 1 for banners and 2 for teachers,
     * are tested independently, and any other value of what is ignored.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                //轮播图
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    // msg.obj holds the full response body string read by the banner thread.
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int msgCode = jsonObject.getInt("code");
                    // Only code 200 is treated as success; any other code shows a short toast and
                    // leaves the list as it is.
                    if (msgCode == 200) {

                        // 依次获取每张轮播图的数据
                        JSONArray dataJSONArray = jsonObject.getJSONArray("data");
                        // The list is cleared before it is refilled, so a repeated response
                        // replaces the banner entries instead of appending duplicates.
                        bannerPlayList.clear();
                        for (int i = 0; i < dataJSONArray.length(); i++) {
                            JSONObject data = dataJSONArray.getJSONObject(i);
                            data.getString("id");
                            String img = data.getString("img");
                            data.getString("show");

                            // Each entry gets an empty first field and an image address made by
                            // appending the server's relative img value to a fixed base path.
                            BannerPlay bannerPlay = new BannerPlay("","http://images.jobsite.example/admin/adminfile/img/" + img);
                            bannerPlayList.add(bannerPlay);
                        }

                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // If parsing fails partway, entries already added before the bad item remain
                    // in the list.
                    e.printStackTrace();
                }
                // This sits outside the try block, so the banner is refreshed after success, after
                // a non-200 code and after a parse error alike.
                imageAdapter.notifyDataSetChanged();
            }
            // Teacher-list response. Its parsed list is local and is captured by every listener
            // installed below, so those listeners always index into this one list.
            if (msg.what == 2) {
                // Stays empty when parsing fails or the code is not 200, which leads to the early
                // return further down.
                List<GuideTeacher> guideTeacherList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int msgCode = jsonObject.getInt("code");
                    if (msgCode == 200) {
                        // 依次获取每个导师的数据
                        JSONArray dataJSONArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataJSONArray.length(); i++) {
                            JSONObject data = dataJSONArray.getJSONObject(i);
                            String id = data.getString("id");
                            String title = data.getString("teacher_name");
                            String position = data.getString("teacher_title");
                            String info = data.getString("content");
                            String pic = data.getString("picture");
                            // Arguments are passed in the order id, name, title, content, picture;
                            // the getters used below read them back.
                            guideTeacherList.add(new GuideTeacher(id, title, position, info, pic));
                        }
                    } else {
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // These two animations are shared by every card switch. Fill-after keeps the end
                // state of each animation, and the explicit durations of 200 ms and 300 ms
                // override whatever the animation resource defines.
                Animation vanishAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_anim_leave);
                vanishAnimation.setFillEnabled(true);
                vanishAnimation.setFillAfter(true);
                vanishAnimation.setDuration(200);

                Animation appearAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_anim);
                appearAnimation.setFillEnabled(true);
                appearAnimation.setFillAfter(true);
                appearAnimation.setDuration(300);

                // Only indices 0 to 3 match a case, so teachers beyond the fourth get no button.
                // With fewer than four teachers, the remaining buttons keep their layout text.
                for (int o = 0; o < guideTeacherList.size(); o++) {
                    GuideTeacher guideTeacher = guideTeacherList.get(o);
                    switch (o) {
                        case 0:
                            recommendTeacher1.setText(guideTeacher.getTeacherName());
                            break;
                        case 1:
                            recommendTeacher2.setText(guideTeacher.getTeacherName());
                            break;
                        case 2:
                            recommendTeacher3.setText(guideTeacher.getTeacherName());
                            break;
                        case 3:
                            recommendTeacher4.setText(guideTeacher.getTeacherName());
                            break;
                    }
                }

                // 没有导师数据时不更新卡片
                if (guideTeacherList.isEmpty()) {
                    // Returning here also skips installing every listener below. The buttons and
                    // the reserve button then stay inert, and get(teacherChoose - 1) is never
                    // reached on an empty list.
                    return;
                }

                // The first teacher is shown by default, which matches the initial teacherChoose
                // value of 1.
                GuideTeacher selectedTeacher = guideTeacherList.get(0);

                // The leave animation starts on the card before its text and image are replaced,
                // and the enter animation starts once they are set.
                teacherCard.startAnimation(vanishAnimation);
                recommendTeacher1.setText(selectedTeacher.getTeacherName());
                // The card text is the title, a newline, then the content. The 60 px span covers
                // characters 0 to title length, so only the title line is enlarged. For example, a
                // title of length 9 makes characters 0 to 8 large, while the newline and the
                // content keep the default size.
                SpannableString spannableString = new SpannableString(
                        selectedTeacher.getTeacherTitle()+"\n"+selectedTeacher.getTeacherContent());
                // 设置字体大小（绝对值,单位：像素）
                spannableString.setSpan(new AbsoluteSizeSpan(60),
                        0, selectedTeacher.getTeacherTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                teacherPos.setText(spannableString);

                // Loads the teacher's picture URL string into the drawee view.
                ImageFormatTransfer.setFrescoImg(selectedTeacher.getPic(), teacherImg);
                teacherCard.startAnimation(appearAnimation);

                // Selection style shared by all four button handlers: the chosen button gets white
                // text and the gradient background, and the others get #6868FE text and the gray
                // stroke background.
                recommendTeacher1.setTextColor(Color.WHITE);
                recommendTeacher2.setTextColor(Color.parseColor("#6868FE"));
                recommendTeacher3.setTextColor(Color.parseColor("#6868FE"));
                recommendTeacher4.setTextColor(Color.parseColor("#6868FE"));

                recommendTeacher1.setBackgroundResource(R.drawable.grape_gradient_rectangle);
                recommendTeacher2.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                recommendTeacher3.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                recommendTeacher4.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);

                // The image, the text, the area under them and the card itself each open the
                // teacher home page with the shown teacher's id as the "teacher_id" extra. Each
                // button handler below replaces all four listeners so they follow the newly shown
                // teacher.
                teacherImg.setOnClickListener(view -> {
                    Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                    intent.putExtra("teacher_id", selectedTeacher.getId());
                    startActivity(intent);
                });

                teacherPos.setOnClickListener(view -> {
                    Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                    intent.putExtra("teacher_id", selectedTeacher.getId());
                    startActivity(intent);
                });

                teacherUnder.setOnClickListener(view -> {
                    Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                    intent.putExtra("teacher_id", selectedTeacher.getId());
                    startActivity(intent);
                });

                teacherCard.setOnClickListener(view -> {
                    Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                    intent.putExtra("teacher_id", selectedTeacher.getId());
                    startActivity(intent);
                });

                // The card is rebuilt only when another button was selected, so tapping the
                // current one does not restart the animations or reload the image. teacherChoose
                // is set to 1 in either case.
                recommendTeacher1.setOnClickListener(view -> {
                    if (teacherChoose != 1){
                        GuideTeacher selectedTeacher1 = guideTeacherList.get(0);
                        teacherCard.startAnimation(vanishAnimation);
                        recommendTeacher1.setText(selectedTeacher1.getTeacherName());
                        SpannableString spannableString1 = new SpannableString(
                                selectedTeacher1.getTeacherTitle()+"\n"+selectedTeacher1.getTeacherContent());
                        // 设置字体大小（绝对值,单位：像素）
                        spannableString1.setSpan(new AbsoluteSizeSpan(60),
                                0, selectedTeacher.getTeacherTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        teacherPos.setText(spannableString1);

                        ImageFormatTransfer.setFrescoImg(selectedTeacher1.getPic(), teacherImg);
                        teacherCard.startAnimation(appearAnimation);

                        recommendTeacher1.setTextColor(Color.WHITE);
                        recommendTeacher2.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher3.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher4.setTextColor(Color.parseColor("#6868FE"));

                        recommendTeacher1.setBackgroundResource(R.drawable.grape_gradient_rectangle);
                        recommendTeacher2.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher3.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher4.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);

                        teacherImg.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher1.getId());
                            startActivity(intent);
                        });

                        teacherPos.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher1.getId());
                            startActivity(intent);
                        });

                        teacherUnder.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher1.getId());
                            startActivity(intent);
                        });

                        teacherCard.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher.getId());
                            startActivity(intent);
                        });

                    }
                    teacherChoose = 1;
                });

                // With fewer than two teachers the tap is ignored and teacherChoose is left
                // unchanged, so the reserve button keeps pointing at the previous teacher.
                recommendTeacher2.setOnClickListener(view -> {
                    if (guideTeacherList.size() < 2) {
                        return;
                    }
                    // Same pattern as button 1, using list index 1 and highlighting button 2.
                    if (teacherChoose != 2) {
                        GuideTeacher selectedTeacher2 = guideTeacherList.get(1);
                        teacherCard.startAnimation(vanishAnimation);
                        recommendTeacher2.setText(selectedTeacher2.getTeacherName());
                        SpannableString spannableString2 = new SpannableString(
                                selectedTeacher2.getTeacherTitle() + "\n" + selectedTeacher2.getTeacherContent());
                        // 设置字体大小（绝对值,单位：像素）
                        spannableString2.setSpan(new AbsoluteSizeSpan(60),
                                0, selectedTeacher2.getTeacherTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        teacherPos.setText(spannableString2);

                        ImageFormatTransfer.setFrescoImg(selectedTeacher2.getPic(), teacherImg);
                        teacherCard.startAnimation(appearAnimation);

                        recommendTeacher2.setTextColor(Color.WHITE);
                        recommendTeacher1.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher3.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher4.setTextColor(Color.parseColor("#6868FE"));

                        recommendTeacher2.setBackgroundResource(R.drawable.grape_gradient_rectangle);
                        recommendTeacher1.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher3.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher4.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);

                        teacherImg.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher2.getId());
                            startActivity(intent);
                        });

                        teacherPos.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher2.getId());
                            startActivity(intent);
                        });

                        teacherUnder.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher2.getId());
                            startActivity(intent);
                        });

                        teacherCard.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher2.getId());
                            startActivity(intent);
                        });
                    }
                    // Records the selection so the reserve button picks guideTeacherList.get(1).
                    teacherChoose = 2;
                });

                // Needs at least three teachers; otherwise the tap does nothing and the selection
                // is kept.
                recommendTeacher3.setOnClickListener(view -> {
                    if (guideTeacherList.size() < 3) {
                        return;
                    }
                    // Rebuilds the card for list index 2 only when button 3 was not already
                    // selected.
                    if (teacherChoose != 3) {
                        GuideTeacher selectedTeacher3 = guideTeacherList.get(2);
                        teacherCard.startAnimation(vanishAnimation);
                        recommendTeacher3.setText(selectedTeacher3.getTeacherName());
                        SpannableString spannableString3 = new SpannableString(
                                selectedTeacher3.getTeacherTitle() + "\n" + selectedTeacher3.getTeacherContent());
                        // 设置字体大小（绝对值,单位：像素）
                        spannableString3.setSpan(new AbsoluteSizeSpan(60),
                                0, selectedTeacher3.getTeacherTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        teacherPos.setText(spannableString3);

                        ImageFormatTransfer.setFrescoImg(selectedTeacher3.getPic(), teacherImg);
                        teacherCard.startAnimation(appearAnimation);

                        recommendTeacher3.setTextColor(Color.WHITE);
                        recommendTeacher2.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher1.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher4.setTextColor(Color.parseColor("#6868FE"));

                        recommendTeacher3.setBackgroundResource(R.drawable.grape_gradient_rectangle);
                        recommendTeacher2.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher1.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher4.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);

                        teacherImg.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher3.getId());
                            startActivity(intent);
                        });

                        teacherPos.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher3.getId());
                            startActivity(intent);
                        });

                        teacherUnder.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher3.getId());
                            startActivity(intent);
                        });

                        teacherCard.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher3.getId());
                            startActivity(intent);
                        });
                    }
                    // Records the selection for the reserve button.
                    teacherChoose = 3;
                });

                // Needs at least four teachers. Because of these size guards, teacherChoose can
                // only reach a value whose index exists in this list.
                recommendTeacher4.setOnClickListener(view -> {
                    if (guideTeacherList.size() < 4) {
                        return;
                    }
                    // Rebuilds the card for list index 3 only when button 4 was not already
                    // selected.
                    if (teacherChoose != 4) {
                        GuideTeacher selectedTeacher4 = guideTeacherList.get(3);
                        teacherCard.startAnimation(vanishAnimation);
                        recommendTeacher4.setText(selectedTeacher4.getTeacherName());
                        SpannableString spannableString4 = new SpannableString(
                                selectedTeacher4.getTeacherTitle() + "\n" + selectedTeacher4.getTeacherContent());
                        // 设置字体大小（绝对值,单位：像素）
                        spannableString4.setSpan(new AbsoluteSizeSpan(60),
                                0, selectedTeacher4.getTeacherTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        teacherPos.setText(spannableString4);

                        ImageFormatTransfer.setFrescoImg(selectedTeacher4.getPic(), teacherImg);
                        teacherCard.startAnimation(appearAnimation);

                        recommendTeacher4.setTextColor(Color.WHITE);
                        recommendTeacher2.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher3.setTextColor(Color.parseColor("#6868FE"));
                        recommendTeacher1.setTextColor(Color.parseColor("#6868FE"));

                        recommendTeacher4.setBackgroundResource(R.drawable.grape_gradient_rectangle);
                        recommendTeacher2.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher3.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);
                        recommendTeacher1.setBackgroundResource(R.drawable.grape_stroke_gray_rectangle);

                        teacherImg.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher4.getId());
                            startActivity(intent);
                        });

                        teacherPos.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher4.getId());
                            startActivity(intent);
                        });

                        teacherUnder.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher4.getId());
                            startActivity(intent);
                        });

                        teacherCard.setOnClickListener(view1 -> {
                            Intent intent = new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherHomePageActivity.class);
                            intent.putExtra("teacher_id", selectedTeacher4.getId());
                            startActivity(intent);
                        });
                    }
                    // Records the selection for the reserve button.
                    teacherChoose = 4;
                });

                // Opens the reservation dialog for the selected teacher. The name is wrapped in
                // parentheses, so a name X is passed as "(X)", along with the teacher id and the
                // dialog style.
                reserveNow.setOnClickListener(view -> {
                    GuideTeacher theGuideTeacher = guideTeacherList.get(teacherChoose-1);
                    String name = "(" + theGuideTeacher.getTeacherName() + ")";
                    String ID = theGuideTeacher.getId();
                    new ReserveGuideTeacherDialog(context, R.style.dialog, name, ID).show();
                });


            }
        }
    };

    /**
     * Binds the views, starts the teacher and banner requests on separate threads, wires the back
     * and "more" buttons, and attaches the adapter to the banner. All of this finishes before the
     * handler can process either response.
     */
    private void initView() {
        // Sets the status bar to white through the project helper.
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        //轮播图
        Banner banner = findViewById(R.id.banner);

        //返回
        ImageButton goBack = findViewById(R.id.go_back);

        //推荐导师选择
        recommendTeacher1 = findViewById(R.id.teacher_1);
        recommendTeacher2 = findViewById(R.id.teacher_2);
        recommendTeacher3 = findViewById(R.id.teacher_3);
        recommendTeacher4 = findViewById(R.id.teacher_4);
        Button teacherMore = findViewById(R.id.teacher_more);

        //选择导师后
        teacherCard = findViewById(R.id.teacher_card);
        teacherPos = findViewById(R.id.teacher_position);
        teacherUnder = findViewById(R.id.teacher_under);
        teacherImg = findViewById(R.id.teacher_img);
        reserveNow = findViewById(R.id.reserve_now);

        // A blocking OkHttp execute call cannot run on the main thread, because Android rejects
        // network access there, so the request runs on its own thread and hands its result to
        // mHandler.
        new Thread() {
            @Override
            public void run() {
                //发送get请求
                Request request = new Request
                        .Builder()
                        .url("http://api.jobsite.example/?c=teacher&m=teacherList")
                        .build();
                try {
                    // Uses the shared client from NetUtil and blocks until the response arrives.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // A message is sent only when there is a body; string() reads the whole body
                    // into memory before the handoff.
                    if (response.body() != null) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);   //发送消息
                    }
                    // Closing releases the connection after the body has already been read into a
                    // string.
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The toast is posted to the handler so that it runs on the main thread rather
                    // than on this worker thread.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        }.start();

        // Opens the full teacher list screen.
        teacherMore.setOnClickListener(view -> {
            startActivity(new Intent(StaffGuideTeacherActivity.this, StaffGuideTeacherListActivity.class));
        });

        // The back button just finishes this activity.
        goBack.setOnClickListener(view -> finish());

        //轮播图
        new Thread() {
            @Override
            public void run() {
                //发送post请求
                FormBody requestBody = new FormBody.Builder()
                        .add("typeid", "16")
                        .build();
                // POST request carrying the form field typeid; the body is read and forwarded the
                // same way as the teacher response.
                Request request = new Request
                        .Builder()
                        .url("http://api.jobsite.example/?c=home&m=get_banner")
                        .post(requestBody)
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // If the body is null, what stays at its default 0, and the handler ignores
                    // the message because it matches neither case.
                    Message message = new Message();
                    if (response.body() != null) {
                        message.obj = response.body().string();
                        message.what = 1;
                    }
                    mHandler.sendMessage(message);   //发送消息
                    response.close();
                } catch (IOException e) {
                    // A network failure here only logs; no toast is shown and the banner stays
                    // empty.
                    e.printStackTrace();
                }
            }

        }.start();

        // Both threads are already running at this point. The adapter is still in place before
        // either response is handled, because the handler runs on this same main thread after
        // onCreate returns.
        imageAdapter = new ImageAdapter(bannerPlayList, context);
        // Ties the banner to this activity's lifecycle and adds a circle page indicator.
        banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter)
                .setIndicator(new CircleIndicator(context));

    }


}
