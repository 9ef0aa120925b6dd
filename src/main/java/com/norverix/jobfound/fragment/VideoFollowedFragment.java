/*
 * Shows the logged-in user's followed videos in a two-column grid that can be pulled to refresh
 * and paged by scrolling. Loading starts in onResume, not when the view is created. With no stored
 * token, it shows a login prompt and a login button instead. With a token, it fetches the first
 * page when the fragment resumes and again on each pull-to-refresh, sending message 1, which
 * clears the list and resets paging. Scroll-driven pages send message 2, which appends. Both paths
 * do the network call on a new thread and parse and update the UI in mHandler, which shares the
 * list, the adapter and the prompt views with onResume.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.LocalTools;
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
 * The views found in initView are used later by onResume and mHandler, so initView must run before
 * either of them.
 */
public class VideoFollowedFragment extends Fragment {
    private SwipeRefreshLayout swipeRefreshLayout;
    private TikTokListAdapter tikTokListAdapter;
    /**
     * This list is shared by reference with tikTokListAdapter; message 1 replaces its contents and
     * message 2 adds to them.
     */
    List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    Context context;
    TextView loginPrompt;
    ImageView unLogin;
    Button loginBut;
    /**
     * Kept as a field so that a full reload in mHandler can reset the listener's page count along
     * with the list.
     */
    private RecyclerViewEndlessScrollerListener scrollerListener;
    private static final String TAG = "职业圈关注";

    public VideoFollowedFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_followed, container, false);
        context = inflater.getContext();
        Log.d(TAG, "onCreateView: ");
        ToastUtils.init(context);
        initView(view);
        return view;
    }

    /**
     * Only builds views and the paging listener; no request is sent here, so the list stays empty
     * until onResume or a scroll triggers a fetch.
     */
    private void initView(View view) {
        TextView noFollowText = view.findViewById(R.id.none_follow_text);
        RecyclerView rec = view.findViewById(R.id.staff_circle_video_followed_rec);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        loginPrompt = view.findViewById(R.id.login_prompt);
        unLogin = view.findViewById(R.id.unlogin);
        loginBut = view.findViewById(R.id.login_but);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        rec.setLayoutManager(layoutManager);
        tikTokListAdapter = new TikTokListAdapter(staffCirCleNumList, context);
        rec.setAdapter(tikTokListAdapter);
        // Later pages go through message 2 so they are appended; the first page is loaded
        // separately through message 1.
        rec.addOnScrollListener(scrollerListener = new RecyclerViewEndlessScrollerListener(layoutManager) {
            @Override
            public void onLoadMore(int curPage) {

                new Thread() {
                    @Override
                    public void run() {
                        // For example, a user id "7" and curPage 2 give
                        // "...&m=follow&uid=7&per_page=2".
                        String url =
                                "http://app-server.example/?c=profession&m=follow&uid="
                                        + LocalTools.getGuId(context)+"&per_page="
                                        +curPage;

                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        try {
                            Response response =
                                    NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg;
                            // With a null body no message is posted, so neither the list nor the
                            // refresh spinner changes.
                            if (response.body() != null) {
                                msg = new Message();
                                msg.what = 2;
                                msg.obj = response.body().string();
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
    }


    /**
     * Runs on the looper of the thread that builds the fragment. Message 1 is a full reload from
     * onResume or pull-to-refresh; message 2 is a page added by scrolling. Both need a "code" of
     * 200 and a "data" array.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                try {
                    Log.d(TAG, "handleMessage: "+message.obj);
                    JSONObject jsonObject = new JSONObject((String) message.obj);
                    int code = jsonObject.getInt("code");
                    // A code other than 200 leaves the current list untouched; it only stops the
                    // spinner and shows a toast.
                    if (code != 200) {
                        swipeRefreshLayout.setRefreshing(false);
                        ToastUtils.showShort("参数错误！");
                        return;
                    }
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    // An empty first page switches to the empty-state prompt and hides the list.
                    // The old list contents are kept but hidden, since the return comes before the
                    // clear.
                    if (dataArray.length() == 0) {
                        loginPrompt.setText("关注内容空空如也~\n喜欢的内容记得关注，方便随时观看哦~");
                        loginPrompt.setVisibility(View.VISIBLE);
                        unLogin.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        loginPrompt.setVisibility(View.GONE);
                        unLogin.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    staffCirCleNumList.clear();//第一页：列表重新填充，分页从第2页重新开始
                    scrollerListener.reset();

                    // Each item must have all twelve keys; a missing one throws and jumps to the
                    // catch, leaving the items parsed so far in the list.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject1 = dataArray.getJSONObject(i);
                        String id, title, v_url, v_pic, gu_id,
                                good, gu_name, gu_pic;
                        String zan, pic_attr, iscollect;
                        String follow;
                        //视频及发布者信息
                        id = jsonObject1.getString("id");
                        title = jsonObject1.getString("title");
                        v_url = jsonObject1.getString("v_url");
                        v_pic = jsonObject1.getString("v_pic");
                        good = jsonObject1.getString("good");
                        gu_id = jsonObject1.getString("gu_id");
                        gu_name = jsonObject1.getString("gu_name");
                        gu_pic = jsonObject1.getString("gu_pic");
                        zan = jsonObject1.getString("zan");
                        pic_attr = jsonObject1.getString("pic_attr");
                        iscollect = jsonObject1.getString("iscollect");
                        follow = jsonObject1.getString("follow");
                        // The argument order differs from the order the keys are read in:
                        // iscollect and follow come before pic_attr.
                        StaffCirCleNum staffCirCleNum = new StaffCirCleNum(
                                id, title, v_url, v_pic, good,
                                gu_id, gu_name, gu_pic,
                                zan, iscollect, follow, pic_attr
                        );

                        staffCirCleNumList.add(staffCirCleNum);
                    }
                    tikTokListAdapter.notifyDataSetChanged();
                    /*停止刷新*/
                    swipeRefreshLayout.setRefreshing(false);
                    // Also stops the spinner through post, so the stop is applied again after any
                    // work already queued on the view.
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    tikTokListAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showShort("数据解析错误！");
                }
            }
            // Appends a scrolled-to page without clearing the list and without resetting paging.
            if (message.what == 2) {
                try {
                    Log.d(TAG, "handleMessage: "+message.obj);
                    JSONObject jsonObject = new JSONObject((String) message.obj);
                    int code = jsonObject.getInt("code");
                    if (code != 200) {
                        ToastUtils.showShort("参数错误！");
                        return;
                    }
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    // An empty page simply ends loading; the list and its visibility stay as they
                    // are.
                    if (dataArray.length() == 0) {
                        return;
                    } else {
                        loginPrompt.setVisibility(View.GONE);
                        unLogin.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonObject1 = dataArray.getJSONObject(i);
                        String id, title, v_url, v_pic, gu_id,
                                good, gu_name, gu_pic;
                        String zan, pic_attr, iscollect;
                        String follow;
                        //视频及发布者信息
                        id = jsonObject1.getString("id");
                        title = jsonObject1.getString("title");
                        v_url = jsonObject1.getString("v_url");
                        v_pic = jsonObject1.getString("v_pic");
                        good = jsonObject1.getString("good");
                        gu_id = jsonObject1.getString("gu_id");
                        gu_name = jsonObject1.getString("gu_name");
                        gu_pic = jsonObject1.getString("gu_pic");
                        zan = jsonObject1.getString("zan");
                        pic_attr = jsonObject1.getString("pic_attr");
                        iscollect = jsonObject1.getString("iscollect");
                        follow = jsonObject1.getString("follow");
                        StaffCirCleNum staffCirCleNum = new StaffCirCleNum(
                                id, title, v_url, v_pic, good,
                                gu_id, gu_name, gu_pic,
                                zan, iscollect, follow, pic_attr
                        );

                        staffCirCleNumList.add(staffCirCleNum);
                    }
                    tikTokListAdapter.notifyDataSetChanged();
                    /*停止刷新*/
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    tikTokListAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("数据解析错误！");
                }
            }

        }

    };

    /**
     * Runs on every resume, so returning from the login screen re-checks the token and reloads the
     * first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // An empty token means not logged in. Only the visibility is set here; the list is not
        // cleared.
        if (LocalTools.getToken(context).isEmpty()) {
            swipeRefreshLayout.setVisibility(View.GONE);
            loginPrompt.setVisibility(View.VISIBLE);
            loginPrompt.setText("未登录，暂无关注内容！！");
            unLogin.setVisibility(View.VISIBLE);
            loginBut.setVisibility(View.VISIBLE);
        } else {   //有登录
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            loginPrompt.setVisibility(View.GONE);
            unLogin.setVisibility(View.GONE);
            loginBut.setVisibility(View.GONE);
        }
        // The click listener is set on every resume; setOnClickListener keeps only the latest one,
        // so they do not stack.
        loginBut.setOnClickListener(v -> {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        });
        // The token is read again here. Only a logged-in user gets the automatic first-page load
        // and the pull-to-refresh listener.
        if (!LocalTools.getToken(context).isEmpty()) {
            // Posted on the refresh layout, so the thread starts only after the layout has
            // processed the work already queued on it.
            swipeRefreshLayout.post(() -> {

                new Thread() {
                    @Override
                    public void run() {

                        // Has no per_page parameter, unlike the scroll requests, and its result
                        // goes through message 1, which clears the list first.
                        String url =

                                "http://app-server.example/?c=profession&m=follow&uid="
                                        + LocalTools.getGuId(context);


                        Log.d(TAG, "run: " + url);
                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        try {
                            Response response =
                                    NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message msg;
                            if (response.body() != null) {
                                msg = new Message();
                                msg.what = 1;
                                msg.obj = response.body().string();
                                mHandler.sendMessage(msg);
                            }
                            response.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            });

            // Replaces any earlier refresh listener, so repeated resumes still leave a single
            // listener. It builds the same request as the resume load.
            swipeRefreshLayout.setOnRefreshListener(() -> new Thread() {
                @Override
                public void run() {

                    String url =
                            "http://app-server.example/?c=profession&m=follow&uid="
                                    + LocalTools.getGuId(context);
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    try {
                        Response response =
                                NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message msg;
                        if (response.body() != null) {
                            msg = new Message();
                            msg.what = 1;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                        }
                        response.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                        // The spinner and toast are posted to mHandler because this catch runs on
                        // the worker thread. Only the pull-to-refresh path reports network errors
                        // this way.
                        mHandler.post(() -> {
                            swipeRefreshLayout.setRefreshing(false);
                            ToastUtils.showShort("网络错误！");
                        });
                    }
                }
            }.start());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("followed", "onPause: ");
    }
}
