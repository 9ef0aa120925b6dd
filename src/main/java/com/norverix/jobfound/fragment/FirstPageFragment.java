/*
 * Builds the home screen. It sizes a spacer to the status bar height and wires buttons that open
 * scanning after a camera permission request, search, login-gated check-in and job screens, or a
 * navigation action. It also fills two lists from the server. Two worker threads each make a
 * blocking OkHttp GET and hand the raw body to mHandler as a Message whose what is 1 for
 * recommended classes or 2 for videos. The handler parses the JSON on its looper's thread, clears
 * and refills niceClassList or staffCirCleNumList in place, and notifies the matching adapter. The
 * adapters are built before the threads start.
 */
package com.norverix.jobfound.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.norverix.jobfound.CheckInActivity;
import com.norverix.jobfound.ClassSearchResultActivity;
import com.norverix.jobfound.KioskListActivity;
import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.ScanActivity;
import com.norverix.jobfound.adapter.NiceClassAdapter;
import com.norverix.jobfound.adapter.TikTokListAdapter;
import com.norverix.jobfound.entity.NiceClass;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.Constants;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;
import com.norverix.jobfound.util.Utils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstPageFragment extends Fragment {
    private static final String TAG = "first page fragment";
    /**
     * These lists back the adapters, which hold the same objects, so mHandler only clears and
     * refills them and never reassigns them.
     */
    private List<NiceClass> niceClassList = new ArrayList<>();
    private List<StaffCirCleNum> staffCirCleNumList = new ArrayList<>();
    private NiceClassAdapter niceClassAdapter;
    private TikTokListAdapter staffCircleNumAdapter;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000012;

    /**
     * Captured from the inflater in onCreateView and used for intents, adapters and token lookups.
     * It is null before onCreateView runs.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_first_page, container, false);
        // ToastUtils is given a context before initView sets up any click handler or request that
        // can show a toast.
        ToastUtils.init(inflater.getContext());
        context = inflater.getContext();
        initView(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gets the platform's internal status_bar_height dimension id by reflection on
     * com.android.internal.R$dimen, then converts it to pixels through this fragment's resources.
     * A failure in the class, field or resource lookup is caught and printed, and 0 is returned.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initView(View view) {
        if (getActivity() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ImageButton scan = view.findViewById(R.id.scan);
        RelativeLayout bannerFirstPage = view.findViewById(R.id.banner_first_page);
        TextView search = view.findViewById(R.id.search_text);
        ScrollView scrollView = view.findViewById(R.id.scroll_view);
        View fakeToolBar = view.findViewById(R.id.tool_bar_plus);
        Button checkInBtn = view.findViewById(R.id.check_in);
        Button trainingCampBtn = view.findViewById(R.id.traning_camp);
        Button findJobBtn = view.findViewById(R.id.find_job);
        Button giftBtn = view.findViewById(R.id.gift_home);
        Button newestActBtn = view.findViewById(R.id.newest_act);
        Button positionTestBtn = view.findViewById(R.id.position_test);
        RecyclerView recommendClassRec = view.findViewById(R.id.first_page_recommend_class);
        RecyclerView recommendVideoRec = view.findViewById(R.id.first_page_recommend_video);

        int statusBarHeight = Utils.getStatusHeight(requireActivity().getApplication());

        // With FLAG_TRANSLUCENT_STATUS set, window content can draw under the status bar. The
        // spacer view takes the status bar height so the layout below it starts beneath the bar.
        // The cast throws ClassCastException unless the spacer's parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fakeToolBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fakeToolBar.setLayoutParams(layoutParams);

        // CAMERA is requested on every tap. ScanActivity starts only when all requested
        // permissions are granted; otherwise a short toast reports the refusal.
        scan.setOnClickListener(view1 -> PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        startActivity(new Intent(context, ScanActivity.class));
                    } else {
                        ToastUtils.showShort("您禁止了打开相机的权限");
                    }
                }));
        // The leading "0" is a placeholder character. The ImageSpan over range [0,1) draws the
        // search icon in its place, so the hint shows as icon, space, text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String str = "0 搜索课程名称";
        builder.append(str);

        ImageSpan imageSpan = new ImageSpan(this.getContext(), R.mipmap.search);
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        search.setText(builder);

        search.setOnClickListener(view1 ->
                startActivity(new Intent(this.context, ClassSearchResultActivity.class)));

        giftBtn.setOnClickListener(view1 -> {
            Constants.buildingPrompt();
        });

        newestActBtn.setOnClickListener(view1 -> {
            Constants.buildingPrompt();
        });

        positionTestBtn.setOnClickListener(view1 -> {
            Constants.buildingPrompt();
        });

        // Check-in needs a stored token. An empty token sends the user to LoginActivity instead of
        // CheckInActivity.
        checkInBtn.setOnClickListener(view1 -> {
            String token = LocalTools.getToken(this.context);
            if (token.isEmpty())
                startActivity(new Intent(this.context, LoginActivity.class));
            else
                startActivity(new Intent(this.context, CheckInActivity.class));
        });

        // Training camp changes destination through a Navigation graph action, so
        // findNavController throws IllegalStateException if this view is not inside a NavHost.
        trainingCampBtn.setOnClickListener(view1 ->
                Navigation.findNavController(view1).
                        navigate(R.id.action_first_page_menu_to_practice_camp_menu));

        findJobBtn.setOnClickListener(view1 -> {
            // This is the same login gate as check-in; equals("") and isEmpty() agree for any
            // non-null token.
            if (LocalTools.getToken(this.context).equals(""))
                startActivity(new Intent(this.context, LoginActivity.class));
            else
                startActivity(new Intent(this.context, KioskListActivity.class));
        });

        // Recommended classes use a vertical single-column list. Nested scrolling is turned off so
        // the enclosing ScrollView scrolls the whole page rather than the list scrolling on its
        // own.
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recommendClassRec.setLayoutManager(manager);
        niceClassAdapter = new NiceClassAdapter(this.niceClassList, this.context);
        recommendClassRec.setNestedScrollingEnabled(false);
        recommendClassRec.setAdapter(niceClassAdapter);

        // Videos use a two-column vertical grid backed by staffCirCleNumList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recommendVideoRec.setLayoutManager(gridLayoutManager);
        staffCircleNumAdapter = new TikTokListAdapter(this.staffCirCleNumList, this.context);
        recommendVideoRec.setNestedScrollingEnabled(false);
        recommendVideoRec.setAdapter(staffCircleNumAdapter);

        // execute() blocks, so it runs on a worker thread. The body string is sent with what=1; if
        // the body is null, nothing is sent and the class list stays empty. An IOException posts a
        // toast through mHandler so it shows on the handler's thread, not on this worker.
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url("http://api.example/?c=home&m=index_kc")
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance()
                            .newCall(request)
                            .execute();
                    Message message = new Message();
                    if (null != response.body()) {
                        String classStr = response.body().string();
                        message.obj = classStr;
                        message.what = 1;
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(() -> ToastUtils.showShort("网络请求失败，请检查网络"));
                }
            }
        }.start();

        // This follows the same flow as the class request but tags the message what=2. The two
        // threads run independently, so their messages can arrive in either order.
        new Thread() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url("http://api.example/?c=home&m=index_video")
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance()
                            .newCall(request)
                            .execute();
                    Message message = new Message();
                    if (null != response.body()) {
                        String videoListStr = response.body().string();
                        message.obj = videoListStr;
                        message.what = 2;
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.post(() -> ToastUtils.showShort("网络请求失败，请检查网络"));
                }
            }
        }.start();
    }


    /**
     * Created during field initialisation with the looper of the thread that constructs the
     * fragment, so handleMessage and the adapter updates run on that thread. Because it exists
     * before onCreateView, the threads started in initView can always reach it.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // For what=1 the body is a JSON object. A code of 200 means success, and its data
            // array holds one class per element. Any other code only shows a toast and leaves the
            // current list as it was.
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Log.d(TAG, "handleMessage: " + msg.obj);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Clearing before the loop makes a repeated response replace the entries
                        // instead of appending to them.
                        niceClassList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json1 = jsonArray.getJSONObject(i);
                            String kcId = json1.getString("kcid");
                            String kcImg = json1.getString("kc_img");
                            String kcName = json1.getString("kc_name");
                            String studyNum = json1.getString("studyNum");
                            // The value is discarded, but getString still throws JSONException
                            // when ksNum is absent, which ends the loop and jumps to the catch.
                            json1.getString("ksNum");

                            NiceClass niceClass = new NiceClass(kcId, kcName, kcImg, studyNum);

                            niceClassList.add(niceClass);
                        }
                        niceClassAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error mid-loop can leave the list cleared and partly refilled.
                    // Notifying here makes the adapter show exactly that state.
                    niceClassAdapter.notifyDataSetChanged();
                }
            }
            // For what=2 the body has the same code/data shape, with one video per data element.
            if (msg.what == 2) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        staffCirCleNumList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String id = jsonObject1.getString("id");
                            String title = jsonObject1.getString("title");
                            String vUrl = jsonObject1.getString("v_url");
                            String vPic = jsonObject1.getString("v_pic");
                            String good = jsonObject1.getString("good");
                            // time, type and guType are not read from this response, so
                            // StaffCirCleNum is built with empty strings for them.
                            String time = "";
                            String gu_name = jsonObject1.getString("gu_name");
                            String gu_pic = jsonObject1.getString("gu_pic");
                            String zan = jsonObject1.getString("zan");
                            String type = "";
                            String guType = "";
                            StaffCirCleNum staffCircleNum = new StaffCirCleNum(id, title, vUrl, vPic, good, time, gu_name, gu_pic, zan, type, guType);
                            staffCirCleNumList.add(staffCircleNum);
                        }
                        staffCircleNumAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
