/*
 * Shows a two-column grid of video entries fetched from a remote endpoint, with pull-to-refresh
 * and paging as the user scrolls. Each request runs on a new worker thread and passes the raw
 * response text to mHandler as a message with what set to 1. handleMessage parses that text,
 * appends entries to staffCirCleNumList, which the adapter displays, and stops the refresh
 * spinner. onCreateView must run before onResume, because onResume uses the views and the layout
 * manager built in initView. A refresh empties the list before its response is appended, while a
 * page load only appends.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.graphics.Color;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.StaffCircleNumAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the video discovery page; the three network paths (first load, refresh, load more)
 * differ only in the page number and in whether the list is cleared first.
 */
@Deprecated
public class VideoFoundFragment extends Fragment {
    private static final String TAG = "职业圈发现fragment";
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView staffCircleVideoFoundRecyclerView;
    /**
     * Taken from the inflater in onCreateView and used both for building the views and for the
     * LocalTools lookups on the worker threads.
     */
    Context context;
    private StaffCircleNumAdapter staffCircleNumAdapter;
    private GridLayoutManager layoutManager;
    private RecyclerViewEndlessScrollerListener scrollerListener;
    /**
     * Passed as-is to the adapter, so handleMessage and the refresh path change this same list and
     * then only need notifyDataSetChanged.
     */
    List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is stored before initView runs, because initView hands it to the layout
        // manager and the adapter.
        View inflate = inflater.inflate(R.layout.fragment_video_found, container, false);
        context = inflater.getContext();
        initView(inflate);
        Log.d(TAG, "onCreateView: ");
        return inflate;
    }

    private void initView(View inflate) {
        staffCircleVideoFoundRecyclerView = inflate.findViewById(R.id.staff_circle_video_found_rec);
        swipeRefreshLayout = inflate.findViewById(R.id.swipe_refresh);
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        staffCircleVideoFoundRecyclerView.setLayoutManager(layoutManager);
        staffCircleNumAdapter = new StaffCircleNumAdapter(staffCirCleNumList, context);
        staffCircleVideoFoundRecyclerView.setAdapter(staffCircleNumAdapter);
        // Deferred with post, so turning the spinner on and starting the first request happen from
        // the view's queue after onCreateView has returned.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            new Thread() {
                @Override
                public void run() {
                    // The first load always asks for page 1 (per_page=1), with the direction and
                    // user id read from LocalTools at request time.
                    String url = "http://videos.example/?c=profession&m=find&direct=" + LocalTools.getStaffCircleOrientation(context) + "&per_page=" + 1 + "&uid=" + LocalTools.getGuId(context);
                    Request request = new Request.Builder().url(url).build();
                    Log.d(TAG, "run: 用户当前选择方向AAA" + LocalTools.getStaffCircleOrientation(context) + url);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        // A message is sent only when a body exists, and the body is read fully
                        // into a String here on the worker thread before it is handed over.
                        if (response.body() != null) {
                            message.obj = response.body().string();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // This runs on the worker thread, so stopping the spinner is posted to the
                        // view rather than called directly.
                        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                    }
                }
            }.start();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next onResume builds a new listener bound to the layout manager of
        // the new view, not the one from the destroyed view.
        scrollerListener = null;
        Log.d(TAG, "onDestroyView: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The colour and the refresh listener are set again on every resume, each time replacing
        // the previous listener.
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#333333"));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Thread() {
                @Override
                public void run() {
                    String url = "http://videos.example/?c=profession&m=find&direct=" + LocalTools.getStaffCircleOrientation(context) + "&uid="
                            + LocalTools.getGuId(context) + "&per_page=" + 1;
                    Request request = new Request.Builder().url(url).build();
                    Log.d(TAG, "run: 用户当前选择方向" + LocalTools.getStaffCircleOrientation(context) + url);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        // Posted on mHandler before sendMessage, so the clear is queued ahead of
                        // the parse and the old items are gone before the new page is appended.
                        mHandler.post(() -> {
                            staffCirCleNumList.clear();
                            staffCircleNumAdapter.notifyDataSetChanged();
                        });
                        if (response.body() != null) {
                            message.obj = response.body().string();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                    }
                }
            }.start();
        });
        Log.d(TAG, "onResume: ");
        // Removing first keeps repeated resumes from registering the same listener twice; on the
        // first resume scrollerListener is still null.
        staffCircleVideoFoundRecyclerView.removeOnScrollListener(scrollerListener);
        // The listener is created only when none exists, so the same instance is kept across pause
        // and resume.
        if (scrollerListener == null) scrollerListener = new RecyclerViewEndlessScrollerListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                new Thread() {
                    @Override
                    public void run() {
                        // The page number supplied by the listener goes into per_page, so for
                        // example a currentPage of 3 requests per_page=3 and appends that page.
                        String url = "http://videos.example/?c=profession&m=find&uid=" + LocalTools.getGuId(context) + "&direct=" + LocalTools.getStaffCircleOrientation(context) + "&per_page=" + currentPage;
                        Request request = new Request.Builder().url(url).build();
                        Log.d(TAG, url + "run: 用户当前选择方向" + LocalTools.getStaffCircleOrientation(context));
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                message.obj = response.body().string();
                                message.what = 1;
                                // Page results are delivered 500 ms later, and nothing clears the
                                // list on this path, so each page is added after the items already
                                // shown.
                                mHandler.sendMessageDelayed(message, 500);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        };
        staffCircleVideoFoundRecyclerView.addOnScrollListener(scrollerListener);
    }

    /**
     * Built on the looper of the thread that constructs the fragment, and handleMessage touches
     * the adapter and views, so messages must be handled on that thread.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what 1 carries response text; any other message is ignored.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    // Every element of "data" needs all eight keys. One missing key throws, which
                    // skips the remaining items, while the items already added stay in the list.
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String videoId = jsonObject1.getString("id");
                        String videoTitle = jsonObject1.getString("title");
                        String videoUrl = jsonObject1.getString("v_url");
                        String videoPicUrl = jsonObject1.getString("v_pic");
                        String videoGood = jsonObject1.getString("good");
                        String guideName = jsonObject1.getString("gu_name");
                        String guidePicUrl = jsonObject1.getString("gu_pic");
                        String guideZan = jsonObject1.getString("zan");
                        StaffCirCleNum staffCirCleNum = new StaffCirCleNum(videoId, videoTitle, videoUrl, videoPicUrl, videoGood, "", guideName, guidePicUrl, guideZan, "", "");
                        staffCirCleNumList.add(staffCirCleNum);
                    }
                    // The debug log reads the first item only when the list is not empty, which
                    // avoids an index error on an empty data array.
                    if (!staffCirCleNumList.isEmpty()) {
                        Log.d(TAG, "handleMessage: " + staffCirCleNumList.get(0).getVideoId());
                    }
                    staffCircleNumAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    // The spinner is cleared directly and then once more after work already queued
                    // on the view.
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    staffCircleNumAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }
    };
}
