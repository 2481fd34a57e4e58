/*
 * Sets a given typeface on the text paint for both measuring and drawing. Bold or italic is faked
 * when the paint's previous typeface had that style and the new typeface lacks it. A null typeface
 * leaves the paint untouched.
 */
package cn.com.jalvimex.biz.core.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    private void applyTypeface(Paint paint) {
        if (typeface == null) return;

        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
        int newStyle = typeface.getStyle();

        // Keeps the styles present before but missing from the new typeface. Old BOLD_ITALIC (3)
        // with new ITALIC (2) gives 3 & ~2 = 1, which is BOLD, so bold is faked.
        int fakeStyle = oldStyle & ~newStyle;

        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, standing in for italic.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyTypeface(tp);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyTypeface(p);
    }
}
