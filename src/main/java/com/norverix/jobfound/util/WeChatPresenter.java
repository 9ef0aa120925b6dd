/*
 * Configures an image picker with a dark theme and Glide image loading. Every intercept hook
 * returns false. The tip, over-limit and progress-dialog hooks show nothing, so the presenter's
 * own work is limited to displayImage and getUiConfig. getUiConfig sets colors and the folder-list
 * layout. Its provider returns the library's default views except for a recolored item view.
 */
package com.norverix.jobfound.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.util.ArrayList;

/**
 * 微信风格主题
 *
 */
public class WeChatPresenter implements IPickerPresenter {
    /**
     * Like the next three intercept hooks, this returns false without looking at its arguments.
     */
    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> arrayList) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        return false;
    }

    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        return false;
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> selectedItems, ArrayList<ImageItem> totalItems, BaseSelectConfig config, PickerItemAdapter pickerItemAdapter, boolean isSelected, IReloadExecutor reloadExecutor) {
        return false;
    }

    /**
     * Empty, so exceeding maxSelectCount produces no message from this presenter.
     */
    @Override
    public void overMaxCountTip(Context context, int maxSelectCount) {
    }

    @Override
    public void displayImage(View imageView, ImageItem imageItem, int itemWidth, boolean isThumbnail) {
        // Prefers the item's Uri and falls back to its file path when the Uri is null.
        Object uri = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // Thumbnails decode as RGB_565 at 2 bytes per pixel instead of 4, so a 200 by 200
        // thumbnail needs about 80 KB rather than 160 KB. The final cast requires imageView to be
        // an ImageView.
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(
                        new RequestOptions()
                                .format(isThumbnail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                )
                .into((ImageView) imageView);
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // A fresh config is built on every call; nothing is kept between calls.
        PickerUiConfig config = new PickerUiConfig();
        //UI主题颜色
        config.setThemeColor(Color.parseColor("#09C768"));
        //状态栏配置
        config.setShowStatusBar(true);
        config.setStatusBarColor(Color.parseColor("#F5F5F5"));
        //控件背景颜色配置
        config.setPickerBackgroundColor(Color.BLACK);
        config.setSingleCropBackgroundColor(Color.BLACK);
        config.setPreviewBackgroundColor(Color.BLACK);
        config.setFolderListOpenDirection(2);
        //设置文件夹列表的高度限制
        config.setFolderListOpenMaxMargin(0);
        config.setCropViewBackgroundColor(Color.BLACK);
        // The folder-list margin starts at 0 and becomes 100 dp only when a context is supplied;
        // with a null context it stays 0.
        if (context != null) {
            config.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100));
        }
        // 控件ui配置
        // 分别是 : titleBar、bottomBar、Item控件、文件夹Item控件、预览界面、裁剪界面
        config.setPickerUiProvider(new PickerUiProvider() {
            // This provider returns the library defaults for every view except the item view.
            @Override
            public PickerControllerView getTitleBar(Context context) {
                // 使用默认的titleBar
                return super.getTitleBar(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                // The cast assumes the default item view is a WXItemView; any other type throws
                // ClassCastException.
                WXItemView itemView = (WXItemView) super.getItemView(context);
                itemView.setBackgroundColor(Color.parseColor("#303030"));
                return itemView;
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }
        });
        return config;
    }

    /**
     * Returning null means no progress dialog is created for any scene.
     */
    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum scene) {
        // 不显示进度对话框
        return null;
    }

    /**
     * Empty, so any message the picker passes here is dropped.
     */
    @Override
    public void tip(Context context, String tip) {
        // 可以不显示吐司
    }
}
