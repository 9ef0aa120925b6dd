/*
 * The root view is kept across view recreation. When the fragment's view is rebuilt, the same view
 * is detached from its old parent and returned again, so initView runs once per fragment instance.
 * fetchData is reached from onViewCreated or onResume, depending on isLazyLoad. Its flag ensures
 * initData runs no more than once.
 */
package com.norverix.jobfound.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Lazy-loading base of StaffCircleFoundVideoFragment: the layout is
 * inflated once and initView runs then; initData runs once, on the first onResume when lazy
 * loading is on, otherwise as soon as the view exists.
 * 懒加载 Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Lives as long as the fragment instance, not just its view, so onCreateView can return it
     * again.
     */
    protected View mRootView;
    /**
     * Guards initData, so repeated onResume calls do not reload.
     */
    private boolean mIsInitData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, with attachToRoot false because the Fragment framework
        // attaches the view itself.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
            initView();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // A reused view has just been detached above, because a view with a parent cannot be added
        // to another container.
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) {
            fetchData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) {
            fetchData();
        }
    }

    private void fetchData() {
        if (mIsInitData) return;
        // The flag is set before initData runs, so a resume triggered during loading cannot start
        // a second load.
        mIsInitData = true;
        initData();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * 是否懒加载：第一次可见（onResume）时才加载数据
     */
    protected boolean isLazyLoad() {
        // Default is eager loading, in onViewCreated; subclasses override this to return true to
        // wait for onResume.
        return false;
    }

    /**
     * Looks up views inside the cached root. Valid only once onCreateView has inflated mRootView;
     * before that it throws NullPointerException.
     */
    protected <T extends View> T findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }
}
