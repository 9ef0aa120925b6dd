/*
 * Lists interview skill articles with a cover image, title, publish time and read count, and opens
 * SkillDetailActivity for the tapped article. The ViewHolder looks up the four views once.
 * onBindViewHolder fills them from the entity at that position and builds the cover URL from a
 * fixed image path plus the entity's cover name.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.SkillDetailActivity;
import com.norverix.jobfound.entity.InterviewSkillEntity;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class InterviewSkillListAdapter extends RecyclerView.Adapter<InterviewSkillListAdapter.ViewHolder> {

    /**
     * Must be non-null, because onBindViewHolder and getItemCount read it directly by position and
     * by size.
     */
    List<InterviewSkillEntity> interviewSkillEntityList;
    Context context;

    public InterviewSkillListAdapter(List<InterviewSkillEntity> interviewSkillEntityList, Context context) {
        this.interviewSkillEntityList = interviewSkillEntityList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interview_skill_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InterviewSkillEntity interviewSkillEntity = interviewSkillEntityList.get(position);
        holder.fbTimeTextView.setText(interviewSkillEntity.getFbTime());
        holder.skillNameTextView.setText(interviewSkillEntity.getTitle());
        // Logs the same URL that is built below, under the generic tag "TAG", on every bind.
        Log.d("TAG", "onBindViewHolder: http://app.example/admin/adminfile/img/" + interviewSkillEntity.getCover());
        // %s formats the value with String.valueOf, so a null hot value shows as "null人已读".
        holder.hotTextView.setText(String.format("%s人已读", interviewSkillEntity.getHot()));

        // Same base path as the test images in HotTestAdapter, but under img instead of st.
        String url = "http://app.example/admin/adminfile/img/" + interviewSkillEntity.getCover();
        ImageFormatTransfer.setFrescoImg(url, holder.skillImageView);

        // Captures this row's entity, and each bind replaces the listener; the article id is
        // passed under the key "id".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SkillDetailActivity.class);
            intent.putExtra("id", interviewSkillEntity.getId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return interviewSkillEntityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView skillImageView;
        TextView skillNameTextView;
        TextView fbTimeTextView;
        TextView hotTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            skillImageView = itemView.findViewById(R.id.skill_image);
            skillNameTextView = itemView.findViewById(R.id.skill_name);
            fbTimeTextView = itemView.findViewById(R.id.fb_time);
            hotTextView = itemView.findViewById(R.id.hot);
        }
    }
}
