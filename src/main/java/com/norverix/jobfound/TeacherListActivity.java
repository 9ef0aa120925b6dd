/*
 * Shows a paged, single-column list of teachers. initView attaches an adapter over teacherInfoList
 * and fetches the first page in the background. An endless-scroll listener fetches further pages
 * as the user scrolls. Every reply, first page or later, goes to mHandler as a what = 1 message,
 * and the handler appends the parsed entries to the shared list and refreshes the adapter.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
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

import com.norverix.jobfound.adapter.TeacherListAdapter;
import com.norverix.jobfound.entity.TeacherInfo;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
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

public class TeacherListActivity extends AppCompatActivity {
    private static final String TAG = "Teacher list";
    /**
     * The adapter is constructed with this list, and mHandler adds entries to it and then notifies
     * the adapter; entries are only ever appended, never cleared.
     */
    private final List<TeacherInfo> teacherInfoList = new ArrayList<>();
    private Context context;
    private TeacherListAdapter teacherListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        context = this;
        ToastUtils.init(this);
        initView();

    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        RecyclerView teacherList = findViewById(R.id.teacher_list_rec);
        ImageButton goBack = findViewById(R.id.go_back);

        goBack.setOnClickListener(view -> finish());
        teacherListAdapter = new TeacherListAdapter(teacherInfoList, context);
        // A span count of 1 in vertical orientation lays the grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        teacherList.setLayoutManager(gridLayoutManager);
        teacherList.setAdapter(teacherListAdapter);
        teacherList.addOnScrollListener(new RecyclerViewEndlessScrollerListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Thread getMoreData = new Thread() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder().url("http://app.sample-host.example/?c=train&m=teacherList&per_page=" + currentPage)
                                .build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            if (response.body() != null) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = response.body().string();
                                // Uses the same what = 1 as the first load, so extra pages are
                                // parsed and appended by the same code path.
                                mHandler.sendMessage(message);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                        }
                    }
                };
                getMoreData.start();

            }
        });

        // The first request omits per_page entirely; later pages add it through onLoadMore.
        Thread getData = new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder().url("http://app.sample-host.example/?c=train&m=teacherList")
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.body() != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        };
        getData.start();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Entries are added in server order behind whatever is already in the
                        // list, so each page extends the previous ones.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject teacherData = jsonArray.getJSONObject(i);
                            String id = teacherData.getString("id");
                            String name = teacherData.getString("name");
                            String title = teacherData.getString("title");
                            String mPic = teacherData.getString("mobile_pic");
                            String content = teacherData.getString("content");
                            String kcnum = teacherData.getString("kcnum");
                            // The second argument and the "hot", "top" and "state" arguments are
                            // fixed literals here, not values read from the reply.
                            TeacherInfo teacherInfo = new TeacherInfo(id, "", name, title, mPic, content, "hot", "top", "state", kcnum);
                            teacherInfoList.add(teacherInfo);

                        }
                        // One notifyDataSetChanged after the loop redraws the whole list once per
                        // page, not once per entry.
                        teacherListAdapter.notifyDataSetChanged();


                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged with no toast, and the adapter is not
                    // notified for that reply.
                    e.printStackTrace();
                }
            }
        }
    };


}
