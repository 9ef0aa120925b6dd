/*
 * Renders a numbered grid of answer-card cells and opens the test screen at a question when its
 * cell is tapped. The grid is built either from the paper's questions, where colour shows whether
 * a stored answer exists, or from a list of booleans, where colour shows right or wrong. Each
 * constructor fills one of the two lists and leaves the other null, and binding and counting
 * branch on which one is non-null.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.TestActivity;
import com.norverix.jobfound.entity.ExaminationPaperContent;
import com.norverix.jobfound.util.LocalTools;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AnswerCardListAdapter extends RecyclerView.Adapter<AnswerCardListAdapter.ViewHolder> {

    private Context context;
    List<ExaminationPaperContent> examinationPaperContentList;

    /**
     * Per-question correctness flags. True colours a cell green and false colours it red.
     */
    List<Boolean> judgeList;

    public AnswerCardListAdapter(Context context, List<ExaminationPaperContent> examinationPaperContentList) {
        this.context = context;
        this.examinationPaperContentList = examinationPaperContentList;
    }

    public AnswerCardListAdapter(Context context, ArrayList<Boolean> judgeList) {
        this.context = context;
        this.judgeList = judgeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerCardListAdapter.ViewHolder holder, int position) {

        if (examinationPaperContentList != null) {
            ExaminationPaperContent examinationPaperContent = examinationPaperContentList.get(position);
            // Looks up the stored answer by question id. A result of "NO_ANSWER" gets the drawable
            // background with grey text; any other result gets a solid green fill with white text.
            if (LocalTools.getUserExamResult(context, examinationPaperContent.getId()).equals("NO_ANSWER")) {
                holder.testCount.setBackgroundResource(R.drawable.square_green_bg);
                holder.testCount.setTextColor(Color.parseColor("#666666"));
            } else {
                holder.testCount.setBackgroundColor(Color.parseColor("#45C08C"));
                holder.testCount.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        if (judgeList != null) {
            if (judgeList.get(position)) {
                holder.testCount.setBackgroundColor(Color.parseColor("#45C08C"));
                holder.testCount.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.testCount.setBackgroundColor(Color.parseColor("#FB6A6A"));
                holder.testCount.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        // Pads single-digit numbers to two digits: position 0 shows "01", position 8 shows "09"
        // and position 9 shows "10".
        if (position < 9) {
            holder.testCount.setText(MessageFormat.format("0{0}", (position + 1)));
        } else {
            holder.testCount.setText(MessageFormat.format("{0}", (position + 1)));
        }
        // The 1-based question number for this row, captured by the click listener below.
        int testCount = position + 1;
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, TestActivity.class);
            intent.putExtra("question_id", testCount);
            // The number goes into both the intent extra and the static TestActivity.aimPos, and
            // both are set before the activity starts.
            TestActivity.aimPos = testCount;
            Log.d("TAG", "onBindViewHolder: " + testCount);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // When judgeList was given, it decides the count; otherwise the question list does. The
        // question-list constructor therefore needs a non-null list.
        return judgeList == null ? examinationPaperContentList.size() : judgeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView testCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            testCount = itemView.findViewById(R.id.test_count_item);
        }
    }
}
