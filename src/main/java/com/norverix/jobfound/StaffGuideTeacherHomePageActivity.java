/*
 * Shows one guide teacher's profile. initView binds the views, reads the teacher id from the
 * launching Intent and starts a background thread that fetches the teacher detail over OkHttp. The
 * raw response text reaches mHandler as a what = 1 message. On the main thread, handleMessage
 * parses the JSON and fills the name, title, introduction, head image and video player. The window
 * draws under a transparent status bar, and the back button is pushed down by the status bar
 * height.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import cn.jzvd.JzvdStd;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.custommedia.JZMediaExo;
import com.norverix.jobfound.diy.ReserveGuideTeacherDialog;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffGuideTeacherHomePageActivity extends AppCompatActivity {
    private static final String TAG = StaffGuideTeacherHomePageActivity.class.getSimpleName();
    private JzvdStd jzPlayer;
    private TextView teacherName, teacherPos, teacherContent;
    private SimpleDraweeView teacherHeadImg;
    private Context context;
    private Button reserveNow;
    // 录播老师id
    private String teacherId;
    private TextView successCase;

    /**
     * Created while the activity is constructed, so Looper.myLooper() is the main looper and
     * handleMessage may touch views. Worker threads only hand it strings.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only what = 1 is ever sent here, carrying the whole response body as a String.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    // Any other code only shows a toast. Each get call below throws JSONException
                    // if its key is missing or has the wrong type, and since every read comes
                    // before the first setText, no view is updated in that case.
                    if (code == 200) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // 老师名字
                        String teacher_name = dataObject.getString("teacher_name");
                        // 老师职称
                        String teacher_title = dataObject.getString("teacher_title");
                        // 老师介绍
                        String content = dataObject.getString("content");
                        // 老师头像
                        String picture = dataObject.getString("picture");
                        // 老师宣传视频
                        String video = dataObject.getString("video");
                        // 老师成功案例
                        JSONArray teacherCase = dataObject.getJSONArray("case");

                        teacherName.setText(teacher_name);
                        teacherPos.setText(teacher_title);
                        teacherContent.setText(content);

                        // 引入调用图片格式转换方法 传入字符串（图片url）和SimpleDraweeView
                        ImageFormatTransfer.setFrescoImg(picture, teacherHeadImg);

                        // Hands the video URL to the JZVD player in normal (non-fullscreen) mode,
                        // with JZMediaExo as its playback engine.
                        jzPlayer.setUp(video, "", JzvdStd.SCREEN_NORMAL, JZMediaExo.class);

                        // Attached only after a code 200 reply is parsed, so until then this class
                        // gives the button no listener. The dialog receives the teacherId read in
                        // initView.
                        reserveNow.setOnClickListener(v -> {
                            ReserveGuideTeacherDialog reserveGuideTeacherDialog = new ReserveGuideTeacherDialog(context, R.style.dialog, "", teacherId);
                            reserveGuideTeacherDialog.show();
                        });

                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the screen keeps its layout defaults.
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_guide_teacher_home_page);
        // Kept so the reserve dialog, built later inside a lambda, has a Context.
        context = this;
        initView();
    }

    /**
     * Must run after setContentView, because every findViewById searches that layout. The views
     * are assigned before the fetch thread starts, so the handler finds them set when a reply
     * arrives.
     */
    private void initView(){
        // 返回事件触发按钮
        ImageButton teacherHomeBackBtn = findViewById(R.id.go_back);
        // 老师名字
        teacherName = findViewById(R.id.teacher_name);
        // 老师职称
        teacherPos = findViewById(R.id.teacher_position);
        // 老师介绍
        teacherContent = findViewById(R.id.teacher_intro);
        // 老师视频
        jzPlayer = findViewById(R.id.jz_player);
        // 老师头像
        teacherHeadImg = findViewById(R.id.teacher_head_img);
        // 马上预约
        reserveNow = findViewById(R.id.reserve_now);
// 适配顶部预留距离 获取window的Decor View 就是显示状态栏的区域panel 它实际依附于屏幕上 是布局文件的顶级View
        View decorView = getWindow().getDecorView();
//给decorView设置监听器
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
// 顶部inset置为0 让布局延伸到状态栏下方
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            // v.onApplyWindowInsets(insets) lets the decor view apply its default handling first.
            // Only the top value of the returned insets is replaced; left, right and bottom are
            // passed through unchanged.
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });
// 重新requestApplyInsets
        ViewCompat.requestApplyInsets(decorView);
        // A transparent status bar lets the content drawn beneath it show through.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
// 动态设置title_layout的margin 避免遮挡状态栏
        int statusBarHeightId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Stays 0 when getIdentifier finds no status_bar_height dimen and returns 0. The back
        // button then sits only 10 px from the top.
        int statusBarHeight = 0;
        if (statusBarHeightId > 0) {
            statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // RelativeLayout.LayoutParams takes width and height in pixels, not dp, and these new
        // params replace whatever the XML set for the button. Example: a 63 px status bar gives a
        // top margin of 73 px and a left margin of 32 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(54, 68);
        layoutParams.setMargins(32, statusBarHeight + 10, 0, 0);
        teacherHomeBackBtn.setLayoutParams(layoutParams);

        // 接收录播老师id
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and string concatenation then
        // writes null into the request URL.
        teacherId = intent.getStringExtra("teacher_id");

        teacherHomeBackBtn.setOnClickListener(v -> finish());

        // The blocking execute() call has to stay off the main thread, where Android throws
        // NetworkOnMainThreadException for network access.
        new Thread() {
            @Override
            public void run() {
                String url = "http://api.service.example/?c=teacher&m=teacherDetail&id=" + teacherId;
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    // execute() blocks until the response arrives, and body.string() below reads
                    // the whole body into memory.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    ResponseBody body = response.body();
                    // With no body, nothing is sent to the handler, and the page stays at its
                    // layout defaults without a toast.
                    if (body != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = body.string();
                        mHandler.sendMessage(message);
                    }
                    // Releases the connection; the body has already been consumed by
                    // body.string().
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // post runs the toast on the handler's main thread instead of this worker
                    // thread.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        }.start();

    }
}
