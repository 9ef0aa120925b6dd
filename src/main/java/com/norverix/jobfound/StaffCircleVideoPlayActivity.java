/*
 * Shows one staff-circle video and lets the user like it, collect it, follow its author and share
 * it. On creation a background thread fetches the video's JSON record for the id passed in the
 * intent. The main-thread Handler then fills in the title, the author's avatar and name, the like
 * and collect counts and the follow state, and starts playback in the Jzvd player using the
 * JZMediaExo engine. Like, collect and follow clicks each send their own request on a new thread
 * and pass the reply to the same Handler with its own what code: 1 is the load, 2 is like, 3 is
 * collect and 4 is follow. The load reply sets uid and the three boolean flags. Each successful
 * click reply flips its flag and restyles its button.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norverix.jobfound.custommedia.JZMediaExo;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ShareToWeChat;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffCircleVideoPlayActivity extends AppCompatActivity {
    /**
     * Log tag used for the request URL, the raw load reply and the playback URL.
     */
    private static final String TAG = "Staff circle play";

    /**
     * Holds the activity itself once onCreate has set it. Worker threads and the Handler use it
     * for token and id lookups, drawables and intents.
     */
    Context context;
    private Button playLikeButton;              // 点赞按钮
    private Button playCollectButton;           // 收藏按钮
    private TextView playTitleTextView;         // 标题
    private JzvdStd videoPlayer;                // 视频控件
    private Button followButton;
    private Button playShareButton;
    private TextView staffNumNameTextView;
    private ImageView staffNumHeadImageView;
    private LikeClickListener likeClickListener;// 点赞监听
    /**
     * Author id of the current video, stored from the load reply's "uid" field. It stays null
     * until that reply is handled, and the follow request sends it as followid.
     */
    String uid;

    /**
     * Local copies of the server's like, collect and follow state. The load reply sets them, and
     * each code-200 reply to a click inverts one of them. They choose which icon or label is shown
     * and whether a counter goes up or down.
     */
    private boolean likedFlag = false;
    private boolean collectedFlag = false;
    private boolean followFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_circle_video_play);
        context = this;
        // ToastUtils is initialised before initView because the worker threads and the Handler may
        // show toasts as soon as the first request finishes.
        ToastUtils.init(this);
        // initView declares InterruptedException, so it has to be caught here; the exception is
        // only printed.
        try {
            initView();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * 控件绑定
     */

    private void initView() throws InterruptedException {
        playLikeButton = findViewById(R.id.play_like);
        playCollectButton = findViewById(R.id.play_collect);
        followButton = findViewById(R.id.follow);
        playTitleTextView = findViewById(R.id.play_title);
        staffNumNameTextView = findViewById(R.id.staff_num_name);
        staffNumHeadImageView = findViewById(R.id.staff_num_head_image);
        playShareButton = findViewById(R.id.play_share);
        videoPlayer = findViewById(R.id.video_player);
        // The back button is needed only for its click listener, so it is kept as a local rather
        // than a field.
        ImageButton goBackButton = findViewById(R.id.go_back);

        // Video id passed in by the caller. If the extra is missing, Java string concatenation
        // puts the text "null" into the request URL.
        String videoId = getIntent().getStringExtra("videoId");
        // 视频信息
        Log.d(TAG, "initView: " + videoId);
        // The blocking OkHttp execute call has to run off the main thread. This thread only
        // fetches the reply and hands the body text to mHandler as what=1 for parsing on the main
        // thread.
        Thread getVideoThread = new Thread() {
            @Override
            public void run() {
                // The request carries both the video id and the local user's id from
                // LocalTools.getGuId, so the reply can include this user's like and collect state.
                String url = "http://app.jobportal.example/?c=profession&m=video_play&vid=" + videoId + "&uid=" + LocalTools.getGuId(context);
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance()
                            .newCall(request)
                            .execute();
                    Message msg = new Message();
                    // With a null body no message is sent and the page stays unfilled, but the
                    // response is still closed.
                    if (response.body() != null) {
                        msg.what = 1;
                        // string() reads the whole body here on the worker thread, so the Handler
                        // receives a plain String and does no I/O.
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Network failures are reported through mHandler.post so that the toast runs
                    // on the main thread and not on this worker thread.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        };
        getVideoThread.start();

        // 关注按钮
        followButton.setOnClickListener(view -> {
            if (LocalTools.getToken(context).isEmpty()) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            } else {
                Thread followThread = new Thread() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder()
                                .url("http://app.jobportal.example/?c=profession&m=click_follow&uid="
                                        + LocalTools.getGuId(context) + "&followid=" + uid)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance()
                                    .newCall(request)
                                    .execute();
                            Message msg = new Message();
                            if (response.body() != null) {
                                msg.what = 4;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };
                followThread.start();
            }
        });

        // 点赞
        playLikeButton.setOnClickListener(view -> {
            if (LocalTools.getToken(context).isEmpty()) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            } else {
                Thread likeThread = new Thread() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder()
                                .url("http://app.jobportal.example/?c=profession&m=add_good&uid="
                                        + LocalTools.getGuId(context) + "&vid=" + videoId)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance()
                                    .newCall(request)
                                    .execute();
                            Message msg = new Message();
                            if (response.body() != null) {
                                msg.what = 2;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };
                likeThread.start();
            }

        });

        // 点击收藏按钮
        playCollectButton.setOnClickListener(view -> {
            if (LocalTools.getToken(context).equals("")) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            } else {
                Thread collectThread = new Thread() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder()
                                .url("http://app.jobportal.example/?c=profession&m=add_collect&uid="
                                        + LocalTools.getGuId(context) + "&vid=" + videoId)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance()
                                    .newCall(request)
                                    .execute();
                            Message msg = new Message();
                            if (response.body() != null) {
                                msg.what = 3;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };
                collectThread.start();
            }
        });


        // 点击分享按钮
        playShareButton.setOnClickListener(view -> {
            // Uses a bundled bitmap as the share thumbnail and the current title text as the
            // description. Before the load reply arrives, the title is whatever the layout shows.
            Bitmap image = BitmapFactory.decodeResource(getResources(), R.mipmap.collected);
            new ShareToWeChat(StaffCircleVideoPlayActivity.this)
                    .shareWeb(context,"https://www.baidu.com",
                            "分享",playTitleTextView.getText().toString(),image,0);
        });

        // 回退按钮，点击后返回
        goBackButton.setOnClickListener(view -> {
            // Closes the screen; onPause then releases the player.
            finish();
        });


        // 全屏控件移除
        videoPlayer.bottomContainer.removeView(videoPlayer.fullscreenButton);
    }

    @Override
    public void onBackPressed() {

        // Jzvd.backPress returns true when the player has used the back key itself, for example to
        // leave a fullscreen state. In that case the activity is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen loses focus, so playback and the media engine
        // stop rather than continue in the background.
        Jzvd.releaseAllVideos();
    }

    /**
     * Looper.myLooper() is taken while the activity is being constructed, which is on the main
     * thread. Every handleMessage call, and every post from the worker threads, therefore runs
     * where views may be touched. Messages are sent with what codes 1 to 4, and each has its own
     * branch below.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Load reply: parse the video record and fill the whole screen from it.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                JSONObject obj = null;
                try {
                    obj = new JSONObject((String) msg.obj);
                    // Every getString below throws JSONException if its key is missing. The catch
                    // then shows a data-error toast, leaving the rest of the screen unset and the
                    // video not started.
                    JSONObject data = obj.getJSONObject("data");
                    String videoId = data.getString("id");
                    // Saved in the field so that later follow clicks can send the author's id.
                    uid = data.getString("uid");
                    String videoTitle = data.getString("title");
                    String videoContent = data.getString("content");
                    String videoUrl = data.getString("v_url");
                    String videoCoverUrl = data.getString("v_pic");
                    String videoLikeNum = data.getString("good");
                    // iscollect and zan are read only when a login token exists. For a guest they
                    // stay null, which the checks below treat as not collected and not liked.
                    String videoCollectedFlag = null;
                    if (!LocalTools.getToken(context).isEmpty()) {
                        videoCollectedFlag = data.getString("iscollect");
                    }
                    String videoCollectNum = data.getString("collect");
                    String videoSharedNum = data.getString("share");
                    String videoPlayNum = data.getString("play");
                    String videoTop = data.getString("top");
                    String videoLabel = data.getString("label");
                    String videoAddTime = data.getString("addtime");
                    String videoUpdateTime = data.getString("updatetime");
                    String guId = data.getString("gu_id");
                    String guName = data.getString("gu_name");
                    String guPic = data.getString("gu_pic");
                    String followFlag = data.getString("follow");
                    String likedFlag = null;
                    if (!LocalTools.getToken(context).isEmpty()) {
                        likedFlag = data.getString("zan");
                    }
                    // An empty JSON array, read back as the text "[]", means the user has not
                    // liked the video. Any other value counts as liked. For example, zan "[]"
                    // gives the plain like icon and likedFlag false.
                    if (likedFlag == null || likedFlag.equals("[]")) {
                        Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.play_like);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // each icon is sized to its minimum width and height first.
                        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        playLikeButton.setCompoundDrawables(null,drawable,null,null);
                        StaffCircleVideoPlayActivity.this.likedFlag = false;
                    } else {
                        Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.liked);
                        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        playLikeButton.setCompoundDrawables(null,drawable,null,null);
                        StaffCircleVideoPlayActivity.this.likedFlag = true;
                    }
                    // The counts are shown as the raw strings from the reply. The toggle replies
                    // later parse this button text back into an int to add or subtract one.
                    playLikeButton.setText(videoLikeNum);
                    playCollectButton.setText(videoCollectNum);
                    // The follow value is compared as text, so a JSON null read back as the string
                    // "null" means not followed. Any other value shows the followed style.
                    if (followFlag.trim().equals("null")) {
                        followButton.setBackgroundResource(R.drawable.green_corner_green_bg);
                        followButton.setText("关注");
                        followButton.setTextColor(Color.parseColor("#ffffff"));
                        StaffCircleVideoPlayActivity.this.followFlag = false;
                    } else {
                        followButton.setBackgroundResource(R.drawable.green_corner_transparent_bg);
                        followButton.setText("已关注");
                        followButton.setTextColor(Color.parseColor("#45C08C"));
                        StaffCircleVideoPlayActivity.this.followFlag = true;
                    }
                    Log.d(TAG, "handleMessage: AAAAAAAAAAAAAAAA" + videoCollectedFlag);
                    if (videoCollectedFlag == null || videoCollectedFlag.equals("[]")) {
                        Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.collect);
                        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        playCollectButton.setCompoundDrawables(null,drawable,null,null);
                        StaffCircleVideoPlayActivity.this.collectedFlag = false;
                    } else {
                        Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.collected);
                        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        playCollectButton.setCompoundDrawables(null,drawable,null,null);
                        StaffCircleVideoPlayActivity.this.collectedFlag = true;
                    }
                    // This avatar listener is set only after a successful load. It opens the
                    // author's home page, passing gu_id as cover_uid.
                    staffNumHeadImageView.setOnClickListener(view -> {
                        Intent intent = new Intent(context, StaffNumHomePageActivity.class);
                        intent.putExtra("cover_uid", guId);
                        startActivity(intent);
                    });
                    playTitleTextView.setText(videoTitle);
                    // The avatar's file name from gu_pic is added to the image base path and the
                    // image is shown with a circle crop.
                    Glide.with(context).
                            load("http://img.jobportal.example/statics/userimg/" + guPic).
                            apply(RequestOptions.circleCropTransform()).
                            into(staffNumHeadImageView);
                    staffNumNameTextView.setText(guName);
                    Log.d(TAG, "handleMessage: " + videoId + " " + videoUrl);
                    // The player is prepared with the video URL, an empty title, screen mode 0 and
                    // the JZMediaExo engine. Playback then starts at once, without waiting for a
                    // tap.
                    videoPlayer.setUp(videoUrl, "",0, JZMediaExo.class);
                    videoPlayer.startVideo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据错误！");
                }
            }
            // Like reply. The server answers only with a code, so the new state is worked out
            // locally by inverting likedFlag.
            if (msg.what == 2) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject((String) msg.obj);
                    int code = obj.getInt("code");
                    // Only 200 changes the screen; 201 and 500 show an error toast. Any other code
                    // is ignored without a message.
                    switch (code) {
                        case 200:
                            ToastUtils.showShort("成功！");
                            // Not liked yet: show the liked icon and add one. For example, a
                            // button showing "12" becomes "13" and likedFlag becomes true.
                            if (!likedFlag) {
                                Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.liked);
                                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                playLikeButton.setCompoundDrawables(null,drawable,null,null);
                                int likeNum = Integer.parseInt(playLikeButton.getText().toString()) + 1;
                                playLikeButton.setText(String.format(Locale.CHINESE, "%d", likeNum));
                                likedFlag = true;
                            } else {
                                // Already liked: restore the plain icon and subtract one. For
                                // example, "13" becomes "12" and likedFlag becomes false.
                                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.play_like);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                playLikeButton.setCompoundDrawables(null, drawable, null, null);
                                int likeNum = Integer.parseInt(playLikeButton.getText().toString()) - 1;
                                playLikeButton.setText(String.format(Locale.CHINESE, "%d", likeNum));
                                likedFlag = false;
                            }
                            break;
                        case 201:
                            ToastUtils.showShort("参数错误！");
                            break;
                        case 500:
                            ToastUtils.showShort("系统错误！");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Collect reply, handled in the same way as the like reply but for collectedFlag, the
            // collect icons and the collect count.
            if (msg.what == 3) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject((String) msg.obj);
                    int code = obj.getInt("code");
                    switch (code) {
                        case 200:
                            ToastUtils.showShort("成功！");
                            // Not collected yet: show the filled icon and add one. For example,
                            // "5" becomes "6".
                            if (!collectedFlag) {
                                Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.collected);
                                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                playCollectButton.setCompoundDrawables(null,drawable,null,null);
                                int collectNum = Integer.parseInt(playCollectButton.getText().toString()) + 1;
                                playCollectButton.setText(String.format(Locale.CHINESE, "%d", collectNum));
                                collectedFlag = true;
                            } else {
                                // Already collected: show the outline icon and subtract one. For
                                // example, "6" becomes "5".
                                Drawable drawable= ContextCompat.getDrawable(context, R.mipmap.collect);
                                drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                playCollectButton.setCompoundDrawables(null,drawable,null,null);
                                int collectNum = Integer.parseInt(playCollectButton.getText().toString()) - 1;
                                playCollectButton.setText(String.format(Locale.CHINESE, "%d", collectNum));
                                collectedFlag = false;
                            }
                            break;
                        case 201:
                            ToastUtils.showShort("参数错误！");
                            break;
                        case 500:
                            ToastUtils.showShort("系统错误！");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Follow reply. A success only switches the button between the two styles; no count is
            // kept.
            if (msg.what == 4) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject((String) msg.obj);
                    int code = obj.getInt("code");
                    switch (code) {
                        case 200:
                            ToastUtils.showShort("成功！");
                            // Not following: show the followed style (transparent background,
                            // green text) and set followFlag to true.
                            if (!followFlag) {
                                followButton.setBackgroundResource(R.drawable.green_corner_transparent_bg);
                                followButton.setText("已关注");
                                followButton.setTextColor(Color.parseColor("#45C08C"));
                                followFlag = true;
                            } else {
                                // Following: return to the filled green button with white text and
                                // clear followFlag.
                                followButton.setBackgroundResource(R.drawable.green_corner_green_bg);
                                followButton.setText("关注");
                                followButton.setTextColor(Color.parseColor("#ffffff"));
                                followFlag = false;
                            }
                            break;
                        case 201:
                            ToastUtils.showShort("参数错误！");
                            break;
                        case 500:
                            ToastUtils.showShort("系统错误！");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    };

    /**
     * Stores the listener in the likeClickListener field.
     */
    public void setLikeClickListener(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    /**
     * Callback that receives the current liked state and like count.
     */
    public interface LikeClickListener {
        /**
         * 点赞事件监听，会传入是否已经点赞和点赞数量
         * @param isLiked 是否点赞
         * @param likeNum 点赞数量
         */
        void onClick(boolean isLiked, int likeNum);
    }
}
