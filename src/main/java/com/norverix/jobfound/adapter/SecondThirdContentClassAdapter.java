/*
 * Builds a two-level category list in which each outer row shows a second-level name and holds a
 * nested RecyclerView of its third-level entries. A ThirdContentClassAdapter fills each nested
 * list. It receives the first-level id and name given to this adapter's constructor, plus the
 * current row's own id. firstId and firstName therefore pass unchanged to every nested adapter.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.SecondAndThirdClassBean;

import java.util.List;

public class SecondThirdContentClassAdapter extends RecyclerView.Adapter<SecondThirdContentClassAdapter.ViewHolder> {
    private final List<SecondAndThirdClassBean> secondAndThirdClassBeanList;
    private final Context context;
    private String firstId;
    private String firstName;

    public SecondThirdContentClassAdapter(List<SecondAndThirdClassBean> secondAndThirdClassBeanList,
                                          Context context, String firstId, String firstName) {
        this.secondAndThirdClassBeanList = secondAndThirdClassBeanList;
        this.context = context;
        this.firstId = firstId;
        this.firstName = firstName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.second_third_class_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SecondAndThirdClassBean secondAndThirdClassBean = secondAndThirdClassBeanList.get(position);
        holder.secondClassName.setText(secondAndThirdClassBean.getName());
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous row's third-level items. The cost is new objects each time a
        // row scrolls into view.
        ThirdContentClassAdapter thirdContentClassAdapter = new ThirdContentClassAdapter(secondAndThirdClassBean.getThirdClassBeanList(),
                context, firstId, secondAndThirdClassBean.getId(), firstName);
        // Two columns filled top to bottom; for example, five third-level items take three rows,
        // and the last row holds one item.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        holder.thirdClassContentRec.setLayoutManager(layoutManager);
        holder.thirdClassContentRec.setAdapter(thirdContentClassAdapter);
    }

    @Override
    public int getItemCount() {
        return secondAndThirdClassBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView secondClassName;
        RecyclerView thirdClassContentRec;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            secondClassName = itemView.findViewById(R.id.second_class_name);
            thirdClassContentRec = itemView.findViewById(R.id.third_class_content);
        }
    }
}
