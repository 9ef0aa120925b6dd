/*
 * Lists course systems with an image, a name and content text, and opens FullClassSystemActivity
 * with the tapped system's id. onCreateViewHolder inflates kc_system_list_item, and the ViewHolder
 * finds the three views once. onBindViewHolder fills them from the KcSystem at that position. The
 * list is held by reference, so later changes to it show after the adapter is notified.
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
import com.norverix.jobfound.FullClassSystemActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.KcSystem;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class KcSystemListAdapter extends RecyclerView.Adapter<KcSystemListAdapter.ViewHolder> {

    private List<KcSystem> kcSystemList;
    private Context context;

    public KcSystemListAdapter(List<KcSystem> kcSystemList, Context context) {
        this.kcSystemList = kcSystemList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_system_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KcSystem kcSystem = kcSystemList.get(position);
        holder.kcTitleText.setText(kcSystem.getName());
        holder.kcContentText.setText(kcSystem.getContent());
        // The image name is appended to a statics path, unlike the admin paths in the other
        // adapters; a null name ends the URL with "null".
        final String url = "http://app.example/statics/image/tx/" + kcSystem.getImg();
        ImageFormatTransfer.setFrescoImg(url, holder.kcImage);

        // Set again on each bind, so a recycled row opens the system it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FullClassSystemActivity.class);
            intent.putExtra("id", kcSystem.getId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the caller must always pass a list.
        return kcSystemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView kcImage;
        TextView kcTitleText;
        TextView kcContentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            kcImage = itemView.findViewById(R.id.kc_system_img);
            kcContentText = itemView.findViewById(R.id.kc_system_content);
            kcTitleText = itemView.findViewById(R.id.kc_system_title);
        }
    }
}
