/*
 * Text helpers that shorten counts into 万 (ten-thousand) units and join non-empty values with a
 * separator.
 */
package com.bravanix.me.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class StringUtils {

    /**
     * 数字大于10000，按照 Wan 格式。格式保留1位小数
     */
    public static String formatNumber(int num) {
        // Values below 10000, negatives included, are returned as plain digits.
        if (num < 10000) {
            return String.valueOf(num);
        }

        long m = 10 * 1000;
        // q is the whole ten-thousands and n the next digit, truncated rather than rounded. For
        // example, 12345 gives q = 1 and n = 2, so "1.2万", while 10999 gives n = 0, so "1万".
        long q = num / m;
        long n = num % m / 1000;
        if (Objects.equals(0L, n)) {
            return q + "万";
        } else {
            return q + "." + n + "万";
        }
    }

    /**
     * 合并字符串
     */
    public static String mergeString(String s, String... vararagrs) {
        return mergeString(s, Arrays.asList(vararagrs));
    }

    /**
     * 合并字符串
     */
    public static String mergeString(String s, List vararagrs) {
        StringBuilder builder = new StringBuilder();
        // A null or empty list gives "".
        if (vararagrs == null || vararagrs.isEmpty()) {
            return builder.toString();
        }
        for (int i = 0; i < vararagrs.size(); i++) {
            Object arg = vararagrs.get(i);
            if (arg == null || TextUtils.isEmpty(arg.toString())) {
                continue;
            }
            // The separator is added only before an item that is kept, so skipped null or empty
            // entries leave no doubled separators. For example, ("/", "a", null, "b") gives "a/b".
            if (builder.length() != 0) {
                builder.append(s);
            }
            builder.append(arg);
        }
        return builder.toString();
    }
}
