/*
 * Lists the videos of one user, whose id comes from the cover_uid argument, in a two-column grid
 * that fetches further pages as the user scrolls. initView clears the shared list, builds the
 * adapter and an endless-scroll listener, then requests page 1 on a new thread. Each later page is
 * requested the same way from onLoadMore. Every response reaches mHandler as text, where its items
 * are parsed and appended to the list the adapter holds, followed by notifyDataSetChanged.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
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
 * 用户视频列表 全部视频
 */
public class StaffNumFullVideoFragment extends Fragment {

    private Context context;
    /**
     * Final and shared with the adapter by reference, so it is cleared and refilled, never
     * replaced.
     */
    private final List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    TikTokListAdapter tikTokListAdapter;
    private static final String TAG = "staff full Video ";
    /**
     * Runs on the looper of the thread that constructs the fragment, so the worker threads post
     * their results here instead of changing the list from their own thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every page, the first included, uses what == 2 and is appended. The list is cleared
            // only when the view is rebuilt.
            if (msg.what == 2) {
                try {
                    // A body that is not JSON or has no data array throws before any item is
                    // added; a missing key inside an item stops the loop, leaving the items before
                    // it in the list.
                    JSONObject mData = new JSONObject((String) msg.obj);
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    JSONArray data = mData.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        String id = item.getString("id");
                        String title = item.getString("title");
                        String video_url = item.getString("v_url");
                        String v_pic = item.getString("v_pic");
                        String allowComment = item.getString("good");
                        String gu_name = item.getString("gu_name");
                        String gu_pic = item.getString("gu_pic");
                        String pic_attr = item.getString("pic_attr");
                        // gu_id, iscollect and follow are filled with empty strings because this
                        // response is not read for them; zan is "null", which the grid shows as
                        // not liked.
                        StaffCirCleNum staffMaterialBox = new StaffCirCleNum(id, title, video_url, v_pic, allowComment, "", gu_name, gu_pic, "null", "", "", pic_attr);
                        staffCirCleNumList.add(staffMaterialBox);
                    }
                    // Notifies once, after the whole page is parsed; the catch below only logs.
                    tikTokListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private ScrollerListener scrollerListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_num_full_video, container, false);
        context = inflater.getContext();
        initView(view);
        return view;
    }

    private void initView(@NonNull View view) {
        RecyclerView fullVideoRec = view.findViewById(R.id.full_video_rec);
        String cover_uid;
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments, cover_uid is the empty string, and the adapter keeps its -1.
            cover_uid = "";
        } else {
            // getString returns null when the key is absent, and TextUtils.isEmpty treats null
            // like empty, so the adapter also gets -1 then.
            cover_uid = bundle.getString("cover_uid");
        }

        // The fragment can outlive its view, so clearing here keeps items from a previous view
        // from showing again ahead of the new page 1.
        staffCirCleNumList.clear();
        // A non-empty cover_uid must be a decimal integer, e.g. "42" gives 42; anything else makes
        // Integer.parseInt throw NumberFormatException out of onCreateView.
        tikTokListAdapter = new TikTokListAdapter(staffCirCleNumList, context, TextUtils.isEmpty(cover_uid) ? -1 : Integer.parseInt(cover_uid));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fullVideoRec.setLayoutManager(gridLayoutManager);
        fullVideoRec.setAdapter(tikTokListAdapter);

        // Captured by both request threads, so every URL uses the uid read when the view was
        // created.
        String finalCover_uid = cover_uid;
        Log.d(TAG, "initView: " + cover_uid);

        fullVideoRec.addOnScrollListener(new RecyclerViewEndlessScrollerListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int curPage) {
                new Thread() {
                    @Override
                    public void run() {
                        String url = "http://videoapp.example/?c=profession&m=video_all&uid=" + finalCover_uid + "&per_page=" + curPage;
                        Log.d(TAG, "run: " + url);
                        Request request = new Request.Builder().url(url).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                message.what = 2;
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
        });

        // Page 1 is sent with the same code 2 as later pages and so is appended like them; a
        // network error is only logged, leaving the grid empty.
        new Thread() {
            @Override
            public void run() {
                String url = "http://videoapp.example/?c=profession&m=video_all&uid=" + finalCover_uid + "&per_page=1";
                Request request = new Request.Builder().url(url).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.what = 2;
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

    public void setScrollerListener(StaffNumFullVideoFragment.ScrollerListener scrollerListener) {
        this.scrollerListener = scrollerListener;
    }

    public interface ScrollerListener {
        void Scroller(int distance);
    }
}
