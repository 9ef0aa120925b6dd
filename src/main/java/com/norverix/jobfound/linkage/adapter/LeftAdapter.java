/*
 * Adapter for the left category column. Each row shows a name, and its look depends on whether its
 * status is "1" (selected) or anything else. The adapter keeps its own list that setData or
 * setRefreshData refill. setPositionStatus makes one row the only selected one and reports taps to
 * the registered MeItemClickListener.
 */
package com.norverix.jobfound.linkage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.linkage.bean.LeftBean;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned list that is never replaced, only cleared and refilled. Later changes to the caller's
     * list object are not seen here, although the bean objects themselves are shared.
     */
    private List<LeftBean> leftBeans;
    private MeItemClickListener meItemClickListener;
    private LayoutInflater layoutInflater;


    public LeftAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        if (leftBeans == null) {
            leftBeans = new ArrayList<>();
        }
    }

    public void setMeItemClickListener(MeItemClickListener meItemClickListener) {
        this.meItemClickListener = meItemClickListener;
    }

    /**
     * Copies the given beans into the owned list and redraws every row. setRefreshData below does
     * exactly the same.
     */
    public void setData(List<LeftBean> leftBeans) {
        this.leftBeans.clear();
        this.leftBeans.addAll(leftBeans);
        notifyDataSetChanged();

    }

    public void setRefreshData(List<LeftBean> leftBeans) {
        this.leftBeans.clear();
        this.leftBeans.addAll(leftBeans);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.left_classification_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeftBean bean = leftBeans.get(position);
        holder.textView.setText(bean.getName());
        String status = bean.getStatus();
        Log.d("TAG", "onBindViewHolder: " + status);
        // Selected rows get a light grey background, green text and a visible marker image. Every
        // other row is reset to white with dark text, so a reused holder never keeps the selected
        // style.
        if ("1".equals(status)) {
            holder.itemView.setBackgroundColor(0xfff8f8f8);
            holder.textView.setTextColor(0xff45c08c);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setTextColor(0xff333333);
        }
        // The click passes the position captured at bind time. This stays correct because every
        // status change redraws all rows through notifyDataSetChanged.
        holder.itemView.setOnClickListener(v -> {
            if (meItemClickListener != null) {
                meItemClickListener.meOnClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return leftBeans == null ? 0 : leftBeans.size();
    }

    public interface MeItemClickListener {
        void meOnClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.left_text);
            imageView = itemView.findViewById(R.id.start_img);
        }
    }

    /**
     * Resets every row's status to "0" in the shared beans and redraws them.
     */
    public void clear() {
        if (leftBeans == null || leftBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < leftBeans.size(); i++) {
            LeftBean bean = leftBeans.get(i);
            bean.setStatus("0");
        }
        notifyDataSetChanged();
    }

    /**
     * Clears all rows first, so at most one row is marked "1" afterward. A position equal to or
     * above the size leaves nothing selected; for example, position 4 with 4 rows selects none.
     */
    public void setPositionStatus(int position) {
        clear();
        if (leftBeans == null || leftBeans.size() == 0) {
            return;
        }
        if (position >= leftBeans.size()) {
            return;
        }
        leftBeans.get(position).setStatus("1");
        notifyDataSetChanged();
    }

}
