/*
 * Hosts the bottom-navigation shell that connects five menu items to a navigation controller. On
 * start it checks for updates and shows the privacy dialog while the stored read flag is 0. When a
 * user id is stored, it also posts that id to a login endpoint on a background thread. The static
 * registerFlag, set elsewhere, makes onResume show a complete-info dialog once and then clear the
 * flag. A network-state receiver is registered in every onResume and unregistered in every
 * onPause, so it listens only while the screen is in the foreground.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norverix.jobfound.broadcast.NetWorkStateReceiver;
import com.norverix.jobfound.databinding.ActivityMainBinding;
import com.norverix.jobfound.diy.DialogCompleteInfo;
import com.norverix.jobfound.diy.PrivacyDialog;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.UpdateHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "main act";

    private final List<Fragment> mFragments = new ArrayList<>();

    private ActivityMainBinding binding;

    private Context context;

    /**
     * Static, so it outlives any one instance. onResume reads it and resets it to false after
     * showing the dialog, so each time it is set produces one dialog.
     */
    public static boolean registerFlag = false;
    
    /**
     * Created on the first onResume and reused by later resumes.
     */
    NetWorkStateReceiver netWorkStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        //去除窗体背景
        getWindow().getDecorView().setBackground(null);

        init();
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the integer id of the platform's status_bar_height dimension from an internal
        // resource class by reflection, then converts that resource to pixels. Any failure, such
        // as the class or field not being found, returns 0.
        try {
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    @SuppressLint("RestrictedApi")
    private void init() {

        //检测版本更新
        UpdateHelper updateHelper = new UpdateHelper(this);
        updateHelper.checkUpdate();

        BottomNavigationView navView = findViewById(R.id.main_page_bottom_nav);
        // A null tint list lets each menu icon keep its own colors instead of one tint applied by
        // the view.
        navView.setItemIconTintList(null);

        // Lets the layout draw behind the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // A stored flag of 0 means the privacy notice has not been read, so the dialog appears on
        // each launch while the flag stays 0.
        if (LocalTools.getPrivacyReadFlag(context) == 0) {
            PrivacyDialog privacyDialog = new PrivacyDialog(context, R.style.dialog, this);
            privacyDialog.show();
        }

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.first_page_menu, R.id.staff_num_circle_menu, R.id.practice_camp_menu, R.id.find_job_menu, R.id.home_page_menu)
                .build();
        // The controller of the navigation host inside the main container; the item listener and
        // setupWithNavController below both use it.
        NavController navController = Navigation.findNavController(this, R.id.main_page_fragment_container);

        // Reselecting the current item calls this empty handler instead of the selection listener,
        // so nothing happens.
        navView.setOnNavigationItemReselectedListener(
                new BottomNavigationView.OnNavigationItemReselectedListener() {

                    @Override
                    public void onNavigationItemReselected(@NonNull MenuItem item) {

                    }

                });
        navView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // An item that is already checked is reported as handled without
                        // navigating.
                        if (item.isChecked()) {
                            return true;
                        } else {
                            // If the destination is already on the back stack, popping back to it
                            // reuses that screen instead of pushing a new copy; inclusive is
                            // false, so the destination itself stays. Otherwise NavigationUI
                            // navigates to the destination whose id matches the item id.
                            if (navController.popBackStack(item.getItemId(), false)) {
                                return true;
                            }

                            return NavigationUI.onNavDestinationSelected(item, navController);
                        }
                    }
                });

        // 禁用底导长按提示
        findViewById(R.id.first_page_menu).setOnLongClickListener(v -> true);
        // Each listener returns true, which consumes the long click so the item's default
        // press-and-hold hint does not appear.
        findViewById(R.id.staff_num_circle_menu).setOnLongClickListener(v -> true);
        findViewById(R.id.practice_camp_menu).setOnLongClickListener(v -> true);
        findViewById(R.id.find_job_menu).setOnLongClickListener(v -> true);
        findViewById(R.id.home_page_menu).setOnLongClickListener(v -> true);

        // Binds the bottom view to the controller so the checked item follows the current
        // destination.
        NavigationUI.setupWithNavController(binding.mainPageBottomNav, navController);

        //判断是否登录
        if (!LocalTools.getGuId(context).isEmpty()) {
            //根据uid调登录接口
            Thread thread = new Thread() {
                @Override
                public void run() {

                    // Runs on a worker thread because execute blocks; only the stored uid is sent.
                    OkHttpClient client = NetUtil.getOkHttpClientInstance();
                    RequestBody formBody = new FormBody
                            .Builder()
                            .add("uid", LocalTools.getGuId(context))
                            .build();

                    String url = "https://jobapp.example/?c=center&m=loginInter";

                    Request request = new Request.Builder()
                            .url(url)
                            .post(formBody)
                            .build();
                    try {
                        Response response = client.newCall(request).execute();
                        // The body is read into a string before close, because closing releases
                        // the body; the string goes to mHandler as message 1.
                        if (response.body() != null) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = response.body().string();
                            mHandler.sendMessage(message);
                            response.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            };
            thread.start();
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes the activity without calling the superclass, so the back key leaves this screen
        // directly instead of going through the default back handling.
        finish();
    }

    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        if(netWorkStateReceiver== null){
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        // Filters for connectivity changes. Registering on each resume is balanced by the
        // unregister in onPause, which keeps one registration active at a time.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
        System.out.println("注册");

        super.onResume();
        Intent intent = getIntent();
        Log.d(TAG, "onResume: " + registerFlag);
        // When another screen has set the flag, the dialog is shown once and the flag is cleared
        // so later resumes skip it.
        if (registerFlag) {
            DialogCompleteInfo completeInfo = new DialogCompleteInfo(context, R.style.dialog);
            completeInfo.show();
            registerFlag = false;
        }


    }

    @Override
    protected void onPause() {
        // 与 onResume 中的注册配对
        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver);
        }
        super.onPause();
    }
}
