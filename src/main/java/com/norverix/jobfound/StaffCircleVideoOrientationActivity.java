/*
 * Lets the user pick at least three directions from a two-column grid and saves the choice before
 * closing. The direction list is fetched once on a background thread, and mHandler parses it on
 * the main thread into staffCircleVideoOrientationList, the list the adapter displays. The
 * adapter's selection callback keeps linkedList in step with the checked items. The confirm button
 * joins that list into a comma-separated string, stores it through LocalTools and sets the static
 * intentFlag before finishing.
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
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.StaffCircleOrientationAdapter;
import com.norverix.jobfound.entity.StaffCircleVideoOrientation;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffCircleVideoOrientationActivity extends AppCompatActivity {
    private final static String TAG = "职业圈方向选择页面";
    /**
     * Public static flag that is set to true just before a successful confirm closes the page;
     * nothing in this class resets it.
     */
    public static boolean intentFlag;
    private StaffCircleOrientationAdapter staffCircleOrientationAdapter;
    private List<StaffCircleVideoOrientation> staffCircleVideoOrientationList;
    private Context context;
    /**
     * Ids of the selected directions in the order they were chosen; unselecting removes the first
     * matching entry.
     */
    private LinkedList<String> linkedList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the entry animation plays; finish applies the matching
        // exit pair.
        overridePendingTransition(R.anim.from_left_up_to_right_bottom, R.anim.bottom_slient_leftup_leftright);
        super.onCreate(savedInstanceState);
        context = this;
        ToastUtils.init(this);
        setContentView(R.layout.activity_staff_circle_video_orientation);
        init();
    }

    private void init() {
        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack = findViewById(R.id.go_back);
        Button enter = findViewById(R.id.orientation_selected_finish_enter);
        RecyclerView recyclerView = findViewById(R.id.orientation_variety_rec);
        goBack.setOnClickListener(v -> finish());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        staffCircleVideoOrientationList = new ArrayList<>();
        // The adapter holds this same list object, so rows that mHandler appends appear after
        // notifyDataSetChanged.
        staffCircleOrientationAdapter = new StaffCircleOrientationAdapter(staffCircleVideoOrientationList,context);
        StringBuffer stringBuffer = new StringBuffer();
        //接口的实现
        staffCircleOrientationAdapter.setUserSelectedInfo((position, vid, selected) -> {
            Log.d(TAG, "init: "+vid);
            if (selected){
                linkedList.add(vid);
            }else {
                linkedList.remove(vid);
            }
            Log.d(TAG, "init: "+linkedList);
        });
        recyclerView.setAdapter(staffCircleOrientationAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        enter.setOnClickListener(v -> {
            Log.d(TAG, "init:选择了 "+linkedList.size()+"个方向");
            // Fewer than three ids keeps the page open with a toast; three or more are joined and
            // saved.
            if (linkedList.size() < 3){
                ToastUtils.showShort("需要选择三个以上的方向哦！");
            }else {
                for (String s :
                        linkedList) {
                    // A comma goes before every id except the first, so ids 4, 7 and 9 become
                    // "4,7,9".
                    if (stringBuffer.toString().isEmpty()) {
                        stringBuffer.append(s);
                    } else {
                        stringBuffer.append(",");
                        stringBuffer.append(s);
                    }
                }
                Log.d(TAG, "init: "+stringBuffer);
                LocalTools.setStaffCircleOrientation(context,stringBuffer.toString());
                // Set only after the string has been stored, then the page closes.
                intentFlag = true;
                finish();
            }


        });

        new Thread() {
            @Override
            public void run() {
                String getFromId = "http://app.example/?c=profession&m=direction_list";
                Request request = new Request.Builder().url(getFromId).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed request is reported by a toast posted through mHandler to the main
                    // thread, and the grid stays empty.
                    mHandler.post(() -> ToastUtils.showShort("网络连接失败，请稍后重试"));
                }
            }
        }.start();

    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    JSONArray thisJSONArray = jsonObject.getJSONArray("data");
                    // Each element must have name, id, img and sort keys; a missing key throws,
                    // ends parsing in the catch and skips notifyDataSetChanged.
                    for (int i = 0; i < thisJSONArray.length(); i++) {
                        jsonObject = thisJSONArray.getJSONObject(i);
                        String orientationName = jsonObject.getString("name");
                        String id = jsonObject.getString("id");
                        String img = jsonObject.getString("img");
                        String sort = jsonObject.getString("sort");
                        StaffCircleVideoOrientation staffCircleVideoOrientation = new StaffCircleVideoOrientation(id,orientationName,sort,img);
                        staffCircleVideoOrientationList.add(staffCircleVideoOrientation);
                    }
                    staffCircleOrientationAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_slient_leftup_leftright, R.anim.from_right_bottom_to_left_up);
    }
}
