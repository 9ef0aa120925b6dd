/*
 * Builds the sign-in calendar for the current month as one flat list read seven cells per row:
 * seven weekday headers starting with Sunday, a blank cell for each weekday before the 1st, then
 * one cell per day. setDays rebuilds that shared static list from scratch, swaps in checked cells
 * for the given days, marks the coming 3/7/10/14-day milestones as due, and sets today's cell
 * last, so today's type wins over any other mark. getCheckCalendarItemList hands out that same
 * list instance, so it shows only the latest setDays result and is empty until setDays first runs.
 */
package com.norverix.jobfound.diy.checkcalendarhelper;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 签到日历管理
 */
public class CheckCalendarManager {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0, the same
     * Sunday-first order the blank count in setNullDate relies on.
     */
    static String weeks[] = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Zero-padded labels where index d - 1 gives day d; 31 entries cover the longest month, so
     * only days 1 to 31 have a label.
     */
    static String dayArray[] = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};

    /**
     * Shared between the helpers; setNullDate moves it to the 1st, so reading the current day
     * needs a fresh instance, as setDays takes.
     */
    static Calendar calendar = Calendar.getInstance();

    /**
     * The single list every caller receives; setDays changes it in place, so references kept from
     * earlier calls see each rebuild.
     */
    private final static List<CheckCalendarItem> checkCalendarItemList = new ArrayList<>();

    private int count;

    /**
     * 设置周
     */
    private static void setWeeks() {
        for (int i = 0; i < 7; i++) {
            // 类型 0：星期标题
            CheckCalendarItem weekItem = new CheckCalendarItem(weeks[i], 0);
            checkCalendarItemList.add(weekItem);
        }
    }

    /**
     * 设置空格补全
     *
     * @return 补全后集合的长度
     */
    private static int setNullDate() {
        // Moves the shared calendar to the 1st; setDays then reads the month length from this same
        // instance.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Gives 0 for a Sunday start up to 6 for Saturday; a month starting on Wednesday
        // (DAY_OF_WEEK 4) gets 3 blanks, putting the 1st in the Wednesday column.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < dayOfWeek; i++) {
            // 类型 5：空格
            CheckCalendarItem nullDateItem = new CheckCalendarItem("", 5);
            checkCalendarItemList.add(nullDateItem);
        }
        // Counts headers plus blanks, e.g. 7 + 3 = 10, which is the index of the 1st; day d sits
        // at d - 1 + this value.
        return checkCalendarItemList.size();
    }

    /**
     * 分别(7个一排)添加：空格补全/日期/已签到/应签到/今天
     *
     * @param days              已签到天数组
     * @param daysLongAfterSign 已过的天数，用于计算第3/7/10/14天的应签到日
     */
    public static void setDays(List<Integer> days, int daysLongAfterSign) {
        // Without clearing, each call would append another month after the previous one.
        checkCalendarItemList.clear();
        // Fresh instance so the month built is the one current at call time.
        calendar = Calendar.getInstance();
        setWeeks();
        int surplusSpace = setNullDate();
        // Read while still in the same month, 28 to 31, so the list ends at size surplusSpace +
        // daysMax.
        int daysMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int day = 0; day < daysMax; day++) {
            // 类型 1：普通日期
            CheckCalendarItem dateItem = new CheckCalendarItem(dayArray[day], 1);
            checkCalendarItemList.add(dateItem);

            Log.d("TAG", "setDays: " + dateItem.getText());
        }

        // Each value must be a day from 1 to daysMax; 0 or a later day throws an index exception
        // from dayArray or set, and a duplicate just rewrites the same cell.
        if (days.size() != 0) {
            for (int day : days) {
                // 类型 2：已签到
                CheckCalendarItem checkedDateItem = new CheckCalendarItem(dayArray[day - 1], 2);
                checkCalendarItemList.set(day - 1 + surplusSpace, checkedDateItem);
                Log.d("TAG", "setDays: " + checkedDateItem.getText());
            }
        }
        // Replaces the instance moved to day 1 so DAY_OF_MONTH below is the current day.
        calendar = Calendar.getInstance();

        int today = calendar.get(Calendar.DAY_OF_MONTH);

        // From 14 on every milestone is past, so only the today cell is set.
        if (daysLongAfterSign < 14) {
            // Days from today to each milestone; with daysLongAfterSign 2 they are 1, 5, 8 and 12,
            // so on the 20th they point at days 21, 25, 28 and 32.
            int longTime3Day = 3 - daysLongAfterSign;
            int longTime7Day = 7 - daysLongAfterSign;
            int longTime10Day = 10 - daysLongAfterSign;
            int longTime14Day = 14 - daysLongAfterSign;

            List<CheckCalendarItem> calendarItemListPro = getCheckCalendarItemList();
            // Equals surplusSpace + daysMax, so each check below reduces to today + offset <=
            // daysMax.
            int calendarItemListSize = calendarItemListPro.size();
            // 类型 3：应签到
            CheckCalendarItem longTimeCheckItem = new CheckCalendarItem("", 3);

            // Each branch skips milestones already passed. The cascade tries the farthest mark
            // first, and since offsets grow, nearer marks fit too. The <= keeps a mark only if its
            // day is within the month, up to its last day; later ones are dropped. One item instance
            // fills every due cell, and it overwrites a checked cell on the same day.
            if (daysLongAfterSign < 3) {
                // 3 7 10 14
                if ((today + surplusSpace + longTime14Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime3Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime7Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime10Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime14Day - 1 + surplusSpace, longTimeCheckItem);
                } else if ((today + surplusSpace + longTime10Day) <= calendarItemListSize) {
                    // In a 30-day month on the 20th with daysLongAfterSign 2, day 32 fails the
                    // check above and this branch marks days 21, 25 and 28.
                    calendarItemListPro.set(today + longTime3Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime7Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime10Day - 1 + surplusSpace, longTimeCheckItem);
                } else if ((today + surplusSpace + longTime7Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime3Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime7Day - 1 + surplusSpace, longTimeCheckItem);
                } else if ((today + surplusSpace + longTime3Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime3Day - 1 + surplusSpace, longTimeCheckItem);
                }
            } else if (daysLongAfterSign < 7) {
                // 7 10 14
                if ((today + surplusSpace + longTime14Day) <= calendarItemListSize) {
                    // With daysLongAfterSign 5 the offsets are 2, 5 and 9; the 3-day mark is
                    // already behind today and is left out.
                    calendarItemListPro.set(today + longTime7Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime10Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime14Day - 1 + surplusSpace, longTimeCheckItem);
                } else if ((today + surplusSpace + longTime10Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime7Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime10Day - 1 + surplusSpace, longTimeCheckItem);
                } else if ((today + surplusSpace + longTime7Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime7Day - 1 + surplusSpace, longTimeCheckItem);
                }
            } else if (daysLongAfterSign < 10) {
                // 10 14
                if ((today + surplusSpace + longTime14Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime10Day - 1 + surplusSpace, longTimeCheckItem);
                    calendarItemListPro.set(today + longTime14Day - 1 + surplusSpace, longTimeCheckItem);
                } else if ((today + surplusSpace + longTime10Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime10Day - 1 + surplusSpace, longTimeCheckItem);
                }
            } else {
                // 14
                if ((today + surplusSpace + longTime14Day) <= calendarItemListSize) {
                    calendarItemListPro.set(today + longTime14Day - 1 + surplusSpace, longTimeCheckItem);
                }
            }
        }

        // 类型 4：今天
        CheckCalendarItem todayItem = new CheckCalendarItem(dayArray[today - 1], 4);
        // Set last, so today shows as today even when also checked or due; the index stays in
        // range because today never exceeds daysMax.
        checkCalendarItemList.set(today - 1 + surplusSpace, todayItem);
    }

    /**
     * 获取日历数组
     *
     * @return 集合
     */
    public static List<CheckCalendarItem> getCheckCalendarItemList() {
        return checkCalendarItemList;
    }

}
