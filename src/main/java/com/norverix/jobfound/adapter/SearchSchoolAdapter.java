/*
 * Shows school names from a list of School records, one per school_filter row, and hands a tapped
 * row's position to an ItemOnClick callback. The callback gets only the position, so the receiver
 * has to look the school up in the same list. That list must keep its order between binding and
 * the tap for the lookup to match.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.School;

import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter<SearchSchoolAdapter.ViewHolder> {

    private static final String TAG = "Search School Adapter";
    List<School> schoolList;
    Context context;
    ItemOnClick itemOnClick;

    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }


    public SearchSchoolAdapter(List<School> schoolList, Context context) {
        this.schoolList = schoolList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        School school = schoolList.get(position);
        holder.textView.setText(school.getName());
        // The position is captured when the row is bound. setItemOnClick must be called before any
        // tap, because the handler calls itemOnClick directly.
        holder.itemView.setOnClickListener(v -> {
            itemOnClick.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    public interface ItemOnClick {
        void onClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View dview) {
            super(dview);
            textView = dview.findViewById(R.id.text);
        }
    }
}
