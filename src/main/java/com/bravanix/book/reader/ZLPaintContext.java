package com.bravanix.book.reader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

/**
 * Draws and measures page content on an Android Canvas. Text goes through one Paint, lines and
 * fills through two others. Without a canvas the context only measures, and the drawing calls do
 * nothing, so the same object can lay pages out before they are painted.
 */
public class ZLPaintContext {

    /**
     * How a wallpaper bitmap covers the page.
     */
    public enum FillMode {
        /**
         * Scaled to cover the page, keeping its proportions and cropping the overflow.
         */
        fullscreen,
        /**
         * Scaled to exactly the page size.
         */
        stretch,
        tile,
        /**
         * Tiled with every other copy mirrored, so the seams do not show.
         */
        tileMirror
    }

    /**
     * How images are blended into the page colour: DARKEN_TO_BACKGROUND turns their light parts
     * into the background of a light page, LIGHTEN_TO_BACKGROUND their dark parts into the
     * background of a dark page.
     */
    public enum ColorAdjustingMode {
        NONE, DARKEN_TO_BACKGROUND, LIGHTEN_TO_BACKGROUND
    }

    private static final float ITALIC_SKEW = -0.25f;

    protected final Canvas canvas;
    private final int width;
    private final int height;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();

    private ReaderColor backgroundColor = new ReaderColor(0xFF, 0xFF, 0xFF);
    private int spaceWidth = -1;

    /**
     * @param canvas where the page is drawn; null for a context that only measures
     * @param width  page width in pixels
     * @param height page height in pixels
     */
    public ZLPaintContext(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Math.max(1, Math.round(16 * Resources.getSystem().getDisplayMetrics().density)));
        textPaint.getFontMetricsInt(fontMetrics);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * Fills the whole page with one colour, which becomes the background images are matched to.
     */
    public void clear(ReaderColor color) {
        backgroundColor = color;
        if (canvas != null) {
            canvas.drawColor(color.toArgb());
        }
    }

    /**
     * Covers the page with a wallpaper. The background images are matched to becomes the
     * wallpaper's average colour.
     */
    public void clear(Bitmap wallpaper, FillMode mode) {
        Bitmap average = Bitmap.createScaledBitmap(wallpaper, 1, 1, true);
        backgroundColor = new ReaderColor(average.getPixel(0, 0));
        if (average != wallpaper) {
            average.recycle();
        }
        if (canvas == null) {
            return;
        }
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        switch (mode) {
            case tile:
            case tileMirror: {
                Shader.TileMode tileMode = mode == FillMode.tile ? Shader.TileMode.REPEAT : Shader.TileMode.MIRROR;
                paint.setShader(new BitmapShader(wallpaper, tileMode, tileMode));
                canvas.drawRect(0, 0, width, height, paint);
                break;
            }
            case stretch:
                srcRect.set(0, 0, wallpaper.getWidth(), wallpaper.getHeight());
                dstRect.set(0, 0, width, height);
                canvas.drawBitmap(wallpaper, srcRect, dstRect, paint);
                break;
            case fullscreen:
            default: {
                // The larger ratio covers the page; the source is cropped to the page's shape.
                float scale = Math.max((float) width / wallpaper.getWidth(), (float) height / wallpaper.getHeight());
                int srcW = Math.round(width / scale);
                int srcH = Math.round(height / scale);
                int left = (wallpaper.getWidth() - srcW) / 2;
                int top = (wallpaper.getHeight() - srcH) / 2;
                srcRect.set(left, top, left + srcW, top + srcH);
                dstRect.set(0, 0, width, height);
                canvas.drawBitmap(wallpaper, srcRect, dstRect, paint);
                break;
            }
        }
    }

    public ReaderColor getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Sets the text font. An unknown family falls back to the default one; bold and italic the
     * typeface lacks are synthesised.
     *
     * @param size text size in pixels
     */
    public void setFont(String family, int size, boolean bold, boolean italic, boolean underline, boolean strikeThrough) {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        Typeface typeface = Typeface.create(family, style);
        int missing = style & ~typeface.getStyle();
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText((missing & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((missing & Typeface.ITALIC) != 0 ? ITALIC_SKEW : 0);
        textPaint.setTextSize(Math.max(1, size));
        textPaint.setUnderlineText(underline);
        textPaint.setStrikeThruText(strikeThrough);
        textPaint.getFontMetricsInt(fontMetrics);
        spaceWidth = -1;
    }

    /**
     * Sets the font of a text style, without underline or strike-through.
     */
    public void setFont(TextStyleCollection.TextStyle style) {
        setFont(style.getFontFamily(), style.getFontSize(), style.isBold(), style.isItalic(), false, false);
    }

    public void setTextColor(ReaderColor color) {
        textPaint.setColor(color.toArgb());
    }

    public void setLineColor(ReaderColor color) {
        linePaint.setColor(color.toArgb());
    }

    public void setLineWidth(int width) {
        linePaint.setStrokeWidth(width);
    }

    public void setFillColor(ReaderColor color) {
        setFillColor(color, 0xFF);
    }

    /**
     * @param alpha 0 (transparent) to 255 (opaque)
     */
    public void setFillColor(ReaderColor color, int alpha) {
        fillPaint.setColor(color.toArgb());
        fillPaint.setAlpha(alpha);
    }

    /**
     * Width of the chars in pixels, rounded up so that widths added together never fall short.
     */
    public int getStringWidth(char[] string, int offset, int length) {
        if (length <= 0) {
            return 0;
        }
        return (int) Math.ceil(textPaint.measureText(string, offset, length));
    }

    public int getStringWidth(String string) {
        if (string.isEmpty()) {
            return 0;
        }
        return (int) Math.ceil(textPaint.measureText(string));
    }

    /**
     * Fills widths[0..length) with the advance of each char, in one measuring pass.
     */
    public void getCharWidths(char[] string, int offset, int length, float[] widths) {
        if (length > 0) {
            textPaint.getTextWidths(string, offset, length, widths);
        }
    }

    public int getSpaceWidth() {
        if (spaceWidth < 0) {
            spaceWidth = (int) Math.ceil(textPaint.measureText(" "));
        }
        return spaceWidth;
    }

    /**
     * Height of a line of the current font without extra spacing: ascent plus descent.
     */
    public int getStringHeight() {
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * Distance from the baseline to the top of the tallest glyphs, as a positive number.
     */
    public int getAscent() {
        return -fontMetrics.ascent;
    }

    /**
     * Distance from the baseline to the bottom of the lowest glyphs.
     */
    public int getDescent() {
        return fontMetrics.descent;
    }

    /**
     * Draws chars with their baseline at y.
     */
    public void drawString(int x, int y, char[] string, int offset, int length) {
        if (canvas != null && length > 0) {
            canvas.drawText(string, offset, length, x, y, textPaint);
        }
    }

    public void drawString(int x, int y, String string) {
        if (canvas != null) {
            canvas.drawText(string, x, y, textPaint);
        }
    }

    public void drawLine(int x0, int y0, int x1, int y1) {
        if (canvas != null) {
            canvas.drawLine(x0, y0, x1, y1, linePaint);
        }
    }

    /**
     * Fills the rectangle between the two corners, in either order, both included.
     */
    public void fillRectangle(int x0, int y0, int x1, int y1) {
        if (canvas != null) {
            canvas.drawRect(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1) + 1, Math.max(y0, y1) + 1, fillPaint);
        }
    }

    /**
     * Draws a bitmap with its top left corner at x, y, then blends it into the background as the
     * mode says.
     */
    public void drawImage(int x, int y, Bitmap bitmap, ColorAdjustingMode mode) {
        if (canvas == null) {
            return;
        }
        canvas.drawBitmap(bitmap, x, y, null);
        if (mode != null && mode != ColorAdjustingMode.NONE) {
            final Paint paint = new Paint();
            paint.setColor(backgroundColor.toArgb());
            paint.setXfermode(new PorterDuffXfermode(mode == ColorAdjustingMode.DARKEN_TO_BACKGROUND
                    ? PorterDuff.Mode.DARKEN : PorterDuff.Mode.LIGHTEN));
            canvas.drawRect(x, y, x + bitmap.getWidth(), y + bitmap.getHeight(), paint);
        }
    }
}
