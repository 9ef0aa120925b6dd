/*
 * Shows ThirdClassBean items as buttons and opens ClassListActivity for the tapped item. The
 * constructor fixes three strings that go into every launch, and each bind adds the tapped item's
 * name and id. ViewHolder finds the button in third_class_content_item once, and onBindViewHolder
 * sets its text and replaces its click listener. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.ClassListActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ThirdClassBean;

import java.util.List;

public class ThirdContentClassAdapter extends RecyclerView.Adapter<ThirdContentClassAdapter.ViewHolder>{
    static class ViewHolder extends RecyclerView.ViewHolder{
        Button thirdContentClassBut;

        public ViewHolder(View view) {
            super(view);
            thirdContentClassBut = view.findViewById(R.id.third_content_class_but);
        }
    }

    private List<ThirdClassBean>thirdClassBeanList;
    private Context context;
    /**
     * These three values are set only in the constructor, so every row of one adapter sends the
     * same tx_id, oid and first_name.
     */
    private String firstId;
    private String secondId;
    private String firstName;

    public ThirdContentClassAdapter(List<ThirdClassBean> thirdClassBeanList, Context context,
                                    String firstId,String secondId,String firstName) {

        this.thirdClassBeanList = thirdClassBeanList;
        this.context = context;
        this.firstId = firstId;
        this.secondId = secondId;
        this.firstName = firstName;
    }

    @Override
    public ThirdContentClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.third_class_content_item,parent,false);
       return new ThirdContentClassAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ThirdContentClassAdapter.ViewHolder holder, int position) {
        ThirdClassBean thirdClassBean = thirdClassBeanList.get(position);
        // The button text and the name extra both come from getName(), so the label the user taps
        // is the name ClassListActivity receives.
        holder.thirdContentClassBut.setText(thirdClassBean.getName());
        // The listener is attached to the button rather than to itemView, so only taps on the
        // button start the activity. Each bind replaces the listener, so a recycled button sends
        // its current item.
        holder.thirdContentClassBut.setOnClickListener(view -> {
            Intent intent = new Intent(context, ClassListActivity.class);
            // tx_id, oid and first_name are the same for every row. Only name and y_eid come from
            // the tapped item. All keys must match what ClassListActivity reads.
            intent.putExtra("tx_id",firstId);
            intent.putExtra("oid",secondId);
            intent.putExtra("name",thirdClassBean.getName());
            intent.putExtra("y_eid",thirdClassBean.getId());
            intent.putExtra("first_name",firstName);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return thirdClassBeanList.size();
    }
}
