/*
 * Shows CollectClassBean entries with a title and an image, and opens ClassPlayActivity for the
 * tapped entry.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norverix.jobfound.ClassPlayActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.CollectClassBean;

import java.util.List;

public class CollectClassAdapter extends RecyclerView.Adapter<CollectClassAdapter.ViewHolder>{
    List<CollectClassBean> collectClassBeanList;
    Context context;

    static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView classImg;
        TextView classTitle;
        TextView classContent;

        public ViewHolder(View view){
            super(view);
            // Views are found by the ids of the system_recycler_view_item layout, which
            // CollectSystemListAdapter also inflates.
            classImg=view.findViewById(R.id.system_img);
            classTitle=view.findViewById(R.id.system_title);
            classContent=view.findViewById(R.id.system_content);
        }
    }

    public CollectClassAdapter(List<CollectClassBean> collectClassBeanList,Context context){
        this.collectClassBeanList=collectClassBeanList;
        this.context=context;
    }

    @NonNull
    @Override
    public CollectClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectClassAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.system_recycler_view_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectClassAdapter.ViewHolder holder, int position) {
        CollectClassBean collectClassBean=collectClassBeanList.get(position);
        Log.d("TAG", "onBindViewHolder: "+collectClassBean.getImg());
        // The image value is always appended to the fixed base path, with no check for a full URL
        // as in ClassListAdapter; a value of b.jpg loads from that path plus b.jpg.
        Uri uri=Uri.parse("http://content.example/statics/new_xgk_img/"+collectClassBean.getImg());
        holder.classImg.setImageURI(uri);
        // Only the image and title are set here; the content view found in the holder is not
        // written.
        holder.classTitle.setText(collectClassBean.getName());
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(context, ClassPlayActivity.class);
            // The bean id goes under the kcId key, the same key ClassListAdapter uses, so both
            // lists start ClassPlayActivity the same way.
            intent.putExtra("kcId",collectClassBean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return collectClassBeanList.size();
    }
}
