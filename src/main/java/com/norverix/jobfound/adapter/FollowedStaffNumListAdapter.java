/*
 * Adapts a list of FollowedStaffNumBean to rows inflated from the followed_staff_num_item layout.
 * Binding fetches the bean for each position but writes nothing to the row. The ViewHolder keeps
 * no references to child views, so each row shows only what the layout itself holds.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.FollowedStaffNumBean;

import java.util.List;

public class FollowedStaffNumListAdapter extends RecyclerView.Adapter<FollowedStaffNumListAdapter.ViewHolder> {
    private List<FollowedStaffNumBean> followedStaffNumBeanList;
    private Context context;

    public FollowedStaffNumListAdapter(List<FollowedStaffNumBean> followedStaffNumBeanList, Context context) {
        this.followedStaffNumBeanList = followedStaffNumBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followed_staff_num_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FollowedStaffNumBean followedStaffNumBean = followedStaffNumBeanList.get(position);

    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the list passed in by the caller. The caller must
        // notify the adapter after changing that list, or binding may ask for an index that no
        // longer exists.
        return followedStaffNumBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
