/*
 * Lists ClassList courses with an image and a name, and opens ClassPlayActivity for the tapped
 * course. ViewHolder finds the two views of class_list_item once. Each bind then sets the name,
 * loads the image through ImageFormatTransfer and replaces the row's click listener. The list is
 * kept by reference, so the caller must notify the adapter after changing it.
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
import com.norverix.jobfound.ClassPlayActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ClassList;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class TeacherOnlineClassListAdapter extends RecyclerView.Adapter<TeacherOnlineClassListAdapter.ViewHolder>{

    private List<ClassList>classListList;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView classImage;
        TextView className;

        public ViewHolder(View view) {
            super(view);
            classImage = view.findViewById(R.id.class_image);
            className = view.findViewById(R.id.class_name);
        }
    }

    public TeacherOnlineClassListAdapter(List<ClassList> classListList, Context context) {

        this.classListList = classListList;
        this.context = context;
    }
    @Override
    public TeacherOnlineClassListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_list_item, parent, false);
        return new TeacherOnlineClassListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherOnlineClassListAdapter.ViewHolder holder, int position) {
        ClassList classList = classListList.get(position);
        holder.className.setText(classList.getKcName());
        // The image address is a fixed server folder followed by getKcImg(), so kcImg must be a
        // file name relative to that folder.
        String imageUrl = "http://media-host.example/statics/new_xgk_img/"+classList.getKcImg();
        ImageFormatTransfer.setFrescoImg(imageUrl,holder.classImage);
        // Each bind replaces the previous listener, and the new one captures this bind's
        // classList, so a recycled row opens the course it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ClassPlayActivity.class);
            // The key kcId must match the key that ClassPlayActivity reads to choose which course
            // to play.
            intent.putExtra("kcId",classList.getKcId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return classListList.size();
    }
}
