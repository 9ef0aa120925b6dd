/*
 * Shows each FirstSystemBean as a title over a nested three-column grid of its second-level
 * entries, built by SecondClassSystemAdapter. Every nested adapter gets the same txId plus its
 * parent entry's name. A go image sits on each row and is hidden only on the last one.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.FirstSystemBean;

import java.util.List;

public class ClassSystemAdapter extends RecyclerView.Adapter<ClassSystemAdapter.ViewHolder>  {

    private List<FirstSystemBean> firstSystemBeanList;
    private Context context;
    /**
     * Passed unchanged to each nested adapter; this adapter does not read it otherwise.
     */
    private String txId;

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView systemTitle;
        RecyclerView fullClassSecondClassRec;
        LinearLayout linearLayout;
        ImageView go;

        public ViewHolder(View view){
            super(view);
            systemTitle=view.findViewById(R.id.system_title);
            fullClassSecondClassRec=view.findViewById(R.id.full_class_second_class_rec);
            linearLayout=view.findViewById(R.id.linear);
            go=view.findViewById(R.id.go);
        }
    }

    public ClassSystemAdapter(List<FirstSystemBean> firstSystemBeanList, Context context, String txId){
        this.firstSystemBeanList=firstSystemBeanList;
        this.context=context;
        this.txId=txId;
    }

    @NonNull
    @Override
    public ClassSystemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.full_class_system_first_class_item,parent,false);
        ClassSystemAdapter.ViewHolder viewHolder=new ClassSystemAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassSystemAdapter.ViewHolder holder, int position) {
        FirstSystemBean firstSystemBean=firstSystemBeanList.get(position);

        holder.systemTitle.setText(firstSystemBean.getName());

        // A new nested adapter and grid manager are made on each bind, so a recycled holder never
        // shows the previous row's second-level items.
        SecondClassSystemAdapter secondClassSystemAdapter=new SecondClassSystemAdapter(firstSystemBean.getSecondSystemBeanList(),context,txId,firstSystemBean.getName());
        // A span count of 3 with vertical orientation lays the nested items out three per row,
        // filling downward; seven items take three rows.
        GridLayoutManager linearLayoutManager=new GridLayoutManager(context,3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.fullClassSecondClassRec.setAdapter(secondClassSystemAdapter);
        holder.fullClassSecondClassRec.setLayoutManager(linearLayoutManager);

        // Visibility is set in both branches because holders are recycled; with four entries, only
        // position 3 hides the go image.
        if(position==firstSystemBeanList.size()-1){
            holder.go.setVisibility(View.GONE);
        }else{
            holder.go.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return firstSystemBeanList.size();
    }
}
