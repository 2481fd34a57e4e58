/*
 * Draws a text tag described by a Builder. The tag can have an optional background fill, an
 * optional rounded border, its own text color and size, padding and margins. getSize measures the
 * padded width and stores the size ratio in scale. draw reuses that ratio to center the tag
 * vertically, so it depends on getSize having run first. The span keeps a reference to the
 * Builder, not a copy, so changing the Builder later changes what later draws produce.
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TagSpan extends ReplacementSpan {
    /**
     * Read on every measure and draw; all dimensions are already in pixels.
     */
    private Builder builder;
    /**
     * The span's text size divided by the surrounding paint's size, written by getSize and read by
     * draw.
     */
    private float scale;
    /**
     * Reused across draw calls.
     */
    private RectF rect = new RectF();

    public TagSpan(Builder builder) {
        this.builder = builder;
    }

    /**
     * Text width at builder.textSize plus both horizontal paddings and both margins. The paint's
     * size must already be set.
     */
    private float measureWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end) + builder.paddingLeft
                + builder.paddingRight + builder.marginLeft + builder.marginRight;
    }

    /**
     * Changes the shared paint's size, flags, style, stroke width and color without restoring
     * them.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 改变字体
        paint.setTextSize(builder.textSize);
        // Replaces every existing flag with anti-aliasing alone.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // 获取绘制文字所需 FontMetrics
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // 根据文字大小比例对 top 进行调整，去除冗余字体高度
        float offset = top + (bottom - top) * (1 - scale) / 2f;
        // With top 0, bottom 40 and scale 0.5, offset is 10. The text baseline sits
        // -fontMetrics.top below it.
        float baseline = offset - fontMetrics.top;

        // 因为 StrokeWidth 较大时绘制超出矩形范围，所以右移绘制内容，防止被截
        rect.left = x + builder.marginLeft + builder.strokeWidth / 2;
        // Vertical bounds run from ascent to descent around the baseline, widened by the padding
        // and inset by half the stroke, so a centered stroke stays inside the padded area.
        rect.top = baseline + fontMetrics.ascent - builder.paddingTop + builder.strokeWidth / 2;
        rect.bottom = baseline + fontMetrics.descent + builder.paddingBottom - builder.strokeWidth / 2;
        // The left and right margins lie outside the rectangle, which ends half a stroke before
        // the right margin.
        rect.right = x + measureWidth(paint, text, start, end) - builder.marginRight - builder.strokeWidth / 2;

        // A color of 0 means no background, so a fully transparent background color skips the
        // fill.
        if (builder.backgroundColor != 0) {
            // 设置背景
            paint.setColor(builder.backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(rect, builder.cornerRadius, builder.cornerRadius, paint);
        }

        // Drawn after the fill so the border sits on top. A stroke color of 0 means no border.
        if (builder.strokeColor != 0) {
            // 设置边框
            paint.setColor(builder.strokeColor);
            paint.setStrokeWidth(builder.strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(rect, builder.cornerRadius, builder.cornerRadius, paint);
        }

        // 设置文字颜色
        paint.setColor(builder.textColor);
        // The style must go back to FILL because the border step may have left it at STROKE.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x + builder.marginLeft + builder.paddingLeft,
                offset - fontMetrics.top, paint);
    }

    /**
     * The ratio is taken from the incoming paint before setTextSize overwrites its size. fm is not
     * changed, so the line height is unaffected. Adding 0.5 rounds the width to the nearest pixel.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // 根据文字大小比例对 top 进行调整，去除冗余字体高度
        scale = builder.textSize / paint.getTextSize();
        // 改变字体
        paint.setTextSize(builder.textSize);
        // 返回最终宽度
        return (int) (measureWidth(paint, text, start, end) + 0.5f);
    }

    /**
     * Dimension setters take dp, or sp for text size, and convert at call time with the Builder's
     * context. Color setters take ARGB ints. Unset values stay 0, and textSize stays 0 until
     * setTextSize is called.
     */
    public static class Builder {
        private Context context;
        private float marginLeft = 0;
        private float marginRight = 0;
        private float paddingLeft = 0;
        private float paddingRight = 0;
        private float paddingTop = 0;
        private float paddingBottom = 0;
        private float cornerRadius = 0;
        private int backgroundColor = 0;
        private float textSize;
        private int textColor = 0;
        private float strokeWidth  = 0;
        private int strokeColor  = 0;

        /**
         * The context is read by every dimension setter, so it must be non-null before any of them
         * is used.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMarginLeft(float marginLeft) {
            this.marginLeft = dpToPx(context, marginLeft);
            return this;
        }

        public Builder setMarginRight(float marginRight) {
            this.marginRight = dpToPx(context, marginRight);
            return this;
        }

        public Builder setPaddingLeft(float paddingLeft) {
            this.paddingLeft = dpToPx(context, paddingLeft);
            return this;
        }

        public Builder setPaddingRight(float paddingRight) {
            this.paddingRight = dpToPx(context, paddingRight);
            return this;
        }

        public Builder setPaddingTop(float paddingTop) {
            this.paddingTop = dpToPx(context, paddingTop);
            return this;
        }

        public Builder setPaddingBottom(float paddingBottom) {
            this.paddingBottom = dpToPx(context, paddingBottom);
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = dpToPx(context, cornerRadius);
            return this;
        }

        /**
         * A raw ARGB value, not a resource id; 0 disables the background fill in draw.
         */
        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Uses the scaled density, so the user's font scale applies; 10sp at scaled density 2
         * becomes 20px.
         */
        public Builder setTextSize(float textSize) {
            this.textSize = spToPx(context, textSize);
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = dpToPx(context, strokeWidth);
            return this;
        }

        /**
         * 0 disables the border in draw.
         */
        public Builder setStrokeColor(@ColorInt int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }
    }

    /**
     * 转换sp为px
     */
    private static float spToPx(Context context, float sp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    /**
     * 转换dp为px
     */
    private static float dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
