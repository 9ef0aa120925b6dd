/*
 * Lists the homes returned by the SDK home manager and lets the user create a new one.
 * queryHomeList swaps the contents of homeBeanList, the list the adapter reads, for the latest
 * result and refreshes the view. It runs in onResume and again whenever CreateHomeDialog is
 * dismissed, so a new home appears without leaving the screen.
 */
package com.norverix.jobfound.kiosk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.kiosk.adapter.HomeListAdapter;
import com.norverix.jobfound.kiosk.dialog.CreateHomeDialog;
import com.norverix.jobfound.util.StatusColorModify;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeListActivity extends AppCompatActivity {

    private Context context;
    /**
     * The reference is final and shared with the adapter. Only its contents change, so the adapter
     * always reads the current data.
     */
    private final List<HomeBean> homeBeanList = new ArrayList<>();
    private HomeListAdapter homeListAdapter;
    private static final String TAG = HomeListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        context = this;
        initView();

    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);
        RecyclerView home_list = findViewById(R.id.home_list);
        ImageButton go_back = findViewById(R.id.go_back);
        homeListAdapter = new HomeListAdapter(homeBeanList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        home_list.setAdapter(homeListAdapter);
        home_list.setLayoutManager(linearLayoutManager);
        Button create_home_room = findViewById(R.id.create_home_room);

        // One dialog is built per initView and reused on every click, so its dismiss listener is
        // attached only once.
        CreateHomeDialog createHomeDialog = new CreateHomeDialog(context, R.style.dialog);

        go_back.setOnClickListener(v -> {
            finish();
        });

        create_home_room.setOnClickListener(v -> {
            createHomeDialog.show();
        });

        // Dismissal fires whether a home was created or the dialog was simply closed, so the list
        // is queried again in both cases.
        createHomeDialog.setOnDismissListener(dialog -> {
            queryHomeList();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This covers both the first load and each return to this screen.
        queryHomeList();
    }

    private void queryHomeList() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> bean) {
                Log.d(TAG, "onSuccess: " + bean.size());
                // The list is cleared before refilling, so the overlapping onResume and dismiss
                // queries do not duplicate homes. An empty result leaves the list empty.
                homeBeanList.clear();
                homeBeanList.addAll(bean);
                homeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String error) {
                // On error, the previous list and view are left as they were.
                Log.d(TAG, "onError: " + errorCode + " error : " + error);
            }
        });
    }
}
