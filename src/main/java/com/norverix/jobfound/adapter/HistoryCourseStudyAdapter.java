/*
 * Lists courses from ClassStudyEntity records, each with a cover image and name, and opens the
 * course player for the tapped course. The cover URL is the entity's image file name joined to a
 * fixed image directory. The course id is the only data passed to the player.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.ClassPlayActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ClassStudyEntity;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class HistoryCourseStudyAdapter extends RecyclerView.Adapter<HistoryCourseStudyAdapter.ViewHolder> {
    private List<ClassStudyEntity> classStudyEntityList;
    private Context context;

    public HistoryCourseStudyAdapter(List<ClassStudyEntity> classStudyEntityList, Context context) {
        this.classStudyEntityList = classStudyEntityList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClassStudyEntity classStudyEntity = classStudyEntityList.get(position);

        // The image field holds only a file name; adding the fixed directory in front gives the
        // full address that Fresco loads.
        String img = "http://static.app.example/statics/new_xgk_img/" + classStudyEntity.getKcImg();

        ImageFormatTransfer.setFrescoImg(img, holder.classImage);
        holder.className.setText(classStudyEntity.getKcName());

        // The lambda captures the entity rather than the position, so the tap opens the right
        // course even if the row's index changes later.
        holder.itemView.setOnClickListener(v -> {
           Intent intent = new Intent(context, ClassPlayActivity.class);
           // ClassPlayActivity reads the course id under the key "kcId".
           intent.putExtra("kcId", classStudyEntity.getKcId());
           context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list shared with the caller, so any change to that
        // list must be followed by a notify call.
        return classStudyEntityList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView classImage;
        TextView className;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classImage = itemView.findViewById(R.id.class_image);
            className = itemView.findViewById(R.id.class_name);
        }
    }
}
