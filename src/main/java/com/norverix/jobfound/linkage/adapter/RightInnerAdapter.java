/*
 * Adapter for the second-level entries inside one right-column section. Each row shows an entry
 * name. A tap starts ClassListActivity with the parent category's id and name plus the tapped
 * entry's id and name.
 */
package com.norverix.jobfound.linkage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.ClassListActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.linkage.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class RightInnerAdapter extends RecyclerView.Adapter<RightInnerAdapter.ViewHolder> {
    private Context context;
    private List<DataBean.CategoryOneArrayBean.CategoryTwoArrayBean> categoryTwoArray;
    /**
     * Parent category name, fixed for the adapter's lifetime and sent with every tap as
     * "first_name".
     */
    private String firstName;
    /**
     * Parent category id, sent with every tap as "tx_id".
     */
    private String firstClassId;
    private LayoutInflater layoutInflater;

    public RightInnerAdapter(Context context, String id, String name) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.firstClassId = id;
        this.firstName = name;
        if (categoryTwoArray == null) {
            categoryTwoArray = new ArrayList<>();
        }
    }

    /**
     * Replaces the entries and redraws all rows.
     */
    public void setRefreshData(List<DataBean.CategoryOneArrayBean.CategoryTwoArrayBean> categoryTwoArrays) {
        this.categoryTwoArray.clear();
        this.categoryTwoArray.addAll(categoryTwoArrays);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.right_inner_classification_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBean.CategoryOneArrayBean.CategoryTwoArrayBean twoArrayBean = categoryTwoArray.get(position);
        String name = twoArrayBean.getName();
        holder.textView.setText(name);
        // The listener captures this row's bean, so the extras describe the entry that was bound
        // here. The "oid" and "name" extras come from the entry, while "tx_id" and "first_name"
        // come from the parent category. The context is the one passed down from the adapters'
        // creator; in this screen it is the Activity, so startActivity needs no extra task flag.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ClassListActivity.class);
            intent.putExtra("tx_id", firstClassId);
            intent.putExtra("oid", twoArrayBean.getId());
            intent.putExtra("first_name", firstName);
            intent.putExtra("name", twoArrayBean.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return categoryTwoArray.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.product_inner_title_text);
        }
    }
}
