/*
 * Lists the teachers the current user follows, using the follow_list endpoint with type=2.
 * initView binds FollowedTeacherListAdapter to teacherBeanList and starts a worker thread that
 * runs a blocking OkHttp GET. The raw body reaches mHandler as a Message with what=1. On the
 * handler's looper the JSON is parsed into FollowedTeacherBean items, which replace the list's
 * contents before the adapter is notified.
 */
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.FollowedTeacherListAdapter;
import com.norverix.jobfound.entity.FollowedTeacherBean;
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

public class FollowedTeacherFragment extends Fragment {

    private Context context;
    /**
     * Shared with the adapter and refilled in place by mHandler, so it must never be reassigned.
     */
    private List<FollowedTeacherBean> teacherBeanList = new ArrayList<>();
    private FollowedTeacherListAdapter followedTeacherListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_followed_teacher, container, false);
        ToastUtils.init(inflater.getContext());
        // Set before initView because the adapter, the layout manager and the worker thread all
        // read it.
        context = inflater.getContext();
        initView(view);
        return view;
    }

    private void initView(View view) {
        RecyclerView followedTeacherRec = view.findViewById(R.id.followed_teacher_rec);
        followedTeacherListAdapter = new FollowedTeacherListAdapter(this.teacherBeanList, this.context);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The list is still empty here and fills only when the handler processes the response.
        followedTeacherRec.setAdapter(followedTeacherListAdapter);
        followedTeacherRec.setLayoutManager(manager);

        new Thread(){
            @Override
            public void run() {
                // uid comes from LocalTools.getGuId(context), which is evaluated on the worker
                // thread when the request is built.
                String url = "http://api.example/?c=center&m=follow_list&uid=" + LocalTools.getGuId(context) + "&type=2";
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    Response response = NetUtil
                            .getOkHttpClientInstance()
                            .newCall(request)
                            .execute();
                    // No message is sent when the body is null, and an IOException is only
                    // printed, so in either case the list stays empty.
                    Message message = new Message();
                    if (null != response.body()) {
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

    /**
     * TAG is static and mHandler is a field initialiser, so both exist before onCreateView runs
     * even though they are declared after initView.
     */
    private static final String TAG = "followed teacher fragment";
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {

            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    // Only code 200 replaces the list. Each data element must carry gu_id, gu_name
                    // and gu_pic, or getString throws and the catch prints the error. Any other
                    // code shows a toast.
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        teacherBeanList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            String guId = json.getString("gu_id");
                            String guName = json.getString("gu_name");
                            String guPic = json.getString("gu_pic");

                            FollowedTeacherBean followedTeacherBean = new FollowedTeacherBean(guId, guName, guPic);

                            teacherBeanList.add(followedTeacherBean);
                        }
                        followedTeacherListAdapter.notifyDataSetChanged();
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
