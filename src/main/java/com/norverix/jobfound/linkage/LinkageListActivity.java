/*
 * Shows a two-pane category screen: first-level category names on the left and, on the right, one
 * section per category with its own list of second-level entries. A background thread downloads
 * the category JSON and hands the raw text to a Handler, which parses it, fills both adapters and
 * the header decoration, then scrolls to the index passed in the Intent. Tapping a left row
 * highlights it and scrolls the right list so that section starts at the top. Scrolling the right
 * list reports the current group through scrollPosition, which updates the left highlight only
 * while the right list says it is being touch-scrolled. The left and right lists share the same
 * indices because both are built from one parsed list in the same order.
 */
package com.norverix.jobfound.linkage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.linkage.adapter.LeftAdapter;
import com.norverix.jobfound.linkage.adapter.RightAdapter;
import com.norverix.jobfound.linkage.bean.DataBean;
import com.norverix.jobfound.linkage.bean.LeftBean;
import com.norverix.jobfound.linkage.bean.RightHeadBean;
import com.norverix.jobfound.linkage.decoration.CusHeadItemDecoration;
import com.norverix.jobfound.linkage.decoration.MeItemDecoration;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkageListActivity extends AppCompatActivity implements CusHeadItemDecoration.InnerScrollPosition, LeftAdapter.MeItemClickListener {
    private RecyclerView leftRec;
    private CusRecyclerView rightRec;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Index of the category to select first, read from the "currentPosition" extra; 0 when absent.
     */
    private int position;
    private LinearLayoutManager leftLinearLayoutManager;
    private LinearLayoutManager rightLinearLayoutManager;
    private CusHeadItemDecoration cusHeadItemDecoration;
    private List<LeftBean> leftBeanList;
    private List<RightHeadBean> groupName;


    /**
     * Set by move() and cleared by the first scroll callback that sees it, so the top alignment
     * after a left tap happens once.
     */
    private boolean move = false;
    /**
     * Adapter position in the right list that the scroll listener should align to the top.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupName = new ArrayList<>();
        leftBeanList = new ArrayList<>();
        setContentView(R.layout.activity_linkage_list);
        leftRec = findViewById(R.id.left_rec);
        rightRec = findViewById(R.id.right_rec);
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);
        ImageButton imageButton = findViewById(R.id.go_back);
        imageButton.setOnClickListener(view -> {
            finish();
        });
        Intent intent = getIntent();
        position = intent.getIntExtra("currentPosition", 0);
        leftLinearLayoutManager = new LinearLayoutManager(this);
        leftRec.setLayoutManager(leftLinearLayoutManager);
        MeItemDecoration meItemDecoration = new MeItemDecoration();
        leftRec.addItemDecoration(meItemDecoration);
        leftAdapter = new LeftAdapter(this);
        leftAdapter.setMeItemClickListener(this);
        leftRec.setAdapter(leftAdapter);

        rightLinearLayoutManager = new LinearLayoutManager(this);
        rightRec.setLayoutManager(rightLinearLayoutManager);
        cusHeadItemDecoration = new CusHeadItemDecoration(this);
        cusHeadItemDecoration.setScrollPosition(this);
        rightRec.addItemDecoration(cusHeadItemDecoration);
        rightAdapter = new RightAdapter(this);
        rightRec.setAdapter(rightAdapter);

        // OkHttp's execute() blocks, so the request runs on its own thread and only the body text
        // crosses to the main thread through mHandler. If the body is null or an IOException
        // occurs, no message is sent and both lists stay empty.
        new Thread() {
            @Override
            public void run() {
                super.run();
                //创建一个Request
                Request request = new Request.Builder().url("http://api.example/?c=train&m=category").build();
                //通过Client发起请求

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

        rightRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在这里监听滑动状态的改变
                if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当RecyclerView停止滑动时，将目标项对齐到顶部
                    move = false;
                    // Converts the adapter position to an index among the attached child views.
                    // For example, with target 5 and first visible item 3, the index is 2. If the
                    // target is not attached, the method returns with move already cleared, so no
                    // second try is made.
                    int i = currentPosition - rightLinearLayoutManager.findFirstVisibleItemPosition();
                    if (i < 0 || i >= rightRec.getChildCount()) {
                        return;
                    }
                    int top = rightRec.getChildAt(i).getTop();
                    rightRec.smoothScrollBy(0, top);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 在监听滑动的回调函数中进行需要的逻辑处理
                // 例如 判断滑动的方向和距离等进行逻辑处理
                if (move) {
                    move = false;
                    // Same alignment as the idle case but with an instant scrollBy. It handles the
                    // case where scrollToPosition in move() has just brought the target into view,
                    // often at the bottom edge.
                    int i = currentPosition - rightLinearLayoutManager
                            .findFirstVisibleItemPosition();
                    if (i < 0 || i >= rightRec.getChildCount()) {
                        return;
                    }
                    int top = rightRec.getChildAt(i).getTop();
                    rightRec.scrollBy(0, top);
                }
            }
        });
    }

    @Override
    public void meOnClick(View view, int position) {
        // The touch flag is cleared before any scrolling starts. Without this, the header
        // decoration's scrollPosition callbacks fired during the programmatic scroll would move
        // the left highlight again.
        rightRec.setTouchScroll(false);
        leftAdapter.setPositionStatus(position);
        moveToCenter(position);
        move(position);
    }

    @Override
    public void scrollPosition(int position, String name) {
        // Acts only for scrolling the user drives; programmatic scrolls started from a left tap
        // are ignored here.
        if (rightRec.isTouchScroll()) {
            leftAdapter.setPositionStatus(position);
            moveToCenter(position);
        }
    }


    /**
     * Scrolls the left list by the row's current top offset, which puts the row at the top edge.
     * Nothing happens when the row is not an attached child, because getChildAt then returns null.
     */
    private void moveToCenter(int position) {
        View view = leftRec.getChildAt(position - leftLinearLayoutManager.findFirstVisibleItemPosition());

        if (view != null) {
            int top = view.getTop();
            Log.d("TAG", "moveToCenter: " + top);
            leftRec.smoothScrollBy(0, top);
        }
    }

    /**
     * Uses position directly as an index among the attached child views, not as an adapter
     * position.
     */
    private void moveToTop(int position) {
        View view = rightRec.getChildAt(position);
        if (view != null) {
            int top = view.getTop();
            rightRec.smoothScrollBy(0, top);
        }
    }

    /**
     * Picks a scroll strategy from where the target lies. With items 2 to 6 visible: target 1 uses
     * scrollToPosition and lands at the top; target 4 is attached, so the list scrolls by the top
     * of child 4−2=2; target 9 uses scrollToPosition, which brings it only into view, and the
     * scroll listener then moves it to the top.
     */
    private void move(int currentPosition) {
        int firstItem = rightLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = rightLinearLayoutManager.findLastVisibleItemPosition();
        if (currentPosition <= firstItem) {
            rightRec.scrollToPosition(currentPosition);
        } else if (currentPosition <= lastItem) {
            int top = rightRec.getChildAt(currentPosition - firstItem).getTop();
            rightRec.scrollBy(0, top);
        } else {
            rightRec.scrollToPosition(currentPosition);
        }
        // Set after the scroll is requested, so the follow-up alignment in the scroll listener
        // knows which position to use.
        move = true;
        this.currentPosition = currentPosition;
    }


    /**
     * Created during field initialization on the thread that builds the Activity, so handleMessage
     * and all adapter updates run on that looper, not on the network thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    // Expects {"data":[{id,name,img,pid,sArr:[{id,name,img,pid}]}]}. getString and
                    // getJSONArray throw on a missing key, so one bad entry drops the whole
                    // response and nothing is displayed.
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    JSONArray dataArr = jsonObject.getJSONArray("data");
                    List<DataBean.CategoryOneArrayBean> list = new ArrayList<>();
                    for (int i = 0; i < dataArr.length(); i++) {
                        JSONObject dataJsonObject = dataArr.getJSONObject(i);
                        String id = dataJsonObject.getString("id");
                        String name = dataJsonObject.getString("name");
                        String img = dataJsonObject.getString("img");
                        String pid = dataJsonObject.getString("pid");

                        JSONArray sArr = dataJsonObject.getJSONArray("sArr");
                        List<DataBean.CategoryOneArrayBean.CategoryTwoArrayBean> bak = new ArrayList<>();
                        for (int j = 0; j < sArr.length(); j++) {
                            JSONObject category2 = sArr.getJSONObject(j);
                            String id1 = category2.getString("id");
                            String name1 = category2.getString("name");
                            String img1 = category2.getString("img");
                            String pid1 = category2.getString("pid");

                            bak.add(new DataBean.CategoryOneArrayBean.CategoryTwoArrayBean(id1, name1, img1, pid1));
                        }
                        list.add(new DataBean.CategoryOneArrayBean(id, name, img, pid, bak));
                    }

                    // The left rows and headers must be built before the right data arrives, so
                    // the decoration has a group name for every section it draws.
                    initGroup(list, position);
                    rightAdapter.setRefreshData(list);
                    rightRec.smoothScrollToPosition(position);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 初始化装并数组
     *
     * @param selectedPosition 需要选中的数据下标
     */
    private void initGroup(List<DataBean.CategoryOneArrayBean> arrayBeanList, int selectedPosition) {
        // Appends to leftBeanList and groupName, one entry per category in list order. For 3
        // categories with selectedPosition 1, the statuses are "0","1","0". An index outside the
        // list leaves every row unselected.
        for (int i = 0; i < arrayBeanList.size(); i++) {
            String name = arrayBeanList.get(i).getName();
            String img = arrayBeanList.get(i).getImg();
            if (i == selectedPosition) {
                //1是选中样式
                leftBeanList.add(new LeftBean(name, "1"));
            } else {
                leftBeanList.add(new LeftBean(name, "0"));
            }

            groupName.add(new RightHeadBean(name, img));
        }
        cusHeadItemDecoration.setGroupName(groupName);
        leftAdapter.setData(leftBeanList);
    }

}
