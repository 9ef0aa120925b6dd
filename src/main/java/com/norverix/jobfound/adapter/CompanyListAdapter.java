/*
 * Shows companies with a logo and name on alternating gradient backgrounds, and opens
 * SingleCompanyInterviewTestActivity for the tapped company with its id, name and image value.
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
import com.norverix.jobfound.R;
import com.norverix.jobfound.SingleCompanyInterviewTestActivity;
import com.norverix.jobfound.entity.CompanyEntity;
import com.norverix.jobfound.util.ImageFormatTransfer;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    private List<CompanyEntity> companyEntityList;
    private Context context;

    static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView companyImgImageView;
        TextView companyNameTextView;
        public ViewHolder(View view){
            super(view);
            companyImgImageView=view.findViewById(R.id.company_img);
            companyNameTextView=view.findViewById(R.id.company_name);
        }
    }

    public CompanyListAdapter(List<CompanyEntity> companyEntityList,Context context){
        this.companyEntityList=companyEntityList;
        this.context=context;
    }


    @NonNull
    @Override
    public CompanyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.company_list_item,parent,false);
        CompanyListAdapter.ViewHolder viewHolder=new CompanyListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyListAdapter.ViewHolder holder, int position) {
        CompanyEntity companyEntity=companyEntityList.get(position);
        // The logo is always loaded from the fixed company image path plus the entity's img value,
        // with no check for a full URL.
        ImageFormatTransfer.setFrescoImg("http://content.example/statics/image/gs/"+companyEntity.getImg(),holder.companyImgImageView);
        holder.companyNameTextView.setText(companyEntity.getName());

        /**
         * 每三项中第一项用蓝色背景，其余用橙色背景
         */
        if(position%3==0) {
            // Positions 0, 3 and 6 take blue while 1, 2, 4 and 5 take orange; both branches set a
            // background because holders are recycled and would otherwise keep the previous row's
            // colour.
            holder.itemView.setBackgroundResource(R.drawable.blue_gradient_rectangle);
        }else{
            holder.itemView.setBackgroundResource(R.drawable.orange_gradient_rectangle);
        }

        holder.itemView.setOnClickListener(view -> {
            // Values come from companyEntity captured at bind time, so the tap uses the company
            // the row currently shows.
            Intent intent=new Intent(context, SingleCompanyInterviewTestActivity.class);
            intent.putExtra("companyId",companyEntity.getId());
            intent.putExtra("companyName",companyEntity.getName());
            // The raw img value is passed, not the full URL built for the logo above.
            intent.putExtra("companyImage",companyEntity.getImg());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return companyEntityList.size();
    }
}
