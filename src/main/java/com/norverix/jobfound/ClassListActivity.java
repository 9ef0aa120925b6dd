/*
 * Shows the courses for the tx_id and oid passed in the starting intent, either as a vertical list
 * loaded page by page from the train kcList endpoint or as one or two long images when the first
 * reply has no items. Each request runs on a new worker thread and posts its body as a what=1
 * message to mHandler. mHandler parses the reply on the main thread and appends it to
 * classListList, the list the adapter draws from. The endless scroll listener supplies the page
 * number for later requests, so every page lands in the same list.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norverix.jobfound.adapter.ClassListAdapter;
import com.norverix.jobfound.entity.ClassList;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.RecyclerViewEndlessScrollerListener;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassListActivity extends AppCompatActivity {
    private static final String TAG = "Class List Act";

    private RecyclerView classListRec;
    /**
     * Bar holding the read and line buttons; the handler leaves it visible only when the reply
     * carries exactly two images.
     */
    private LinearLayout changeImgHelper;
    private Button read;
    private Button line;
    private SubsamplingScaleImageView longImg;
    private ClassListAdapter classListAdapter;
    /**
     * Shared by the adapter and mHandler: the handler appends parsed items and then notifies the
     * adapter, and whether this list is empty decides if an empty reply switches the screen to
     * image mode.
     */
    private final List<ClassList> classListList = new ArrayList<>();
    private Context context;

    /**
     * The enter transition is set before super.onCreate, and ToastUtils is initialised before
     * initView because mHandler may show a toast once the first reply arrives.
     */
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //自定义进入动画
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        context = this;
        ToastUtils.init(this);
        initView();
    }

    /**
     * The exit animation is applied after super.finish so it is used for this close instead of the
     * default transition.
     */
    @Override
    public void finish() {
        super.finish();
        //自定义退出切换事件
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView() {
        //改变状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        TextView fiestName = findViewById(R.id.first_name);
        classListRec = findViewById(R.id.class_list_rec);
        ImageButton goBack = findViewById(R.id.go_back);
        changeImgHelper = findViewById(R.id.long_img_change);
        longImg = findViewById(R.id.long_img);
        read = findViewById(R.id.read);
        line = findViewById(R.id.line);


        goBack.setOnClickListener(v -> finish());

        // The adapter is given classListList itself, so items appended by mHandler appear after
        // notifyDataSetChanged; a one-column GridLayoutManager lays them out like a vertical list.
        classListAdapter = new ClassListAdapter(this, classListList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        classListRec.setLayoutManager(gridLayoutManager);
        classListRec.setAdapter(classListAdapter);

        Intent intent = getIntent();
        // Only tx_id and oid go into the request URL; name fills the title view.
        String txId = intent.getStringExtra("tx_id");
        String oid = intent.getStringExtra("oid");
        String yEid = intent.getStringExtra("y_eid");
        String name = intent.getStringExtra("name");
        String firstName = intent.getStringExtra("first_name");

        fiestName.setText(name);

        // First page: a blocking OkHttp call on a worker thread. The body is read there, and only
        // the resulting string crosses to mHandler, so no view is touched off the main thread. On
        // IOException nothing is posted and the screen stays empty.
        new Thread() {
            @Override
            public void run() {
                String url = "http://api.example/?c=train&m=kcList" + "&txid=" + txId + "&oid=" + oid;
                Log.d(TAG, "run: " + url);
                Request request = new Request.Builder()
                        .url(url).build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    if (response.body() != null) {
                        message.obj = response.body().string();
                        message.what = 1;
                        mHandler.sendMessage(message);
                        response.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

        // Later pages repeat the same request with per_page set to the page number from the scroll
        // listener; replies take the same what=1 path and are appended after the existing items.
        classListRec.addOnScrollListener(new RecyclerViewEndlessScrollerListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int curPage) {
                new Thread() {
                    @Override
                    public void run() {
                        String url = "http://api.example/?c=train&m=kcList" + "&txid=" + txId + "&oid=" + oid + "&per_page=" + curPage;
                        Log.d(TAG, "run: " + url);
                        Request request = new Request.Builder()
                                .url(url).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            Message message = new Message();
                            if (response.body() != null) {
                                message.obj = response.body().string();
                                message.what = 1;
                                mHandler.sendMessage(message);
                                response.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Built during construction, so Looper.myLooper() is the main looper and handleMessage runs on
     * the UI thread, where it can change views.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                Log.d(TAG, "handleMessage: " + msg.obj);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(msg.obj.toString());
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // Image mode is chosen only when the reply is empty and nothing was loaded
                        // before. Example: a first page with 0 items and an empty list hides the
                        // list and shows the images; a later page with 0 items after 10 are shown
                        // falls to the else branch, adds nothing and only notifies.
                        if (dataArray.length() == 0 && classListList.size() == 0) {
                            changeImgHelper.setVisibility(View.VISIBLE);
                            longImg.setVisibility(View.VISIBLE);
                            classListRec.setVisibility(View.GONE);
                            // The long image is shown and the list is gone. The toggle bar stays
                            // visible only when there are two images.
                            JSONArray imagesArray = jsonObject.getJSONArray("images");
                            changeImgHelper.setVisibility(imagesArray.length() == 2 ? View.VISIBLE : View.GONE);
                            // With one image it is loaded directly; with zero or more than two
                            // images none is loaded and the toggle bar is hidden.
                            if (imagesArray.length() == 1) {
                                String imgName = imagesArray.getString(0);
                                ImageFormatTransfer.loadLargeImage(context, imgName, longImg);
                            }

                            if (imagesArray.length() == 2) {
                                // Copies the two names so the click lambdas can capture them; the
                                // first image is shown until a button is pressed.
                                List<String> imgNameList = new ArrayList<>();
                                for (int j = 0; j < imagesArray.length(); j++) {
                                    imgNameList.add(imagesArray.getString(j));
                                }
                                ImageFormatTransfer.loadLargeImage(context, imgNameList.get(0), longImg);

                                //点击切换
                                read.setOnClickListener(v -> {
                                    // Read selected: left half green with white text, right half
                                    // white with green text, then the first image is loaded again.
                                    read.setBackgroundResource(R.drawable.left_green_corners);
                                    line.setBackgroundResource(R.drawable.right_white_corners);

                                    line.setTextColor(Color.parseColor("#55C596"));
                                    read.setTextColor(Color.parseColor("#ffffff"));
                                    ImageFormatTransfer.loadLargeImage(context, imgNameList.get(0), longImg);
                                });

                                line.setOnClickListener(v -> {
                                    // Line selected mirrors that styling and loads the second
                                    // image.
                                    read.setBackgroundResource(R.drawable.left_white_corners);
                                    line.setBackgroundResource(R.drawable.right_green_corners);

                                    line.setTextColor(Color.parseColor("#ffffff"));
                                    read.setTextColor(Color.parseColor("#55C596"));
                                    ImageFormatTransfer.loadLargeImage(context, imgNameList.get(1), longImg);
                                });
                            }
                        } else {
                            // Every item needs kcid, kc_name, kc_info and kc_img. A missing key
                            // throws JSONException, which ends the loop; items already added stay
                            // in the list and the catch below notifies the adapter.
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject dataObj = dataArray.getJSONObject(i);
                                String kcid = dataObj.getString("kcid");
                                String kcName = dataObj.getString("kc_name");
                                String kcInfo = dataObj.getString("kc_info");
                                String kcImgPath = dataObj.getString("kc_img");

                                ClassList classList = new ClassList(kcid, kcName, kcInfo, kcImgPath);
                                classListList.add(classList);
                            }

                            classListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A code other than 200 leaves the list unchanged and only shows a short
                        // toast.
                        ToastUtils.showShort("参数错误");
                    }
                } catch (JSONException e) {
                    // Reached on malformed JSON, on a missing code, data or images key, or on a
                    // bad item; the adapter is still notified so any items added before the
                    // failure are drawn.
                    e.printStackTrace();
                    classListAdapter.notifyDataSetChanged();
                }
            }
        }
    };



}
