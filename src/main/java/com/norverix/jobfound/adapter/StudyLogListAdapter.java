/*
 * Adapter with no rows. getItemCount returns 0, so RecyclerView never asks it to create or bind a
 * holder, and ViewHolder only wraps the item view.
 */
package com.norverix.jobfound.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StudyLogListAdapter extends RecyclerView.Adapter<StudyLogListAdapter.ViewHolder> {

    static class  ViewHolder extends  RecyclerView.ViewHolder{
        public ViewHolder(View view) {
            super(view);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
