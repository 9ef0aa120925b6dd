/*
 * Shows staff-circle videos as staff_circle_video_list_item rows: a preview frame, a title, the
 * poster's head image and name, a like icon and a like count. Glide loads the preview straight
 * from the video URL. Fresco, through ImageFormatTransfer, loads the poster's image from a fixed
 * prefix plus getGuPic. A tap opens StaffCircleVideoPlayActivity with the video's id. Rows are
 * inflated with the adapter's own Context rather than the parent's.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.StaffCircleVideoPlayActivity;
import com.norverix.jobfound.entity.StaffCirCleNum;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class StaffCircleNumAdapter extends RecyclerView.Adapter<StaffCircleNumAdapter.ViewHolder> {

    private List<StaffCirCleNum> staffCirCleNumList;
    private Context context;

    public StaffCircleNumAdapter(List<StaffCirCleNum> staffCirCleNumList, Context context) {
        this.staffCirCleNumList = staffCirCleNumList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.staff_circle_video_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaffCirCleNum staffCirCleNum = staffCirCleNumList.get(position);
        // These options skip Glide's memory cache but keep both source and result on disk. They
        // decode the frame at the one-microsecond mark as the preview, and apply centre-inside
        // scaling where the decoded type allows it.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        frame(1).
                        optionalCenterInside();
        // setDefaultRequestOptions sets these options on the request manager that Glide.with
        // returns for this Context, so they also become its defaults for later loads.
        Glide.with(context).setDefaultRequestOptions(requestOptions).
                load(staffCirCleNum.getvUrl()).into(holder.staffCircleVideoFrameImageView);
        holder.staffCircleVideoTitleTextView.setText(staffCirCleNum.getTitle());
        ImageFormatTransfer.setFrescoImg("http://media.example/statics/userimg/"
                + staffCirCleNum.getGuPic(), holder.staffCircleNumHeadImageView);
        holder.staffCircleNumNameTextView.setText(staffCirCleNum.getGuName());
        // The like state is compared with the literal text "null": that value shows the unlike
        // icon, and any other value shows the like icon. getZan must not return a Java null,
        // because equals is called on its result.
        if (staffCirCleNum.getZan().equals("null")) {
            holder.staffCircleVideoLikeUnlikeImageView.setImageResource(R.mipmap.unlike);
        }else {
            holder.staffCircleVideoLikeUnlikeImageView.setImageResource(R.mipmap.like);
        }
        // getGood is shown exactly as the record holds it.
        holder.staffCircleVideoLikeCountTextView.setText(staffCirCleNum.getGood());

        // The lambda captures this row's record, so the play screen receives the id of the video
        // bound to this row.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StaffCircleVideoPlayActivity.class);
            intent.putExtra("videoId", staffCirCleNum.getVideoId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return staffCirCleNumList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView staffCircleVideoFrameImageView;
        TextView staffCircleVideoTitleTextView;
        SimpleDraweeView staffCircleNumHeadImageView;
        TextView staffCircleNumNameTextView;
        ImageView staffCircleVideoLikeUnlikeImageView;
        TextView staffCircleVideoLikeCountTextView;

        public ViewHolder(@NonNull View view) {
            super(view);
            staffCircleVideoFrameImageView = view.findViewById(R.id.staff_circle_list_item_image);
            staffCircleVideoTitleTextView = view.findViewById(R.id.staff_circle_list_item_title);
            staffCircleNumHeadImageView = view.findViewById(R.id.staff_circle_num_head_image);
            staffCircleNumNameTextView = view.findViewById(R.id.staff_circle_num_name);
            staffCircleVideoLikeUnlikeImageView = view.findViewById(R.id.staff_circle_like_or_not_like);
            staffCircleVideoLikeCountTextView = view.findViewById(R.id.staff_circle_like_count);
        }
    }
}
