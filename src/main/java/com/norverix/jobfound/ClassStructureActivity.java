/*
 * Browses course systems by category. A horizontal list of categories is loaded once from the
 * system_cate_list endpoint, and a vertical list of systems for the chosen category is loaded from
 * systemList with that category's id. Network calls run on worker threads and post to mHandler,
 * with what=1 for categories and what=2 for systems. systemRequestSeq tags each systems request,
 * so only the reply to the latest request, whether from a tap or from the first-item callback,
 * replaces the systems list.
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

import com.norverix.jobfound.adapter.ClassStructureListAdapter;
import com.norverix.jobfound.adapter.KcSystemListAdapter;
import com.norverix.jobfound.entity.ClassStructureEntity;
import com.norverix.jobfound.entity.KcSystem;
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

public class ClassStructureActivity extends AppCompatActivity {
    private static final String TAG = "Class Structure Act";

    /**
     * Appended by what=1 replies and never cleared, so the categories show in the order the server
     * sends them.
     */
    private final List<ClassStructureEntity> classStructureEntityList = new ArrayList<>();
    private ClassStructureListAdapter classStructureListAdapter;

    /**
     * Cleared and refilled by every accepted what=2 reply.
     */
    private final List<KcSystem> kcSystemList = new ArrayList<>();
    private KcSystemListAdapter kcSystemListAdapter;
    /**
     * Incremented before each systems request thread starts, and the worker carries the value back
     * in arg1. Example: tap A gets 1 and tap B gets 2; if A's reply arrives last, it is ignored
     * because 1 is no longer current.
     */
    private int systemRequestSeq;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_structure);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    private void initView() {
        //改变状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack = findViewById(R.id.go_back);
        RecyclerView classStructureRec = findViewById(R.id.class_structure_List_rec);
        RecyclerView kcSystemRec = findViewById(R.id.kc_system_list_rec);

        //建立适配器
        classStructureListAdapter = new ClassStructureListAdapter(context, classStructureEntityList);
        GridLayoutManager classStructuredGridLayoutManager = new GridLayoutManager(context, 1);
        // One row laid out horizontally gives a single scrolling strip of categories.
        classStructuredGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        classStructureRec.setAdapter(classStructureListAdapter);
        classStructureRec.setLayoutManager(classStructuredGridLayoutManager);

        //课程系统适配器
        GridLayoutManager kcSystemLayoutManager = new GridLayoutManager(context, 1);
        kcSystemListAdapter = new KcSystemListAdapter(kcSystemList, context);
        kcSystemLayoutManager.setOrientation(RecyclerView.VERTICAL);
        kcSystemRec.setAdapter(kcSystemListAdapter);
        kcSystemRec.setLayoutManager(kcSystemLayoutManager);

        // The adapter passes the row position and the category id. The position is stored first so
        // the notifyDataSetChanged below rebinds rows against it while the request runs in
        // parallel.
        classStructureListAdapter.setOnItemClickListener((itemView, position, id) -> {
            classStructureListAdapter.setCurPosition(position);
            final int seq = ++systemRequestSeq;
            new Thread() {
                @Override
                public void run() {
                    Request request = new Request.Builder()
                            .url("http://api.example/?c=train&m=systemList" + "&cid=" + id).build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        message.obj = response.body().string();
                        message.what = 2;
                        // arg1 carries the sequence number captured when this request began.
                        message.arg1 = seq;
                        mHandler.sendMessage(message);
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            classStructureListAdapter.notifyDataSetChanged();
        });

        // The first-item callback is registered only when the adapter reports position 0 here. It
        // issues the same systemList request as a tap, with its own sequence number, so a later
        // tap supersedes it.
        if (classStructureListAdapter.getCurPosition() == 0) {
            classStructureListAdapter.setFirstItemIdGetter((position, id) -> {
                final int seq = ++systemRequestSeq;
                new Thread() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder()
                                .url("http://api.example/?c=train&m=systemList" + "&cid=" + id).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            if (response.body() != null) {
                                Message message = new Message ();
                                message.obj = response.body().string();
                                message.what = 2;
                                message.arg1 = seq;
                                mHandler.sendMessage(message);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });
        }

        goBack.setOnClickListener(v -> finish());

        // Loads the categories once; a reply with a code other than 200 shows a toast and leaves
        // the strip empty.
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url("http://api.example/?c=train&m=system_cate_list").build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message;
                    if (response.body() != null) {
                        message = new Message();
                        message.obj = response.body().string();
                        message.what = 1;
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
     * Built at field initialisation on the main looper, so both branches update lists and adapters
     * on the UI thread. The two checks are independent, but each message carries one what, so at
     * most one branch runs.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(msg.obj.toString());
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            // Each category needs id and name. A missing key throws, stops the
                            // loop and skips the notify below, so items added so far are not drawn
                            // until a later notify.
                            String pid = item.getString("id");
                            String pName = item.getString("name");
                            ClassStructureEntity classStructureEntity = new ClassStructureEntity(pid, pName);
                            classStructureEntityList.add(classStructureEntity);
                        }
                        classStructureListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A reply whose arg1 is not the current sequence value is dropped without touching the
            // list.
            if (msg.what == 2 && msg.arg1 == systemRequestSeq) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(msg.obj.toString());
                    int code = jsonObject.getInt("code");
                    // The old systems are cleared once the code is read, so a non-200 reply leaves
                    // the list empty; a parse failure before this point, such as a missing code,
                    // keeps the old list.
                    kcSystemList.clear();
                    if (code == 200) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        // Every system needs id, name, title, img, content and num. A missing key
                        // stops the loop; the adapter is still notified afterwards.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject curObject = dataArray.getJSONObject(i);
                            String kid = curObject.getString("id");
                            String kcName = curObject.getString("name");
                            String kcTitle = curObject.getString("title");
                            String kcImg = curObject.getString("img");
                            String kcContent = curObject.getString("content");
                            String kcPlayedNum = curObject.getString("num");

                            KcSystem kcSystem = new KcSystem(kid, kcName, kcTitle, kcImg, kcContent, kcPlayedNum);
                            kcSystemList.add(kcSystem);
                        }

                    } else {
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Notified outside the try, so a list that was cleared or partly filled before a
                // JSONException is still redrawn.
                kcSystemListAdapter.notifyDataSetChanged();
            }
        }
    };
}
