package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.CollectClassAdapter;
import com.norverix.jobfound.entity.CollectClassBean;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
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
 * 我的收藏 - 课程。
 * 每次显示时重新拉取收藏的课程，点一项进入课程播放页。
 */
public class CollectClassFragment extends Fragment {
    private static final String TAG = "collect class fragment";
    private final List<CollectClassBean> collectClassBeanList = new ArrayList<>();
    private CollectClassAdapter collectClassAdapter;
    private Context context;

    public CollectClassFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_class, container, false);
        context = inflater.getContext();
        ToastUtils.init(context);
        RecyclerView collectClassRec = view.findViewById(R.id.collect_class_rec);
        collectClassAdapter = new CollectClassAdapter(collectClassBeanList, context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        collectClassRec.setLayoutManager(layoutManager);
        collectClassRec.setAdapter(collectClassAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 取消收藏后回到这里，列表随之更新
        new Thread() {
            @Override
            public void run() {
                String url = "http://api.course-app.example/?c=train&m=collect_list&type=2&uid=" + LocalTools.getGuId(context);
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder().url(url).build();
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
                }
            }
        }.start();
    }

    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        collectClassBeanList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            collectClassBeanList.add(new CollectClassBean(obj.getString("kcid"),
                                    obj.getString("kc_name"), obj.getString("kc_img"), ""));
                        }
                        collectClassAdapter.notifyDataSetChanged();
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
