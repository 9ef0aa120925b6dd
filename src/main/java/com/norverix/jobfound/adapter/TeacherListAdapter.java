/*
 * Shows TeacherInfo entries as rows with a head image, name, content text and course count, and
 * opens TeacherIntroActivity for the tapped teacher. ViewHolder looks up the four views of
 * teacher_list_item once. onBindViewHolder fills them from the entry at that position and attaches
 * a click listener that uses the Context given to the constructor. The list is kept by reference,
 * so the caller must notify the adapter after changing it.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TeacherIntroActivity;
import com.norverix.jobfound.entity.TeacherInfo;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.ViewHolder>{

    private final List<TeacherInfo> teacherInfoList;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView teacherImageView;
        TextView teacherNameTextView;
        TextView teacherContentTextView;
        TextView classCount;

        public ViewHolder(View view) {
            super(view);
            teacherImageView =  view.findViewById(R.id.teacher_head_image_1);
            teacherNameTextView = view.findViewById(R.id.teacher_name_1);
            teacherContentTextView = view.findViewById(R.id.teacher_content_1);
            classCount = view.findViewById(R.id.class_count);
        }
    }

    public TeacherListAdapter(List<TeacherInfo> teacherInfoList, Context context) {
        this.teacherInfoList = teacherInfoList;
        this.context =context;
    }

    @Override
    public TeacherListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_list_item, parent, false);
        return new TeacherListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherListAdapter.ViewHolder holder, int position) {
        TeacherInfo teacherInfo = teacherInfoList.get(position);
        // The image address is a fixed server image path with the teacher's pic value appended, so
        // pic must be a file name relative to that path; for example, a pic of a.jpg loads that
        // path followed by a.jpg.
        String normalImgUrl = "http://media-host.example/statics/image/" + teacherInfo.getPic();
        ImageFormatTransfer.setFrescoImg(normalImgUrl,holder.teacherImageView);
        holder.teacherNameTextView.setText(teacherInfo.getName());
        holder.teacherContentTextView.setText(teacherInfo.getContent());
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(context, TeacherIntroActivity.class);
            // The key teacherId must match the key that TeacherIntroActivity reads. The listener
            // captures this bind's teacherInfo, so a recycled row opens the teacher it currently
            // shows.
            intent.putExtra("teacherId",teacherInfo.getId());
            context.startActivity(intent);
        });
        // getKcNum() is followed by a Chinese suffix meaning courses, so a value of 3 is shown as
        // 3个课程.
        holder.classCount.setText(teacherInfo.getKcNum() + "个课程");

    }

    @Override
    public int getItemCount() {

        return teacherInfoList.size();
    }
}
