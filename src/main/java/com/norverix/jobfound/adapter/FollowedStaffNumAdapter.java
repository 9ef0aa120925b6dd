/*
 * Lists followed staff accounts with a name and avatar, opens a profile page when a row is tapped,
 * and lets the user unfollow. An unfollow tap runs a blocking OkHttp request on a new thread. That
 * thread hands the raw reply body and the entity to mHandler. The handler parses the JSON and,
 * when the server confirms, removes that entity from the shared list and notifies the
 * RecyclerView. The list changes only inside the handler, so those changes run on the looper the
 * adapter was created on.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.StaffNumHomePageActivity;
import com.norverix.jobfound.entity.FollowedStaffNumEntity;
import com.norverix.jobfound.util.ImageFormatTransfer;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowedStaffNumAdapter extends RecyclerView.Adapter<FollowedStaffNumAdapter.ViewHolder> {
    Context context;
    /**
     * Log tag used when the server reply is printed.
     */
    private static final String TAG = "关注的职业号列表";


    List<FollowedStaffNumEntity> followedStaffNumEntityList;

    public FollowedStaffNumAdapter(List<FollowedStaffNumEntity> followedStaffNumEntityList, Context context) {
        this.followedStaffNumEntityList = followedStaffNumEntityList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followed_staff_num_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final FollowedStaffNumEntity followedStaffNumEntity = followedStaffNumEntityList.get(position);

        holder.followedName.setText(followedStaffNumEntity.getGuName());
        // The avatar field is a file name. It is appended to a fixed image directory to form the
        // URL that Fresco loads through ImageFormatTransfer.
        String imgUrl = "http://static.app.example/statics/userimg/" + followedStaffNumEntity.getGuPic();
        ImageFormatTransfer.setFrescoImg(imgUrl, holder.followedImage);
        //取消关注
        holder.cancelFollow.setOnClickListener(v -> {
            // A separate thread is needed because execute() blocks until the reply arrives, so the
            // request cannot run on the UI thread.
            new Thread(){
                @Override
                public void run() {
                    // The query carries the followed account's id and the local user's id, which
                    // comes from LocalTools.
                    String url = "http://api.app.example/?c=profession&m=click_follow&followid=" + followedStaffNumEntity.getGuId() + "&uid=" + LocalTools.getGuId(context);
                    Request request = new Request.Builder().url(url).build();
                    try {
                        Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                        Message message = new Message();
                        // A reply with no body sends no message, so the row stays and nothing is
                        // shown. An IOException is only printed.
                        if (response.body() != null) {
                            message.what = 1;
                            // The entity travels with the reply instead of the position, because
                            // the row may have moved by the time the reply is handled.
                            message.obj = new Pair<>(response.body().string(), followedStaffNumEntity);
                            mHandler.sendMessage(message);
                        }
                        // Closing the response after string() has read the body releases the
                        // connection.
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        });
        //跳转到职业号主页
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StaffNumHomePageActivity.class);
            // The target page reads the account id under the key "cover_uid".
            intent.putExtra("cover_uid", followedStaffNumEntity.getGuId());
            context.startActivity(intent);
        });
    }

    /**
     * The handler is bound to the looper of the thread that constructs the adapter. That must be
     * the UI thread, because handleMessage edits the list and calls the notify methods.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // what 1 is the only message type sent; it marks an unfollow reply.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Pair<String, FollowedStaffNumEntity> pair = (Pair<String, FollowedStaffNumEntity>) msg.obj;
                Log.d(TAG, "handleMessage: " + pair.first);
                try {
                    JSONObject jsonObject = new JSONObject(pair.first);
                    int code = jsonObject.getInt("code");

                        if (code == 200) {
                            // Code 200 alone does not remove the row; data.info must also be true.
                            boolean info = jsonObject.getJSONObject("data").getBoolean("info");
                            if (info) {
                                // indexOf returns -1 if the entity is already gone, for example
                                // when a reply to an earlier tap removed it. The guard then skips
                                // the removal.
                                int curPosition = followedStaffNumEntityList.indexOf(pair.second);
                                if (curPosition >= 0) {
                                    followedStaffNumEntityList.remove(curPosition);
                                    notifyItemRemoved(curPosition);//删除后刷新列表
                                    // Rebinding the remaining rows refreshes the position each
                                    // click lambda captured. Without it, rows below the removed
                                    // one would keep stale indexes.
                                    notifyItemRangeChanged(0, followedStaffNumEntityList.size());//刷新剩余的整个列表
                                }
                            }else {
                                ToastUtils.showShort("移除失败");
                            }
                        }else if(code == 201){
                            ToastUtils.showShort("参数错误！");
                        }else if(code == 500){
                            // Codes other than 200, 201 and 500 are ignored and show no message.
                            ToastUtils.showShort("系统错误！");
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return followedStaffNumEntityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView followedImage;
        TextView followedName;
        Button cancelFollow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            followedImage = itemView.findViewById(R.id.staff_num_head_image);
            followedName = itemView.findViewById(R.id.staff_num_name);
            cancelFollow = itemView.findViewById(R.id.cancel_follow);
        }
    }
}
