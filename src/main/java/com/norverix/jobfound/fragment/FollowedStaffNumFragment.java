/*
 * Shows the followed accounts returned by the follow_list endpoint with type=1 for the current
 * user id taken from LocalTools. initView attaches an adapter over followedStaffNumEntityList,
 * then starts a worker thread that makes a blocking OkHttp GET. The thread passes the raw body to
 * mHandler as a Message with what=1. The handler parses the JSON on its looper's thread, refills
 * the shared list in place and notifies the adapter.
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
import com.norverix.jobfound.adapter.FollowedStaffNumAdapter;
import com.norverix.jobfound.entity.FollowedStaffNumEntity;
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

public class FollowedStaffNumFragment extends Fragment {

    private static final String TAG = "Followed staff";
    private Context context;

    private String mParam1;
    private String mParam2;

    private FollowedStaffNumAdapter followedStaffNumAdapter;

    private List<FollowedStaffNumEntity> followedStaffNumEntityList = new ArrayList<>();

    /**
     * A public no-argument constructor lets the framework recreate the fragment, for example after
     * a configuration change.
     */
    public FollowedStaffNumFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_followed_staff_num, container, false);
        ToastUtils.init(inflater.getContext());
        // Stored before initView, which needs it for the adapter, the layout manager and the user
        // id lookup inside the worker thread.
        context = inflater.getContext();
        initView(view);
        return view;
    }

    private void initView(View view) {
        RecyclerView followedStaffNumRec = view.findViewById(R.id.followed_staff_num_rec);

        // The adapter keeps a reference to this list, so the list is only cleared and refilled,
        // never replaced.
        followedStaffNumAdapter = new FollowedStaffNumAdapter(followedStaffNumEntityList, context);
        followedStaffNumRec.setAdapter(followedStaffNumAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        followedStaffNumRec.setLayoutManager(manager);

        new Thread() {
            @Override
            public void run() {
                // type=1 selects this list; the followed-teacher screen calls the same endpoint
                // with type=2. The user id is read on the worker thread when the URL is built.
                String url = "http://api.example/?c=center&m=follow_list&uid=" +
                        LocalTools.getGuId(context) + "&type=1";
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance()
                            .newCall(request)
                            .execute();
                    // If the body is null, no message is sent and the list stays empty. An
                    // IOException is only printed, with no toast.
                    Message message = new Message();
                    if (null != response.body()) {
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
     * Bound to the looper of the thread that constructs the fragment, so list and adapter changes
     * happen there rather than on the worker thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    // A code of 200 means success, and each data element describes one followed
                    // account with gu_id, gu_name and gu_pic. Any other code shows a toast and
                    // keeps the previous entries.
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        followedStaffNumEntityList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String guId = jsonObject1.getString("gu_id");
                            String guName = jsonObject1.getString("gu_name");
                            String guPic = jsonObject1.getString("gu_pic");

                            FollowedStaffNumEntity followedStaffNumEntity = new FollowedStaffNumEntity(guId, guName, guPic);
                            followedStaffNumEntityList.add(followedStaffNumEntity);
                        }
                        followedStaffNumAdapter.notifyDataSetChanged();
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
