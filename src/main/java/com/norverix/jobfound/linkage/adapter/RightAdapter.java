/*
 * Adapter for the right column. Each item is one first-level category that holds a nested
 * RecyclerView listing its second-level entries. Binding builds a fresh inner adapter that carries
 * the category's id and name, so taps on inner rows can pass both along.
 */
package com.norverix.jobfound.linkage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.linkage.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Owned list, refilled in place by setRefreshData and never replaced.
     */
    private List<DataBean.CategoryOneArrayBean> categoryOneArray;

    public RightAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        if (categoryOneArray == null) {
            categoryOneArray = new ArrayList<>();
        }
    }

    /**
     * Replaces all categories and redraws every section.
     */
    public void setRefreshData(List<DataBean.CategoryOneArrayBean> arrayBeans) {
        this.categoryOneArray.clear();
        this.categoryOneArray.addAll(arrayBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.right_classification_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataBean.CategoryOneArrayBean arrayBean = categoryOneArray.get(position);
        // Each bind gives the nested list a new layout manager and a new RightInnerAdapter. A
        // recycled holder therefore never shows the previous category's entries.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RightInnerAdapter rightInnerAdapter = new RightInnerAdapter(context, arrayBean.getId(), arrayBean.getName());
        holder.recyclerView.setAdapter(rightInnerAdapter);
        // Data is pushed after the adapter is attached; setRefreshData's notifyDataSetChanged
        // makes the nested list draw its rows.
        rightInnerAdapter.setRefreshData(arrayBean.getCategoryTwoArray());
    }

    @Override
    public int getItemCount() {
        return categoryOneArray.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.second_content_list);
        }
    }


}
