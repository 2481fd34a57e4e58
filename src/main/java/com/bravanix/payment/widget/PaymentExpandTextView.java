/*
 * A text view that shortens text running past maxLines and appends an ellipsis and an underlined
 * suffix. setText records the full text. The next requestLayout, once a layout exists, checks the
 * line count and replaces the text in place of a normal relayout. isEllipsized reports whether the
 * last such check cut the text.
 */
package com.bravanix.payment.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrovel.core.utils.LogUtils;

public class PaymentExpandTextView extends AppCompatTextView {

    int maxLines = 2;
    boolean ellipsized;
    CharSequence sourceText;
    CharSequence displayedText;

    static final String moreSuffix = "  更多";

    public boolean isEllipsized(){
        return ellipsized;
    }

    public PaymentExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestLayout() {
        // The check against displayedText stops recursion: the shortened text passes back through
        // setText as the new sourceText. It is the same builder object as displayedText, so this
        // branch is skipped the second time.
        if(!TextUtils.isEmpty(sourceText) &&
                getLayout() != null &&
                !TextUtils.equals(sourceText,displayedText/*将要显示文字*/)){
            Layout layout = getLayout();
            LogUtils.e("----------requestLayout-------->"+layout.getLineCount());
            if(layout.getLineCount()>maxLines){
                SpannableStringBuilder spannable = new SpannableStringBuilder(
                        sourceText.subSequence(0,Math.max(0, layout.getLineVisibleEnd(maxLines-1)-5))
                );
                spannable.append("\u2026").append(moreSuffix);
                displayedText = spannable;
                // The underline covers the last two characters of the suffix and skips its two
                // leading spaces.
                spannable.setSpan(new UnderlineSpan(),spannable.length()-2,spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.append("\n");
                // This passes through the overridden setText, which resets ellipsized, so the flag
                // has to be set after it.
                setText(spannable);
                ellipsized = true;
                // The normal requestLayout is skipped here, because setText has already asked for
                // a layout with the new text.
                return;
            }else{
                ellipsized = false;
            }
        }
        super.requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        ellipsized = false;
        sourceText = text;
        LogUtils.e("----------setText-------->"+text);
        super.setText(text, type);
    }

}
