/*
 * Builds a training home screen from four independent requests: a banner, a category grid, hot
 * courses and teachers. initView binds each RecyclerView and the banner to adapters that share
 * this fragment's list fields, then starts four background threads. Each thread makes a blocking
 * request and posts the raw body to mHandler with its own what code: 6 for the banner, 1 for
 * categories, 3 for hot courses and 5 for teachers. mHandler parses each reply on its looper,
 * rebuilds only the list for that code and notifies the matching adapter, so the replies may
 * arrive in any order. The lists are changed in place because the adapters hold the same list
 * objects.
 */
package com.norverix.jobfound.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.ClassStructureActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TeacherListActivity;
import com.norverix.jobfound.adapter.ClassAssortAdapter;
import com.norverix.jobfound.adapter.ImageAdapter;
import com.norverix.jobfound.adapter.NiceClassAdapter;
import com.norverix.jobfound.adapter.PracticeCampNamedTeacherListAdapter;
import com.norverix.jobfound.diy.CompanionLayoutManager;
import com.norverix.jobfound.entity.BannerPlay;
import com.norverix.jobfound.entity.ClassClassification;
import com.norverix.jobfound.entity.NiceClass;
import com.norverix.jobfound.entity.TeacherInfo;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeCampFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "Practice Camp Fragment";

    /**
     * The adapters are created in initView and kept as fields so mHandler can notify them after a
     * reply is parsed.
     */
    private ClassAssortAdapter classAssortAdapter;
    private PracticeCampNamedTeacherListAdapter practiceCampNamedTeacherListAdapter;
    private NiceClassAdapter niceClassAdapter;
    private ImageAdapter imageAdapter;
    private Banner banner;

    private Context context;
    /**
     * Teachers are replaced on every successful fetch, like the hot-course and banner lists.
     */
    List<TeacherInfo> teacherInfoList = new ArrayList<>();
    /**
     * Category grid data. Message 1 rebuilds it and adds one extra entry after the last parsed
     * category.
     */
    private final List<ClassClassification> classClassificationList = new ArrayList<>();
    private final List<RelativeLayout> classSystemRelativeList = new ArrayList<>();
    private final List<RelativeLayout> niceClassRelativeList = new ArrayList<>();
    /**
     * Hot-course data shared with niceClassAdapter. Inside initView a local RecyclerView with the
     * same name hides this field.
     */
    private List<NiceClass> niceClassList = new ArrayList<>();
    /**
     * Banner entries shared with imageAdapter; message 6 rebuilds them.
     */
    private final List<BannerPlay> bannerPlayList = new ArrayList<>();


    public PracticeCampFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_practice_camp, container, false);
        // Kept for creating the adapters and for starting the screens behind the more links.
        context = inflater.getContext();
        initView(view);
        return view;
    }

    private void initView(View view) {
        // 设置状态栏的颜色
        if(getActivity()!=null){
            // The status bar colour, plain white, is changed only while the fragment is attached
            // to an activity.
            StatusColorModify.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        }

        // 轮播图
        banner = view.findViewById(R.id.banner);
        RecyclerView niceClassList = view.findViewById(R.id.practice_camp_nice_class_rec);
        RecyclerView namedTeacherList = view.findViewById(R.id.practice_camp_named_teacher_rec);
        RecyclerView classAssortList = view.findViewById(R.id.class_assort_rec);

        TextView moreClassStructure = view.findViewById(R.id.class_structure_more);
        TextView moreTeacher = view.findViewById(R.id.teacher_more);

        // 明星老师
        practiceCampNamedTeacherListAdapter = new PracticeCampNamedTeacherListAdapter(teacherInfoList, context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        namedTeacherList.setAdapter(practiceCampNamedTeacherListAdapter);
        namedTeacherList.setLayoutManager(layoutManager);

        namedTeacherList.setNestedScrollingEnabled(false);

        //初始化相对布局
        classSystemRelativeList.clear();
        niceClassRelativeList.clear();

        //用Grid方式展示
        classAssortAdapter = new ClassAssortAdapter(classClassificationList, context);
        classAssortList.setAdapter(classAssortAdapter);
        // Five columns: when the category request returns the nine items it asks for, message 1
        // adds one more entry. That gives ten cells, or two full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        classAssortList.setLayoutManager(gridLayoutManager);

        //设置 只有更多被点击才有反应
        moreClassStructure.setOnClickListener(view1 -> {
            // Both more links start their screens from the stored context without any extras.
            Intent intent = new Intent(context, ClassStructureActivity.class);
            context.startActivity(intent);
        });
        moreTeacher.setOnClickListener(view1 -> {
            Intent intent = new Intent(context, TeacherListActivity.class);
            context.startActivity(intent);
        });

        // 热推课程
        niceClassList.setHasFixedSize(true);
        niceClassList.setNestedScrollingEnabled(false);
        CompanionLayoutManager layoutManagerMain = new CompanionLayoutManager(context);
        layoutManagerMain.setOrientation(RecyclerView.VERTICAL);
        niceClassList.setLayoutManager(layoutManagerMain);

        // The this. prefix is needed because the local RecyclerView named niceClassList hides the
        // list field here.
        niceClassAdapter = new NiceClassAdapter(this.niceClassList, context);
        niceClassList.setAdapter(niceClassAdapter);

        // 轮播图链接
        new Thread(){
            @Override
            public void run() {
                // The banner is the only request sent as a POST, with the type id in a form body.
                FormBody formBody = new FormBody.Builder()
                        .add("typeid","15")
                        .build();

                Request request = new Request.Builder()
                        .url("http://app-api.example/?c=home&m=get_banner")
                        .post(formBody)
                        .build();

                Response response ;
                try{
                    response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    String responseData;
                    Message message = new Message();
                    // A message is posted only when there is a body; without one the banner keeps
                    // its current list.
                    if(response.body() != null){
                        responseData = response.body().string();
                        message.obj = responseData;
                        message.what = 6;
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
        // 设置轮播图 adapter
        imageAdapter = new ImageAdapter(bannerPlayList, context);
        // The banner is tied to this fragment's lifecycle, shows bannerPlayList through
        // imageAdapter and gets a circle indicator.
        banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter).setIndicator
                (new CircleIndicator(context));

        // 课程分类
        new Thread(){
            @Override
            public void run() {
                // num=9 asks for nine categories, and the handler adds one more entry after them.
                Request request = new Request.Builder()
                        .url("http://app-api.example/?c=train&m=category&num=9")
                        .build();

                Response response;
                try {
                    response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    String responseData;
                    Message message = new Message();
                    if(response.body()!=null){
                        responseData = response.body().string();
                        message.obj = responseData;
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                    response.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

        // 热推课程
        new Thread(){
            @Override
            public void run() {
                // The hot-course reply changes the list only when it carries code 200.
                Request request = new Request.Builder()
                        .url("http://app-api.example/?c=train&m=goodKc")
                        .build();

                Response response;
                try{
                    response  = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    String responseData;
                    Message message = new Message();
                    if(response.body()!=null){
                        responseData = response.body().string();
                        message.obj = responseData;
                        message.what = 3;
                        mHandler.sendMessage(message);
                    }
                    response.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

        // 名师
        new Thread(){
            @Override
            public void run() {
                // The teacher reply is handled as message 5.
                Request request = new Request.Builder()
                        .url("http://app-api.example/?c=train&m=indexTeacher")
                        .build();

                Response response;
                try{
                    response  = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    String responseData;
                    Message message = new Message();
                    if(response.body()!=null){
                        responseData = response.body().string();
                        message.obj = responseData;
                        message.what = 5;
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
     * Bound at construction to the looper of the constructing thread. Every list and adapter
     * update below runs there, one message at a time, so no two cases run at once.
     */
    @SuppressLint("HandlerLeak")
        private final Handler mHandler = new Handler(Looper.myLooper()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(@NonNull Message msg) {
                int tag = msg.what;
                switch(tag) {
                    case 1:
                        try {
                            // Unlike the other cases, the category reply is used without checking
                            // its code. A reply without a data array throws before the clear,
                            // which leaves the list and the grid untouched.
                            JSONObject jsonObject = new JSONObject((String)msg.obj);
                            JSONArray data = jsonObject.getJSONArray("data");
                            classClassificationList.clear();
                            String name, id, img, pid;
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject classInfo = data.getJSONObject(i);
                                id = classInfo.getString("id");
                                name = classInfo.getString("name");
                                img = classInfo.getString("img");
                                pid = classInfo.getString("pid");
                                ClassClassification classClassification = new ClassClassification(id, name, img, pid);
                                classClassificationList.add(classClassification);

                                // After the last category the loop appends one entry with a fixed
                                // label, the image value "more", the id of the first category and
                                // the pid of the last. For ids a, b and c the list becomes a, b, c
                                // and then a fourth entry with id a. An empty array adds nothing,
                                // not even this entry.
                                if (i == (data.length() - 1)) {
                                    String tmpImgId = data.getJSONObject(0).getString("id");
                                    String tmpImgPid = classInfo.getString("pid");
                                    ClassClassification classClassification1 = new ClassClassification(tmpImgId, "更多", "more", tmpImgPid);
                                    classClassificationList.add(classClassification1);
                                }
                            }
                            // 通知更新后的数据
                            classAssortAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        Log.d(TAG, "handleMessage: " + msg.obj);
                        try {
                            JSONObject jsonObject = new JSONObject((String)msg.obj);
                            int code = jsonObject.getInt("code");
                            // A code other than 200 keeps the previous hot courses and only shows
                            // a toast.
                            if (code == 200) {
                                niceClassList.clear();
                                JSONArray data = jsonObject.getJSONArray("data");
                                String kcid, kcName, kcImg, studyNum;
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject niceClassInfo = data.getJSONObject(i);
                                    kcid = niceClassInfo.getString("kcid");
                                    kcName = niceClassInfo.getString("kc_name");
                                    kcImg = niceClassInfo.getString("kc_img");
                                    studyNum = niceClassInfo.getString("studyNum");

                                    // studyNum is kept as the server's string; nothing here parses
                                    // it.
                                    NiceClass niceClass1 = new NiceClass(kcid, kcName, kcImg, studyNum);
                                    niceClassList.add(niceClass1);
                                }
                                // 通知更新后的数据
                                niceClassAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort("参数错误");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case 5:
                        Log.d(TAG, "handleMessage: " + msg.obj);
                        try {
                            JSONObject jsonObject = new JSONObject((String)msg.obj);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                teacherInfoList.clear();
                                for (int i = 0; i < data.length(); i++) {
                                    // A missing key throws JSONException and ends the loop,
                                    // leaving in the list the teachers added so far.
                                    JSONObject teacherInfo = data.getJSONObject(i);
                                    String id = teacherInfo.getString("id");
                                    String name = teacherInfo.getString("name");
                                    String title = teacherInfo.getString("title");
                                    String mobilePic = teacherInfo.getString("mobile_pic");
                                    String content = teacherInfo.getString("content");
                                    String kcNum = teacherInfo.getString("kcnum");

                                    // Only id, name, title, mobile_pic, content and kcnum come
                                    // from the reply; the other constructor arguments are fixed
                                    // strings.
                                    TeacherInfo info = new TeacherInfo(id, "uid", name, title,
                                            mobilePic, content, "hot", "top", "state", kcNum);
                                    teacherInfoList.add(info);
                                }
                                // 通知更新后的数据
                                practiceCampNamedTeacherListAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort("参数错误！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        Log.d(TAG, "handleMessage: " + msg.obj);
                        try {
                            JSONObject jsonObject = new JSONObject((String)msg.obj);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONArray data = jsonObject.getJSONArray("data");

                                bannerPlayList.clear();
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject bannerInfo = data.getJSONObject(i);
                                    // The id and show values are read only so that an item missing
                                    // either key throws; the values themselves are not used.
                                    bannerInfo.getString("id");
                                    String img = bannerInfo.getString("img");
                                    bannerInfo.getString("show");
                                    // Each banner gets an empty first field and an image address
                                    // made by putting the admin image path before img. For
                                    // example, "b.jpg" becomes that path followed by "b.jpg".
                                    BannerPlay bannerPlay = new BannerPlay("",
                                            "http://media.example/admin/adminfile/img/" + img);
                                    bannerPlayList.add(bannerPlay);
                                }
                            } else {
                                ToastUtils.showShort("参数错误！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Notifying outside the try refreshes the banner after every message 6.
                        // That covers a rebuilt list, a list left alone after a non-200 code and a
                        // list partly filled before a parse error.
                        imageAdapter.notifyDataSetChanged();
                        break;
                    // Any other what code is ignored.
                    default:
                        break;
                }
            }
        };
}
