/*
 * Hosts two pages in a ViewPager, VideoFollowedFragment at position 0 and
 * StaffCircleFoundVideoFragment at position 1, and opens on position 1. Two buttons switch pages,
 * and the buttons are recolored both on click and in onPageSelected, so tapping and swiping leave
 * the same button highlighted. When no orientation is stored, the orientation chooser activity is
 * started at once. Selecting position 0 without a token starts LoginActivity.
 */
package com.norverix.jobfound.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.SearchActivity;
import com.norverix.jobfound.StaffCircleVideoOrientationActivity;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.StatusColorModify;

import java.util.ArrayList;
import java.util.List;

public class StaffCircleVideoFragment extends Fragment {

    /**
     * Filled in initView and read by PagerAdapter.getItem by index, so the order of the add calls
     * defines the page order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_circle_video, container, false);
        context = inflater.getContext();
        initView(view);
        return view;
    }

    private void initView(@NonNull View view) {
        if(getActivity()!=null) {
            StatusColorModify.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        }

        // An empty stored orientation starts the chooser at once; this fragment still builds its
        // pages beneath it.
        if (LocalTools.getStaffCircleOrientation(context).isEmpty()){
            startActivity(new Intent(context, StaffCircleVideoOrientationActivity.class));
        }

        ImageButton openOrientations = view.findViewById(R.id.open_staff_circle_orientation_button);
        Button mFollowButton = view.findViewById(R.id.staff_circle_follow);
        Button mFoundButton = view.findViewById(R.id.staff_circle_found);
        ImageButton mSearch = view.findViewById(R.id.search);
        ViewPager viewPager = view.findViewById(R.id.video_followed_found);

        openOrientations.setOnClickListener(v-> startActivity(new Intent(context, StaffCircleVideoOrientationActivity.class)));

        mSearch.setOnClickListener(view1 -> startActivity(new Intent(context, SearchActivity.class)));

        mFragments.add(new VideoFollowedFragment());
        mFragments.add(new StaffCircleFoundVideoFragment());

        // With BEHAVIOR_SET_USER_VISIBLE_HINT, pages learn they are shown through
        // setUserVisibleHint rather than through limits on their lifecycle state.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(pagerAdapter);
        // The page-change listener is added after this call, so onPageSelected does not run for it
        // and the starting button colors come from the layout.
        viewPager.setCurrentItem(1);

        mFollowButton.setOnClickListener(v -> {
            mFollowButton.setTextColor(Color.parseColor("#45C08C"));
            mFoundButton.setTextColor(Color.parseColor("#333333"));

            viewPager.setCurrentItem(0);
        });

        mFoundButton.setOnClickListener(v -> {
            mFoundButton.setTextColor(Color.parseColor("#45C08C"));
            mFollowButton.setTextColor(Color.parseColor("#333333"));

            viewPager.setCurrentItem(1);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mFollowButton.setTextColor(Color.parseColor("#45C08C"));
                        mFoundButton.setTextColor(Color.parseColor("#333333"));

                        // Only position 0 checks for a token; the login activity opens over it
                        // while that page stays selected.
                        if (LocalTools.getToken(context).equals("")) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        mFollowButton.setTextColor(Color.parseColor("#333333"));
                        mFoundButton.setTextColor(Color.parseColor("#45C08C"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The lint suppression covers the behavior constant being passed through the constructor as a
     * plain int.
     */
    @SuppressLint("WrongConstant")
    class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView rather than creating new ones.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 2, matching the two fragments added in initView.
            return 2;
        }
    }

}
