/*
 * Shows the user's collected items in three ViewPager2 pages joined to a TabLayout, with a back
 * button that closes the screen. mFragment is filled in tab order before the pager's adapter is
 * set, and the adapter hands out those same instances by position. Tab titles come from
 * TabLayoutMediator, and a selection listener swaps in a styled TextView for the chosen tab.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverix.jobfound.fragment.CollectClassFragment;
import com.norverix.jobfound.fragment.CollectShortVideoFragment;
import com.norverix.jobfound.fragment.CollectTutorialsFragment;
import com.norverix.jobfound.util.StatusColorModify;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectActivity extends AppCompatActivity {

    /**
     * Serves pages from mFragment by index. createFragment indexes the list directly, so every
     * position below its item count needs an entry there.
     */
    class ViewPagerFragmentStateAdapter extends FragmentStateAdapter{

        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public ViewPagerFragmentStateAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public ViewPagerFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }

    List<String> tabArrays = new ArrayList<>();
    /**
     * Page list for the pager: index 0 is the class fragment, 1 the short-video fragment and 2 the
     * tutorials fragment, matching the mediator's titles.
     */
    List<Fragment> mFragment = new ArrayList<>();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_collect);
        context = this;
        initView();
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));
        ImageButton goBack = findViewById(R.id.go_back);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager2 = findViewById(R.id.view_pager2);
        goBack.setOnClickListener(v -> {
            finish();
        });

        //添加fragment到集合中
        mFragment.add(new CollectClassFragment());
        mFragment.add(new CollectShortVideoFragment());
        mFragment.add(new CollectTutorialsFragment());

        // getItemCount returns 3, the number of fragments added above, and positions 0 to 2 map to
        // those fragments in the order they were added.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            /**
             * 匹配fragment
             * @param position 位置
             * @return fragment对象
             */
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragment.get(position);
            }

            /**
             * 获取fragment条目长度
             * @return 条目长度
             */
            @Override
            public int getItemCount() {
                return 3;
            }
        });

        // Position 0 gets a 16 sp custom TextView as well as plain text, since onTabSelected
        // rebuilds the view from tab.getText(); positions 1 and 2 use text only.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            switch (position) {
                case 0:
                    final TextView textView = new TextView(context);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,getResources().getDisplayMetrics()));
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setText("课程");
                    tab.setCustomView(textView);
                    tab.setText("课程");
                    break;
                case 1:
                    tab.setText("短视频");
                    break;
                case 2:
                    tab.setText("攻略");
                    break;
            }
        });
        // attach needs the adapter already set on the ViewPager2, which is why setAdapter comes
        // first.
        tabLayoutMediator.attach();


        // Selecting a tab replaces its view with a new TextView in the same style. Unselecting
        // removes the custom view so the default tab style returns.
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
