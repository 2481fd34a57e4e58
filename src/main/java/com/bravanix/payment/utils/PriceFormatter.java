package com.bravanix.payment.utils;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

public class PriceFormatter {

    public static String floatToString(float price) {
        if (Math.round(price) - price == 0) {
            return String.valueOf((int) price);
        }
        return String.valueOf(price);
    }

    public static void setPriceText(TextView textView, String price) {
        textView.setText(String.format("¥%s", price));
    }

    public static void setPriceLineStyle(TextView textView, boolean underline) {
        if (textView == null)
            return;
        if (underline) {
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    public static void setPrice(TextView priceText, String price) {
        setPriceWithSize(priceText, price, -1);
    }

    public static void setPriceWithSize(TextView priceText, String price, int symbolOffset) {
        String rawString = TextUtils.isEmpty(price) ? "" : "¥" + price;
        float textSize = priceText.getTextSize();
        if (textSize > 36 && !TextUtils.isEmpty(rawString)) {
            SpannableString spannableString = new SpannableString(rawString);
            AbsoluteSizeSpan symbol = new AbsoluteSizeSpan((int) (textSize - (symbolOffset < 0 ? 18 : symbolOffset)));
            spannableString.setSpan(symbol, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceText.setText(spannableString);
        } else {
            priceText.setText(rawString);
        }
    }

    public static void setPriceOrFree(TextView tv, String price, boolean isFree) {
        try {
            if (TextUtils.isEmpty(price)) {
                if (isFree) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("免费");
                } else {
                    tv.setVisibility(View.GONE);
                }
                return;
            }
            double doublePrice = Double.parseDouble(price);
            if (doublePrice == 0) {
                if (isFree) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("免费");
                } else {
                    tv.setVisibility(View.GONE);
                }
            } else {
                tv.setVisibility(View.VISIBLE);
                setPrice(tv, price);
            }
        } catch (Exception e) {
            tv.setVisibility(View.GONE);
        }
    }

    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        int i = source.length();
        // loop back to the first non-whitespace character
        while (--i >= 0 && isWhitespaceChar(source.charAt(i))) {
        }

        return source.subSequence(0, i + 1);
    }

    private static boolean isWhitespaceChar(char ch) {
        // @formatter:off
        return ch == ' '        // <-- Space
                || ch == '\u0009'   // <-- Character Tabulation
                || ch == '\n'   // <-- Line Feed
                || ch == '\u000B'   // <-- Line Tabulation
                || ch == '\u000C'   // <-- Form Feed
                || ch == '\r'   // <-- Carriage Return
                || ch == '\u0085'   // <-- Next Line
                || ch == '\u1680'   // <-- Ogham Space Mark
                || ch == '\u2028'   // <-- Line Separator
                || ch == '\u2029'   // <-- Paragraph Separator
                || ch == '\u205F'   // <-- Medium Mathematical Space
                || ch == '\u3000'   // <-- Ideographic Space
                || ch >= '\u2000' && ch <= '\u200A' && ch != '\u2007'; // <-- Figure Space excluded
        // @formatter:on

    }
}
