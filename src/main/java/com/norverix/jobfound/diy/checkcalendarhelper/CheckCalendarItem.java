package com.norverix.jobfound.diy.checkcalendarhelper;

/**
 * 签到日历的一个格子
 * Calendar cell: its text and its type (0 星期标题, 1 普通日期,
 * 2 已签到, 3 应签到, 4 今天, 5 空格).
 */
public class CheckCalendarItem {
    private final String text;
    private final int type;

    public CheckCalendarItem(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
