/*
 * Lists first-level ClassClassification names and highlights the row at curPosition. The owner
 * picks the highlighted row with setCurPosition. A tap does not change it; it only passes the
 * view, position, id and name to the OnItemClickListener. For the highlight to move, the caller
 * must set the new position and refresh the list.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ClassClassification;

import java.util.List;

public class FirstClassAdapter extends RecyclerView.Adapter<FirstClassAdapter.ViewHolder> {
    private Context context;
    private final List<ClassClassification> classClassificationList;
    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted until
     * setCurPosition changes it.
     */
    private int curPosition;

    public FirstClassAdapter(Context context, List<ClassClassification> classClassificationList) {
        this.context = context;
        this.classClassificationList = classClassificationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_class_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ClassClassification classClassification = classClassificationList.get(position);
        holder.textView.setText(classClassification.getName());

        // The listener is read when the text is tapped, so setOnItemClickListener must be called
        // before any tap.
        holder.textView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, classClassification.getId(), classClassification.getName()));

        /*第一分类Item被选中时，设置浅灰背景和选中图标*/
        if (position == getCurPosition()) {
            holder.textView.setBackgroundColor(Color.parseColor("#f8f8f8"));
            // The selected row lies flat with elevation 0, while other rows get elevation 5 and
            // stand out from it.
            holder.textView.setElevation(0);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.class_first_cur);
            // setCompoundDrawables uses these explicit bounds, so the marker is drawn 15 by 80
            // pixels at the left of the text, whatever the image's own size.
            drawable.setBounds(0, 0, 15, 80);
            holder.textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.textView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.textView.setElevation(5);
            // ViewHolders are reused, so the drawable must be cleared here; otherwise a row
            // recycled from the selected one would keep the marker.
            holder.textView.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return classClassificationList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_class_name);
        }
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position, String id, String name);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
