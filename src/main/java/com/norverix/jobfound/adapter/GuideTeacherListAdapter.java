/*
 * Lists guide teachers and opens a teacher's home page when a row is tapped. Each row shows a
 * styled name-and-title line, a content text and a picture. The heading is built as a small HTML
 * string and turned into a Spanned, so only the name takes the accent colour.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.StaffGuideTeacherHomePageActivity;
import com.norverix.jobfound.entity.GuideTeacher;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class GuideTeacherListAdapter extends RecyclerView.Adapter<GuideTeacherListAdapter.ViewHolder> {
    private List<GuideTeacher> guideTeacherList;
    private Context context;

    public GuideTeacherListAdapter(List<GuideTeacher> guideTeacherList, Context context) {
        this.guideTeacherList = guideTeacherList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_teacher_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GuideTeacher guideTeacher = guideTeacherList.get(position);

        // For a teacher named A with title B, the string is a green font tag around A followed by
        // " | B", which uses the default text colour.
        String strOldHtml="<font color = '#45C08C'>"+ guideTeacher.getTeacherName() + "</font>" + " | " + guideTeacher.getTeacherTitle();
        Spanned fromHtml;
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N). Older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fromHtml = Html.fromHtml(strOldHtml,Html.FROM_HTML_MODE_LEGACY);
        }else{
            fromHtml = Html.fromHtml(strOldHtml);
        }

        holder.teacherName.setText(fromHtml);
        holder.teacherContent.setText(guideTeacher.getTeacherContent());
        // The picture value goes to ImageFormatTransfer unchanged; no base path is added here.
        ImageFormatTransfer.setFrescoImg(guideTeacher.getPic(), holder.teacherPic);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StaffGuideTeacherHomePageActivity.class);
            // The home page reads the teacher id under the key "teacher_id".
            intent.putExtra("teacher_id", guideTeacher.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return guideTeacherList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView teacherName, teacherContent;
        SimpleDraweeView teacherPic;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            teacherName = itemView.findViewById(R.id.teacher_name);
            teacherContent = itemView.findViewById(R.id.teacher_content);
            teacherPic = itemView.findViewById(R.id.teacher_head_img);
        }
    }
}
