/*
 * Provides the shared skeleton for video screens. onCreate inflates the layout a subclass names,
 * sets the action bar title when a nonzero title resource is given, then calls initView, the hook
 * where a subclass can assign mVideoView. After that, the lifecycle callbacks resume, pause and
 * release that player, and the back key is offered to the player first.
 */
package com.norverix.jobfound;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norverix.jobfound.util.Utils;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Base of the video screens (TikTokActivity): it sets the layout, calls
 * initView and passes the activity's lifecycle and the back key on to the player in mVideoView.
 * 视频页面基类
 */
public abstract class BaseActivity<T extends VideoView> extends AppCompatActivity {

    /**
     * Player owned by the subclass. It stays null until set, and every hook below checks for null,
     * so a screen without a player still works.
     */
    protected T mVideoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ActionBar actionBar = getSupportActionBar();
        // A title of 0 means no title resource, so the default getTitleResId leaves the action bar
        // title untouched.
        if (actionBar != null && getTitleResId() != 0) {
            actionBar.setTitle(getTitleResId());
        }
        initView();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @StringRes
    protected int getTitleResId() {
        return 0;
    }

    protected void initView() {
    }

    /**
     * 设置透明状态栏
     */
    protected void setStatusBarTransparent() {
        Utils.setStatusBarTransparent(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Frees the player once the activity is gone; onResume and onPause above keep playback
            // in step with whether the screen is showing.
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity handles back and finishes as usual only when there is no player or the
        // player does not consume the key.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
