/*
 * Shows course categories as image-and-name tiles and opens the category's list screen on tap.
 * Images load through Fresco from each entry's image URI, except the final entry, which shows a
 * local "more" icon in place of its own image. The click passes the entry's id, pid, name and
 * adapter position to the next screen as intent extras.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ClassClassification;
import com.norverix.jobfound.linkage.LinkageListActivity;

import java.util.List;

public class ClassAssortAdapter extends RecyclerView.Adapter<ClassAssortAdapter.ViewHolder> {

    /**
     * The list size also decides which row counts as the last one and gets the "more" icon.
     */
    List<ClassClassification> classClassificationList;
    Context context;

    public ClassAssortAdapter(List<ClassClassification> classClassificationList, Context context) {
        this.classClassificationList = classClassificationList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_assort_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassAssortAdapter.ViewHolder holder, int position) {

        //设置布局显示的内容
        ClassClassification classClassification = classClassificationList.get(position);
        // Parsed for every row but used only when the row is not the last one.
        Uri uri = Uri.parse(classClassification.getImg());

        //如果是最后一项则设置“查看更多”图片
        if (position == classClassificationList.size() - 1) {
            // Fresco loads the icon from a "res" scheme URI whose path is the resource id.
            // setOldController hands over the view's current controller so Fresco can reuse it.
            Uri moreIconUri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.mipmap.icontrainmore)).build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(moreIconUri)
                    .setOldController(holder.simpleDraweeView.getController())
                    .build();
            holder.simpleDraweeView.setController(controller);
            // Scale is forced to 1 only on this tile; the other branch leaves the view's scale as
            // it already is.
            holder.simpleDraweeView.setScaleX(1.0f);
            holder.simpleDraweeView.setScaleY(1.0f);
        } else {
            holder.simpleDraweeView.setImageURI(uri);
        }
        holder.textView.setText(classClassification.getName());

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, LinkageListActivity.class);
            intent.putExtra("id", classClassification.getId());
            intent.putExtra("pid", classClassification.getPid());
            intent.putExtra("name", classClassification.getName());
            // This is the position captured when the row was bound, not one re-read at click time.
            intent.putExtra("currentPosition", position);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the last one that shows the "more" icon.
        return classClassificationList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView simpleDraweeView;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.assort_img);
            textView = itemView.findViewById(R.id.assort_name);
        }
    }

}
