/*
 * Renders digits in the bundled DIN medium font. applyDinFont builds a new SpannableString in
 * which each digit gets the DIN typeface and a pixel size, and each whitespace character gets a
 * serif typeface. highlightDigits applies only the DIN typeface to the digits of a TextView's text
 * and sets the result back.
 */
package cn.com.jalvimex.biz.core.color;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.span.CustomTypefaceSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextSpanUtils {
    /**
     * 给字符串中的数字使用DIN字体
     *
     * @param source 源字符串
     * @param fontSize 设置的字体大小
     * @return SpannableString
     */
    public static SpannableString applyDinFont(Context context, String source, int fontSize) {
        SpannableString spannableString = new SpannableString(source);
        // \d matches ASCII 0-9 only, and each match is one character, so "No.12" gets two separate
        // spans, at indices 3 and 4.
        Pattern pattern = Pattern.compile("[\\d]");
        Matcher matcher = pattern.matcher(source);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.din_medium);
        while(matcher.find()) {
            spannableString.setSpan(new CustomTypefaceSpan(typeface),matcher.start(),matcher.start() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // false means fontSize is taken in pixels, not density-independent pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(fontSize,false),
                    matcher.start(),matcher.start() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // \s covers spaces, tabs and line breaks, and each one gets its own serif span.
        Matcher spaceMatcher = Pattern.compile("\\s").matcher(source);
        while(spaceMatcher.find()) {
            TypefaceSpan typefaceSpan = new TypefaceSpan("serif");
            spannableString.setSpan(typefaceSpan, spaceMatcher.start(), spaceMatcher.start() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 用DIN字体显示textView中的数字
     * @param view 要显示的textView
     */
    public static void highlightDigits(TextView view){

        // toString drops any spans already on the text, so earlier styling is replaced when the
        // new text is set.
        String content = view.getText().toString();
        if (TextUtils.isEmpty(content)){
            return;
        }
        int start = 0;
        int end = 0;
        String temp = "";
        SpannableString stringBuilder = new SpannableString(content);
        Typeface typeface = ResourcesCompat.getFont(view.getContext(), R.font.din_medium);
        //匹配数字
        for (int i = 0; i < content.length(); i++) {
            // The same ASCII range as applyDinFont; start and end cover just this one digit.
            if ((content.charAt(i) >= '0') && (content.charAt(i) <= '9')) {
                temp += content.charAt(i);
                start = i;
                end = start + 1;
                stringBuilder.setSpan(new CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // temp only records whether any digit was found, and text without digits is left
        // untouched.
        if (!"".equals(temp)) {
            view.setText(stringBuilder);
        }
    }
}
