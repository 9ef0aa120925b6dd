/*
 * Loads a teacher's online course list into a single-column RecyclerView. initView binds the
 * adapter to classListList and starts a background thread. That thread makes a blocking GET for
 * the teacher id, reads the body as a string and posts it to mHandler as message 1. mHandler runs
 * on the looper of the thread that built the fragment, parses the JSON there and refreshes the
 * adapter, so classListList changes only on that thread. The adapter and the handler share the
 * same list object, which is emptied and refilled in place rather than replaced.
 */
package com.norverix.jobfound.fragment;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.TeacherOnlineClassListAdapter;
import com.norverix.jobfound.entity.ClassList;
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
 * A simple {@link Fragment} subclass.
 * Use the {@link OnlineClassFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OnlineClassFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "online class fragment";

    private String mParam1;
    private String mParam2;

    private Context context;

    // 课程列表
    private List<ClassList> classListList = new ArrayList<>();

    /**
     * Assigned in initView before the request thread starts, so a reply handled by mHandler finds
     * it set.
     */
    private TeacherOnlineClassListAdapter teacherOnlineClassListAdapter;

    public OnlineClassFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OnlineClassFragment.
     */
    public static OnlineClassFragment newInstance(String param1, String param2) {
        // Both values are stored under ARG_PARAM1 and ARG_PARAM2, and onCreate reads them back
        // into mParam1 and mParam2.
        OnlineClassFragment fragment = new OnlineClassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_online_class, container, false);
        context = inflater.getContext();
        // ToastUtils is set up with this context before the request that can end in a toast is
        // started.
        ToastUtils.init(context);
        initView(view);
        return view;
    }

    private void initView(View view) {
        RecyclerView classList = view.findViewById(R.id.teacher_online_class_rec);
        // 设置adapter
        teacherOnlineClassListAdapter = new TeacherOnlineClassListAdapter(classListList, context);
        // One span in a vertical grid lays the courses out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        classList.setAdapter(teacherOnlineClassListAdapter);
        classList.setLayoutManager(layoutManager);

        // The teacher id is read from the "id" argument key and appended to the query string as
        // is.
        String teacherId = getArguments().getString("id");

        // 网络请求
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url("http://app-api.example/?c=train&m=teacherKcList&teacherid=" + teacherId)
                        .build();

                Response response;
                try {
                    // execute() blocks the calling thread, so the call runs on its own thread and
                    // not on the looper that mHandler uses.
                    response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // If the body is null, the message is still posted, with a null payload.
                    String responseData = null;
                    if (response.body() != null) {
                        responseData = response.body().string();
                    }

                    Message message = new Message();
                    message.what = 1;
                    message.obj = responseData;
                    // The body has already been read into a string, so closing the response after
                    // posting only releases the connection.
                    mHandler.sendMessage(message);
                    response.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Bound at construction to the looper of the constructing thread. handleMessage therefore
     * changes classListList and notifies the adapter only on that thread, one message at a time.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only message 1 is handled; any other what value passes through the switch with no
            // effect.
            int tag = msg.what;
            switch (tag) {
                case 1:
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    try {
                        JSONObject jsonObject = new JSONObject((String)msg.obj);
                        int code = jsonObject.getInt("code");
                        // Only code 200 fills the list; any other code shows a toast. A missing
                        // key in any item throws JSONException and stops the loop. Items parsed
                        // before it stay in the list and the catch below notifies the adapter.
                        if (code == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Clearing first makes each successful reply replace the earlier
                            // courses instead of adding to them.
                            classListList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject teacherInfo = jsonArray.getJSONObject(i);
                                String kcid = teacherInfo.getString("kcid");
                                String kcName = teacherInfo.getString("kc_name");
                                String kcInfo = teacherInfo.getString("kc_info");
                                String kcImg = teacherInfo.getString("kc_img");
                                ClassList classList = new ClassList(kcid, kcName, kcInfo, kcImg);
                                classListList.add(classList);
                            }
                            teacherOnlineClassListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort("参数错误！");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        teacherOnlineClassListAdapter.notifyDataSetChanged();
                    }
            }
        }
    };
}
