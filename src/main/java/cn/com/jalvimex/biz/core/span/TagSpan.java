/*
 * Draws a text range as a tag, building it up in layers, each drawn on top of the previous one.
 * First comes an optional filled rounded background. Next, an optional icon drawable is stretched
 * over the same box. Then comes an optional rounded stroke, and finally the text. All styling
 * lives in a TagSpanBuilder whose setters convert dp and sp to pixels when they are called. The
 * span keeps a reference to that builder rather than a copy, so later setter calls change how it
 * draws. getSize stores textScale, which draw needs in order to center the text vertically in the
 * line.
 */
package cn.com.jalvimex.biz.core.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class TagSpan extends ReplacementSpan {

    /**
     * Read on every draw. The background, stroke and text colors in it are color resource ids,
     * resolved through its context.
     */
    private TagSpanBuilder style;
    private RectF bounds;
    private float textScale;

    public TagSpan(TagSpanBuilder style) {
        this.style = style;
        this.bounds = new RectF();
    }

    private float measureWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end) + style.paddingLeft + style.paddingRight + style.marginLeft + style.marginRight;
    }

    /**
     * Resolves a color resource id; with no context, the paint keeps its current color.
     */
    private void applyColorRes(Paint paint, int colorRes) {
        if (style.context != null) {
            paint.setColor(ContextCompat.getColor(style.context, colorRes));
        }
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        paint.setTextSize(style.textSize);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textTop = top + (bottom - top) * (1f - textScale) / 2f;
        float baseline = textTop - fontMetrics.top;

        // Every side is inset by half the stroke width, so a centered stroke stays inside the box
        // bounded by the margins; the background and the icon use the same box.
        bounds.left = x + style.marginLeft + style.strokeWidth / 2;
        bounds.top = baseline + fontMetrics.ascent - style.paddingTop + style.strokeWidth / 2;
        bounds.bottom = baseline + fontMetrics.descent + style.paddingBottom - style.strokeWidth / 2;
        bounds.right = x + measureWidth(paint, text, start, end) - style.marginRight - style.strokeWidth / 2;

        // 0 means no background, so a real color resource id is needed to get a fill.
        if (style.backgroundColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            applyColorRes(paint, style.backgroundColor);
            canvas.drawRoundRect(bounds, style.radius, style.radius, paint);
        }

        // The icon is loaded from its resource on each draw and stretched to the box, with its
        // edges truncated to ints. The context must be non-null here, unlike in applyColorRes.
        if (style.iconRes != 0) {
            Drawable iconDrawable = ContextCompat.getDrawable(style.context, style.iconRes);
            if (iconDrawable != null) {
                iconDrawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                iconDrawable.draw(canvas);
            }
        }

        // A stroke width of 0, the default, skips the outline entirely and leaves strokeColor
        // unused.
        if (style.strokeWidth > 0) {
            paint.setStrokeWidth(style.strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            applyColorRes(paint, style.strokeColor);
            canvas.drawRoundRect(bounds, style.radius, style.radius, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        // The color is set again because the background or stroke step may have changed it.
        applyColorRes(paint, style.textColor);
        canvas.drawText(text, start, end,
                x + style.marginLeft + style.paddingLeft,
                textTop - fontMetrics.top, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // textScale is 0 until this runs. Setting the span's text size here makes measureText use
        // it.
        textScale = style.textSize / paint.getTextSize();
        paint.setTextSize(style.textSize);

        // Math.round gives the nearest whole pixel. fm is not changed, so the line height follows
        // the surrounding text.
        return Math.round(measureWidth(paint, text, start, end));
    }

    /**
     * Mutable holder for tag style, passed as is to the TagSpan constructor. Dimension setters
     * need a non-null context, because they convert at once using its display metrics. Color and
     * icon setters store resource ids as given. Values that are never set stay 0.
     */
    public static class TagSpanBuilder {
        float paddingLeft;
        float paddingRight;
        float paddingBottom;
        float paddingTop;
        float marginLeft;
        float marginRight;
        float textSize;
        float strokeWidth;
        float radius;
        int backgroundColor;
        int strokeColor;
        int textColor;
        int iconRes;

        Context context;

        public TagSpanBuilder(Context context) {
            this.context = context;
        }

        /**
         * Converts with the context's display metrics at call time, so a later density change does
         * not affect values already set.
         */
        private float dpToPx(float dp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        private float spToPx(float sp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        }

        public int getIconRes() {
            return iconRes;
        }

        /**
         * Takes a color resource id, not a color value; 0 turns off the background fill.
         */
        public TagSpanBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public TagSpanBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public TagSpanBuilder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public TagSpanBuilder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = dpToPx(strokeWidth);
            return this;
        }

        public TagSpanBuilder setMarginLeft(float marginLeft) {
            this.marginLeft = dpToPx(marginLeft);
            return this;
        }

        public TagSpanBuilder setMarginRight(float marginRight) {
            this.marginRight = dpToPx(marginRight);
            return this;
        }

        /**
         * Only sides still at 0 take the value, so a side set earlier keeps its own. The value is
         * converted with dpToPx, like the per-side setters.
         */
        public TagSpanBuilder setPadding(float padding) {
            padding = dpToPx(padding);
            if (paddingLeft == 0) {
                paddingLeft = padding;
            }
            if (paddingTop == 0) {
                paddingTop = padding;
            }
            if (paddingRight == 0) {
                paddingRight = padding;
            }
            if (paddingBottom == 0) {
                paddingBottom = padding;
            }
            return this;
        }

        public TagSpanBuilder setPaddingBottom(float paddingBottom) {
            this.paddingBottom = dpToPx(paddingBottom);
            return this;
        }

        public TagSpanBuilder setPaddingLeft(float paddingLeft) {
            this.paddingLeft = dpToPx(paddingLeft);
            return this;
        }

        public TagSpanBuilder setPaddingRight(float paddingRight) {
            this.paddingRight = dpToPx(paddingRight);
            return this;
        }

        public TagSpanBuilder setPaddingTop(float paddingTop) {
            this.paddingTop = dpToPx(paddingTop);
            return this;
        }

        public TagSpanBuilder setRadius(float radius) {
            this.radius = dpToPx(radius);
            return this;
        }

        /**
         * A color resource id that is resolved in draw.
         */
        public TagSpanBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Converted from sp, so it follows the font scale in effect at the time of the call.
         */
        public TagSpanBuilder setTextSize(float textSize) {
            this.textSize = spToPx(textSize);
            return this;
        }

    }
}
