/*
 * Shows a list of InterviewCompanyBean names as tappable rows and keeps one selected row, tracked
 * by position. A tap stores that position in mPosition and rebinds every row through
 * notifyDataSetChanged, so the old and new selections repaint. It then reports the position and
 * the bean's id to the listener set through setItemClickListener.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.InterviewCompanyBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<InterviewCompanyBean> interviewCompanyBeanList;
    private Context context;
    /**
     * Position of the last tapped row. Since -1 matches no index, every row binds in the plain
     * colours until the first tap.
     */
    private int mPosition = -1;



    public FilterAdapter(List<InterviewCompanyBean> interviewCompanyBeanList, Context context) {
        this.interviewCompanyBeanList = interviewCompanyBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        InterviewCompanyBean interviewCompanyBean = interviewCompanyBeanList.get(position);
        holder.companyOrPositionTextView.setText(interviewCompanyBean.getName());
        // Only the item tapped last is green; every other row, recycled ones too, is plain.
        holder.companyOrPositionTextView.setTextColor(Color.parseColor(position == mPosition ? "#45C08C" : "#333333"));
        // The underline takes the accent colour only on the selected row and is white on the
        // others, so it blends in there.
        holder.bottomLine.setBackgroundColor(Color.parseColor(position == mPosition ? "#45C08C" : "#ffffff"));
        // The lambda captures the bind-time index. Any tap calls notifyDataSetChanged, so all rows
        // rebind and capture fresh indexes.
        holder.itemView.setOnClickListener(v -> {
           mPosition = position;
           notifyDataSetChanged();
           // setItemClickListener must be called before the first tap, because the listener is
           // used here without a check.
           itemClickListener.onClick(position, interviewCompanyBean.getId());
        });


    }

    @Override
    public int getItemCount() {
        return interviewCompanyBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView companyOrPositionTextView;
        TextView bottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            companyOrPositionTextView = itemView.findViewById(R.id.company_or_position_name);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }


    /**
     * Receiver of tap events; it stays null until setItemClickListener assigns it.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onClick(int position, String id);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
