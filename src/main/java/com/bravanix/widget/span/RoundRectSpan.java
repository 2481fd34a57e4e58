/*
 * Draws its text inside a filled, rounded rectangle of one color resource, with its own text size,
 * padding and margins, and paints the text white. The constructors convert dp and sp arguments to
 * pixels once. getSize stores the ratio of the span's text size to the line's paint size and
 * returns the padded width. draw reuses that ratio to center the box vertically. draw therefore
 * depends on an earlier getSize call on the same instance; before one, textScale is 0.
 */
package com.bravanix.widget.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bravanix.widget.R;

/**
 * @desc 自定义支持: 圆角,背景颜色,内边距，外边距，文字大小
 */
public class RoundRectSpan extends ReplacementSpan {
    /**
     * Ratio of this span's text size to the surrounding paint's size, written by getSize; 12sp
     * text inside 16sp text gives 0.75.
     */
    private float textScale;
    /**
     * 左外边距
     */
    private float marginLeft;
    /**
     * 右外边距
     */
    private float marginRight;

    /**
     * 内边距
     */
    private float paddingLeft, paddingRight;
    /**
     * 上下间距
     */
    private float paddingTop, paddingBottom;

    /**
     * 文字大小
     */
    private float textSize;

    /**
     * 边宽
     */
    private float strokeWidth;
    /**
     * 边颜色
     */
    @ColorRes
    private int colorRes;
    /**
     * 圆角
     */
    private float cornerRadius;
    /**
     * Used to resolve both the box color and the white text color at draw time.
     */
    private Context context;
    /**
     * Allocated once and overwritten on every draw call.
     */
    private RectF rect;

    /**
     * Same as the full constructor with a corner radius of 0.
     */
    public RoundRectSpan(Context context, @ColorRes int colorRes, float paddingLeft, float paddingTop, float paddingRight,
                         float paddingBottom, float marginLeft, float marginRight, float textSize) {
        this(context, colorRes, paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginRight, textSize, 0);
    }

    /**
     * @param colorRes     颜色
     * @param marginLeft   左间距
     * @param marginRight  右间距
     * @param paddingLeft  左边内间距
     * @param paddingRight 右边内间距
     * @param cornerRadius 圆角园
     * @param textSize     文字大小
     */
    public RoundRectSpan(Context context, @ColorRes int colorRes, float paddingLeft, float paddingTop, float paddingRight,
                         float paddingBottom, float marginLeft, float marginRight, float textSize, float cornerRadius) {
        // Supplies a default stroke width of 0.5dp.
        this(context, colorRes, paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginRight, textSize, 0.5f, cornerRadius);
    }

    /**
     * Every size argument is in dp except textSize, which is in sp. All are converted to pixels
     * here with this context's display metrics, so context must be non-null.
     */
    public RoundRectSpan(Context context, @ColorRes int colorRes, float paddingLeft, float paddingTop, float paddingRight,
                         float paddingBottom, float marginLeft, float marginRight, float textSize, float strokeWidth, float cornerRadius) {
        this.context = context;
        this.colorRes = colorRes;
        this.paddingLeft = dpToPx(context, paddingLeft);
        this.paddingTop = dpToPx(context, paddingTop);
        this.paddingRight = dpToPx(context, paddingRight);
        this.paddingBottom = dpToPx(context, paddingBottom);
        this.marginLeft = dpToPx(context, marginLeft);
        this.marginRight = dpToPx(context, marginRight);
        this.textSize = spToPx(context, textSize);//sp
        this.strokeWidth = dpToPx(context, strokeWidth);
        this.cornerRadius = dpToPx(context, cornerRadius);
        rect = new RectF();
    }

    /**
     * 转换sp为px
     */
    private static float spToPx(Context context, float spValue) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }

    /**
     * 转换dp为px
     */
    private static float dpToPx(Context context, float dpValue) {
        Resources r = context.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    /**
     * The paint must already hold textSize, so the text width matches what is drawn. Example: 40px
     * text, padding 6 and 6, margins 4 and 4, gives 60px.
     */
    private float measureWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end) + paddingLeft
                + paddingRight + marginLeft + marginRight;
    }

    /**
     * Without a context the paint keeps its previous color.
     */
    private void applyColor(Paint paint) {
        if (context != null) {
            paint.setColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * The Paint passed in is shared with the surrounding text. Its size, flags, style, stroke
     * width and color are all changed here and not restored.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 改变字体
        paint.setTextSize(textSize);
        // setFlags replaces every existing flag, leaving only anti-aliasing.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // 获取绘制文字所需 FontMetrics
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // 根据文字大小比例对 top 进行调整，去除冗余字体高度
        float offset = top + (bottom - top) * (1 - textScale) / 2f;
        // offset moves the line top down by half the height the smaller text leaves unused. With
        // top 0, bottom 40 and textScale 0.75, offset is 5. The baseline then sits
        // -fontMetrics.top below that point.
        float baseline = offset - fontMetrics.top;

        // 因为 StrokeWidth 较大时绘制超出矩形范围，所以右移绘制内容，防止被截

        rect.left = x + marginLeft + strokeWidth / 2;
        // The box spans ascent to descent around the baseline, widened by the vertical padding and
        // pulled in by half the stroke, so the stroke's outer edge lands on the padded bounds.
        rect.top = baseline + fontMetrics.ascent - paddingTop + strokeWidth / 2;
        rect.bottom = baseline + fontMetrics.descent + paddingBottom - strokeWidth / 2;
        // The margins stay outside the box: the right edge is the full measured width minus the
        // right margin and half the stroke.
        rect.right = x + measureWidth(paint, text, start, end) - marginRight - strokeWidth / 2;

        // 设置边框
        paint.setStrokeWidth(strokeWidth);
        // The stroke width must be set before drawing, because FILL_AND_STROKE grows the shape by
        // half of it.
        applyColor(paint);
        // One style and one color paint both the box and its border, so they always match.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // 设置文字颜色
        paint.setStyle(Paint.Style.FILL);
        // The text color is a fixed color resource, independent of colorRes.
        paint.setColor(context.getResources().getColor(R.color._ffffff));
        canvas.drawText(text, start, end, x + marginLeft + paddingLeft,
                offset - fontMetrics.top, paint);
    }

    /**
     * The ratio is taken from the incoming paint before its size is changed. Computing it
     * afterwards would always give 1. fm is left untouched, so the line height comes from the
     * surrounding text. Adding 0.5 before the int cast rounds to the nearest pixel: 59.6 becomes
     * 60.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // 根据文字大小比例对 top 进行调整，去除冗余字体高度
        textScale = textSize / paint.getTextSize();
        // 改变字体
        paint.setTextSize(textSize);
        // 返回最终宽度
        return (int) (measureWidth(paint, text, start, end) + 0.5f);
    }
}
