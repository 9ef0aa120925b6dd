/*
 * Shows reservation start-time strings in reserve_time_item rows and marks some slots as
 * unavailable. Which slots are marked depends only on the row's position, never on the time string
 * itself.
 */
package com.norverix.jobfound.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;

import java.util.List;

public class ReserveFilterAdapter extends RecyclerView.Adapter<ReserveFilterAdapter.ViewHolder> {
    List<String> reserveStartTimeList;

    public ReserveFilterAdapter(List<String> reserveStartTimeList) {
        this.reserveStartTimeList = reserveStartTimeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reserve_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String startTime = reserveStartTimeList.get(position);
        holder.textView.setText(startTime);
        // Every third row, starting with the first, is shown as not bookable. Positions 0, 3 and 6
        // get the label and half opacity on both texts, while 1, 2, 4 and 5 keep a fully opaque
        // time.
        if (position % 3 == 0) {
            holder.textViewCant.setText("不可预约");
            holder.textViewCant.setAlpha(0.5f);
            holder.textView.setAlpha(0.5f);
        } else {
            // Recycled rows must not keep another slot's mark.
            holder.textViewCant.setText("");
            holder.textView.setAlpha(1f);
        }
    }

    @Override
    public int getItemCount() {
        return reserveStartTimeList.size();
    }

    /**
     * textView holds the start time; textViewCant holds the unavailable label, which is empty for
     * bookable rows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView textViewCant;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            textViewCant = itemView.findViewById(R.id.text_cant);
        }
    }
}
