/*
 * Lists points tasks, each row with a name, a reward and a progress button. onBindViewHolder
 * chooses the row's text by the bean's task id and compares the progress with that task's target.
 * When the target is met, the button shows the done label. Otherwise it shows "progress/target",
 * and a tap opens the screen for doing the task. That tap starts the screen with the Context and
 * then finishes the held Activity, so this list closes once the user leaves for the task. Task ids
 * other than 2, 3, 5, 8, 9 and 10 match no case and get no text set.
 */
package com.norverix.jobfound.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.CheckInActivity;
import com.norverix.jobfound.InterviewSkillActivity;
import com.norverix.jobfound.MainActivity;
import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.IntegralTaskBean;
import com.norverix.jobfound.linkage.LinkageListActivity;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {
    private List<IntegralTaskBean> integralTaskBeanList;
    private Context context;
    /**
     * Finished after each navigation; context is used only to build and start the intents.
     */
    private Activity activity;

    public IntegralAdapter(List<IntegralTaskBean> integralTaskBeanList, Context context, Activity activity) {
        this.integralTaskBeanList = integralTaskBeanList;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.integral_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntegralTaskBean integralTaskBean = integralTaskBeanList.get(position);
        // Cleared first because holders are recycled. Without this, a holder last bound to an
        // unfinished task would keep its click listener after being rebound to a finished one.
        holder.taskProgress.setOnClickListener(null);
        // Each case sets the label, the reward and the target for the progress check: 10 for ids 2
        // and 3, 5 for ids 5, 8 and 9, and a separate test for id 10.
        switch (integralTaskBean.getTaskId()) {
            case (2):
                holder.taskName.setText("职业圈学习50分钟");
                holder.taskAward.setText("可获得10积分");
                // Only an exact match counts as done. A progress of 7 shows "7/10" with a live
                // button, and so would 12, as "12/10".
                if (integralTaskBean.getTaskProgress() == 10) {
                    holder.taskProgress.setText("已完成");
                } else {
                    holder.taskProgress.setText(integralTaskBean.getTaskProgress() + "/10");
                    holder.taskProgress.setOnClickListener(v -> {
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                        activity.finish();
                    });
                }

                break;
            case (3):
                holder.taskName.setText("观看训练营课程");
                holder.taskAward.setText("可获得10积分");
                if (integralTaskBean.getTaskProgress() == 10) {
                    holder.taskProgress.setText("已完成");
                } else {
                    holder.taskProgress.setText(integralTaskBean.getTaskProgress() + "/10");
                    holder.taskProgress.setOnClickListener(v -> {
                        Intent intent = new Intent(context, LinkageListActivity.class);
                        context.startActivity(intent);
                        activity.finish();
                    });
                }

                break;
            case (5):
                holder.taskName.setText("阅读面试技巧");
                holder.taskAward.setText("可获得5积分");
                if (integralTaskBean.getTaskProgress() == 5) {
                    holder.taskProgress.setText("已完成");
                } else {
                    holder.taskProgress.setText(integralTaskBean.getTaskProgress() + "/5");
                    holder.taskProgress.setOnClickListener(v -> {
                        Intent intent = new Intent(context, InterviewSkillActivity.class);
                        context.startActivity(intent);
                        activity.finish();
                    });
                }
                break;
            // Ids 8 and 9 open InterviewSkillActivity, the same screen as id 5.
            case (8):
                holder.taskName.setText("收藏");
                holder.taskAward.setText("可获得5积分");
                if (integralTaskBean.getTaskProgress() == 5) {
                    holder.taskProgress.setText("已完成");
                } else {
                    holder.taskProgress.setText(integralTaskBean.getTaskProgress() + "/5");
                    holder.taskProgress.setOnClickListener(v -> {
                        Intent intent = new Intent(context, InterviewSkillActivity.class);
                        context.startActivity(intent);
                        activity.finish();
                    });
                }
                break;
            case (9):
                holder.taskName.setText("分享");
                holder.taskAward.setText("可获得5积分");
                if (integralTaskBean.getTaskProgress() == 5) {
                    holder.taskProgress.setText("已完成");
                } else {
                    holder.taskProgress.setText(integralTaskBean.getTaskProgress() + "/5");
                    holder.taskProgress.setOnClickListener(v -> {
                        Intent intent = new Intent(context, InterviewSkillActivity.class);
                        context.startActivity(intent);
                        activity.finish();
                    });
                }
                break;
            case (10):
                holder.taskName.setText("日常签到");
                holder.taskAward.setText("可获得2积分");
                // Progress times 2 equals 2 only when progress is 1, so 1 shows the done label and
                // 0 shows "0/2".
                if (integralTaskBean.getTaskProgress() * 2 == 2) {
                    holder.taskProgress.setText("已完成");
                } else {
                    holder.taskProgress.setText(integralTaskBean.getTaskProgress() + "/2");
                    holder.taskProgress.setOnClickListener(v -> {
                        Intent intent = new Intent(context, CheckInActivity.class);
                        context.startActivity(intent);
                        activity.finish();
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return integralTaskBeanList.size();
    }

    /**
     * taskProgress is a Button that serves both as the progress label and as the tap target.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView taskName;
        TextView taskAward;
        Button taskProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            taskAward = itemView.findViewById(R.id.task_award);
            taskName = itemView.findViewById(R.id.task_name);
            taskProgress = itemView.findViewById(R.id.progress);
        }
    }
}
