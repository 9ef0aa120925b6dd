/*
 * Shows ClassList entries with a name and a remotely loaded image, and opens ClassPlayActivity for
 * the tapped entry, passing its kcId.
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
import com.norverix.jobfound.entity.ClassList;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ViewHolder>  {
    List<ClassList> classListList;
    Context context;

    public ClassListAdapter(Context context,List<ClassList> classListList){
        this.context=context;
        this.classListList=classListList;
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView classImage;
        TextView className;
        public ViewHolder(View view){
            super(view);
            classImage=view.findViewById(R.id.class_image);
            className=view.findViewById(R.id.class_name);
        }
    }

    @NonNull
    @Override
    public ClassListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_list_item,parent,false);
        ClassListAdapter.ViewHolder viewHolder=new ClassListAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ClassListAdapter.ViewHolder holder, int position) {
        ClassList classItem=classListList.get(position);
        holder.className.setText(classItem.getKcName());
        // Image values that already contain http are used as given; any other value is treated as
        // a file name and prefixed with the fixed base path, so a.png loads from that path plus
        // a.png. getKcImg must not return null, as contains is called on it directly.
        if(classItem.getKcImg().contains("http")){
            ImageFormatTransfer.setFrescoImg(classItem.getKcImg(),holder.classImage);
        }else {
            ImageFormatTransfer.setFrescoImg("http://content.example/statics/new_xgk_img/" + classItem.getKcImg(), holder.classImage);
        }

        // The lambda captures classItem from this bind, so each tap launches the entry the row
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent=new Intent(context, ClassPlayActivity.class);
            // CollectClassAdapter sends its id under this same kcId key when it starts
            // ClassPlayActivity.
            intent.putExtra("kcId",classItem.getKcId());
            context.startActivity(intent);

        });

    }



    @Override
    public int getItemCount() {
        return classListList.size();
    }
}
