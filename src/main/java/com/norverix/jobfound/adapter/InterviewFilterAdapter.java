/*
 * Backs an AdapterView with company names, one filter_layout row per InterviewCompanyBean. getView
 * reuses recycled row views. A new row gets a ViewHolder stored as its tag, and a recycled row
 * gets that holder back from the tag, so findViewById runs once per row view. A null list counts
 * as empty in every method.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.InterviewCompanyBean;

import java.util.List;

public class InterviewFilterAdapter extends BaseAdapter {

    private List<InterviewCompanyBean> interviewCompanyBeanList;
    private Context context;

    public InterviewFilterAdapter(List<InterviewCompanyBean> interviewCompanyBeanList, Context context) {
        this.interviewCompanyBeanList = interviewCompanyBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return interviewCompanyBeanList == null ? 0 : interviewCompanyBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return interviewCompanyBeanList == null ? null : interviewCompanyBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout params on the root of filter_layout are
            // ignored and the list's defaults apply.
            view = LayoutInflater.from(context).inflate(R.layout.filter_layout, null, false);
            holder.itemTextView = view.findViewById(R.id.text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (interviewCompanyBeanList != null) {
            String name = interviewCompanyBeanList.get(i).getName();
            // If the layout has no view with id text, binding is skipped instead of throwing.
            if (holder.itemTextView != null) {
                holder.itemTextView.setText(name);
            }
        }
        return view;
    }

    private class ViewHolder {
        TextView itemTextView;
    }

}
