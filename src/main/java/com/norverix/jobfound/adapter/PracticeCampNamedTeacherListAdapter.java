/*
 * Binds a list of TeacherInfo records to named_teacher_list_item rows, each showing a head image,
 * name, description and course count, and opens TeacherIntroActivity for the chosen teacher. The
 * adapter keeps the caller's list reference and the Context it was given. That Context builds and
 * starts every intent from a row. getItemCount reads the list's size on each call, so changes to
 * the list appear only after the owner notifies the adapter.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.TeacherIntroActivity;
import com.norverix.jobfound.entity.TeacherInfo;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class PracticeCampNamedTeacherListAdapter extends RecyclerView.Adapter<PracticeCampNamedTeacherListAdapter.ViewHolder> {
    private List<TeacherInfo> teacherInfoList;
    private Context context;

    public PracticeCampNamedTeacherListAdapter(List<TeacherInfo> teacherInfoList, Context context) {
        this.teacherInfoList = teacherInfoList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.named_teacher_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, int position) {
        TeacherInfo teacherInfo = teacherInfoList.get(position);
        // The image URL is a fixed prefix plus the record's pic value, so pic must be a path
        // relative to that prefix; the ImageFormatTransfer helper loads it into the Fresco view.
        ImageFormatTransfer.setFrescoImg("http://media.example/statics/image/" + teacherInfo.getPic()
                , holder.teacherHeadImage);
        holder.teacherName.setText(teacherInfo.getName());
        holder.teacherContent.setText(teacherInfo.getContent());
        // kcNum is formatted with %s, so it prints through its string form; for example, 5 gives
        // "5个课程".
        holder.classCount.setText(String.format("%s个课程", teacherInfo.getKcNum()));
        // The button and the whole row open the same intro screen with the same teacherId extra.
        // The lambda captures this row's teacherInfo, so a tap opens the teacher bound to the row
        // at that moment.
        holder.gotoTeacherInfo.setOnClickListener(view -> {
            Intent intent = new Intent(context, TeacherIntroActivity.class);
            intent.putExtra("teacherId", teacherInfo.getId());
            context.startActivity(intent);
        });
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context,TeacherIntroActivity.class);
            intent.putExtra("teacherId", teacherInfo.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return teacherInfoList.size();
    }

    /**
     * Holds the views looked up once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView teacherHeadImage;
        TextView teacherName;
        TextView teacherContent;
        TextView classCount;
        Button gotoTeacherInfo;
        public ViewHolder(@NonNull View view) {
            super(view);
            teacherHeadImage = view.findViewById(R.id.teacher_head_image_1);
            teacherName = view.findViewById(R.id.teacher_name_1);
            teacherContent = view.findViewById(R.id.teacher_content_1);
            classCount = view.findViewById(R.id.class_count_1);
            gotoTeacherInfo = view.findViewById(R.id.goto_teacher_info_1);
        }
    }

}
