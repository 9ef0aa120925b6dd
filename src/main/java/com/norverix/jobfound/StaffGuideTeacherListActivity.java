/*
 * Lists guide teachers in a single-column RecyclerView and fills it from the teacher list
 * endpoint. initView builds the adapter over the shared guideTeacherList, then starts one
 * background fetch for the first page. Each further page is requested from onLoadMore of the
 * endless scroll listener, with the page number sent as per_page. Every fetch thread sends the
 * body text to mHandler as a what = 1 message, and handleMessage appends the parsed teachers on
 * the main thread and notifies the adapter. The list is never cleared, so pages accumulate in the
 * order their replies reach the handler.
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

import com.norverix.jobfound.adapter.GuideTeacherListAdapter;
import com.norverix.jobfound.entity.GuideTeacher;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffGuideTeacherListActivity extends AppCompatActivity {
    private static final String TAG = "GuideTeacher";
    Context context;
    private GuideTeacherListAdapter guideTeacherListAdapter;
    /**
     * This same instance is handed to the adapter, so it must not be replaced (hence final).
     * Within this class, only handleMessage adds to it, and it does so on the main thread.
     */
    private final List<GuideTeacher> guideTeacherList = new ArrayList<>();


    /**
     * Bound to the main looper at construction. Fetch threads never touch the list or adapter
     * directly; they only send strings here.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "HandleMessage:" + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    // A non-200 code shows a toast and appends nothing.
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element needs all five keys. A missing key throws mid-loop, so
                        // teachers parsed before it stay in the list but notifyDataSetChanged is
                        // skipped. An empty data array still reaches notifyDataSetChanged, with
                        // nothing new to show.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject guideTeacherObject = jsonArray.getJSONObject(i);
                            String id = guideTeacherObject.getString("id");
                            String name = guideTeacherObject.getString("teacher_name");
                            String pos = guideTeacherObject.getString("teacher_title");
                            String intro = guideTeacherObject.getString("content");
                            String headImg = guideTeacherObject.getString("picture");

                            GuideTeacher guideTeacher = new GuideTeacher(id, name, pos, intro, headImg);
                            guideTeacherList.add(guideTeacher);
                        }
                        guideTeacherListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误");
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
        setContentView(R.layout.activity_staff_guide_teacher_list);
        context = this;
        // Initialised before initView starts any fetch whose reply may show a toast.
        ToastUtils.init(this);
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        RecyclerView guideTeacherRec = findViewById(R.id.guide_teacher_rec);
        ImageButton backBtn = findViewById(R.id.go_back);

        //初始化适配器
        guideTeacherListAdapter = new GuideTeacherListAdapter(guideTeacherList, context);
        guideTeacherRec.setAdapter(guideTeacherListAdapter);

        // A span count of 1 with vertical orientation gives one teacher per row. The same manager
        // is passed to the endless scroll listener below.
        GridLayoutManager guideTeacherListLayoutManager = new GridLayoutManager(
                context, 1);
        guideTeacherListLayoutManager.setOrientation(RecyclerView.VERTICAL);
        guideTeacherRec.setLayoutManager(guideTeacherListLayoutManager);

        backBtn.setOnClickListener(v -> finish());

        // currentPage comes from the listener and is sent as per_page. Replies go through the same
        // handler as the first page, so they append in arrival order.
        guideTeacherRec.addOnScrollListener(new RecyclerViewEndlessScrollerListener(guideTeacherListLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                new Thread() {
                    @Override
                    public void run() {
                        String url = "http://api.service.example/?c=teacher&m=teacherList&per_page=" + currentPage;

                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            ResponseBody body = response.body();
                            if (body != null) {
                                Message message = new Message();
                                message.what = 1;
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

        // The first page uses the same endpoint without a per_page parameter.
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url("http://api.service.example/?c=teacher&m=teacherList")
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    ResponseBody body = response.body();
                    if (body != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = body.string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // post runs the toast on the main thread rather than on this worker.
                    mHandler.post(() -> ToastUtils.showShort("网络错误"));
                }
            }
        }.start();
    }


}
