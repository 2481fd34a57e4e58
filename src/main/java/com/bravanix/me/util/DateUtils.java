/*
 * Converts timestamps into Chinese-style date strings with SimpleDateFormat, using the device's
 * default time zone and locale. Each method builds its own formatter on every call, so the methods
 * share no state.
 */
package com.bravanix.me.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 时间戳转成字符串 同年内的格式为月日 不同年格式为年月日
     */
    public static String formatDate(long timeStamp) {
        String date_str;
        String dateformat;
        // The current year must be read before setTimeInMillis overwrites the calendar. Reversing
        // these two steps would compare the timestamp's year with itself.
        Calendar pre = Calendar.getInstance();
        int preYear = pre.get(Calendar.YEAR);
        pre.setTimeInMillis(timeStamp);
        int timeYear = pre.get(Calendar.YEAR);
        // A timestamp in the current year gives the pattern "MM月dd日". Any other year gives
        // "yyyy年MM月dd日".
        if (preYear == timeYear) {
            dateformat = "MM月dd日";
        } else {
            dateformat = "yyyy年MM月dd日";
        }
        SimpleDateFormat dateformatstr = new SimpleDateFormat(dateformat);
        date_str = dateformatstr.format(pre.getTime());
        return date_str;
    }

    /**
     * 时间戳  转成具体的时间 yyyy年MM月dd日 HH:mm
     */
    public static String formatDetailDate(long timeStamp) {
        String date_str;
        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(timeStamp);
        //时间格式化
        SimpleDateFormat dateformatstr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        date_str = dateformatstr.format(new Date(timeStamp));
        return date_str;
    }

    /**
     * 时间戳 转化成小时分钟 HH:mm
     */
    public static String formatHour(long timeStamp) {
        String date_str;
        date_str = new SimpleDateFormat("HH:mm").format(new Date(timeStamp));
        return date_str;
    }


    /**
     * 秒级时间戳 转成 yyyy年MM月dd日
     */
    public static String timestampToTimeForService(int time) {
        // The 1000L literal makes the multiplication long arithmetic. In int arithmetic, a seconds
        // value such as 1,700,000,000 times 1000 would overflow.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(time * 1000L));
    }
}
