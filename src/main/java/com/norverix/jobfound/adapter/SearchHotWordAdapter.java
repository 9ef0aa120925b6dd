/*
 * Lists search hot words as tappable text rows and reports a tap to a listener set by the owner.
 * The listener is read only when a tap happens, so it can be set after construction. It must be
 * set before the first tap, because the click handler calls it without a null check.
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
import com.norverix.jobfound.entity.SearchHotWordBean;

import java.util.List;

public class SearchHotWordAdapter extends RecyclerView.Adapter<SearchHotWordAdapter.ViewHolder> {

    private List<SearchHotWordBean> searchHotWordBeanList;
    private Context context;
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public SearchHotWordAdapter(List<SearchHotWordBean> searchHotWordBeanList, Context context) {
        this.searchHotWordBeanList = searchHotWordBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_hot_word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchHotWordBean searchHotWordBean = searchHotWordBeanList.get(position);
        holder.hotSearchText.setText(searchHotWordBean.getTitle());
        // Only the text view takes the click, not the whole row. The lambda passes the position
        // and title captured when the row was bound.
        holder.hotSearchText.setOnClickListener(v ->
                itemOnClickListener.OnClick(position, searchHotWordBean.getTitle()));
    }

    @Override
    public int getItemCount() {
        return searchHotWordBeanList.size();
    }

    /**
     * Callback for a tapped hot word, given the adapter position it had at bind time and its
     * title.
     */
    public interface ItemOnClickListener {
        void OnClick(int position, String title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView hotSearchText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hotSearchText = itemView.findViewById(R.id.hot_search_text);
        }
    }
}
