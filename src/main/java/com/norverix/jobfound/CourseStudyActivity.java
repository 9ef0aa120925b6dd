/*
 * Shows the user's course study history as a single-column list. initView binds the adapter to the
 * shared classStudyEntityList. Every onResume then fetches the history for the current uid on a
 * worker thread and posts the raw JSON body to mHandler on the main looper. The handler clears and
 * refills the list from the data array and notifies the adapter. The list object is never
 * replaced, so the adapter keeps reading the same instance.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.HistoryCourseStudyAdapter;
import com.norverix.jobfound.entity.ClassStudyEntity;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习记录。
 * 列出用户学过的课程，最近学习的在前；点一项进入课程播放页。
 */
public class CourseStudyActivity extends AppCompatActivity {
    private static final String TAG = "Course study";
    /**
     * Shared with the adapter by reference; it is changed only in handleMessage, on the main
     * thread.
     */
    private final List<ClassStudyEntity> classStudyEntityList = new ArrayList<>();
    private HistoryCourseStudyAdapter historyCourseStudyAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_study);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(view -> finish());
        RecyclerView studyLogRec = findViewById(R.id.study_log_rec);
        historyCourseStudyAdapter = new HistoryCourseStudyAdapter(classStudyEntityList, context);
        // A grid with span count 1 lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        studyLogRec.setLayoutManager(gridLayoutManager);
        studyLogRec.setAdapter(historyCourseStudyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从课程页学习返回后，顺序随之更新
        new Thread() {
            @Override
            public void run() {
                // The uid comes from LocalTools.getGuId; the request is built here on the worker
                // thread because the call below blocks.
                String url = "http://api.jobapp.example/?c=center&m=kc_history&uid=" + LocalTools.getGuId(context);
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder().url(url).build();
                try {
                    // execute is synchronous, so it must stay off the main thread. On an
                    // IOException the error is only printed, and the list keeps what it showed
                    // before.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.body() != null) {
                        Message message = new Message();
                        message.what = 1;
                        // The body is read into a string here on the worker thread; what=1 marks
                        // it for handleMessage, which is the only place the UI is touched.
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
     * The activity is constructed on the main thread, so Looper.myLooper() in this field
     * initialiser is the main looper, and handleMessage may safely update the adapter.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    // Any code other than 200 leaves the list as it was and shows a toast; a
                    // malformed body or a missing field throws JSONException, which is only
                    // printed.
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Clearing before refilling keeps repeated onResume calls from duplicating
                        // rows. For example, with 3 old entries and 2 returned, the list ends with
                        // 2.
                        classStudyEntityList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            classStudyEntityList.add(new ClassStudyEntity(obj.getString("kcid"),
                                    obj.getString("kc_name"), obj.getString("kc_img"),
                                    obj.getString("vid"), obj.getString("v_tile")));
                        }
                        historyCourseStudyAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
