/*
 * Displays one course system, identified by the id intent extra: its name, description, collected
 * state, and stages with their sub-categories. Network calls go through sendRequest, which fetches
 * a URL on a worker thread and posts the body to mHandler under a request code: 1 loads the
 * detail, 2 toggles the collection. The detail reply builds the FirstSystemBean list, installs a
 * new ClassSystemAdapter and wires the collect button, so the button does nothing until that first
 * load succeeds. collectFlag holds the collected state, and showCollect mirrors it on the button.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.ClassSystemAdapter;
import com.norverix.jobfound.entity.FirstSystemBean;
import com.norverix.jobfound.entity.SecondSystemBean;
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
 * 完整课程体系。显示体系名称、介绍和各阶段，点阶段下的分类进入课程列表；可收藏该体系。
 */
public class FullClassSystemActivity extends AppCompatActivity {
    private static final String TAG = "Full class system";
    private final List<FirstSystemBean> firstSystemBeanList = new ArrayList<>();
    private RecyclerView firstClassRec;
    private TextView titleTextView;
    private TextView contentTextView;
    private Button loveButton;
    private Context context;
    /**
     * Read from the id extra; it is used both in the detail URL and as kcid when collecting.
     */
    private String systemId;
    /**
     * False until the detail reply sets it from iscollect; after that it is flipped locally on
     * each successful toggle.
     */
    private boolean collectFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_class_system);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        systemId = getIntent().getStringExtra("id");
        ImageButton goBack = findViewById(R.id.go_back);
        goBack.setOnClickListener(view -> finish());
        titleTextView = findViewById(R.id.specific_kc_system_title);
        contentTextView = findViewById(R.id.specific_kc_system_content);
        loveButton = findViewById(R.id.love_kc_system);
        firstClassRec = findViewById(R.id.full_class_first_class_rec);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        firstClassRec.setLayoutManager(linearLayoutManager);

        sendRequest("http://api.course-app.example/?c=train&m=systemDetail&id=" + systemId
                + "&uid=" + LocalTools.getGuId(context), 1);
    }

    /**
     * what selects the handler branch for the reply. If the body is null or the call throws, no
     * message is sent and the screen stays as it was.
     */
    private void sendRequest(final String url, final int what) {
        new Thread() {
            @Override
            public void run() {
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder().url(url).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    if (response.body() != null) {
                        Message message = new Message();
                        message.what = what;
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

    private void showCollect() {
        loveButton.setText(collectFlag ? "已收藏" : "收藏");
    }

    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Log.d(TAG, "handleMessage: " + msg.obj);
            try {
                JSONObject jsonObject = new JSONObject((String) msg.obj);
                // Both request kinds share this envelope check, so a rejected toggle stops here
                // with a toast and collectFlag is left unchanged.
                if (jsonObject.getInt("code") != 200) {
                    ToastUtils.showShort("参数错误！");
                    return;
                }
                // 体系详情
                if (msg.what == 1) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    titleTextView.setText(dataObj.getString("name"));
                    contentTextView.setText(dataObj.getString("content"));
                    String isCollect = dataObj.getString("iscollect");
                    // iscollect is read as a string, so JSON null arrives as the text "null" and
                    // an empty array as "[]"; those and an empty string mean not collected, and
                    // anything else counts as collected. For example, [] gives false and a
                    // non-empty object gives true.
                    collectFlag = !(isCollect.equals("null") || isCollect.equals("[]") || isCollect.isEmpty());
                    showCollect();
                    JSONArray list = dataObj.getJSONArray("list");
                    // Cleared before rebuilding, so a repeated detail load does not duplicate
                    // stages.
                    firstSystemBeanList.clear();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject first = list.getJSONObject(i);
                        // Every stage is read with getJSONArray("sArr"); a stage without it
                        // throws, and the rest of this reply is skipped after the title and text
                        // were already set.
                        JSONArray sArr = first.getJSONArray("sArr");
                        List<SecondSystemBean> secondSystemBeanList = new ArrayList<>();
                        for (int j = 0; j < sArr.length(); j++) {
                            JSONObject second = sArr.getJSONObject(j);
                            secondSystemBeanList.add(new SecondSystemBean(second.getString("id"), second.getString("name")));
                        }
                        firstSystemBeanList.add(new FirstSystemBean(first.getString("name"), secondSystemBeanList));
                    }
                    // 体系的课程分类 txid 传给每个阶段的分类按钮，点开即该体系的课程列表
                    firstClassRec.setAdapter(new ClassSystemAdapter(firstSystemBeanList, context, dataObj.getString("txid")));
                    // 收藏体系
                    loveButton.setOnClickListener(view -> {
                        // Without a token the user is sent to LoginActivity. With one, the same
                        // type=1 request is sent whether or not the system is already collected.
                        if (LocalTools.getToken(context).isEmpty()) {
                            startActivity(new Intent(context, LoginActivity.class));
                        } else {
                            sendRequest("http://api.course-app.example/?c=train&m=train_collect"
                                    + "&kcid=" + systemId
                                    + "&uid=" + LocalTools.getGuId(context)
                                    + "&type=1", 2);
                        }
                    });
                }
                // 收藏/取消收藏成功
                if (msg.what == 2) {
                    // The new state is inferred, not read from the reply: each 200 reply to
                    // request 2 inverts collectFlag. So a collected system shows the uncollected
                    // label again after one successful tap.
                    collectFlag = !collectFlag;
                    showCollect();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
