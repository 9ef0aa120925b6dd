/*
 * Shows a sign-in calendar grid in a dialog. onCreate sets the layout and calls initEvent, which
 * starts a worker thread that posts the user id to the server and passes the response body to
 * mHandler as a message with what 1. The handler parses the "data" array into day numbers and
 * passes them with maxContinuous to CheckCalendarManager. It then gives the resulting item list to
 * MyAdapter, which inflates one cell layout per item by its type. The adapter is attached only
 * when the grid has none yet.
 */
package com.norverix.jobfound.diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norverix.jobfound.R;
import com.norverix.jobfound.diy.checkcalendarhelper.CheckCalendarItem;
import com.norverix.jobfound.diy.checkcalendarhelper.CheckCalendarManager;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 签到日历对话框
 */
public class DialogToShowCalendar extends Dialog {
    private ImageButton cancel;
    private GridView calendarView;
    private int maxContinuous;
    /**
     * Exposes calendar items to the GridView. Each position's id is simply its index.
     */
    class MyAdapter extends BaseAdapter {
        List<CheckCalendarItem> checkCalendarItemList;

        public MyAdapter(List<CheckCalendarItem> checkCalendarItemList) {
            this.checkCalendarItemList = checkCalendarItemList;
        }

        @Override
        public int getCount() {
            return checkCalendarItemList.size();
        }

        @Override
        public Object getItem(int i) {
            return checkCalendarItemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CheckCalendarItem checkCalendarItem = checkCalendarItemList.get(i);
            int itemType = checkCalendarItem.getType();
            // Default cell. Case 0 reuses it and only sets the text, and any type not listed below
            // returns it with no text set.
            View v =LayoutInflater.from(getContext()).inflate(R.layout.normal_days, viewGroup, false);;
            // Types: 1 is a normal day with dark text, 2 a checked day with its text, 3 a gift
            // cell with no text, and 4 today, with a fixed label, white text and the current-day
            // background.
            switch (itemType) {
                case 1:
                    v = LayoutInflater.from(getContext()).inflate(R.layout.normal_days, viewGroup, false);
                    TextView t = v.findViewById(R.id.text);
                    t.setText(checkCalendarItem.getText());
                    // ARGB colour values, fully opaque in the top byte.
                    t.setTextColor(0xff333333);
                    break;
                case 2:
                    v = LayoutInflater.from(getContext()).inflate(R.layout.checked_days, viewGroup, false);
                    TextView t2 = v.findViewById(R.id.text);
                    t2.setText(checkCalendarItem.getText());
                    break;
                case 3:
                    v = LayoutInflater.from(getContext()).inflate(R.layout.gift_days, viewGroup, false);
                    break;
                case 4:
                    v = LayoutInflater.from(getContext()).inflate(R.layout.checked_days, viewGroup, false);
                    TextView t3 = v.findViewById(R.id.text);
                    t3.setText("今");
                    t3.setTextColor(0xffffffff);
                    t3.setBackgroundResource(R.drawable.cur_day_bg);
                    break;
                case 0:
                    TextView t4 = v.findViewById(R.id.text);
                    t4.setText(checkCalendarItem.getText());
                    break;
            }
            return v;
        }
    }
    /**
     * Bound to the looper of the thread that builds the dialog, so handleMessage runs there and
     * may touch the views; the worker only sends it messages.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    List<Integer> haveCheckedDays = new ArrayList<>();
                    // Each entry is read as a string and parsed, e.g. "3" becomes 3. A non-numeric
                    // entry throws, and the catch below drops the whole response.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String item = jsonArray.getString(i);
                        haveCheckedDays.add(Integer.valueOf(item));
                        Log.d("TAG", "handleMessage: "+haveCheckedDays.get(i)+item);
                    }
                    // Static hand-off: the days and maxContinuous go in here, and the next call
                    // reads back the built list, so these two calls must stay in this order.
                    CheckCalendarManager.setDays(haveCheckedDays,maxContinuous);
                    List<CheckCalendarItem> checkCalendarItemList = CheckCalendarManager.getCheckCalendarItemList();
                    // A later response does not replace an adapter that is already set.
                    if(calendarView.getAdapter()==null){
                        MyAdapter adapter = new MyAdapter(checkCalendarItemList);
                        calendarView.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public DialogToShowCalendar(@NonNull Context context) {
        super(context);
    }

    /**
     * maxContinuous reaches CheckCalendarManager with the checked days; the one-argument
     * constructor leaves it 0.
     */
    public DialogToShowCalendar(@NonNull Context context, int themeResId, int maxContinuous) {
        super(context, themeResId);
        this.maxContinuous = maxContinuous;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_dialog);
        calendarView = findViewById(R.id.calendar_view);
        cancel = findViewById(R.id.cancel);
        initEvent();
    }

    private void initEvent() {
        // execute() blocks until the response arrives, so the request runs on its own thread.
        new Thread() {
            @Override
            public void run() {
                FormBody formBody = new FormBody.Builder().add("uid", LocalTools.getGuId(getContext()))
                        .build();
                Request request = new Request.Builder()
                        .url("http://jobapp-server.example/?c=sign&m=signCalendar")
                        .post(formBody)
                        .build();
                try {
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    // Only a non-null body is forwarded. An IOException is printed and no message
                    // is sent, so the grid stays unfilled.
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
        }.start();
        calendarView = findViewById(R.id.calendar_view);
        cancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
