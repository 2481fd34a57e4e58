/*
 * Checks that a string is non-empty and made only of the digits 0 to 9, a test the like-count
 * helpers in AppUtils make before parsing.
 */
package com.bravanix.widget.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DigitsUtils {

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)){
            return false;
        }
        // matches() needs the whole string to be digits, so "007" passes while "-1" and "1.5"
        // fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

}
