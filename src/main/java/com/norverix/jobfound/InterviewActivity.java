/*
 * Shows interview tests for companies and lets the user narrow them by company and position, with
 * all parsing and view work done in one main-thread Handler. initView starts three background
 * requests: the company strip (message 1), the filter categories (message 2) and, once the
 * categories thread has finished, the first unfiltered page of tests (message 3). Picking a filter
 * in a popup stores it through LocalTools and refetches, and the reply arrives as message 4, which
 * replaces testEntityList and installs a fresh adapter and paging listener. Scrolling sends
 * message 3 to append later pages. Worker threads only do network I/O and pass the response text
 * to mHandler.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.norverix.jobfound.adapter.CompanyListAdapter;
import com.norverix.jobfound.adapter.InterviewFilterAdapter;
import com.norverix.jobfound.adapter.SingleCompanyTestListAdapter;
import com.norverix.jobfound.entity.CompanyEntity;
import com.norverix.jobfound.entity.InterviewCompanyBean;
import com.norverix.jobfound.entity.TestEntity;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that shows tests for the chosen company and position filters; the fields below are shared
 * between initView, the filter popups and mHandler's message branches.
 */
public class InterviewActivity extends AppCompatActivity {
    /**
     * Vertical list of tests; it starts with singleCompanyTestListAdapter and is given a new
     * adapter each time a non-empty message 4 arrives.
     */
    RecyclerView interviewRec;
    SingleCompanyTestListAdapter singleCompanyTestListAdapter;
    /**
     * Null until the first non-empty message 4 creates it; message 3 notifies it as well, because
     * by then it is the adapter attached to interviewRec.
     */
    SingleCompanyTestListAdapter adapter;

    /**
     * Vertical one-span grid layout for interviewRec; both endless-scroll listeners are built on
     * it, and it stays attached when message 4 swaps the adapter.
     */
    private GridLayoutManager manager;

    private Button positionFilterButton;
    private Button companyFilterButton;
    /**
     * Both popups stay null until message 2 succeeds, so the filter buttons do nothing before
     * then.
     */
    private ListPopupWindow positionListPopUpWindow;
    private ListPopupWindow companyListPopupWindow;

    /**
     * Two-level linkage source: the first level is always companyList, the second is positionList
     * whatever first index is asked for, the third level is hidden and empty, and every index
     * lookup answers 0.
     */
    class DataProvider implements LinkageProvider {

        @Override
        public List<?> provideFirstData() {
            return companyList;
        }

        @Override
        public List<?> linkageSecondData(int firstIndex) {
            return positionList;
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            return new ArrayList<>();
        }

        @Override
        public boolean firstLevelVisible() {
            return true;
        }

        @Override
        public boolean thirdLevelVisible() {
            return false;
        }

        @Override
        public int findFirstIndex(Object firstValue) {
            return 0;
        }

        @Override
        public int findSecondIndex(int firstIndex, Object secondValue) {
            return 0;
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
            return 0;
        }
    }

    /**
     * Empty-state views, shown only when a filtered request (message 4) returns no tests.
     */
    private ImageView nullImg;
    private TextView nullText;

    private static final String TAG = "InterView act";
    /**
     * Set to this in onCreate and read by the popup listeners and worker threads for LocalTools,
     * adapters and popups.
     */
    private Context context;

    /**
     * Backing list for both test adapters: message 3 appends a page to it, and message 4 clears
     * and refills it.
     */
    List<TestEntity> testEntityList = new ArrayList<>();

    /**
     * Filled once by message 1 and shown in the horizontal company strip.
     */
    private List<CompanyEntity> companyEntityList = new ArrayList<>();
    /**
     * Filter entries for the company popup; index 0 is always the placeholder added by message 2,
     * followed by the entries from the gs array.
     */
    private List<InterviewCompanyBean> companyList = new ArrayList<>();

    /**
     * Same layout as companyList: a placeholder at index 0, then the entries from the zw array.
     */
    private List<InterviewCompanyBean> positionList = new ArrayList<>();

    private CompanyListAdapter companyListAdapter;

    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and may touch views; worker threads only call sendMessage.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The what codes are checked in separate ifs, but each message carries one code, so
            // only one branch runs.
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                try {
                    JSONObject temp = null;
                    temp = new JSONObject((String) msg.obj);
                    // Any code other than 200 shows a toast and leaves the company strip
                    // unchanged.
                    if (temp.getInt("code") == 200) {
                        JSONArray array = temp.getJSONArray("data");

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject info = array.getJSONObject(i);
                            String id = info.getString("id");
                            String name = info.getString("name");
                            String img = info.getString("img");
                            String num = info.getString("num");

                            CompanyEntity companyEntity = new CompanyEntity(id, name, img, num);
                            // The list is appended to and never cleared, which is fine because
                            // message 1 is sent only once, from initView.
                            companyEntityList.add(companyEntity);
                        }
                        companyListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            if (msg.what == 2) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    if (jsonObject.getInt("code") == 200) {
                        // Clearing first means the lists and the counts on the buttons reflect
                        // only this response.
                        companyList.clear();
                        positionList.clear();
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray companyArray = data.getJSONArray("gs");

                        // Placeholders go in before the parsed entries so that popup position 0
                        // maps to them and position n maps to the n-th server entry.
                        InterviewCompanyBean whole = new InterviewCompanyBean("", "全部");
                        companyList.add(whole);

                        InterviewCompanyBean wholePosition = new InterviewCompanyBean("", "全部");
                        positionList.add(wholePosition);

                        for (int i = 0; i < companyArray.length(); i++) {
                            JSONObject info = companyArray.getJSONObject(i);
                            String id = info.getString("id");
                            String name = info.getString("name");
                            InterviewCompanyBean company = new InterviewCompanyBean(id, name);
                            companyList.add(company);
                        }

                        JSONArray positionArray = data.getJSONArray("zw");
                        for (int i = 0; i < positionArray.length(); i++) {
                            JSONObject info = positionArray.getJSONObject(i);
                            String id = info.getString("id");
                            String name = info.getString("name");
                            InterviewCompanyBean interviewCompanyBean = new InterviewCompanyBean(id, name);
                            positionList.add(interviewCompanyBean);
                        }
                        // The counts include the placeholder: for example, 5 entries in gs give
                        // companyList a size of 6, so the label shows 6.
                        companyFilterButton.setText(String.format(Locale.CHINESE, "公司（%d)", companyList.size()));
                        positionFilterButton.setText(String.format(Locale.CHINESE, "职位：（%d)", positionList.size()));
                        // The popups are built only here, after both lists are filled, so their
                        // adapters never show a half-built list.
                        companyListPopupWindow = new ListPopupWindow(context);
                        // The same rounded background drawable is used for both popups.
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.white_bg_4dp_corners);
                        companyListPopupWindow.setBackgroundDrawable(drawable);
                        companyListPopupWindow.setAdapter(new InterviewFilterAdapter(companyList, context));
                        companyListPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
                        companyListPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
                        companyListPopupWindow.setAnchorView(companyFilterButton);
                        companyListPopupWindow.setModal(true);
                        companyListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The position in the popup indexes companyList directly, because
                                // the adapter was built from that list.
                                companyFilterButton.setText(companyList.get(position).getName());
                                // The choice is stored before the thread starts, so the request
                                // URL below reads the new company together with the position
                                // already stored.
                                LocalTools.setCurrentCompanyFilter(context, companyList.get(position).getId());
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // No per_page parameter is sent, so this fetch asks for
                                        // the first page of the filtered list; the reply is routed
                                        // as message 4, which replaces the list rather than
                                        // appending to it.
                                        Request request = new Request.Builder().url("http://interview-api.example/?c=interview&m=ms_sj&yid=" + LocalTools.getCurrentCompanyFilter(context) + "&eid=" + LocalTools.getCurrentPositionFilter(context)).build();
                                        Response response;
                                        try {
                                            response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message message = new Message();
                                            // With no body, no message is sent and the list stays
                                            // as it was; the response is closed either way, and an
                                            // IOException is only printed.
                                            if (response.body() != null) {
                                                message.obj = response.body().string();
                                                message.what = 4;
                                                mHandler.sendMessage(message);
                                            }
                                            response.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }.start();
                                // The popup is dismissed straight away, without waiting for the
                                // request started above.
                                companyListPopupWindow.dismiss();
                            }
                        });

                        positionListPopUpWindow = new ListPopupWindow(context);
                        positionListPopUpWindow.setBackgroundDrawable(drawable);
                        positionListPopUpWindow.setAdapter(new InterviewFilterAdapter(positionList, context));
                        positionListPopUpWindow.setWidth(ListPopupWindow.MATCH_PARENT);
                        positionListPopUpWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
                        positionListPopUpWindow.setAnchorView(positionFilterButton);
                        positionListPopUpWindow.setModal(true);
                        positionListPopUpWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Mirrors the company listener: the label shows the picked name,
                                // the id is stored, and then both stored filters are sent.
                                positionFilterButton.setText(positionList.get(position).getName());
                                LocalTools.setCurrentPositionFilter(context, positionList.get(position).getId());
                                new Thread() {
                                    @Override
                                    public void run() {
                                        Request request = new Request.Builder().url("http://interview-api.example/?c=interview&m=ms_sj&yid=" + LocalTools.getCurrentCompanyFilter(context) + "&eid=" + LocalTools.getCurrentPositionFilter(context)).build();
                                        Response response;
                                        try {
                                            response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                            Message message = new Message();
                                            if (response.body() != null) {
                                                message.obj = response.body().string();
                                                message.what = 4;
                                                mHandler.sendMessage(message);
                                            }
                                            response.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }.start();
                                positionListPopUpWindow.dismiss();
                            }
                        });
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Appends one page of tests; it handles both the initial unfiltered load and every
            // onLoadMore page.
            if (msg.what == 3) {
                try {
                    JSONObject result = new JSONObject((String) msg.obj);
                    if (result.getInt("code") == 200) {
                        JSONArray data = result.getJSONArray("data");
                        // Entries are appended as they are parsed, so if a later entry fails, the
                        // earlier ones stay in the list.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject info = data.getJSONObject(i);
                            String id = info.getString("id");
                            String title = info.getString("title");
                            String nums = info.getString("nums");
                            String type = info.getString("type");
                            String img = info.getString("img");
                            TestEntity testEntity = new TestEntity(id, title, nums, type, img);
                            testEntityList.add(testEntity);
                        }
                        // Both adapters were built from testEntityList, so each is told that the
                        // shared list changed; adapter is notified only once message 4 has created
                        // it.
                        singleCompanyTestListAdapter.notifyDataSetChanged();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // On a parse failure, the adapter currently attached is refreshed, so any
                    // entries added before the failure are shown.
                    interviewRec.getAdapter().notifyDataSetChanged();
                    e.printStackTrace();
                }
            }

            // Replaces the test list with the result of a filter change. This is the only branch
            // that switches between the list and the empty-state views.
            if (msg.what == 4) {
                try {
                    JSONObject raw = new JSONObject((String) msg.obj);
                    if (raw.getInt("code") == 200) {
                        // Clearing happens only for a code 200 reply; an error code leaves the old
                        // list on screen, with a toast.
                        testEntityList.clear();
                        JSONArray data = raw.getJSONArray("data");
                        // With zero results, the recycler is hidden and the empty image and text
                        // are shown; in that case the adapter and scroll listeners are left as
                        // they were.
                        if (data.length() == 0) {
                            interviewRec.setVisibility(View.GONE);
                            nullImg.setVisibility(View.VISIBLE);
                            nullText.setVisibility(View.VISIBLE);
                        } else {
                            interviewRec.setVisibility(View.VISIBLE);
                            nullText.setVisibility(View.GONE);
                            nullImg.setVisibility(View.GONE);
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject info = data.getJSONObject(i);
                                String id = info.getString("id");
                                String title = info.getString("title");
                                String nums = info.getString("nums");
                                String type = info.getString("type");
                                String img = info.getString("img");
                                TestEntity testEntity = new TestEntity(id, title, nums, type, img);
                                testEntityList.add(testEntity);
                            }

                            Animation animationDown = AnimationUtils.loadAnimation(context, R.anim.from_bottom_to_up);
                            // A new adapter over the refilled list is attached, and the field is
                            // kept so that later message 3 pages can notify it.
                            adapter = new SingleCompanyTestListAdapter(testEntityList, context);
                            interviewRec.setAdapter(adapter);
                            // The slide-up animation plays each time a filtered result is shown.
                            interviewRec.startAnimation(animationDown);
                            adapter.notifyDataSetChanged();

                            interviewRec.setBackgroundColor(Color.parseColor("#f8f8f8"));

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                            // The new list starts again from page 1, so only a fresh listener
                            // may page it.
                            interviewRec.clearOnScrollListeners();
                            // Built on manager, the layout manager already attached to
                            // interviewRec, and it passes both stored filters so that later pages
                            // stay inside the current filter.
                            interviewRec.addOnScrollListener(new RecyclerViewEndlessScrollerListener(manager) {
                                @Override
                                public void onLoadMore(int currentPage) {
                                    new Thread() {
                                        @Override
                                        public void run() {

                                            // currentPage from the listener is sent as per_page;
                                            // the reply is sent as message 3, so it is appended to
                                            // the list.
                                            String url = "http://interview-api.example/?c=interview&m=ms_sj&yid=" + LocalTools.getCurrentCompanyFilter(context) + "&eid=" + LocalTools.getCurrentPositionFilter(context) + "&per_page=" + currentPage;
                                            Log.d(TAG, "run: " + url);
                                            Request request = new Request.Builder().url(url).build();
                                            Response response;
                                            try {
                                                response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                                Message message = new Message();
                                                if (response.body() != null) {
                                                    message.what = 3;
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
                        }
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    // If parsing fails after the clear, the current adapter is refreshed so the
                    // screen matches whatever the list now holds.
                    interviewRec.getAdapter().notifyDataSetChanged();
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview);
        // context must be set before initView, because initView builds adapters and starts threads
        // that read it.
        this.context = this;
        ToastUtils.init(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both filters kept through LocalTools are reset to empty strings, so the next visit's
        // requests do not carry the choices made here.
        LocalTools.setCurrentCompanyFilter(context, "");
        LocalTools.setCurrentPositionFilter(context, "");
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        RecyclerView recyclerView = findViewById(R.id.company_list);

        interviewRec = findViewById(R.id.interview_rec);

        ImageButton backImageButton = findViewById(R.id.go_back);
        companyFilterButton = findViewById(R.id.company);
        positionFilterButton = findViewById(R.id.position);

        nullImg = findViewById(R.id.null_img);
        nullText = findViewById(R.id.null_text);

        backImageButton.setOnClickListener(v -> finish());

        // The click is ignored until message 2 has built the popup.
        companyFilterButton.setOnClickListener(v -> {
            if (companyListPopupWindow != null) {
                companyListPopupWindow.show();
            }
        });
        positionFilterButton.setOnClickListener(v -> {
            if (positionListPopUpWindow != null) {
                positionListPopUpWindow.show();
            }
        });


        companyListAdapter = new CompanyListAdapter(companyEntityList, context);

        // A GridLayoutManager with one span laid out horizontally gives the company strip a single
        // scrolling row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 1);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);


        recyclerView.setAdapter(companyListAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        singleCompanyTestListAdapter = new SingleCompanyTestListAdapter(testEntityList, context);

        manager = new GridLayoutManager(context, 1);
        manager.setOrientation(RecyclerView.VERTICAL);

        interviewRec.setAdapter(singleCompanyTestListAdapter);
        interviewRec.setLayoutManager(manager);

        // This first listener pages the unfiltered list, but it still reads the stored filters on
        // each call; message 4 removes it and installs its own listener.
        interviewRec.addOnScrollListener(new RecyclerViewEndlessScrollerListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {

                new Thread() {
                    @Override
                    public void run() {
                        // The stored filters are read when the thread runs, not when the listener
                        // was created, so they are the current values at that moment.
                        String url = "http://interview-api.example/?c=interview&m=ms_sj&yid=" + LocalTools.getCurrentCompanyFilter(context) + "&eid=" + LocalTools.getCurrentPositionFilter(context) + "&per_page=" + currentPage;
                        Request request = new Request.Builder().url(url).build();
                        Response response;
                        try {
                            response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                message.what = 3;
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

        // Fetches the company list for the strip; it runs in parallel with the two threads below
        // and is not ordered against them.
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder().url("http://interview-api.example/?c=interview&m=gs_list").build();
                Response response;
                try {
                    response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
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

        // Held in a variable so that the test-loading thread below can join it.
        Thread filterThread = new Thread() {
            @Override
            public void run() {
                Request request1 = new Request.Builder().url("http://interview-api.example/?c=interview&m=ms_cate_list").build();
                Response response1;
                try {
                    response1 = NetUtil.getOkHttpClientInstance().newCall(request1).execute();
                    Message message1 = new Message();
                    if (response1.body() != null) {
                        message1.obj = response1.body().string();
                        message1.what = 2;
                        mHandler.sendMessage(message1);
                    }
                    response1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        };
        filterThread.start();
        // the filter lists are fetched before the first page of tests is requested
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocks this background thread until the category request finishes. The join
                    // only ensures that message 2, when that request succeeds, is queued ahead of
                    // the message 3 sent below. That way the filter lists are built before the
                    // first page is appended. Message 1 has no such ordering.
                    filterThread.join();
                } catch (InterruptedException e) {
                    // If interrupted, the thread skips the wait and still requests the first page.
                    e.printStackTrace();
                }
                Request request3 = new Request.Builder().url("http://interview-api.example/?c=interview&m=ms_sj").build();
                Response response3;
                try {
                    response3 = NetUtil.getOkHttpClientInstance().newCall(request3).execute();
                    Message message3 = new Message();
                    if (response3.body() != null) {
                        message3.what = 3;
                        message3.obj = response3.body().string();
                        mHandler.sendMessage(message3);
                    }
                    response3.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Unlike the other requests, a network failure here is reported to the user;
                    // the toast is posted through mHandler so that it is shown on the main thread.
                    mHandler.post(() -> ToastUtils.showShort("网络错误！"));
                }
            }
        }.start();
    }
}
