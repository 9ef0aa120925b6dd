/*
 * Lists Tuya homes as text rows showing id, status and name. Tapping a row opens
 * DeviceControlAndConfigActivity for that home, which receives the home's id and name as the
 * extras "home_id" and "home_name". The list is held by reference and read on every bind.
 */
package com.norverix.jobfound.kiosk.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.kiosk.DeviceControlAndConfigActivity;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.text.MessageFormat;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {
    List<HomeBean> homeBeanList;
    Context context;


    public HomeListAdapter(List<HomeBean> homeBeanList, Context context) {
        this.homeBeanList = homeBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false);
        return new HomeListAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeBean homeBean = homeBeanList.get(position);
        // For example, home 42 named Office shows as three lines: homeID, homeStatus and homeName.
        holder.homeInfo.setText(MessageFormat.format("homeID:{0}\nhomeStatus:{1}\nhomeName:{2}", homeBean.getHomeId(), homeBean.getHomeStatus(), homeBean.getName()));

        // The click lambda captures this row's home, and rebinding a recycled row replaces the
        // listener, so a tap always opens the home currently shown.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DeviceControlAndConfigActivity.class);
            intent.putExtra("home_id", homeBean.getHomeId());
            intent.putExtra("home_name", homeBean.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return homeBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView homeInfo;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            homeInfo = itemView.findViewById(R.id.home_info);
        }

    }
}
