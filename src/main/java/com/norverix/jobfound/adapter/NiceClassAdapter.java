/*
 * Lists courses with an image, a name and a learner count, and opens ClassPlayActivity for the
 * tapped course. The ViewHolder looks up the three views once. onBindViewHolder fills them from
 * the NiceClass at that position and builds the image URL from a fixed path and the course's image
 * name.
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
import com.norverix.jobfound.entity.NiceClass;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.text.MessageFormat;
import java.util.List;

public class NiceClassAdapter extends RecyclerView.Adapter<NiceClassAdapter.ViewHolder> {

    private List<NiceClass> niceClassList;
    private Context context;

    public NiceClassAdapter(List<NiceClass> niceClassList, Context context) {
        this.niceClassList = niceClassList;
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
        final NiceClass nc = niceClassList.get(position);
        // MessageFormat formats a numeric count in the default locale's style, so 12345 shows as
        // "12,345人已学" in an English locale; a String count is inserted unchanged.
        holder.studyCount.setText(MessageFormat.format("{0}人已学", nc.getKcCount()));
        holder.className.setText(nc.getKcName());
        // A null image name ends the URL with "null", as in the other adapters.
        final String url = "http://app.example/statics/new_xgk_img/" + nc.getKcImg();
        ImageFormatTransfer.setFrescoImg(url, holder.classImage);

        // Captures the final course object; its id goes to ClassPlayActivity under "kcId".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClassPlayActivity.class);
            intent.putExtra("kcId", nc.getKcId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return niceClassList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView classImage;
        TextView className, studyCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            classImage = itemView.findViewById(R.id.class_image);
            className = itemView.findViewById(R.id.class_name);
            studyCount = itemView.findViewById(R.id.study_count);
        }
    }
}
