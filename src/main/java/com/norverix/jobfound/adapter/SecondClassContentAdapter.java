/*
 * Lists the lessons of a course as second_class_content_item rows, showing each title and
 * duration, and tracks one selected row. selectedPosition starts at -1, meaning no selection; the
 * owner can set it through setSelectedPosition, and a tap also updates it. Each tap redraws the
 * affected rows so that only the selected one carries the highlight colour. The
 * ClassContentItemClick callback then receives the position and the lesson's vUrl.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.SecondClassContentEntity;

import java.util.List;

public class SecondClassContentAdapter extends RecyclerView.Adapter<SecondClassContentAdapter.ViewHolder> {
    private Context context;
    private List<SecondClassContentEntity> secondClassContentEntityList;
    /**
     * -1 means no row is selected; any value that matches no bound position leaves every row in
     * the default colour.
     */
    private int selectedPosition = -1;
    private ClassContentItemClick classContentItemClick;

    public void setClassContentItemClick(ClassContentItemClick classContentItemClick) {
        this.classContentItemClick = classContentItemClick;
    }

    /**
     * Only stores the value; the caller must notify the adapter before rows already on screen
     * repaint.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private int getSelectedPosition() {
        return selectedPosition;
    }

    public SecondClassContentAdapter(List<SecondClassContentEntity> list, Context context) {
        this.secondClassContentEntityList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.second_class_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SecondClassContentEntity secondClassContentEntity = secondClassContentEntityList.get(position);
        holder.secondClassContentTitleTextView.setText(secondClassContentEntity.getvTitle());
        // The title and duration always share one colour, the highlight for the selected row and
        // the default for the rest. Setting it in both branches stops a recycled row from keeping
        // an old colour.
        if (selectedPosition == position) {
            holder.secondClassContentTitleTextView.setTextColor(Color.parseColor("#45C08C"));
            holder.secondClassContentDurationTextView.setTextColor(Color.parseColor("#45C08C"));
        } else {
            holder.secondClassContentTitleTextView.setTextColor(Color.parseColor("#666666"));
            holder.secondClassContentDurationTextView.setTextColor(Color.parseColor("#666666"));
        }
        holder.secondClassContentDurationTextView.setText(String.format("课程时长：%s", secondClassContentEntity.getvDur()));
        // Worked example: with row 2 selected, tapping row 4 stores 2 as lastIndex, sets
        // selectedPosition to 4, then redraws rows 0, 4 and 2. Row 0 is redrawn on every tap of
        // another row. On the first tap lastIndex is -1, so no previous row is notified. The
        // callback runs after the notifications and must be set before any tap.
        holder.itemView.setOnClickListener(v -> {
            int lastIndex = selectedPosition;
            selectedPosition = position;
            if (position != 0) {
                notifyItemChanged(0);
            }
            notifyItemChanged(selectedPosition);
            if (lastIndex >= 0) {
                notifyItemChanged(lastIndex);
            }
            classContentItemClick.onClick(position, secondClassContentEntity.getvUrl());
        });
    }

    @Override
    public int getItemCount() {
        return secondClassContentEntityList.size();
    }

    public interface ClassContentItemClick {
        void onClick(int position, String vUrl);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView secondClassContentTitleTextView;
        TextView secondClassContentDurationTextView;
        Button startStudyButton;

        public ViewHolder(@NonNull View secondClassContentView) {
            super(secondClassContentView);
            secondClassContentTitleTextView = secondClassContentView.findViewById(R.id.second_class_content_title);
            secondClassContentDurationTextView = secondClassContentView.findViewById(R.id.second_class_content_duration);
            startStudyButton = secondClassContentView.findViewById(R.id.start_study);
        }
    }
}
