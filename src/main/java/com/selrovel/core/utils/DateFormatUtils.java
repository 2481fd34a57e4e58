package com.selrovel.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with SimpleDateFormat patterns.
 */
public class DateFormatUtils {

    /**
     * Formats epoch milliseconds with the pattern, e.g. "yyyy-MM-dd HH:mm", in the default
     * time zone.
     */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
