/*
 * Shows a kiosk reservation screen: it fills the kiosk name and address from Intent extras and,
 * when the duration row is tapped, opens a bottom popup listing half-hour start times. Window
 * dimming is coordinated through a Handler on the activity's looper. A short-lived thread waits
 * 220 ms and then posts message 4 carrying the popup; the Handler lowers window alpha only if that
 * popup is still showing, and the popup's dismiss listener restores full alpha. Message 1 shows a
 * success dialog when its payload is the quoted OK text. Slide animations are applied both on
 * entry and in finish.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.ReserveFilterAdapter;
import com.norverix.jobfound.diy.CardLinearSnapHelper;
import com.norverix.jobfound.diy.FilterRecyclerview;
import com.norverix.jobfound.diy.ReserveSuccessDialog;
import com.norverix.jobfound.util.StatusColorModify;

import java.util.ArrayList;
import java.util.List;

public class ReserveActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate before initView, so the Handler and the popup code can
     * inflate views and build dialogs; it stays null until then.
     */
    private Context context;
    /**
     * Filled once in the constructor and handed by reference to each new ReserveFilterAdapter, so
     * every popup shows the same 19 entries.
     */
    private final List<String> reserveStartTimeList = new ArrayList<>();

    //        消息1：预约结果；消息4：弹窗出现后调暗背景
    private final Handler mHandler= new Handler(Looper.myLooper()){
        // Runs on the looper of the thread that built the activity, normally the main thread, so
        // window and dialog changes made here happen on the UI thread even when a worker thread
        // sent the message.
        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
            if(msg.what==1){
                Log.d("TAG", "handleMessage: "+msg.obj);
                // Compares against the text OK wrapped in literal double quotes, that is, a JSON
                // string body read verbatim; an unquoted OK does not match.
                if(msg.obj.equals("\"OK\"")) {
                    new ReserveSuccessDialog(context,R.style.dialog).show();
                }

            }
            // The isShowing check matters because this message arrives about 220 ms after the
            // popup opens: if the user has already dismissed it, the dismiss listener has set
            // alpha back to 1, and dimming now would leave the screen dark with no popup. The cast
            // assumes every what==4 message carries a PopupWindow.
            if(msg.what==4 && ((PopupWindow) msg.obj).isShowing()){
                WindowManager.LayoutParams attributes=getWindow().getAttributes();
                attributes.alpha=0.7f;
                getWindow().setAttributes(attributes);
            }
        }
    };

    /**
     * Builds start times from 6:00 to 15:00 in 30-minute steps, giving (15 - 6) × 2 + 1 = 19
     * entries in display order.
     */
    public ReserveActivity() {
        reserveStartTimeList.add("6:00");
        reserveStartTimeList.add("6:30");
        reserveStartTimeList.add("7:00");
        reserveStartTimeList.add("7:30");
        reserveStartTimeList.add("8:00");
        reserveStartTimeList.add("8:30");
        reserveStartTimeList.add("9:00");
        reserveStartTimeList.add("9:30");
        reserveStartTimeList.add("10:00");
        reserveStartTimeList.add("10:30");
        reserveStartTimeList.add("11:00");
        reserveStartTimeList.add("11:30");
        reserveStartTimeList.add("12:00");
        reserveStartTimeList.add("12:30");
        reserveStartTimeList.add("13:00");
        reserveStartTimeList.add("13:30");
        reserveStartTimeList.add("14:00");
        reserveStartTimeList.add("14:30");
        reserveStartTimeList.add("15:00");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the entry slide animation applies to this activity's
        // opening transition.
        overridePendingTransition(R.anim.from_end_to_start,R.anim.end_slient);
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_reserve);
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so the exit animation replaces the default close transition.
        overridePendingTransition(R.anim.end_slient,R.anim.from_start_to_end);
    }

    private void initView(){
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack=findViewById(R.id.go_back);
        TextView kioskName=findViewById(R.id.kiosk_name);
        TextView kioskAddress=findViewById(R.id.kiosk_address);
        Button ReserveToday=findViewById(R.id.today);
        Button ReserveTomorrow=findViewById(R.id.tomorrow);
        TextView reserveTime=findViewById(R.id.time);
        Button ReserveConfirm=findViewById(R.id.confirm);
        LinearLayout filterReserveDuration=findViewById(R.id.reserve_duration);



        // The caller supplies kiosk_name and kiosk_address as string extras, and they are shown
        // exactly as given.
        Intent intent=getIntent();
        String kName=intent.getStringExtra("kiosk_name");
        String kAddress=intent.getStringExtra("kiosk_address");
        String kId=intent.getStringExtra("kiosk_id");
        kioskName.setText(kName);
        kioskAddress.setText(kAddress);

        goBack.setOnClickListener(view -> {
            finish();
        });

        // Each tap inflates a fresh layout, popup and adapter; nothing is kept between taps.
        filterReserveDuration.setOnClickListener(view -> {
            View timeFilterLayoutFromLayout =  LayoutInflater.from(context).inflate(R.layout.filter_reserve_time,null,false);
            TextView cancel=timeFilterLayoutFromLayout.findViewById(R.id.cancel);
            TextView ok=timeFilterLayoutFromLayout.findViewById(R.id.ok);
            FilterRecyclerview timeFilterRec=timeFilterLayoutFromLayout.findViewById(R.id.time_rec);
            // The final true makes the popup focusable, so it takes touch and key input, and a
            // back press or an outside tap dismisses it, which fires the dismiss listener that
            // restores alpha.
            PopupWindow timeFilterPop=new PopupWindow(timeFilterLayoutFromLayout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
            timeFilterPop.setTouchable(true);
            timeFilterPop.setOutsideTouchable(true);
            timeFilterPop.setAnimationStyle(R.style.mypopwindow_anim_style);
            // Anchored to the bottom of the content_view container; the popup is shown before its
            // adapter is attached, and the list fills in once the adapter and layout manager are
            // set just below.
            timeFilterPop.showAtLocation((View) findViewById(R.id.content_view), Gravity.BOTTOM,0,0);

            ReserveFilterAdapter timeFilterAdapter=new ReserveFilterAdapter(reserveStartTimeList);
            timeFilterRec.setAdapter(timeFilterAdapter);
            LinearLayoutManager timeFilterLayoutManager=new LinearLayoutManager(context);
            timeFilterLayoutManager.setOrientation(RecyclerView.VERTICAL);
            timeFilterRec.setLayoutManager(timeFilterLayoutManager);
            new CardLinearSnapHelper().attachToRecyclerView(timeFilterRec);
            timeFilterRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            //背景调暗
            new Thread(){
                @Override
                public void run() {
                    try {
                        // The wait runs on its own thread so the UI thread is not blocked, and
                        // dimming starts 220 ms after showAtLocation. The result goes through
                        // mHandler because window attributes must be changed on the UI thread.
                        Thread.sleep(220);
                        Message message=new Message();
                        message.what=4;
                        message.obj=timeFilterPop;
                        mHandler.sendMessage(message);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();

//            弹窗关闭时恢复窗口背景
            timeFilterPop.setOnDismissListener(() -> {
                // getAttributes returns the window's params, and the alpha change takes effect
                // only once setAttributes is called.
                WindowManager.LayoutParams attributes=getWindow().getAttributes();
                attributes.alpha=1f;
                getWindow().setAttributes(attributes);

            });

        });


    }

}
