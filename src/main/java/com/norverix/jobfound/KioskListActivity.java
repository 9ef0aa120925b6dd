/*
 * Lists the halls of the user's stored school, fetched from a web API each time the screen
 * resumes. initView binds the RecyclerView to an adapter over kioskList and hides the empty-state
 * image and text. onResume either shows a dialog when no school id is stored, or starts a worker
 * thread that posts the response body to mHandler. mHandler runs on the main looper, replaces the
 * list contents with the parsed halls and refreshes the adapter. An IOException on the worker
 * thread shows the empty-state views instead. onCreate and finish set paired slide animations for
 * entering and leaving.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.KioskListAdapter;
import com.norverix.jobfound.diy.ScanResultDialog;
import com.norverix.jobfound.entity.Kiosk;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KioskListActivity extends AppCompatActivity {
    private static final String TAG = "kiosk request data";
    /**
     * Final list owned by this activity and shared with the adapter. It is cleared and refilled in
     * place, so the adapter keeps the same reference.
     */
    private final List<Kiosk> kioskList = new ArrayList<>();
    private Context context;
    private KioskListAdapter kioskListAdapter;
    /**
     * Empty-state image and text, hidden when the view is built and shown only when the network
     * request throws.
     */
    private ImageView imageView;
    private TextView textView;
    private static final String LOGIN_STRING = "https://card.kioskvendor.example/v1/login";
    // 管理员手机号
    private static final String AdministratorPhone = "13800000000";
    // 管理员密码
    private static final String AdministratorPassword = "ADMIN_PASSWORD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the slide-in animation applies to this screen's entry.
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_kiosk_list);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide-out applies on every exit, including the back
        // button, which calls finish.
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        RecyclerView kioskListRec = findViewById(R.id.interview_kiosk_rec);
        imageView = findViewById(R.id.image_view);
        textView = findViewById(R.id.text_view);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        ImageButton back = findViewById(R.id.go_back);
        back.setOnClickListener(v->{
            finish();
        });

        kioskListAdapter = new KioskListAdapter(kioskList,context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        kioskListRec.setAdapter(kioskListAdapter);
        kioskListRec.setLayoutManager(layoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored school id means no school has been chosen, so a dialog (mode 2) is shown
        // and no request is made. onResume runs on every return to the screen, so the list is
        // refreshed or the dialog reappears each time.
        if (LocalTools.getSchoolId(context).equals("")) {
            ScanResultDialog dialog = new ScanResultDialog(context, R.style.dialog, 2);
            dialog.show();
        } else {
            new Thread() {
                @Override
                public void run() {
                    // The stored school id is sent as the sid query parameter.
                    String url = "http://api.jobapp.example/?c=hall&m=halList&sid=" + LocalTools.getSchoolId(context);
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    Log.d(TAG, "run: " + url);
                    try {
                        OkHttpClient client = NetUtil.getOkHttpClientInstance();
                        Response response = client.newCall(request).execute();
                        // A body is posted only when present; otherwise the list keeps whatever it
                        // last held.
                        if (response.body() != null) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = response.body().string();
                            mHandler.sendMessage(msg);
                        }
                        response.close();
                    } catch (IOException e) {
                        // 视图只能在主线程中修改
                        runOnUiThread(() -> {
                            imageView.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                        });
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Bound to the main looper at construction, so the list changes below happen on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    JSONObject object = new JSONObject((String) msg.obj);
                    int code = object.getInt("code");
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    if (code == 200) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        // Clearing before refilling keeps repeated onResume loads from duplicating
                        // halls.
                        kioskList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String id = jsonObject.getString("id");
                            String schoolId = jsonObject.getString("school_id");
                            String hallName = jsonObject.getString("hall_name");
                            String hallAddress = jsonObject.getString("hall_address");
                            String type1 = jsonObject.getString("type1");
                            String type2 = jsonObject.getString("type2");
                            String status = jsonObject.getString("status");
                            // The Kiosk constructor takes the address before the name, so the two
                            // values are passed in that order.
                            Kiosk kiosk = new Kiosk(id, schoolId, hallAddress, hallName, type1, type2, status);
                            kioskList.add(kiosk);
                        }
                        kioskListAdapter.notifyDataSetChanged();
                    } else {
                        // A code other than 200 leaves the current list as is and shows a short
                        // error toast.
                        ToastUtils.showShort("参数错误！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
