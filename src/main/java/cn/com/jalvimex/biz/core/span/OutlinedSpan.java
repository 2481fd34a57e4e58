/*
 * Replaces a text range with the same text drawn at its own size inside a rounded outline. One
 * color resource is used for both the outline and the text. Dimensions are given in dp and the
 * text size in sp, and all are converted to pixels once, in the constructor. The layout calls
 * getSize before draw. getSize records how the span's text size compares with the surrounding
 * paint, and draw uses that ratio to center the text vertically within the line.
 */
package cn.com.jalvimex.biz.core.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class OutlinedSpan extends ReplacementSpan {

    private float textSize;
    private float paddingLeft;
    private float paddingRight;
    private float paddingBottom;
    private float paddingTop;
    private float marginLeft;
    private float marginRight;
    private float radius;
    private float strokeWidth;
    /**
     * Span text size divided by the paint's text size at measure time; it stays 0 until getSize
     * runs.
     */
    private float textScale;
    private int colorRes;
    private RectF rect;
    /**
     * Needed to resolve colorRes at draw time; when it is null, the paint keeps whatever color it
     * already had.
     */
    private Context context;

    /**
     * Delegates with a radius of 0, so corners are square, and the next constructor adds its
     * default stroke width.
     */
    public OutlinedSpan(Context context, @ColorRes int line, float paddingLeft,
                        float paddingTop, float paddingRight, float paddingBottom,
                        float marginLeft, float marginRight, float textSize) {
        this(context, line, paddingLeft, paddingTop, paddingRight, paddingBottom,
                marginLeft, marginRight, textSize, 0);
    }

    /**
     * Delegates with a stroke width of 0.5 dp.
     */
    public OutlinedSpan(Context context, @ColorRes int line, float paddingLeft,
                        float paddingTop, float paddingRight, float paddingBottom,
                        float marginLeft, float marginRight, float textSize,
                        float radius) {
        this(context, line, paddingLeft, paddingTop, paddingRight, paddingBottom,
                marginLeft, marginRight, textSize, 0.5f, radius);
    }

    public OutlinedSpan(Context context, @ColorRes int line, float paddingLeft,
                        float paddingTop, float paddingRight, float paddingBottom,
                        float marginLeft, float marginRight, float textSize,
                        float strokeWidth, float radius) {
        this.context = context;
        this.colorRes = line;
        this.paddingLeft = dpToPx(context, paddingLeft);
        this.paddingTop = dpToPx(context, paddingTop);
        this.paddingRight = dpToPx(context, paddingRight);
        this.paddingBottom = dpToPx(context, paddingBottom);
        this.marginLeft = dpToPx(context, marginLeft);
        this.marginRight = dpToPx(context, marginRight);
        this.textSize = spToPx(context, textSize);
        this.strokeWidth = dpToPx(context, strokeWidth);
        this.radius = dpToPx(context, radius);

        rect = new RectF();
    }

    private static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private float measureWidth(Paint paint, CharSequence text, int start, int end) {
        // Width of the range at the paint's current text size, plus the horizontal padding and
        // both margins; the margins leave empty space outside the outline.
        return paint.measureText(text, start, end) + paddingLeft + paddingRight + marginLeft + marginRight;
    }

    private static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    private void applyColor(Paint paint) {
        if (context != null) {
            paint.setColor(ContextCompat.getColor(context, colorRes));
        }
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        paint.setTextSize(textSize);
        // setFlags replaces every flag on the passed paint with anti-aliasing alone. This change,
        // like the text size and style changes below, stays on the paint after draw returns.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centers the text's line box. With top 0, bottom 40 and textScale 0.5, textTop = 40 * 0.5
        // / 2 = 10. The baseline then sits -fontMetrics.top below it, which is a positive offset
        // because top is negative.
        float textTop = top + (bottom - top) * (1f - textScale) / 2f;
        float baseline = textTop - fontMetrics.top;

        // Each edge moves inward by half the stroke width, because a stroke is centered on its
        // path; this keeps the whole outline inside the box bounded by the margins.
        rect.left = x + marginLeft + strokeWidth / 2;
        rect.top = baseline + fontMetrics.ascent - paddingTop + strokeWidth / 2;
        rect.bottom = baseline + fontMetrics.descent + paddingBottom - strokeWidth / 2;
        rect.right = x + measureWidth(paint, text, start, end) - marginRight - strokeWidth / 2;

        paint.setStrokeWidth(strokeWidth);
        applyColor(paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        // Text starts after the left margin and padding. The outline color is still on the paint,
        // so the text and the outline share it.
        canvas.drawText(text, start, end, x + marginLeft + paddingLeft, textTop - fontMetrics.top, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Must run before draw, because draw reads textScale. The text size is also set here so
        // that measureText uses the span's size rather than the surrounding one.
        textScale = textSize / paint.getTextSize();
        paint.setTextSize(textSize);

        // Adding 0.5 before the int cast rounds the positive width to nearest. fm is left
        // untouched, so the line height comes from the surrounding text.
        return (int) (measureWidth(paint, text, start, end) + 0.5f);
    }
}
