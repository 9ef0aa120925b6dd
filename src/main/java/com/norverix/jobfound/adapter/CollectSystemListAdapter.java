/*
 * Shows CollectSystemBean entries by title only and opens FullClassSystemActivity with the tapped
 * entry's id.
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

import com.norverix.jobfound.FullClassSystemActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.CollectSystemBean;

import java.util.List;

public class CollectSystemListAdapter extends RecyclerView.Adapter<CollectSystemListAdapter.ViewHolder>{
    List<CollectSystemBean> collectSystemBeanList;
    Context context;

    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView systemImg;
        TextView systemTitle;
        TextView systemContent;

        public ViewHolder(View view){
            super(view);
            systemImg=view.findViewById(R.id.system_img);
            systemTitle=view.findViewById(R.id.system_title);
            systemContent=view.findViewById(R.id.system_content);
        }
    }

    public CollectSystemListAdapter(List<CollectSystemBean> collectSystemBeanList,Context context){
        this.collectSystemBeanList=collectSystemBeanList;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item layout as CollectClassAdapter; only the title view is written in
        // binding, so the image and content views keep what the layout defines.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.system_recycler_view_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollectSystemBean collectSystemBean=collectSystemBeanList.get(position);
        holder.systemTitle.setText(collectSystemBean.getName());

        // The lambda captures this bind's bean, so a recycled row launches the entry it currently
        // shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(context, FullClassSystemActivity.class);
            // The id goes under the key id, not the kcId key that the class lists use.
            intent.putExtra("id",collectSystemBean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return collectSystemBeanList.size();
    }
}
