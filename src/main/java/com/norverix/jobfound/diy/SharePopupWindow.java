/*
 * Builds and shows the share sheet inside the constructor, so creating an instance is enough to
 * display it. Only the PopupWindow is kept afterwards, for dismissPopupWindow. Each button click
 * makes a fresh ShareToWeChat and calls shareWeb with the same url, title (passed for two
 * arguments) and icon thumbnail. The two calls differ only in the last argument.
 */
package com.norverix.jobfound.diy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.norverix.jobfound.R;
import com.norverix.jobfound.util.ShareToWeChat;

/**
 * 分享弹窗。
 * 创建即从底部弹出；两个按钮把链接分享到微信好友（scene 0）或朋友圈（scene 1）。
 * 点弹窗外部关闭，调用方回到页面时也可 dismissPopupWindow()。
 */
public class SharePopupWindow {

    private final PopupWindow popupWindow;

    public SharePopupWindow(View parent, Context context, Activity activity, String url, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_pop_up, null, false);
        // Full width and content height. The last argument makes the popup focusable, so it takes
        // touches and the back key while shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // 分享缩略图用应用图标
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
        ImageButton shareToWeChat = view.findViewById(R.id.share_to_weChat);
        ImageButton shareToMoments = view.findViewById(R.id.share_to_moments);
        shareToWeChat.setOnClickListener(v ->
                new ShareToWeChat(activity).shareWeb(context, url, title, title, thumb, 0));
        shareToMoments.setOnClickListener(v ->
                new ShareToWeChat(activity).shareWeb(context, url, title, title, thumb, 1));

        // Anchored to the bottom of the parent's window with no offset; parent only supplies that
        // window.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopupWindow() {
        // The check makes a call harmless when an outside tap has already closed the sheet.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
