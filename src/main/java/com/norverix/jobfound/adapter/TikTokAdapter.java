/*
 * Binds a list of StaffCirCleNum video entries to item views of a RecyclerView, adding each
 * entry's video URL to PreloadManager when it is bound and removing it when its view detaches. The
 * like, collect and follow buttons each carry their entry as a tag. A click on one, if a login
 * token exists, starts a worker thread that calls a server endpoint and hands the button, the
 * entry and the raw JSON reply to mHandler as a Message with what 1, 2 or 3. mHandler parses the
 * reply on its looper's thread, flips the entry's local state on success, and redraws the button
 * only if it still shows that entry. Share, avatar and name clicks open a share popup or the
 * author's home page.
 */
package com.norverix.jobfound.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.LoginActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.StaffNumHomePageActivity;
import com.norverix.jobfound.diy.SharePopupWindow;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.cache.PreloadManager;
import com.norverix.jobfound.widget.component.TikTokView;
import com.work.android.loadview.DouyinLoadingBarView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.ViewHolder> {
    static final String TAG = TikTokAdapter.class.getSimpleName();

    /**
     * Static and written on every bind, so it holds the adapter position of the most recently
     * bound holder, which can be a row the RecyclerView prefetched off screen rather than the
     * visible one.
     */
    public static int CUR_POS;
    Context context;
    private Activity activity;
    /**
     * Supplies the Activity that the share popup receives; it stays null until this is called, and
     * that null is what a share click passes on.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    List<StaffCirCleNum> staffCirCleNumList;
    /**
     * Keeps the caller's list rather than a copy, so changes the caller makes to it are seen by
     * later binds and by getItemCount.
     */
    public TikTokAdapter(List<StaffCirCleNum> staffCirCleNumList,Context context) {
        this.staffCirCleNumList=staffCirCleNumList;
        this.context=context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tik_tok_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Read from the holder rather than taken from the parameter, so it is the position the
        // adapter currently reports, which can be NO_POSITION while a layout is pending.
        CUR_POS = viewHolder.getAdapterPosition();
        int mPosition = i;
        StaffCirCleNum staffCirCleNum = staffCirCleNumList.get(mPosition);
        Log.d("TAG", "onBindViewHolder: "+staffCirCleNum.getvUrl());
        // The position is stored on the holder so onViewDetachedFromWindow can find the same entry
        // again and cancel its preload.
        viewHolder.mPosition = mPosition;
        // Queues the video for preloading by URL together with its list position; the matching
        // removal happens in onViewDetachedFromWindow.
        PreloadManager.getInstance(viewHolder.itemView.getContext())
                .addPreloadTask(staffCirCleNum.getvUrl(), mPosition);

        /// 设置点赞按钮的值
        Button playLikeButton=viewHolder.playLike;
        // The entry is stored as the tag so mHandler can later tell whether this recycled button
        // still shows the entry a reply belongs to.
        playLikeButton.setTag(staffCirCleNum);
        playLikeButton.setText(staffCirCleNum.getGood());
        // An entry counts as not liked when zan is null or the literal string "null"; mHandler
        // writes "null" back on unlike and "1" on like, so both states round-trip through this
        // test.
        if(staffCirCleNum.getZan()==null || staffCirCleNum.getZan().equals("null")) {
            Drawable playLikeDrawable=ContextCompat.getDrawable(this.context, R.mipmap.play_like);
            // setCompoundDrawables draws nothing for a drawable without bounds, so each icon here
            // and in mHandler gets its minimum size as bounds first.
            playLikeDrawable.setBounds(0, 0, playLikeDrawable.getMinimumWidth(), playLikeDrawable.getMinimumHeight());
            playLikeButton.setCompoundDrawables(null,playLikeDrawable,null, null);

        } else {
            Drawable playLikedDrawable=ContextCompat.getDrawable(this.context, R.mipmap.liked);
            playLikedDrawable.setBounds(0, 0, playLikedDrawable.getMinimumWidth(), playLikedDrawable.getMinimumHeight());
            playLikeButton.setCompoundDrawables(null,playLikedDrawable,null, null);
        }

        /// 设置收藏按钮的值
        Button playCollectButton=viewHolder.playCollect;
        playCollectButton.setTag(staffCirCleNum);
        // An entry counts as not collected when isCollect is null, "[]" or empty; mHandler writes
        // "" on uncollect and "1" on collect.
        if(staffCirCleNum.getIsCollect()==null || staffCirCleNum.getIsCollect().equals("[]") || staffCirCleNum.getIsCollect().equals(""))
        {
            Drawable playCollectDrawable=ContextCompat.getDrawable(this.context, R.mipmap.collect);
            playCollectDrawable.setBounds(0, 0, playCollectDrawable.getMinimumWidth(), playCollectDrawable.getMinimumHeight());
            playCollectButton.setCompoundDrawables(null,playCollectDrawable,null, null);
        } else {
            Drawable playCollectedDrawable=ContextCompat.getDrawable(this.context, R.mipmap.collected);
            playCollectedDrawable.setBounds(0, 0, playCollectedDrawable.getMinimumWidth(), playCollectedDrawable.getMinimumHeight());
            playCollectButton.setCompoundDrawables(null,playCollectedDrawable,null, null);
        }

        /// 设置关注按钮的值
        Button followButton=viewHolder.follow;
        followButton.setTag(staffCirCleNum);
        // An entry counts as followed unless follow is "[]" or empty; unlike the like and collect
        // tests, a null value is not treated as the empty state here.
        if(!staffCirCleNum.getFollow().equals("[]") && !staffCirCleNum.getFollow().equals(""))
        {
            followButton.setBackgroundResource(R.drawable.green_corner_transparent_bg);
            followButton.setText("已关注");
            followButton.setTextColor(Color.parseColor("#45C08C"));
        } else {
            followButton.setBackgroundResource(R.drawable.green_corner_green_bg);
            followButton.setText("关注");
            followButton.setTextColor(Color.parseColor("#ffffff"));
        }

        ///关注按钮添加监听事件
        followButton.setOnClickListener(view -> {
            // Without a token the click only opens the login screen and sends no request.
            if(LocalTools.getToken(context).isEmpty())
            {
                Intent i2=new Intent(context,LoginActivity.class);
                context.startActivity(i2);
            } else {
                // Each click starts its own thread running a blocking OkHttp call, so quick
                // repeated clicks send several toggle requests whose replies each flip the local
                // state once.
                Thread t = new Thread() {
                    public void run() {
                        // The follow request carries the signed-in user's id and the author's id;
                        // the reply is judged by mHandler with message code 3.
                        String url = "http://app.example/?c=profession&m=click_follow&uid=" + LocalTools.getGuId(context) + "&followid="+staffCirCleNum.getGuId();
                        Request request = new Request.Builder().url(url).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            // 得到服务器返回的具体内容
                            Message msg = new Message();
                            Map<String, Object> map = new HashMap<>();
                            String res = null;
                            if (response.body() != null) {
                                // The button and entry travel in the map next to the raw reply
                                // because the handler has no other link back to the row that was
                                // clicked.
                                map.put("follow_button", followButton);
                                map.put("item", staffCirCleNum);
                                res = response.body().string();
                                map.put("follow_info", res);
                                msg.what = 3;
                                msg.obj = map;
                                // Only sent when a body exists; an IOException or a missing body
                                // leaves the button and entry unchanged with no message to the
                                // user.
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };  //创建新线程
                t.start();
            }
        });
        //收藏按钮添加监听事件
        playCollectButton.setOnClickListener(view -> {
            if(LocalTools.getToken(context).isEmpty())
            {
                Intent i1=new Intent(context,LoginActivity.class);
                context.startActivity(i1);
            } else {
                Thread t = new Thread() {
                    public void run() {
                        // The collect request sends the user's id and the video id; the same
                        // endpoint is used whether the video is being collected or uncollected.
                        String url = "http://app.example/?c=profession&m=add_collect&uid=" + LocalTools.getGuId(context) + "&vid=" + staffCirCleNum.getVideoId();
                        Log.d(TAG, "run: " + url);
                        Request request = new Request.Builder().url(url).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            // 得到服务器返回的具体内容
                            Message msg = new Message();
                            Map<String, Object> map = new HashMap<>();
                            String res = null;
                            if (response.body() != null) {
                                map.put("play_collect_button", playCollectButton);
                                map.put("item", staffCirCleNum);
                                res = response.body().string();
                                map.put("collect_info", res);
                                // Code 2 routes the reply to the collect branch of mHandler.
                                msg.what = 2;
                                msg.obj = map;
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };  //创建新线程
                t.start();
            }
        });

        //点赞按钮添加监听事件
        playLikeButton.setOnClickListener(view -> {
            if(LocalTools.getToken(context).isEmpty())
            {
                Intent i3=new Intent(context,LoginActivity.class);
                context.startActivity(i3);
            } else {
                Thread t = new Thread() {
                    public void run() {
                        // The like request also toggles: the server reply only says whether it
                        // worked, and mHandler decides the direction from the entry's current zan
                        // value.
                        String url = "http://app.example/?c=profession&m=add_good&uid=" + LocalTools.getGuId(context) + "&vid=" + staffCirCleNum.getVideoId();
                        Log.d(TAG, "run: " + url);
                        Request request = new Request.Builder().url(url).build();
                        try {
                            Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                            // 得到服务器返回的具体内容
                            Map<String, Object> map = new HashMap<>();
                            String res = null;
                            if (response.body() != null) {
                                map.put("play_like_button", playLikeButton);
                                map.put("item", staffCirCleNum);
                                res = response.body().string();
                                map.put("like_info", res);
                                Message msg = new Message();
                                msg.obj = map;
                                // Code 1 routes the reply to the like branch of mHandler.
                                msg.what = 1;
                                mHandler.sendMessage(msg);
                            }
                            response.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                };  //创建新线程
                t.start();
            }
        });

        //标题
        TextView playTitle=viewHolder.playTitle;
        playTitle.setText(staffCirCleNum.getTitle());

        //分享按钮
        Button playShareButton=viewHolder.playShare;
        playShareButton.setOnClickListener(view -> {
            if(LocalTools.getToken(context).isEmpty())
            {
                Intent i_share=new Intent(context,LoginActivity.class);
                context.startActivity(i_share);
            } else {
                // Builds an H5 page link whose query carries the author's and the current user's
                // names and pictures plus the poster, video URL and title, each passed through
                // Uri.encode so spaces, ampersands and non-ASCII text stay inside their parameter.
                String share_video_url = "http://app.example/h5/#/pages/shortVideo/shortVideo?index=1&gu_pic=http://img.example/statics/userimg/" +
                        Uri.encode(staffCirCleNum.getGuPic())+"&gu_name="+Uri.encode(staffCirCleNum.getGuName())+"&u_pic=http://img.example/statics/userimg/"+
                        Uri.encode(LocalTools.getGuPic(context))+"&u_name="+Uri.encode(LocalTools.getGuName(context))+"&poster="+Uri.encode(staffCirCleNum.getvPic())+"&v_url="+Uri.encode(staffCirCleNum.getvUrl())+
                        "&title="+Uri.encode(staffCirCleNum.getTitle());
                Log.d("TAG", "onBindViewHolder: " + share_video_url);
                // The popup is anchored to this row's player container and receives the Activity
                // set through setActivity, together with the link and title.
                new SharePopupWindow(viewHolder.mPlayerContainer, context, activity, share_video_url, staffCirCleNum.getTitle());
            }
        });
        // The avatar file name from the entry is appended to the image host's user-image path and
        // loaded through Fresco into the head image view.
        ImageFormatTransfer.setFrescoImg("http://img.example/statics/userimg/" +staffCirCleNum.getGuPic(),viewHolder.staffNumHeadImage);

        //为头像和用户名添加监听事件
        viewHolder.staffNumHeadImage.setOnClickListener(view -> {
            // The avatar and the name open the same author page, passing the author's id under the
            // extra key cover_uid.
            Intent staffNumHeadImage = new Intent(context, StaffNumHomePageActivity.class);
            staffNumHeadImage.putExtra("cover_uid", staffCirCleNum.getGuId());
            context.startActivity(staffNumHeadImage);
        });

        viewHolder.staffNumName.setOnClickListener(view -> {
            Intent intentName = new Intent(context, StaffNumHomePageActivity.class);
            intentName.putExtra("cover_uid", staffCirCleNum.getGuId());
            context.startActivity(intentName);
        });
        viewHolder.staffNumName.setText(staffCirCleNum.getGuName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows no rows rather than failing.
        return staffCirCleNumList == null ? 0 : staffCirCleNumList.size();
    }

    /**
     * Bound to the looper of the thread that constructs the adapter, so replies from the worker
     * threads are handled there; the view updates below need that to be the main thread.
     */
    final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 接收消息并且去更新UI线程上的控件
            if (msg.what == 1) {
                // 更新UI控件的值

                JSONObject result;
                int code;
                try {
                    Map<String, Object> map = (Map<String, Object>) msg.obj;
                    Button playLikeB = (Button) map.get("play_like_button");
                    String likeInfo = (String) map.get("like_info");
                    StaffCirCleNum item = (StaffCirCleNum) map.get("item");
                    // If the holder was recycled for another entry while the request ran, the
                    // button is dropped so only the entry's own data is updated and the other
                    // row's display is left alone.
                    if (playLikeB != null && playLikeB.getTag() != item) {
                        playLikeB = null;
                    }
                    // The direction of the toggle is read from the entry before the reply, not
                    // from the button, because the button may now belong to another row.
                    boolean likeFlag = item.getZan() != null && !item.getZan().equals("null");
                    result = likeInfo != null ? new JSONObject(likeInfo) : null;
                    // The body must be JSON with an integer code; a body that is not JSON throws
                    // JSONException, which is only printed.
                    code = result.getInt("code");
                    if (code == 200) {
                        JSONObject ddata = result.getJSONObject("data");
                        boolean info = ddata.getBoolean("info");
                        // data.info false means the server refused the toggle, and nothing local
                        // changes beyond the toast.
                        if (info) {
                            if (likeFlag) {
                                // good holds the like count as a string and must parse as an
                                // integer; for example, good "12" while liked shows 11 and stores
                                // zan "null", while not liked it shows 13 and stores zan "1".
                                int likeCount = Integer.parseInt(item.getGood());
                                if (playLikeB != null) {
                                    playLikeB.setText(String.format(Locale.CHINESE, "%d", likeCount - 1));
                                }
                                Drawable playlikeDrawable=ContextCompat.getDrawable(context, R.mipmap.play_like);
                                playlikeDrawable.setBounds(0, 0, playlikeDrawable.getMinimumWidth(), playlikeDrawable.getMinimumHeight());
                                if (playLikeB != null) {
                                    playLikeB.setCompoundDrawables(null,playlikeDrawable,null, null);
                                }
                                // Writing the entry back keeps later binds of this position in
                                // step with what the server now holds.
                                item.setZan("null");
                                item.setGood(String.valueOf(likeCount - 1));
                            } else {
                                int likeCount = Integer.parseInt(item.getGood());
                                if (playLikeB != null) {
                                    playLikeB.setText(String.format(Locale.CHINESE, "%d", likeCount + 1));
                                }
                                Drawable emotionsDrawable=ContextCompat.getDrawable(context, R.mipmap.liked);
                                emotionsDrawable.setBounds(0, 0, emotionsDrawable.getMinimumWidth(), emotionsDrawable.getMinimumHeight());
                                if (playLikeB != null) {
                                    playLikeB.setCompoundDrawables(null,emotionsDrawable,null, null);
                                }
                                item.setZan("1");
                                item.setGood(String.valueOf(likeCount + 1));
                            }
                        } else {
                            Toast.makeText(context, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (code == 201) {
                        // Code 201 and any other non-200 code each show their own toast and leave
                        // the entry unchanged.
                        Toast.makeText(context, "参数错误！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "系统错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            if (msg.what == 2) {
                // 更新UI控件的值

                JSONObject result;
                int code;
                try {
                    Map<String, Object> map = (Map<String, Object>) msg.obj;
                    Button playCollectB = (Button) map.get("play_collect_button");
                    String collectInfo = (String) map.get("collect_info");
                    StaffCirCleNum item = (StaffCirCleNum) map.get("item");
                    // Same recycled-row check as the like branch: the entry is still toggled even
                    // when its button no longer shows it.
                    if (playCollectB != null && playCollectB.getTag() != item) {
                        playCollectB = null;
                    }
                    // Same empty-state test as onBindViewHolder uses for isCollect, so the two
                    // always agree on which icon an entry gets.
                    boolean collectedFlag = item.getIsCollect() != null && !item.getIsCollect().equals("[]") && !item.getIsCollect().equals("");
                    result = collectInfo != null ? new JSONObject(collectInfo) : null;
                    code = result.getInt("code");
                    if (code == 200) {
                        JSONObject ddata = result.getJSONObject("data");
                        boolean info = ddata.getBoolean("info");
                        if (info) {
                            // A collected entry becomes "" and an uncollected one "1", both values
                            // the bind test reads back correctly on the next scroll.
                            if (collectedFlag) {
                                Drawable collectDrawable = ContextCompat.getDrawable(context, R.mipmap.collect);
                                collectDrawable.setBounds(0, 0, collectDrawable.getMinimumWidth(), collectDrawable.getMinimumHeight());
                                if (playCollectB != null) {
                                    playCollectB.setCompoundDrawables(null,collectDrawable,null, null);
                                }
                                item.setIsCollect("");
                            } else {
                                Drawable collectedDrawable=ContextCompat.getDrawable(context, R.mipmap.collected);
                                collectedDrawable.setBounds(0, 0, collectedDrawable.getMinimumWidth(), collectedDrawable.getMinimumHeight());
                                if (playCollectB != null) {
                                    playCollectB.setCompoundDrawables(null,collectedDrawable,null, null);
                                }
                                item.setIsCollect("1");
                            }
                        } else {
                            Toast.makeText(context, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (code == 201) {
                        Toast.makeText(context, "参数错误！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "系统错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            if (msg.what == 3) {
                // 更新UI控件的值
                JSONObject result;
                int code;

                Map<String, Object> map = (Map<String, Object>) msg.obj;
                Button followButton = (Button) map.get("follow_button");
                String followInfo = (String) map.get("follow_info");
                StaffCirCleNum item = (StaffCirCleNum) map.get("item");
                // Read before parsing so the toggle direction reflects the entry's state at the
                // moment the reply arrives.
                boolean followFlag = !item.getFollow().equals("[]") && !item.getFollow().equals("");
                try {
                    // Unlike the like and collect branches, the map and entry are read outside the
                    // try, so only JSON parsing failures are caught here.
                    result = new JSONObject(followInfo);
                    code = result.getInt("code");

                    if (code == 200) {
                        JSONObject ddata = result.getJSONObject("data");
                        boolean info = ddata.getBoolean("info");

                        if (info) {
                            if (followFlag) {
                                // The tag check is repeated around each view change instead of
                                // clearing the button, with the same effect: a recycled row keeps
                                // its own look while the clicked entry is updated.
                                if (followButton.getTag() == item) {
                                    followButton.setBackgroundResource(R.drawable.green_corner_green_bg);
                                    followButton.setText("关注");
                                    followButton.setTextColor(Color.parseColor("#ffffff"));
                                }
                                // An empty string is one of the two values the bind test reads as
                                // not followed, so the next bind shows the follow state again.
                                item.setFollow("");
                            } else {
                                if (followButton.getTag() == item) {
                                    followButton.setBackgroundResource(R.drawable.green_corner_transparent_bg);
                                    followButton.setText("已关注");
                                    followButton.setTextColor(Color.parseColor("#45C08C"));
                                }
                                // Any value other than "[]" or empty reads as followed on the next
                                // bind; "1" is used here.
                                item.setFollow("1");
                            }
                        } else {
                            Toast.makeText(context, "操作失败！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (code == 201) {
                        Toast.makeText(context, "参数错误！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "系统错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the position recorded at bind time, since the adapter position may already be
        // invalid while the view is being detached.
        StaffCirCleNum staffCirCleNum = staffCirCleNumList.get(holder.mPosition);
        // Cancels the preload for the entry leaving the window, pairing with the task added in
        // onBindViewHolder.
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(staffCirCleNum.getvUrl());
    }

    /**
     * Caches every child view of one item layout so binding does no view lookups; mPosition is
     * filled in by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public RelativeLayout mPlayerContainer;
        public int mPosition;
        public TextView tvTitle;
        private ImageView thumb;
        DouyinLoadingBarView loadingView;
        Button follow;
        TextView staffNumName;
        SimpleDraweeView staffNumHeadImage;
        public Button playLike;
        Button playCollect;
        Button playShare;
        TextView playTitle;

        public ViewHolder(View v) {
            super(v);
            loadingView = v.findViewById(R.id.loading_view);
            mTikTokView = v.findViewById(R.id.video_view);
            // The thumbnail is looked up inside the video view rather than the whole item, so it
            // must be a child of TikTokView in the item layout.
            thumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = v.findViewById(R.id.container);
            // Storing the holder on its root view lets code that only has the item view get back
            // its holder and fields.
            v.setTag(this);
            follow = v.findViewById(R.id.follow);
            staffNumName = v.findViewById(R.id.staff_num_name);
            staffNumHeadImage = v.findViewById(R.id.staff_num_head_image);
            playLike = v.findViewById(R.id.play_like);
            playCollect = v.findViewById(R.id.play_collect);
            playShare = v.findViewById(R.id.play_share);
            tvTitle = v.findViewById(R.id.tv_title);
            playTitle = v.findViewById(R.id.play_title);
        }
    }
}
