/*
 * Shows a staff-circle video feed for the orientation stored in LocalTools as a two-column
 * staggered grid, fetched page by page over OkHttp. Each request runs on its own new Thread with a
 * blocking call and hands the raw response text to mHandler. mHandler parses it on the main thread
 * into staffCirCleNumList, the list the adapter displays. Message code 2 replaces the list with
 * page 1, and code 1 appends a later page. Page 1 is requested by initData, by pull-to-refresh,
 * and by onResume when the orientation flag is set. Later pages come from the endless-scroll
 * listener that onResume or a refresh installs.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norverix.jobfound.R;
import com.norverix.jobfound.StaffCircleVideoOrientationActivity;
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerStaggerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffCircleFoundVideoFragment extends BaseFragment {
    private Context context;
    private RecyclerView mRecyclerView;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Passed by reference to the adapter, so it is changed in place and never reassigned; only the
     * handler writes to it, which keeps list and adapter on one thread.
     */
    private List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    private TikTokListAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The listener currently attached, kept so it can be removed before a new one is added; null
     * until the first onResume or refresh.
     */
    private RecyclerViewEndlessScrollerStaggerListener scrollerListener;
    private static final String TAG = "tik tok list";

    /**
     * Built with Looper.myLooper() while the fragment is constructed, which
     * StaffCircleVideoFragment.initView does on the main thread, so messages run where the list,
     * adapter and SwipeRefreshLayout may be touched. Codes other than 1 and 2 are ignored.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1：加载下一页，追加到列表
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    // msg.obj is the whole response body; a body that is not a JSON object, or
                    // that has no data array, throws before any item is added.
                    JSONObject mData = new JSONObject((String) msg.obj);
                    JSONArray data = mData.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // getString throws JSONException when a key is missing, which ends the
                        // loop; items already appended from this page stay in the list.
                        String id = item.getString("id");
                        String title = item.getString("title");
                        String video_url = item.getString("v_url");
                        String v_pic = item.getString("v_pic");
                        String allowComment = item.getString("good");
                        String gu_id = item.getString("gu_id");
                        String gu_name = item.getString("gu_name");
                        String gu_pic = item.getString("gu_pic");
                        String v_zan = item.getString("zan");
                        String pic_attr = item.getString("pic_attr");
                        String staffCirCleNum = "";
                        String staffCirCleFlag = "";
                        // iscollect and follow are read only when a token is stored; a guest gets
                        // empty strings for both, while a logged-in response lacking either key
                        // fails the item.
                        if (!LocalTools.getToken(context).isEmpty()) {
                            staffCirCleFlag = item.getString("iscollect");
                            staffCirCleNum = item.getString("follow");
                        }

                        // Argument order must match the StaffCirCleNum constructor: good is passed
                        // as allowComment, and the iscollect value comes before the follow value.
                        StaffCirCleNum staffMaterialBox = new StaffCirCleNum(id, title, video_url, v_pic, allowComment, gu_id, gu_name, gu_pic, v_zan, staffCirCleFlag, staffCirCleNum, pic_attr);
                        staffCirCleNumList.add(staffMaterialBox);
                    }
                    // Guarded because get(0) would throw if the list is still empty after an empty
                    // data array.
                    if (!staffCirCleNumList.isEmpty()) {
                        Log.d(TAG, "handleMessage: " + staffCirCleNumList.get(0).getVideoId());
                    }
                    // arg1 carries the page number the request was built with, e.g. 3 after
                    // onLoadMore(3), and is handed to the adapter.
                    mAdapter.setCurrentPage(msg.arg1);
                    mAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The adapter is still notified because items may have been appended before
                    // the failure, and the indicator is stopped so it does not keep spinning.
                    mAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            // 2：第一页数据，清空后重新填充
            if (msg.what == 2) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject mData = new JSONObject((String) msg.obj);
                    JSONArray data = mData.getJSONArray("data");
                    // If an item fails to parse, the list keeps only the items read before it;
                    // the catch below notifies the adapter.
                    staffCirCleNumList.clear();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        String id = item.getString("id");
                        String title = item.getString("title");
                        String video_url = item.getString("v_url");
                        String v_pic = item.getString("v_pic");
                        String allowComment = item.getString("good");
                        String gu_id = item.getString("gu_id");
                        String gu_name = item.getString("gu_name");
                        String gu_pic = item.getString("gu_pic");
                        String v_zan = item.getString("zan");
                        String pic_attr = item.getString("pic_attr");
                        String staffCirCleNum = "";
                        String staffCirCleFlag = "";
                        if (!LocalTools.getToken(context).isEmpty()) {
                            staffCirCleFlag = item.getString("iscollect");
                            staffCirCleNum = item.getString("follow");
                        }

                        StaffCirCleNum staffMaterialBox = new StaffCirCleNum(id, title, video_url, v_pic, allowComment, gu_id, gu_name, gu_pic, v_zan, staffCirCleFlag, staffCirCleNum, pic_attr);
                        staffCirCleNumList.add(staffMaterialBox);
                    }
                    // Every sender of code 2 sets arg1 to 1, so the adapter is told page 1 after
                    // each rebuild.
                    mAdapter.setCurrentPage(msg.arg1);
                    mAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mAdapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();

        // This context is passed to the adapter and read by LocalTools in every request.
        context = getLayoutInflater().getContext();

        mRecyclerView = findViewById(R.id.rv_tiktok);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);

        // Two columns stacked vertically; this same manager is handed to each endless-scroll
        // listener built later.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Because the adapter holds staffCirCleNumList itself, handler changes followed by
        // notifyDataSetChanged are what update the grid.
        mAdapter = new TikTokListAdapter(staffCirCleNumList, context);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh replaces the endless-scroll listener on the main thread (so paging
        // restarts from page 2), then fetches page 1 on a new thread as what == 2 so the list is
        // rebuilt.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (scrollerListener != null) {
                mRecyclerView.removeOnScrollListener(scrollerListener);
            }
            mRecyclerView.addOnScrollListener(scrollerListener = new RecyclerViewEndlessScrollerStaggerListener(layoutManager) {
                @Override
                public void onLoadMore(int curPage) {
                    new Thread() {
                        @Override
                        public void run() {
                            // Orientation and gu id are read when the request is built, so a
                            // changed orientation applies to the next page fetched.
                            String url = "http://videoapp.example/?c=profession&m=find&direct=" +
                                    LocalTools.getStaffCircleOrientation(context) + "&per_page=" + curPage + "&uid=" + LocalTools.getGuId(context);
                            Request request = new Request.Builder().url(url).build();
                            Log.d(TAG, "run: 用户当前选择方向" + LocalTools.getStaffCircleOrientation(context) + "请求：" + url);
                            try {
                                // execute() blocks the calling thread, which is why every request
                                // in this class runs on a worker thread.
                                Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                Message message = new Message();
                                // With no body no message is sent, and the list stays as it was.
                                if (response.body() != null) {
                                    message.obj = response.body().string();
                                    message.what = 1;
                                    message.arg1 = curPage;
                                    mHandler.sendMessage(message);
                                }
                                // Closing releases the connection; the body was already read into
                                // a string.
                                response.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            });
            new Thread() {
                @Override
                public void run() {
                    String url = "http://videoapp.example/?c=profession&m=find&direct=" +
                            LocalTools.getStaffCircleOrientation(context) + "&per_page=" + "1" + "&uid=" + LocalTools.getGuId(context);
                    Request request = new Request.Builder().url(url).build();
                    Log.d(TAG, "run: 用户当前选择方向" + LocalTools.getStaffCircleOrientation(context) + url);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        if (response.body() != null) {
                            message.obj = response.body().string();
                            message.what = 2;
                            message.arg1 = 1;
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A network error never reaches the handler, so the indicator is stopped
                        // here by posting to the view's thread rather than touching the view from
                        // this worker thread.
                        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
                    }
                }
            }.start();
        });
    }

    @Override
    protected int getLayoutResId() {
        // initView looks up rv_tiktok and swipe_refresh in this layout.
        return R.layout.fragment_staff_circle_found_video;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // Page 1 as code 2, replacing any earlier items; this path installs no scroll listener,
        // which onResume does, and a network error here is only logged.
        new Thread() {
            @Override
            public void run() {
                String url = "http://videoapp.example/?c=profession&m=find&direct=" +
                        LocalTools.getStaffCircleOrientation(context)+"&per_page=1&uid="+LocalTools.getGuId(context);
                Request request = new Request.Builder().url(url).build();
                Log.d(TAG, "run: 用户当前选择方向"+LocalTools.getStaffCircleOrientation(context)+ url);

                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.obj = response.body().string();
                        message.what = 2;
                        message.arg1 = 1;
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One listener is kept: a resume replaces it only when page 1 is fetched again (the flag
        // below), so that a plain resume does not ask for page 2 again.
        if (scrollerListener != null && !StaffCircleVideoOrientationActivity.intentFlag) {
            return;
        }
        // Removing before adding keeps a single listener attached.
        if (scrollerListener != null) {
            mRecyclerView.removeOnScrollListener(scrollerListener);
        }
        // Same paging body as the refresh listener: later pages arrive as code 1 with arg1 =
        // curPage.
        mRecyclerView.addOnScrollListener(scrollerListener = new RecyclerViewEndlessScrollerStaggerListener(layoutManager) {
            @Override
            public void onLoadMore(int curPage) {
                new Thread() {
                    @Override
                    public void run() {
                        String url = "http://videoapp.example/?c=profession&m=find&direct=" +
                                LocalTools.getStaffCircleOrientation(context) + "&per_page=" + curPage+"&uid="+LocalTools.getGuId(context);
                        Request request = new Request.Builder().url(url).build();
                        Log.d(TAG, "run: 用户当前选择方向"+LocalTools.getStaffCircleOrientation(context)+ "请求：" + url);
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                message.obj = response.body().string();
                                message.what = 1;
                                message.arg1 = curPage;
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
        // intentFlag is a static field on StaffCircleVideoOrientationActivity; when set, page 1 is
        // refetched for the orientation now stored, and the flag is cleared right after the thread
        // starts, before the response arrives, so the next plain resume returns early.
        if (StaffCircleVideoOrientationActivity.intentFlag) {
            new Thread() {
                @Override
                public void run() {
                    String url = "http://videoapp.example/?c=profession&m=find&direct=" +
                            LocalTools.getStaffCircleOrientation(context) + "&per_page=1"+"&uid="+LocalTools.getGuId(context);

                    Request request = new Request.Builder().url(url).build();
                    Log.d(TAG, "run: 用户当前选择方向"+LocalTools.getStaffCircleOrientation(context) + url);
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        if (response.body() != null) {
                            message.obj = response.body().string();
                            message.what = 2;
                            message.arg1 = 1;
                            mHandler.sendMessage(message);
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            StaffCircleVideoOrientationActivity.intentFlag = false;
        }
    }

}
