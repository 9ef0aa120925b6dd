/*
 * Lists the interview questions for one company, taken from the companyId, companyName and
 * companyImage intent extras. On start, one background thread fetches the first page, and an
 * endless-scroll listener fetches later pages with per_page set to the listener's page number.
 * Every reply is posted to mHandler as what=1, which appends entries to testEntityList, tags each
 * with the company image and notifies the shared adapter. Pages are only ever appended, never
 * cleared, so the list grows in the order replies arrive.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.SingleCompanyTestListAdapter;
import com.norverix.jobfound.entity.TestEntity;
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

/**
 * 单个公司面试题活动
 */
public class SingleCompanyInterviewTestActivity extends AppCompatActivity
{
    private static final String TAG = "single test act";

    private Context context;

    /**
     * Shared by reference with the adapter; only mHandler appends to it, and it does so on the
     * main thread.
     */
    private final List<TestEntity> testEntityList = new ArrayList<>();

    private SingleCompanyTestListAdapter singleCompanyTestListAdapter;

    /**
     * Read from the intent in initView before any request starts, so every TestEntity built in the
     * handler carries it.
     */
    private String companyImg;

    /**
     * Bound to the creating thread's looper, the main thread, so appends and adapter notifications
     * happen there.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            if (msg.what == 1)
            {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try
                {
                    JSONObject getTestListJsonJson = new JSONObject((String) msg.obj);
                    // A non-200 code shows a toast and adds nothing; a 200 with an empty "data"
                    // array adds nothing and shows nothing.
                    if (getTestListJsonJson.getInt("code") == 200)
                    {
                        JSONArray getTestListJsonArray = getTestListJsonJson.getJSONArray("data");
                        if (getTestListJsonArray.length() != 0)
                        {
                            // Each item needs "id", "title", "nums" and "type"; a missing key
                            // throws and jumps to the catch, and the items already appended stay.
                            for (int i = 0; i < getTestListJsonArray.length(); i++)
                            {
                                JSONObject test = getTestListJsonArray.getJSONObject(i);
                                String id = test.getString("id");
                                String content = test.getString("title");
                                String num = test.getString("nums");
                                String type = test.getString("type");

                                // Argument order: id, title as content, nums, type, then the
                                // company image that all items share.
                                TestEntity testEntity = new TestEntity(
                                        id,
                                        content,
                                        num,
                                        type,
                                        companyImg
                                );
                                testEntityList.add(testEntity);
                            }
                            singleCompanyTestListAdapter.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        ToastUtils.showShort("参数错误！");
                    }
                }
                catch (JSONException e)
                {
                    // On a parse error the adapter is still notified, so items appended before the
                    // error become visible.
                    singleCompanyTestListAdapter.notifyDataSetChanged();
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        overridePendingTransition(R.anim.from_end_to_start,R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_company_interview_test);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView()
    {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        TextView testTitle = findViewById(R.id.single_company_test_title);
        RecyclerView testList = findViewById(R.id.test_list);
        ImageButton goBack = findViewById(R.id.go_back);

        Intent intent = getIntent();
        final String companyId = intent.getStringExtra("companyId");
        final String companyName = intent.getStringExtra("companyName");
        companyImg = intent.getStringExtra("companyImage");

        // The company name is followed by the suffix meaning interview questions.
        testTitle.setText(String.format("%s面试题", companyName));

        goBack.setOnClickListener(v -> {
            finish();
        });
        
        singleCompanyTestListAdapter = new SingleCompanyTestListAdapter(
                testEntityList,
                context
        );
        // A one-column GridLayoutManager laid out vertically acts as a list; it is also passed to
        // the scroll listener below.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        testList.setAdapter(singleCompanyTestListAdapter);
        testList.setLayoutManager(layoutManager);

        // The initial load sends no per_page, and an IO failure posts a network-error toast back
        // to the main thread.
        new Thread() {
            @Override
            public void run()
            {
                String getUrl = "http://zyfxapp.example/?c=interview&m=ms_sj&yid=" + companyId;
                Request getTestListRequest = new Request.Builder()
                        .url(getUrl)
                        .build();
                try
                {
                    Response getTestListResponse = NetUtil.getOkHttpClientInstance().newCall(getTestListRequest).execute();
                    Message msg = new Message();
                    if (getTestListResponse.body() != null)
                    {
                        String getResult = getTestListResponse.body().string();
                        msg.obj = getResult;
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }
                    getTestListResponse.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    // Posted through mHandler so the toast runs on the handler's looper thread
                    // instead of this worker thread.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        }.start();

        // The listener supplies currentPage, which is sent as per_page, e.g. page 2 appends
        // "&per_page=2" to the same company query.
        testList.addOnScrollListener(new RecyclerViewEndlessScrollerListener(layoutManager)
        {
            @Override
            public void onLoadMore(int currentPage)
            {
                new Thread()
                {
                    @Override
                    public void run() {
                        String url = "http://zyfxapp.example/?c=interview&m=ms_sj&yid=" + companyId + "&per_page=" + currentPage;
                        Log.d(TAG, "run: " +url);
                        Request request = new Request.Builder().url(url).build();
                        try
                        {
                            // Unlike the first load, an IO failure here is only printed, so no
                            // toast appears when a later page fails.
                            final Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();

                            Message msg = new Message();
                            if (response.body() != null) {
                                String getResult = response.body().string();
                                msg.obj = getResult;
                                msg.what = 1;
                                mHandler.sendMessage(msg);
                            }
                            response.close(); // 记得要关闭response，因此response body有一个流不关闭的话，可能会泄露
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }
}
