/*
 * Shows a vertical list of interview-skill articles loaded page by page from a web API. initView
 * binds the list to an adapter over the shared entity list, starts one background request for the
 * first page, and adds an endless-scroll listener whose onLoadMore starts another request with the
 * page number appended. Each worker thread posts the raw response body as a what=1 Message to
 * mHandler. mHandler runs on the main looper, parses the JSON, appends the entries and refreshes
 * the adapter. Pages are appended in the order their responses arrive, because every request runs
 * on its own thread.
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

import com.norverix.jobfound.adapter.InterviewSkillListAdapter;
import com.norverix.jobfound.entity.InterviewSkillEntity;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterviewSkillActivity extends AppCompatActivity {
    private static final String TAG = "Interview Skill";
    /**
     * Backing list handed to the adapter at construction. Only the handler adds to it, on the main
     * thread, and the adapter sees additions after notifyDataSetChanged.
     */
    private List<InterviewSkillEntity> interviewSkillEntityList = new ArrayList<>();
    private InterviewSkillListAdapter interviewSkillListAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_skill);
        context = this;
        // Sets up ToastUtils before any response can arrive, since the handler's error branch
        // calls ToastUtils.showShort.
        ToastUtils.init(this);
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        RecyclerView recyclerView = findViewById(R.id.skills_rec);
        ImageButton back = findViewById(R.id.go_back);
        back.setOnClickListener(v -> finish());
        interviewSkillListAdapter = new InterviewSkillListAdapter(interviewSkillEntityList, context);
        // A grid with a span count of 1 lays rows out as a single column. The same layoutManager
        // is passed to the scroll listener so it can tell when the end of the list is reached.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(interviewSkillListAdapter);
        recyclerView.addOnScrollListener(new RecyclerViewEndlessScrollerListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // execute() blocks until the server answers, so the call runs off the main thread.
                // Android rejects network calls made on the main thread.
                new Thread(){
                    @Override
                    public void run() {
                        /**请求网络数据**/
                        String url = "http://api.jobapp.example/?c=interview&m=ms_skill&per_page=" + currentPage;
                        Log.d(TAG, "run: " + url);
                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        try {
                            OkHttpClient client = NetUtil.getOkHttpClientInstance();
                            Response response = client.newCall(request).execute();
                            Message msg = new Message();
                            // A message is posted only when there is a body; otherwise nothing
                            // reaches the handler and the list stays as it was.
                            if (response.body() != null) {
                                msg.what = 1;
                                // string() reads the whole body here on the worker thread, before
                                // close() releases the response.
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
        });

        // Initial load with no page parameter, started once when the view is built.
        new Thread(){
            @Override
            public void run() {
                /**请求网络数据**/
                String url = "http://api.jobapp.example/?c=interview&m=ms_skill";
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    OkHttpClient client = NetUtil.getOkHttpClientInstance();
                    Response response = client.newCall(request).execute();
                    Message msg = new Message();
                    if (response.body() != null) {
                        msg.what = 1;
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

    /**
     * Looper.myLooper() is read while the activity is being constructed on the main thread, so
     * handleMessage runs on the UI thread and may touch the adapter.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
              try {
                  Log.d(TAG, "handleMessage: " + msg.obj);
                  JSONObject object = new JSONObject((String) msg.obj);
                  int code = object.getInt("code");
                  // Entries are read only when the server reports code 200; any other code shows a
                  // short error toast and leaves the list untouched.
                  if (code == 200) {
                      JSONArray jsonArray = object.getJSONArray("data");
                      for (int i = 0; i < jsonArray.length(); i++) {
                          JSONObject jsonObject = jsonArray.getJSONObject(i);
                          String id = jsonObject.getString("id");
                          String title = jsonObject.getString("title");
                          String time = jsonObject.getString("fbtime");
                          String mount = jsonObject.getString("hot");
                          String cover = jsonObject.getString("cover");
                          // Maps the fields id, title, fbtime, hot and cover into the entity, with
                          // an empty string as the fifth constructor argument.
                          InterviewSkillEntity interviewSkillEntity = new InterviewSkillEntity(id, title, time, mount, "", cover);
                          interviewSkillEntityList.add(interviewSkillEntity);
                      }
                      interviewSkillListAdapter.notifyDataSetChanged();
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
