/*
 * Lets a signed-in user pick one of six reasons for deleting the account and submit it. The six
 * check boxes share a local map that records the number of the box currently checked. singleChoice
 * unchecks the previously checked box, so at most one box stays checked. On commit, a background
 * thread posts the user id and the reason text, then hands the raw response body to mHandler on
 * the main thread. mHandler parses it and shows either the success dialog, whose dismissal closes
 * the screen, or a toast.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.diy.LogoutSuccessDialog;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutReasonActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate, before initView passes it to the dialog and to the worker
     * thread that reads the stored user id.
     */
    Context context;

    CheckBox reason1;
    CheckBox reason2;
    CheckBox reason3;
    CheckBox reason4;
    CheckBox reason5;
    CheckBox reason6;

    private static final String TAG = "LogoutActivity";

    /**
     * Created in initView and shown by mHandler when the server reports success; its dismiss
     * listener finishes the activity.
     */
    private LogoutSuccessDialog logoutSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_reason);
        context = this;
        // Initialized before initView wires any listener that can show a toast.
        ToastUtils.init(this);
        initView();

    }

    private void initView() {
        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.WHITE);

        reason1 = findViewById(R.id.reason_1);
        reason2 = findViewById(R.id.reason_2);
        reason3 = findViewById(R.id.reason_3);
        reason4 = findViewById(R.id.reason_4);
        reason5 = findViewById(R.id.reason_5);
        reason6 = findViewById(R.id.reason_6);

        logoutSuccessDialog = new LogoutSuccessDialog(context, R.style.dialog, LogoutReasonActivity.this);

        ImageButton goBack = findViewById(R.id.go_back);

        goBack.setOnClickListener(v -> finish());

        // Holds at most one entry, key "reason", whose value from 1 to 6 is the number of the
        // checked box. An absent key means nothing is selected, and the commit button rejects that
        // case.
        Map<String, Integer> data = new HashMap<>();

        //单选框互斥
        reason1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Order matters here: singleChoice runs before put, so the old box's own listener
            // still finds its number stored and removes it. Example: with box 2 checked, checking
            // box 1 unchecks box 2, box 2's listener removes 2, and then 1 is stored.
            if (isChecked) {
                if (data.get("reason") != null) {
                    singleChoice(data.get("reason"));
                }
                data.put("reason", 1);
            } else if (Integer.valueOf(1).equals(data.get("reason"))) {
                // Reached when the user or singleChoice unchecks this box. The key is dropped only
                // while it still holds this box's number, so unchecking an unrecorded box leaves
                // another selection intact.
                data.remove("reason");
            }
        });
        // Same pattern as the first box with the number 2; the remaining listeners differ only in
        // their number.
        reason2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (data.get("reason") != null) {
                    singleChoice(data.get("reason"));
                }
                data.put("reason", 2);
            } else if (Integer.valueOf(2).equals(data.get("reason"))) {
                data.remove("reason");
            }
        });
        reason3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (data.get("reason") != null) {
                    singleChoice(data.get("reason"));
                }
                data.put("reason", 3);
            } else if (Integer.valueOf(3).equals(data.get("reason"))) {
                data.remove("reason");
            }
        });
        reason4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (data.get("reason") != null) {
                    singleChoice(data.get("reason"));
                }
                data.put("reason", 4);
            } else if (Integer.valueOf(4).equals(data.get("reason"))) {
                data.remove("reason");
            }
        });
        reason5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (data.get("reason") != null) {
                    singleChoice(data.get("reason"));
                }
                data.put("reason", 5);
            } else if (Integer.valueOf(5).equals(data.get("reason"))) {
                data.remove("reason");
            }
        });
        reason6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (data.get("reason") != null) {
                    singleChoice(data.get("reason"));
                }
                data.put("reason", 6);
            } else if (Integer.valueOf(6).equals(data.get("reason"))) {
                data.remove("reason");
            }
        });
        Button commit = findViewById(R.id.commit);
        commit.setOnClickListener(v -> {
            Log.d(TAG, "initView: "+data.get("reason"));
            // No entry means no box is checked, so a toast asks for a reason and nothing is sent.
            if (data.get("reason") == null) {
                ToastUtils.showShort("请选择注销原因！");
            } else {
                // The texts are in box order, so the stored number minus one is the index: number
                // 3 sends the third text, at index 2.
                List<String> list = new ArrayList<>();
                list.add("我换手机号了，重新注册");
                list.add("我担心隐私泄漏");
                list.add("功能不好用，平台不稳定");
                list.add("我已有其他账号了");
                list.add("不想用了");
                list.add("其他原因");
                // Copied into a local int so the thread sends the reason chosen at the moment of
                // the click, even if the boxes change later.
                int type = data.get("reason");
                // The request runs off the main thread because OkHttp's execute blocks until the
                // response arrives.
                Thread thread = new Thread() {
                    @Override
                    public void run() {

                        OkHttpClient client = NetUtil.getOkHttpClientInstance();
                        // The form carries the stored user id and the reason text, not the
                        // reason's number.
                        RequestBody formBody = new FormBody
                                .Builder()
                                .add("uid", LocalTools.getGuId(context))
                                .add("text",list.get(type-1))
                                .build();

                        String url = "https://jobapp.example/?c=login&m=applyLogout";

                        Request request = new Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build();
                        try {
                            Response response = client.newCall(request).execute();
                            // Only a response with a body is forwarded, with what 1 telling
                            // mHandler to parse it; an IOException is only printed and leaves the
                            // screen unchanged.
                            if (response.body() != null) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = response.body().string();
                                mHandler.sendMessage(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                };
                thread.start();
            }
        });
        // Any dismissal of the success dialog closes this screen.
        logoutSuccessDialog.setOnDismissListener(dialog -> finish());
    }


    /**
     * Unchecks the box with the given number, and a number outside 1 to 6 does nothing.
     * setChecked(false) fires that box's listener, which clears the map entry before the caller
     * stores the new number.
     */
    private void singleChoice(int i) {
        switch (i) {
            case 1:
                reason1.setChecked(false);
                break;
            case 2:
                reason2.setChecked(false);
                break;
            case 3:
                reason3.setChecked(false);
                break;
            case 4:
                reason4.setChecked(false);
                break;
            case 5:
                reason5.setChecked(false);
                break;
            case 6:
                reason6.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so Looper.myLooper() gives the
     * main looper and handleMessage runs where views and dialogs may be touched.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        // The value is discarded, but getInt throws JSONException when code is
                        // missing or not a number, which skips both the dialog and the toast.
                        jsonObject.getInt("code");
                        JSONObject data = jsonObject.getJSONObject("data");
                        // When info is true, the success dialog is shown. When it is false, a
                        // toast says deletion was already requested and staff will make contact. A
                        // missing data object or info field ends in the catch and shows nothing.
                        if (data.getBoolean("info")) {
                            logoutSuccessDialog.show();
                        } else {
                            ToastUtils.showShort("已经申请注销，请稍候工作人员联系");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
