/*
 * Plays a vertical, page-by-page feed of short videos fetched page by page from an HTTP API, with
 * one VideoView moved into whichever page is current. Worker threads run the blocking OkHttp calls
 * and post the raw JSON to mHandler, which appends parsed StaffCirCleNum items to
 * staffCirCleNumList and refreshes TikTokAdapter. ViewPagerLayoutManager callbacks call startPlay,
 * which moves the VideoView and TikTokController component into the selected page's holder. A
 * five-minute CountDownTimerSupport runs only while the player is playing, and when it finishes it
 * may post a viewing-time request whose reply decides whether a reward dialog is shown.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.TikTokAdapter;
import com.norverix.jobfound.diy.DialogToShowAward;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.OnViewPagerListener;
import com.norverix.jobfound.util.Utils;
import com.norverix.jobfound.util.ViewPagerLayoutManager;
import com.norverix.jobfound.util.ViewPagerRecyclerViewEndlessScrollerListener;
import com.norverix.jobfound.util.cache.PreloadManager;
import com.norverix.jobfound.widget.controller.TikTokController;
import com.work.android.loadview.DouyinLoadingBarView;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class TikTokActivity extends BaseActivity<VideoView> {

    private static final String TAG = "Tik Tok";
    private static final String KEY_INDEX = "index";
    private RecyclerView mRecyclerView;
    private TikTokAdapter mTikTokAdapter;
    private TikTokController mController;

    /**
     * Position of the page now holding mVideoView; startPlay sets it and the page listener
     * compares against it to skip re-selecting or to release.
     */
    private int mCurPos;
    private int mIndex;
    private Context context;
    /**
     * Backing list shared with TikTokAdapter; each loaded page is appended, never replaced, so
     * positions of earlier items stay stable.
     */
    private List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    private String videoId;
    /**
     * Intent extra "num_flag"; -1 selects the orientation-based feed, any other value is sent as
     * the uid of the video_all request.
     */
    private int num = -1;
    /**
     * 300000 ms total with a 1000 ms tick, i.e. five minutes of counted play time; the player
     * state listener pauses and resumes it.
     */
    private CountDownTimerSupport countDownTimer = new CountDownTimerSupport(300000, 1000);


    /**
     * Launches this activity with the given index stored under KEY_INDEX.
     */
    public static void start(Context context, int index) {
        Intent i = new Intent(context, TikTokActivity.class);
        i.putExtra(KEY_INDEX, index);
        context.startActivity(i);
    }

    /**
     * Sets up the back button, the shared player and its state listener, reads the intent extras,
     * starts the first page request and builds the list; the timer is started here but is paused
     * again by the first non-playing state.
     */
    @Override
    protected void initView() {
        super.initView();
        context = this;

        setStatusBarTransparent();

        countDownTimer.start();

        int statusBarHeight = 0;
        // getIdentifier returns 0 when the resource is absent, so statusBarHeight stays 0 and the
        // button just sits 10 px from the top.
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        ImageButton goBack = findViewById(R.id.go_back);

        // Sizes and margins are raw pixels, not dp; the top margin pushes the button below the
        // transparent status bar.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(54,68);//创建布局属性类对象并设置宽高
        param.setMargins(32,statusBarHeight+10,0,0);
        goBack.setLayoutParams(param);
        goBack.setOnClickListener(v -> finish());
        mVideoView = new VideoView(this);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        // Looping keeps the current video replaying, so STATE_PLAYBACK_COMPLETED is not expected
        // to stop the timer.
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);

        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {


                // Only STATE_PLAYING resumes the timer; idle, paused, preparing, prepared, error
                // and buffering all pause it, while buffered and completed leave it as is.
                switch (playState) {
                    case VideoView.STATE_IDLE:
                        countDownTimer.pause();
                        break;
                    case VideoView.STATE_PAUSED:
                        countDownTimer.pause();
                        break;
                    case VideoView.STATE_PREPARING:
                        countDownTimer.pause();
                        break;
                    case VideoView.STATE_PREPARED:
                        countDownTimer.pause();
                        break;

                    case VideoView.STATE_PLAYING:
                        Log.d(TAG, "onPlayStateChanged: playing" + TikTokAdapter.CUR_POS);
                        countDownTimer.resume();
                        // The loading bar lives in the page view, which may not be laid out yet,
                        // so the lookup waits for the next global layout pass and then removes its
                        // own listener.
                        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                View findView;
                                // Looks up the page one before TikTokAdapter.CUR_POS, or page 0
                                // when it is 0; with CUR_POS 3 it hides the bar of position 2.
                                findView = mRecyclerView.getLayoutManager().findViewByPosition(TikTokAdapter.CUR_POS == 0 ? 0 : TikTokAdapter.CUR_POS - 1);
                                DouyinLoadingBarView loadingView = null;
                                if (findView != null) {
                                    loadingView = findView.findViewById(R.id.loading_view);
                                }

                                if (loadingView != null) {
                                    loadingView.stopAnimator();
                                    loadingView.setVisibility(View.GONE);
                                }

                                // 只处理一次布局回调
                                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                        break;
                    case VideoView.STATE_BUFFERED:
                        break;
                    case VideoView.STATE_ERROR:
                        countDownTimer.pause();
                        break;
                    case VideoView.STATE_BUFFERING:
                        countDownTimer.pause();
                        // Same one-shot layout lookup as in the playing case, but it shows and
                        // animates the loading bar while buffering.
                        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                View findView;
                                findView = mRecyclerView.getLayoutManager().findViewByPosition(TikTokAdapter.CUR_POS == 0 ? 0 : TikTokAdapter.CUR_POS - 1);
                                DouyinLoadingBarView loadingView = null;
                                if (findView != null) {
                                    loadingView = findView.findViewById(R.id.loading_view);
                                }

                                if (loadingView != null) {
                                    loadingView.startAnimator();
                                    loadingView.setVisibility(View.VISIBLE);
                                }

                                // 只处理一次布局回调
                                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                        break;
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        break;
                }

            }
        });

        Intent mIntent = getIntent();
        videoId = mIntent.getStringExtra("video_id");
        // A missing extra yields -1, which routes every request to the orientation-based feed.
        num = mIntent.getIntExtra("num_flag", -1);
        Log.d(TAG, "initView: " + num);

        countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millis) {

            }

            @Override
            public void onFinish() {
                // Compares seconds since the epoch with the stored next-midnight value from
                // LocalTools; both are in seconds.
                long nowTime = System.currentTimeMillis() / 1000;
                long tomorrowZeroTime = LocalTools.getTomorrowZero(context);
                // No request is made when no user id is stored or when the stored midnight has not
                // yet passed; the reply handler (what == 2) may store a new midnight.
                if (LocalTools.getGuId(context).isEmpty() || !(nowTime > tomorrowZeroTime)) {
                    return;
                } else {
                    // The OkHttp call is blocking, so it runs on its own thread and hands the body
                    // to mHandler instead of touching views here.
                    new Thread() {
                        @Override
                        public void run() {
                            // Reports 300 seconds of viewing, matching the 300000 ms timer length.
                            FormBody formBody = new FormBody.Builder()
                                    .add("uid", LocalTools.getGuId(context))
                                    .add("time", "300")
                                    .build();

                            Request request = new Request.Builder()
                                    .url("http://video-api.example/?c=profession&m=videoInte")
                                    .post(formBody)
                                    .build();
                            try {
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                if (response.body() != null) {
                                    Message msg = new Message();
                                    // what == 2 routes the reply to the award branch of mHandler.
                                    msg.what = 2;
                                    msg.obj = response.body().string();
                                    mHandler.sendMessage(msg);
                                }
                                response.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }.start();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // Loads page 1 of the feed off the main thread; the result arrives as a what == 1 message
        // and is appended to staffCirCleNumList.
        new Thread() {
            @Override
            public void run() {
                // Feed choice: -1 builds the "find" query from the stored orientation and user id,
                // otherwise "video_all" is queried with num as uid; both pass videoId as vid.
                if (num == -1) {
                    String urlString = "http://video-api.example/?c=profession&m=find&direct=" +
                            LocalTools.getStaffCircleOrientation(context) + "&per_page="
                            + 1 + "&uid=" + LocalTools.getGuId(context) + "&vid=" + videoId;
                    Request request = new Request.Builder()
                            .url(urlString)
                            .build();
                    Log.d(TAG, "run: 用户当前选择方向" + LocalTools.getStaffCircleOrientation(context) + urlString);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();

                        Message msg = new Message();
                        if (response.body() != null) {
                            msg.obj = response.body().string();
                            msg.what = 1;
                            msg.arg1 = 1;
                            mHandler.sendMessage(msg);
                        }

                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    String urlStr = "http://video-api.example/?c=profession&m=video_all&per_page="
                            + 1 + "&uid=" + num + "&vid=" + videoId;
                    Request request = new Request.Builder()
                            .url(urlStr)
                            .build();
                    Log.d(TAG, "run: 职业号全部视频" + urlStr);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();

                        Message msg = new Message();
                        if (response.body() != null) {
                            msg.obj = response.body().string();
                            msg.what = 1;
                            msg.arg1 = 1;
                            mHandler.sendMessage(msg);
                        }

                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();


        // Runs on the main thread right after the request thread starts, so the adapter exists
        // before any reply reaches mHandler.
        initRecyclerView();
    }


    /**
     * Wires the adapter to staffCirCleNumList, installs the paging layout manager, adds endless
     * loading, and hooks page callbacks to startPlay.
     */
    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.rv);
        mTikTokAdapter = new TikTokAdapter(staffCirCleNumList, context);
        mTikTokAdapter.setActivity(this);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mTikTokAdapter);


        // The endless listener calls onLoadMore with the next page number, which is passed as
        // per_page in the same two query forms used for page 1.
        mRecyclerView.addOnScrollListener(new ViewPagerRecyclerViewEndlessScrollerListener(layoutManager) {
            @Override
            public void onLoadMore(int curPage) {
                // attachToRecyclerView throws IllegalStateException if an OnFlingListener is
                // already set, so it is cleared before a new PagerSnapHelper is attached on each
                // load.
                mRecyclerView.setOnFlingListener(null);
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(mRecyclerView);

                // Page requests run on a new thread; their replies are also what == 1 messages and
                // append to the list.
                new Thread() {
                    @Override
                    public void run() {
                        if (num == -1) {
                            String urlString = "http://video-api.example/?c=profession&m=find&direct=" +
                                    LocalTools.getStaffCircleOrientation(context) + "&per_page="
                                    + curPage + "&uid=" + LocalTools.getGuId(context) + "&vid=" + videoId;
                            Request request = new Request.Builder()
                                    .url(urlString)
                                    .build();
                            Log.d(TAG, "run: 用户当前选择方向" + LocalTools.getStaffCircleOrientation(context) + urlString);
                            try {
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();

                                Message msg = new Message();
                                if (response.body() != null) {
                                    msg.obj = response.body().string();
                                    msg.what = 1;
                                    msg.arg1 = 1;
                                    mHandler.sendMessage(msg);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            String urlStr = "http://video-api.example/?c=profession&m=video_all&per_page="
                                    + curPage + "&uid=" + num + "&vid=" + videoId;
                            Request request = new Request.Builder()
                                    .url(urlStr)
                                    .build();
                            Log.d(TAG, "run: 职业号全部视频" + urlStr);
                            try {
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();

                                Message msg = new Message();
                                if (response.body() != null) {
                                    msg.obj = response.body().string();
                                    msg.what = 1;
                                    msg.arg1 = 1;
                                    mHandler.sendMessage(msg);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
            }
        });
        // These callbacks drive playback: the first layout plays mIndex, selecting a new page
        // plays it, and releasing the current page releases the player.
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                startPlay(mIndex);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only releases when the page leaving the screen is the one holding the player, so
                // releasing a neighbouring page does not stop playback.
                if (mCurPos == position) mVideoView.release();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Skips when the page already plays, since startPlay would release and restart the
                // same video.
                if (mCurPos == position) return;
                startPlay(position);
            }
        });
    }

    /**
     * 开始播放
     */
    private void startPlay(int position) {
        // Uses the holder tagged on child 0, the page view laid out by the paging layout manager;
        // the list item itself comes from position.
        TikTokAdapter.ViewHolder viewHolder = (TikTokAdapter.ViewHolder) mRecyclerView.getChildAt(0).getTag();
        // The single player is released and detached from its old page before it can be added to
        // the new page's container.
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        StaffCirCleNum item = staffCirCleNumList.get(position);

        // The item URL is passed through PreloadManager, and the URL it returns is what the player
        // loads.
        String playUrl = PreloadManager.getInstance(this).getPlayUrl(item.getvUrl());
        L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
        mVideoView.setUrl(playUrl);
        //将控制器添加到播放器中
        mController.addControlComponent(viewHolder.mTikTokView, true);


        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(params2);
        //将容器添加到当前项的容器中
        viewHolder.mPlayerContainer.addView(mVideoView, 0);

        //开始播放
        mVideoView.start();
        // Updated last so the page listener's mCurPos checks see the position only once playback
        // has been set up.
        mCurPos = position;
    }

    /**
     * Built with the looper of the thread that creates the activity, so handleMessage runs on the
     * UI thread and may touch views and the adapter.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Feed reply: each element of "data" becomes one StaffCirCleNum appended to the list;
            // a missing key throws JSONException, which stops the loop and skips the refresh.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessageTikTok: " + msg.obj);
                try {
                    JSONObject mJsonObject = new JSONObject((String) msg.obj);
                    JSONArray data = mJsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject staffObject = data.getJSONObject(i);
                        String videoId = staffObject.getString("id");
                        String title = staffObject.getString("title");
                        String vUrl = staffObject.getString("v_url");
                        String vPic = staffObject.getString("v_pic");

                        String good = staffObject.getString("good");
                        String gUId = staffObject.getString("gu_id");
                        String gName = staffObject.getString("gu_name");
                        String gPic = staffObject.getString("gu_pic");
                        String zan = staffObject.getString("zan");
                        // Collect and follow flags are read only when a token is stored; otherwise
                        // they stay empty strings, so the reply need not contain them.
                        String iscollect = "";
                        String isFollow = "";
                        if (!LocalTools.getToken(context).isEmpty()) {
                            iscollect = staffObject.getString("iscollect");
                            isFollow = staffObject.getString("follow");
                        }
                        StaffCirCleNum staffCirCleNum = new StaffCirCleNum(videoId, title,
                                vUrl, vPic, good, gUId, gName, gPic, zan, iscollect, isFollow, "");
                        staffCirCleNumList.add(staffCirCleNum);
                    }
                    // A full refresh after each page; earlier items keep their positions because
                    // the list is only appended to.
                    mTikTokAdapter.notifyDataSetChanged();
                    if (!staffCirCleNumList.isEmpty()) {
                        Log.d(TAG, "handleMessage: " + staffCirCleNumList.get(0).getVideoId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reply to the viewing-time request: the player is resumed, then "data.info" is parsed
            // as an integer.
            if (msg.what == 2) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    mVideoView.resume();

                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String info = data.getString("info");
                    int score = Integer.parseInt(info);
                    // A score of 10 or less shows the award dialog; a higher score stores the next
                    // midnight from Utils, so later timer finishes return early until that time
                    // passes.
                    if (score <= 10) {
                        DialogToShowAward dialog = new DialogToShowAward(context, R.style.dialog, 3,"职业圈刷满5分钟\n获得1积分");
                        dialog.show();
                    }else {
                        long tomorrowZeroSecondTimeStamp = Utils.getTomorrowZero();
                        LocalTools.setTomorrowZero(context,tomorrowZeroSecondTimeStamp);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Pausing the player also pauses the timer through the STATE_PAUSED case of the state
     * listener.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    /**
     * Layout used for this activity; it must contain R.id.rv and R.id.go_back.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tik_tok;
    }

    /**
     * String resource given as this activity's title.
     */
    @Override
    protected int getTitleResId() {
        return R.string.str_tiktok;
    }

}
