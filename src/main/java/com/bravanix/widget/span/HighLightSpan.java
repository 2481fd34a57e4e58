/*
 * Foreground color span whose draw step looks the color resource up through the stored Context, so
 * the paint gets the resource's current value each time text is drawn.
 */
package com.bravanix.widget.span;

import android.content.Context;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import androidx.annotation.ColorRes;

public class HighLightSpan extends ForegroundColorSpan {
    private int mAttrId;
    private Context mContext;
    private static TypedValue sOutValue = new TypedValue();

    public HighLightSpan(@ColorRes int color, Context context) {
        super(color);
        mAttrId = color;
        mContext = context;
    }

    public HighLightSpan(Parcel src) {
        super(src);
        mAttrId = getForegroundColor();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // With no context or theme, as after the Parcel constructor, the paint keeps whatever
        // color it already had.
        if (mContext == null || mContext.getTheme() == null) {
            return;
        }
        textPaint.setColor(mContext.getResources().getColor(mAttrId));
    }
}
