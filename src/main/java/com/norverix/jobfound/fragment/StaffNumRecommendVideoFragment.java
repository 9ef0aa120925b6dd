/*
 * Shows, in a two-column grid, the liked-video list for the user whose id arrives as the
 * "cover_uid" argument. initView builds the adapter over a shared list, then starts a background
 * thread that fetches page 1. The endless-scroll listener starts one more thread per page. Each
 * thread sends the raw JSON body to mHandler as message 1. handleMessage parses it, appends the
 * items to the same list and refreshes the adapter, so the first page and every later page all
 * accumulate in one list.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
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
 * The fragment keeps no paging state of its own; the page number comes from the scroll listener's
 * onLoadMore argument.
 */
public class StaffNumRecommendVideoFragment extends Fragment {
    private Context context;
    /**
     * The adapter holds this same list instance, so items appended in handleMessage show up only
     * after notifyDataSetChanged is called.
     */
    private List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    private TikTokListAdapter tikTokListAdapter;
   private static  final  String TAG="职业号喜欢视频";

    public StaffNumRecommendVideoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_num_recommend_viedo, container, false);
        // The inflater's context is kept for the adapter, the layout manager and ToastUtils, all
        // of which are set up before any response arrives.
        context = inflater.getContext();
        ToastUtils.init(context);
        initView(view);
        return view;
    }

    private void initView(View view) {
        String coverUid;
        RecyclerView rec = view.findViewById(R.id.like_video_rec);
        Bundle args = getArguments();
        // With no arguments the uid is empty, giving a URL like "...&uid=&per_page=1". If
        // arguments exist but lack the key, getString returns null and string concatenation writes
        // the text "null" into the URL.
        coverUid = args == null ? "" : args.getString("cover_uid");

        // The fragment instance and its list can outlive a destroyed view, so the list is emptied
        // before a new view gets a new adapter; otherwise the page-1 fetch below would add
        // duplicates.
        staffCirCleNumList.clear();
        tikTokListAdapter = new TikTokListAdapter(staffCirCleNumList, context);

        rec.setAdapter(tikTokListAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rec.setLayoutManager(layoutManager);
        rec.addOnScrollListener(new RecyclerViewEndlessScrollerListener(
                layoutManager
        ) {
            @Override
            public void onLoadMore(int curPage) {
                // OkHttp's execute() blocks, so the request runs on a new thread and only hands
                // the body text to mHandler.
                new Thread(){
                    @Override
                    public void run() {
                        // For example, coverUid "42" and curPage 3 give "...&uid=42&per_page=3".
                        String url =
                                "http://app-server.example/?c=profession&m=zan_video_all&uid="+coverUid+"&per_page="
                                        + curPage;
                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        try {
                            Response response =
                                    NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg = new Message();
                            // With no body, no message is sent, so this page silently adds
                            // nothing.
                            if(response.body()!=null) {
                                msg.obj = response.body().string();
                                msg.what = 1;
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
        // Fetches page 1 right away; this uses the same message code as later pages, so it is
        // appended the same way.
        new Thread(){
            @Override
            public void run() {
                String url =
                        "http://app-server.example/?c=profession&m=zan_video_all&uid="+coverUid+"&per_page="
                                + 1;
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try {
                    Response response =
                            NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message msg = new Message();
                    if(response.body()!=null) {
                        msg.obj = response.body().string();
                        msg.what = 1;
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
     * The Handler is bound to the looper of the thread that builds the fragment, so handleMessage
     * runs there and is the only place the list and adapter change after setup.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject((String) message.obj);
                    Log.d(TAG, "handleMessage: "+message.obj);
                    // A missing "data" key, bad JSON, or any of the nine item keys missing makes
                    // getJSONObject/getString throw. The catch then drops the rest of that page,
                    // but items already added from it stay in the list.
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object = dataArray.getJSONObject(i);
                        String id = object.getString("id");
                        String title = object.getString("title");
                        String v_url = object.getString("v_url");
                        String v_pic = object.getString("v_pic");
                        String good = object.getString("good");
                        String top = object.getString("top");
                        String addtime = object.getString("addtime");
                        String gu_name = object.getString("gu_name");
                        String gu_pic = object.getString("gu_pic");
                        // Only some of the parsed fields are passed on, with fixed strings in the
                        // other positions; top and addtime are read but not stored.
                        staffCirCleNumList.add(new StaffCirCleNum(id, title, v_url, v_pic, good,
                                "",
                                gu_name, gu_pic,"null","",""));

                    }
                    // One full refresh per page, after the whole array has been added.
                    tikTokListAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };


}
