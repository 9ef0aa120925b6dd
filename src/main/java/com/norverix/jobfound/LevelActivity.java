/*
 * Shows the user's level card and task list. The card holds the user's name, avatar, point total
 * and a background chosen by point range. initView binds the views, attaches an adapter over
 * taskBeanList, fills the static rule text and starts one worker thread that requests level data
 * for the stored user id. The worker posts the body as what=1, or an empty what=2 on IOException.
 * mHandler runs on the main looper and either fills the views from the JSON or shows a
 * network-failure toast. The request runs once per onCreate, so the task list starts empty each
 * time it is filled.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.adapter.IntegralAdapter;
import com.norverix.jobfound.entity.IntegralTaskBean;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LevelActivity extends AppCompatActivity {
    private LinearLayout integrationCard;
    private IntegralAdapter integralAdapter;
    private SimpleDraweeView userHeadImg;
    private TextView userName;
    private TextView integrationScore;
    /**
     * Shared with the adapter and appended to only by the handler on the main thread.
     */
    private List<IntegralTaskBean> taskBeanList = new ArrayList<>();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        context = this;
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);
        ImageButton go_back = findViewById(R.id.go_back);
        TextView rule = findViewById(R.id.rule);
        userHeadImg = findViewById(R.id.head_img);
        userName = findViewById(R.id.user_name);
        integrationScore = findViewById(R.id.integration);
        RecyclerView task_list = findViewById(R.id.task_list);
        integrationCard = findViewById(R.id.integration_card);

        /**点击返回**/
        go_back.setOnClickListener(v->finish());
        /**加载列表**/
        integralAdapter = new IntegralAdapter(taskBeanList, context, this);
        task_list.setAdapter(integralAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        task_list.setLayoutManager(linearLayoutManager);
        // Turns off nested scrolling for the task list, so it does not take part in its parent's
        // nested scroll handling.
        task_list.setNestedScrollingEnabled(false);

        /**规则描述**/
        String text = "1、LV1实习生1-300积分。\n2、LV2助理300-500积分。\n3、LV3经理500-1000积分。\n4、LV4总监1000-1500积分。\n5、LV5首席执行官1500-3000积分。\n6、LV6董事长3000—5000积分。\n7、LV7商界领袖5000积分以上。";
        rule.setText(text);


        new Thread(){
            @Override
            public void run() {
                // The stored user id is sent as the uid query parameter.
                String url = "http://api.jobapp.example/?c=center&m=level&uid=" + LocalTools.getGuId(context);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    OkHttpClient client = NetUtil.getOkHttpClientInstance();
                    Response response = client.newCall(request).execute();
                    if (response.body() != null) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = response.body().string();
                        mHandler.sendMessage(msg);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The failure is routed through the handler so the toast is shown from the
                    // main thread.
                    mHandler.sendEmptyMessage(2);
                }
            }
        }.start();

    }

    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    JSONObject obj = new JSONObject((String) msg.obj);
                    JSONObject data = obj.getJSONObject("data");
                    JSONObject info = data.getJSONObject("info");
                    String user_name = info.getString("gu_name");
                    String user_img = info.getString("gu_pic");
                    String integration = info.getString("gu_integral");
                    // The points string is parsed to pick a background; the original string is
                    // still what gets displayed.
                    float integration_num = Float.parseFloat(integration);
                    // Lower bounds are inclusive. For example, 299.5 gives level1, 300 gives
                    // level2, 1499 gives level4, and 5000 or more falls to the else branch for
                    // level7.
                    if (integration_num < 300) {
                        integrationCard.setBackgroundResource(R.mipmap.level1);
                    } else if (integration_num >= 300 && integration_num < 500) {
                        integrationCard.setBackgroundResource(R.mipmap.level2);
                    } else if (integration_num >= 500 && integration_num < 1000) {
                        integrationCard.setBackgroundResource(R.mipmap.level3);
                    } else if (integration_num >= 1000 && integration_num < 1500) {
                        integrationCard.setBackgroundResource(R.mipmap.level4);
                    } else if (integration_num >= 1500 && integration_num < 3000) {
                        integrationCard.setBackgroundResource(R.mipmap.level5);
                    } else if (integration_num >= 3000 && integration_num < 5000) {
                        integrationCard.setBackgroundResource(R.mipmap.level6);
                    } else {
                        integrationCard.setBackgroundResource(R.mipmap.level7);
                    }
                    userName.setText(user_name);
                    // The avatar URL is a fixed image path prefix followed by the gu_pic value.
                    ImageFormatTransfer.setFrescoImg("http://img.jobapp.example/statics/userimg/" + user_img, userHeadImg);
                    integrationScore.setText(String.format("当前积分：%s", integration));

                    // Each level entry holds a task class id and a count, turned into one
                    // IntegralTaskBean per entry.
                    JSONArray array = data.getJSONArray("level");

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject task = array.getJSONObject(i);
                        int class_id = task.getInt("class_id");
                        int class_num = task.getInt("count");
                        IntegralTaskBean taskBean = new IntegralTaskBean(class_id,class_num);
                        taskBeanList.add(taskBean);
                    }
                    // A parse error before this point leaves the views partly filled and skips the
                    // refresh.
                    integralAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                // Shown only for the what=2 message posted when the request throws.
                Toast.makeText(context, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
