/*
 * Turns a past timestamp into a relative label (now, or seconds, minutes or hours ago), or into a
 * formatted date once a day or more has passed.
 */
package cn.com.jalvimex.comment.util;

import cn.com.jalvimex.comment.R;

import com.selrovel.core.utils.DateFormatUtils;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 时间间隔格式化
 */

public class TimeFormatUtils {

    /**
     * 格式化时间
     */
    public static String formatRelativeTime(long aimTime) {
        long nowTiem = System.currentTimeMillis();
        long detaTime = nowTiem - aimTime;
        // Differences under five seconds, including timestamps in the future, return the now
        // string.
        if (detaTime < 5 * 1000) {
            return AppEnvironment.getContext().getString(R.string.module_biz_time_now);
        } else if (detaTime >= 5 * 1000 && detaTime < 60 * 1000) {
            return (int) Math.ceil(detaTime / 1000) + AppEnvironment.getContext().getString(R.string.module_biz_time_seconds_ago);
        } else if (detaTime >= 60 * 1000 && detaTime < 1 * 60 * 60 * 1000) {
            // The long division runs before Math.ceil: 90000 ms gives 90000 / 60000 = 1, followed
            // by the minutes suffix.
            return (int) Math.ceil(detaTime / (1 * 60 * 1000)) + AppEnvironment.getContext().getString(R.string.module_biz_time_mins_ago);
        } else if (detaTime >= 1 * 60 * 60 * 1000 && detaTime < 24 * 60 * 60 * 1000) {
            return (int) Math.ceil(detaTime / (1 * 60 * 60 * 1000)) + AppEnvironment.getContext().getString(R.string.module_biz_time_hours_ago);
        } else {
            return DateFormatUtils.format(aimTime, AppEnvironment.getContext().getString(R.string.module_biz_comment_time_format));
        }

    }

}
