package com.norverix.jobfound.entity;

/**
 * 积分任务
 * Entity of one task from center/level: class_id and its count.
 */
public class IntegralTaskBean {
    private final int taskId;         //任务id (class_id)
    private final int taskProgress;   //完成次数 (count)

    public IntegralTaskBean(int taskId, int taskProgress) {
        this.taskId = taskId;
        this.taskProgress = taskProgress;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskProgress() {
        return taskProgress;
    }
}
