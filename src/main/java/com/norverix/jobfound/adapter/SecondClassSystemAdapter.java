/*
 * Shows the second-level categories of one system as buttons and opens ClassListActivity for the
 * tapped category. txId and name are given once to the constructor and are the same for every row;
 * only y_eid changes from row to row. The Context passed in is the one that starts the activity.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.ClassListActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.SecondSystemBean;

import java.util.List;

public class SecondClassSystemAdapter extends RecyclerView.Adapter<SecondClassSystemAdapter.ViewHolder> {

    private List<SecondSystemBean> secondSystemBeanList;
    private Context context;
    private String txId;
    private String name;

    public SecondClassSystemAdapter(List<SecondSystemBean> secondSystemBeanList, Context context, String txId, String name) {
        this.secondSystemBeanList = secondSystemBeanList;
        this.context = context;
        this.txId = txId;
        this.name = name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.full_class_system_second_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SecondSystemBean secondSystemBean = secondSystemBeanList.get(position);
        // Only the button takes clicks. The lambda captures this row's bean, so the id sent is the
        // one bound to this row.
        holder.cateVar.setText(secondSystemBean.getName());

        holder.cateVar.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClassListActivity.class);
            // The same txId value is sent under both the "tx_id" and "oid" keys. y_eid carries this
            // row's category id.
            intent.putExtra("tx_id", txId);
            intent.putExtra("oid", txId);
            intent.putExtra("y_eid", secondSystemBean.getId());
            // name comes from the constructor, not from the row, so every row sends the same
            // title.
            intent.putExtra("name", name);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return secondSystemBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button cateVar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cateVar = itemView.findViewById(R.id.cate);
        }
    }
}
