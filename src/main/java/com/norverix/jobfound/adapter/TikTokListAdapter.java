/*
 * Binds a list of StaffCirCleNum records to a RecyclerView of video cards. onCreateViewHolder
 * inflates the item layout, ViewHolder caches its views, and onBindViewHolder fills them from the
 * record at that position. Binding picks the preview's scale type from the picAttr text and loads
 * the preview and head images through ImageFormatTransfer. It also sets a click that opens
 * TikTokActivity with the video id and the num value fixed at construction.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TikTokActivity;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class TikTokListAdapter extends RecyclerView.Adapter<TikTokListAdapter.ViewHolder> {
    private List<StaffCirCleNum> staffCirCleNumList;
    private Context context;
    /**
     * num stays -1 when the two-argument constructor is used, and that value is sent as the
     * num_flag extra on every click.
     */
    private int curPage,num =-1;

    /**
     * The list is kept by reference and read at bind time, so later changes to it show once the
     * adapter is notified.
     */
    public TikTokListAdapter(List<StaffCirCleNum> staffCirCleNumList, Context context){
        this.staffCirCleNumList = staffCirCleNumList;
        this.context = context;
    }

    public TikTokListAdapter(List<StaffCirCleNum> staffCirCleNumList, Context context, int num){
        this.staffCirCleNumList = staffCirCleNumList;
        this.context = context;
        this.num = num;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView staffCircleVideoFrameImageView;//视频预览
        SimpleDraweeView staffCircleNumHeadImageView;//用户头像
        ImageView staffCircleVideoLikeUnlikeImageView;//点赞or非点赞
        TextView staffCircleVideoTitleTextView;//视频标题
        TextView staffCircleNumNameTextView;//用户姓名
        TextView staffCircleVideoLikeCountTextView;//点赞数

        /**
         * Looks up the six views once per inflated item, so each later bind reuses them without
         * calling findViewById again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //初始化组件
            staffCircleVideoFrameImageView = itemView.findViewById(R.id.staff_circle_list_item_image);
            staffCircleVideoTitleTextView = itemView.findViewById(R.id.staff_circle_list_item_title);
            staffCircleNumHeadImageView = itemView.findViewById(R.id.staff_circle_num_head_image);
            staffCircleNumNameTextView = itemView.findViewById(R.id.staff_circle_num_name);
            staffCircleVideoLikeUnlikeImageView = itemView.findViewById(R.id.staff_circle_like_or_not_like);
            staffCircleVideoLikeCountTextView = itemView.findViewById(R.id.staff_circle_like_count);
        }
    }

    public void setCurrentPage(int page){
        this.curPage = page;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_circle_video_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffCirCleNum staffCirCleNum = staffCirCleNumList.get(position);
        // The hierarchy belongs to the recycled view, so when picAttr is null, the scale type set
        // for an earlier item stays in place.
        GenericDraweeHierarchy genericDraweeHierarchy = holder.staffCircleVideoFrameImageView.getHierarchy();
        //判断当前图片长宽，如果长>宽 scaleType设置centerInside，否则设置centerCrop
        if (staffCirCleNum.getPicAttr() != null)
        {
            String description = staffCirCleNum.getPicAttr();
            StringBuilder sb_height = new StringBuilder();
            StringBuilder sb_width = new StringBuilder();
            boolean flag_height = true;
            // Digits before the first space build the height and digits after it build the width.
            // Other characters are dropped and later spaces are skipped. For example, "1280 720"
            // gives h=1280 and w=720.
            for(int i=0;i<description.length();i++){
                if(description.charAt(i)!=' '&&flag_height){
                    if(description.charAt(i)>='0'&&description.charAt(i)<='9')
                        sb_height.append(description.charAt(i));
                }
                else{
                    if(description.charAt(i)==' '){
                        flag_height = false;
                        continue;
                    }
                    if(description.charAt(i)>='0'&&description.charAt(i)<='9')
                        sb_width.append(description.charAt(i));
                }

            }
            // Each side needs at least one digit, because Integer.parseInt throws
            // NumberFormatException on an empty builder or on a value too large for an int.
            int h = Integer.parseInt(sb_height.toString());
            int w = Integer.parseInt(sb_width.toString());
            // With h=1280 and w=720 the taller image gets CENTER_INSIDE, while equal sides fall
            // through to CENTER_CROP.
            if(h>w)
                genericDraweeHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            else
                genericDraweeHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            Log.d("TAG", "onBindViewHolder: "+sb_height.toString()+"AAA"+sb_width.toString());
        }

        ImageFormatTransfer.setFrescoImg(
                staffCirCleNum.getvPic(),holder.staffCircleVideoFrameImageView);
        holder.staffCircleVideoTitleTextView.setText(staffCirCleNum.getTitle());
        // The head image file name is appended to a fixed server path prefix.
        ImageFormatTransfer.setFrescoImg(
                "http://app.example/statics/userimg/"+staffCirCleNum.getGuPic(),holder.staffCircleNumHeadImageView);
        holder.staffCircleNumNameTextView.setText(staffCirCleNum.getGuName());
        // Only the exact text "null" shows the unlike icon, and any other zan value shows the like
        // icon.
        if(staffCirCleNum.getZan().equals("null"))
            holder.staffCircleVideoLikeUnlikeImageView.setImageResource(R.mipmap.unlike);
        else
            holder.staffCircleVideoLikeUnlikeImageView.setImageResource(R.mipmap.like);
        holder.staffCircleVideoLikeCountTextView.setText(staffCirCleNum.getGood());
        //播放视频
        holder.itemView.setOnClickListener(v -> {
            // The listener captures this position's record and starts the activity from the
            // adapter's own context rather than the parent view's.
            Intent intent = new Intent(context,TikTokActivity.class);
            intent.putExtra("video_id",staffCirCleNum.getVideoId());
            intent.putExtra("num_flag",num);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind is requested against it.
        return staffCirCleNumList==null?0:staffCirCleNumList.size();
    }
}
