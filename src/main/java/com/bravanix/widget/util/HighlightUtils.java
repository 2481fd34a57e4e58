/*
 * Highlights parts of a title TextView from ranges that come with a recommendation element.
 * highlightTitle copies the view's current text into a SpannableString and adds a HighLightSpan
 * for each range that passes isValidHighlightRange, then sets the result back on the view.
 */
package com.bravanix.widget.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.model.harvest.HighLightListBean;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.bravanix.widget.span.HighLightSpan;

public class HighlightUtils {
    /**
     * A range passes only if start is not negative, end does not pass the text length, and the
     * text at start begins with the bean's content; content "abc" at start 2 passes only if
     * characters 2 to 4 read "abc".
     */
    private static boolean isValidHighlightRange(HighLightListBean bean, int charSequenceLen, String charSequence) {
        return charSequence != null
                && bean != null
                && bean.getStart() >= 0
                && bean.getEnd() <= charSequenceLen
                && charSequence.startsWith(bean.getContent(), bean.getStart());
    }

    public static void highlightTitle(TextView textView, RecommendElementBean bean) {
        SpannableString spannableString = new SpannableString(textView.getText());
        if (bean.getHighlight_fields() != null && bean.getHighlight_fields().getList_title() != null && !bean.getHighlight_fields().getList_title().isEmpty()) {
            //高亮显示
            for (HighLightListBean highLight : bean.getHighlight_fields().getList_title()) {
                //校验start一致性
                if (isValidHighlightRange(highLight, spannableString.length(), spannableString.toString())) {
                    // Each range gets a new span object, because setting one span object again
                    // would move it rather than add a second highlight.
                    HighLightSpan span = new HighLightSpan(R.color._78303B, textView.getContext());
                    spannableString.setSpan(span, highLight.getStart(), highLight.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The text is set back even when no range applied, leaving its characters unchanged.
        textView.setText(spannableString);
    }
}
