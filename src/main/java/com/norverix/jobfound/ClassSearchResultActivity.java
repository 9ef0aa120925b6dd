/*
 * Search screen with a keyword field above two ViewPager2 pages, course results and short-video
 * results, joined to a TabLayout. Pressing the keyboard's search action hands the typed text to
 * every result fragment the fragment manager currently holds. The field takes focus at once, and a
 * one-shot Timer opens the soft keyboard 500 ms later. onDestroy cancels that timer if it is still
 * pending.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverix.jobfound.fragment.SearchClassResultFragment;
import com.norverix.jobfound.fragment.SearchShortVideoFragment;
import com.norverix.jobfound.util.StatusColorModify;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClassSearchResultActivity extends AppCompatActivity {

    /**
     * Page order is fixed by the add order: position 0 holds course results and position 1 holds
     * short videos.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private Context context;
    /**
     * Shared by initView, by the timer task that cancels it after firing, and by onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_search_result);
        context = this;

        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the keyboard request from running after the activity is gone, when
        // the screen closes within the 500 ms delay.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        Button cancel = findViewById(R.id.cancel);

        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        //获取TabLayout和ViewPager2
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager2 = findViewById(R.id.view_pager2);
        EditText searchText = findViewById(R.id.search_text);
        SearchClassResultFragment searchClassResultFragment = new SearchClassResultFragment();
        SearchShortVideoFragment searchShortVideoFragment = new SearchShortVideoFragment();
        //关键词搜索事件
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWords = searchText.getText().toString();
                // Only fragments already attached receive the keywords; with two pages and an
                // offscreen limit of 1, both are created once the pager is shown.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof SearchClassResultFragment) {
                        ((SearchClassResultFragment) fragment).setKeyWords(keyWords);
                    } else if (fragment instanceof SearchShortVideoFragment) {
                        ((SearchShortVideoFragment) fragment).setKeyWords(keyWords);
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            return false;
        });

        //取消
        cancel.setOnClickListener(v -> finish());
        //返回
        findViewById(R.id.go_back).setOnClickListener(v -> finish());

        //默认获得焦点，弹出软键盘
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
        searchText.requestFocus();
        timer = new Timer();
        // The task runs on the Timer's own thread. The delay gives the focused field time to be
        // laid out before showSoftInput, and cancel ends the Timer after one run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //计时器到时间后自动执行此函数，调用InputMethodManager中的showSoftInput来弹出键盘
                InputMethodManager inputMethodManager = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(searchText, 0);
                timer.cancel();
            }
        }, 500);

        mFragmentList.add(searchClassResultFragment);
        mFragmentList.add(searchShortVideoFragment);

        //viewpager2设置默认加载fragment数目（设为当前显示数目）
        viewPager2.setOffscreenPageLimit(1);
        //viewpager2设置适配器
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The adapter returns the instances held in mFragmentList when it creates pages.
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });

        //绑定ViewPager2和TabLayout页面选项
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            switch (position) {
                case 0:
                    final TextView textView = new TextView(context);
                    // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the size
                    // is 16 sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,getResources().getDisplayMetrics()));
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setText("课程");
                    tab.setCustomView(textView);
                    // setText is kept alongside the custom view because onTabSelected rebuilds the
                    // view from tab.getText().
                    tab.setText("课程");
                    break;
                case 1:
                    tab.setText("短视频");
                    break;
            }
        });
        //绑定
        tabLayoutMediator.attach();


        // A selected tab gets a fresh TextView with its title. An unselected tab drops its custom
        // view and falls back to the TabLayout's default rendering.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,getResources().getDisplayMetrics()));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }
}
