/*
 * Shows two fragments in a swipeable ViewPager2 with a matching two-tab strip. TabLayoutMediator
 * keeps the tab and page selection in step and sets each tab's title. A tab listener puts a custom
 * 16sp dark text view on whichever tab is selected and removes it when that tab loses selection.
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
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norverix.jobfound.fragment.FollowedStaffNumFragment;
import com.norverix.jobfound.fragment.FollowedTeacherFragment;
import com.norverix.jobfound.util.StatusColorModify;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends AppCompatActivity {

    /**
     * Fixed order: index 0 backs the first tab and index 1 the second. The adapter returns these
     * same instances rather than building new ones.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        context = this;
        initView();
    }

    private void initView() {
        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#ffffff"));

        ImageButton goBack = findViewById(R.id.go_back);

        ViewPager2 myFollowViewPager = findViewById(R.id.my_follow_view_pager);

        TabLayout tabLayout = findViewById(R.id.tab_layout);

        goBack.setOnClickListener(v -> finish());

        mFragmentList.add(new FollowedStaffNumFragment());
        mFragmentList.add(new FollowedTeacherFragment());

        // The page count comes from the list size, which is two.
        myFollowViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, myFollowViewPager,
                (tab, position) -> {
                    switch (position) {
                        case (0):
                            TextView jobNumberTextView = new TextView(context);
                            // applyDimension with the pixel unit returns its input unchanged, so
                            // the size is 16 in sp units. This dark custom view styles tab 0,
                            // which is the tab selected at start.
                            jobNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                            jobNumberTextView.setTextColor(Color.parseColor("#333333"));
                            jobNumberTextView.setText("职业号");
                            tab.setCustomView(jobNumberTextView);
                            // The plain text is also set on the tab so onTabSelected can copy it
                            // into a fresh custom view.
                            tab.setText("职业号");
                            break;
                        case (1):
                            tab.setText("讲师/机构");
                            break;
                    }
                });
        tabLayoutMediator.attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Builds the same 16sp view in #333333 with the tab's own text, so either tab
                // looks the same when selected.
                TextView jobNumberTextView = new TextView(context);
                jobNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                jobNumberTextView.setTextColor(Color.parseColor("#333333"));
                jobNumberTextView.setText(tab.getText());
                tab.setCustomView(jobNumberTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Null removes the custom view, and the tab falls back to showing its plain text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
