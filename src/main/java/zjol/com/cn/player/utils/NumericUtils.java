/*
 * Tests whether a string consists only of ASCII digits.
 */
package zjol.com.cn.player.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumericUtils {
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The whole string must match, so "007" passes and "-5" or "1.0" fail. Empty input is
        // rejected above because [0-9]* accepts it.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }
}
