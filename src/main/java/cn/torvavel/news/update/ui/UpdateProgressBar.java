/*
 * A ProgressBar that, depending on a mode attribute, draws either a horizontal line with a
 * percentage label or a ring with centred text. System, Comet and Wave modes defer to
 * ProgressBar's own measuring and drawing. Construction sets defaults, overrides them from XML
 * attributes, and then derives maxStrokeHeight. In Horizontal and Circle modes, onMeasure stores
 * the inner width, or the recalculated radius and arc rectangle, that onDraw then uses. One shared
 * Paint is reconfigured before every shape, and the label is re-measured each time it is drawn.
 */
package cn.torvavel.news.update.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import cn.torvavel.news.update.R;

public class UpdateProgressBar extends ProgressBar {

    private static final String TAG = UpdateProgressBar.class.getSimpleName();

    /** Painter of all drawing things */
    private Paint paint;
    /** Current progress bar mode */
    private Mode mode;
    /** The progress text color */
    private int textColor;
    /** The progress text size */
    private int textSize;
    /** The progress text margin */
    private int textMargin;
    /** The stroke height of the area that has been reached */
    private int reachedHeight;
    /** The progress area's color that has been reached */
    private int reachedColor;
    /** The progress area's color that has not been reached */
    private int unReachedColor;
    /** The progress bar height that has not been reached */
    private int unReachedHeight;
    /** Whether the stroke cap is rounded */
    private boolean isCapRounded;
    /** Whether to hide the progress text */
    private boolean isHiddenText;
    /** The circle radius in Circle mode */
    private int radius;
    /** The width available for the progress bar, excluding padding */
    private int measuredWidth;
    /** The measured height of the progress text */
    private int textHeight;
    /** The measured width of the progress text */
    private int textWidth;
    /** Bounds of the measured progress text */
    private Rect textBounds = new Rect();
    /** Progress percentage text */
    private String progressText;
    /** The larger of the reached and unreached stroke heights */
    private int maxStrokeHeight;
    /** Arc bounds in Circle mode */
    private RectF circleRect;

    public UpdateProgressBar(Context context) {
        this(context, null);
    }

    public UpdateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public UpdateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults(context);
        parseAttributes(context, attrs);

        // Computed after parseAttributes so that stroke heights from XML count; circle sizing and
        // the drawing inset both use it.
        maxStrokeHeight = Math.max(reachedHeight, unReachedHeight);
    }

    /**
     * must call before parseAttributes
     * @param context the context
     */
    private void initDefaults(Context context) {
        // Each branch of applyAttribute falls back to the field's current value, which is why
        // these defaults have to be set first.
        paint = new Paint();
        paint.setAntiAlias(true);
        mode = Mode.System;
        textColor = context.getResources().getColor(R.color.update_top_title_tip_color);
        // Text size is given in sp so it follows the user's font scale, while the other sizes are
        // in dp.
        textSize = spToPx(context, 10);
        textMargin = dpToPx(context, 4);
        reachedColor = context.getResources().getColor(R.color.update_top_title_tip_color);
        reachedHeight = dpToPx(context, 2);
        unReachedColor = context.getResources().getColor(R.color.update_progress_unreached_color);
        unReachedHeight = dpToPx(context, 1);
        isCapRounded = false;
        isHiddenText = false;
        radius = dpToPx(context, 16);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // Only attributes actually present are visited through getIndexCount and getIndex, so
        // absent ones keep their defaults; the array is recycled afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UpdateProgressBar);
        final int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            applyAttribute(a.getIndex(i), a);
        }
        a.recycle();
    }

    protected void applyAttribute(int attr, TypedArray a) {
        // mode
        if (attr == R.styleable.UpdateProgressBar_mode) {
            // The integer is used as an index into Mode.values(), so the declaration order of Mode
            // defines the mapping: 0 System, 1 Horizontal, 2 Circle, 3 Comet, 4 Wave.
            int index = a.getInt(attr, Mode.System.ordinal());
            mode = Mode.values()[index];

        } else if (attr == R.styleable.UpdateProgressBar_textColor) {
            textColor = a.getColor(attr, textColor);

        } else if (attr == R.styleable.UpdateProgressBar_textSize) {
            // getDimensionPixelOffset converts the dimension to pixels and truncates it.
            textSize = a.getDimensionPixelOffset(attr, textSize);

        } else if (attr == R.styleable.UpdateProgressBar_textMargin) {
            textMargin = a.getDimensionPixelOffset(attr, textMargin);

        } else if (attr == R.styleable.UpdateProgressBar_reachedColor) {
            reachedColor = a.getColor(attr, reachedColor);

        } else if (attr == R.styleable.UpdateProgressBar_reachedHeight) {
            reachedHeight = a.getDimensionPixelOffset(attr, reachedHeight);

        } else if (attr == R.styleable.UpdateProgressBar_unReachedColor) {
            unReachedColor = a.getColor(attr, unReachedColor);

        } else if (attr == R.styleable.UpdateProgressBar_unReachedHeight) {
            unReachedHeight = a.getDimensionPixelOffset(attr, unReachedHeight);

        } else if (attr == R.styleable.UpdateProgressBar_isCapRounded) {
            isCapRounded = a.getBoolean(attr, isCapRounded);
            // Round caps go on the shared paint only when the attribute is present and true;
            // otherwise the paint keeps its default cap.
            if (isCapRounded) {
                paint.setStrokeCap(Paint.Cap.ROUND);
            }
        } else if (attr == R.styleable.UpdateProgressBar_isHiddenText) {
            isHiddenText = a.getBoolean(attr, isHiddenText);

        } else if (attr == R.styleable.UpdateProgressBar_radius) {
            radius = a.getDimensionPixelOffset(attr, radius);

        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == Mode.System) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else if (mode == Mode.Horizontal) {
            // The text is measured before sizing so that textHeight matches the current
            // percentage.
            updateProgressText();
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int maxTextHeight;
            if (isHiddenText) {
                maxTextHeight = Math.max(reachedHeight, unReachedHeight);
            } else {
                maxTextHeight = Math.max(textHeight, Math.max(reachedHeight, unReachedHeight));
            }
            // The wanted height is the tallest of the text and the two strokes, plus vertical
            // padding; resolveSize lets an exact or smaller parent limit win.
            int expectHeight = getPaddingTop() + getPaddingBottom() + maxTextHeight;
            int height = resolveSize(expectHeight, heightMeasureSpec);
            setMeasuredDimension(width, height);
            // Inner width, used by drawHorizontalProgress as the full length of the bar.
            measuredWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        } else if (mode == Mode.Circle) {
            // Asks for a square big enough for the circle, one full stroke and the horizontal
            // padding. With radius 32 px, maxStrokeHeight 4 px and no padding it wants 68 px; if
            // the width spec is exactly 60 px and the height allows 68, the square is 60 px and
            // radius becomes (60 - 4) / 2 = 28.
            int expectSize = radius * 2 + maxStrokeHeight + getPaddingLeft() + getPaddingRight();
            int width = resolveSize(expectSize, widthMeasureSpec);
            int height = resolveSize(expectSize, heightMeasureSpec);
            int realWidth = Math.min(width, height);
            // radius is overwritten, so later measure passes start from this reduced value and not
            // from the attribute.
            radius = (realWidth - getPaddingLeft() - getPaddingRight() - maxStrokeHeight) / 2;
            if (circleRect == null) {
                circleRect = new RectF();
            }
            // Arc bounds in the translated coordinates of drawCircleProgress, matching the circle
            // drawn there.
            circleRect.set(0, 0, radius * 2, radius * 2);
            setMeasuredDimension(realWidth, realWidth);

        } else if (mode == Mode.Comet) {
            // Comet and Wave have no drawing of their own here and behave like System.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else if (mode == Mode.Wave) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mode == Mode.System) {
            super.onDraw(canvas);

        } else if (mode == Mode.Horizontal) {
            drawHorizontalProgress(canvas);

        } else if (mode == Mode.Circle) {
            drawCircleProgress(canvas);

        } else if (mode == Mode.Comet) {
            super.onDraw(canvas);

        } else if (mode == Mode.Wave) {
            super.onDraw(canvas);

        }
    }

    /**
     * update progress percentage text,and measure text
     */
    private void updateProgressText() {
        int max = getMax();
        int progress = getProgress();
        // The percentage is truncated: progress 2 of max 3 gives 66.
        float percent = progress * 1.0f / max;
        int intPercent = (int) (percent * 100);
        progressText = String.format("", Integer.valueOf(intPercent)) + "%";
        // Size and fill style are set on the paint before measuring, so textBounds match the drawn
        // label.
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        textWidth = textBounds.width();
        textHeight = textBounds.height();
    }

    /**
     * Draw horizontal progress
     * @param canvas target canvas to draw the progress bar
     */
    private void drawHorizontalProgress(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical centre, so every line is drawn at
        // y 0 and spans 0 to measuredWidth.
        canvas.translate(getPaddingLeft(), getMeasuredHeight() / 2);
        float percent = getProgress() * 1.0f / getMax();
        float progressX = percent * measuredWidth;
        if (isHiddenText) {
            if (progressX > measuredWidth) {
                progressX = measuredWidth;
            }
            if (progressX > 0) {
                paint.setColor(reachedColor);
                paint.setStrokeWidth(reachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(0, 0, progressX, 0, paint);
            }
            float startX = progressX;
            // A round cap extends each line end by half its stroke, so the unreached line starts
            // half of both heights later and the two caps just meet; heights 4 and 2 shift it by 3
            // px.
            if (isCapRounded) {
                startX += (reachedHeight + unReachedHeight) * 1.0f / 2;
            }
            if (startX < measuredWidth) {
                paint.setColor(unReachedColor);
                paint.setStrokeWidth(unReachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(startX, 0, measuredWidth, 0, paint);
            }

        } else {
            updateProgressText();
            // Leaves room for the label and one margin at the right end. With measuredWidth 300,
            // textWidth 30 and textMargin 8, the reached line stops at 262 at full progress, the
            // text starts at 270, and the unreached line would start at 308, so it is not drawn.
            float maxX = measuredWidth - textWidth - textMargin;
            if (progressX > maxX) {
                progressX = maxX;
            }
            if (progressX > 0) {
                paint.setColor(reachedColor);
                paint.setStrokeWidth(reachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(0, 0, progressX, 0, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(android.graphics.Typeface.defaultFromStyle(Typeface.BOLD));
            paint.setColor(textColor);
            // At zero progress there is no reached line, so the label sits at the start with no
            // leading margin.
            if (progressX > 0) {
                progressX += textMargin;
            }
            // Putting the baseline half the text height below the centre line roughly centres the
            // label on the bar.
            canvas.drawText(progressText, progressX, textHeight / 2, paint);
            float startX = progressX + textWidth + textMargin;
            if (startX < measuredWidth) {
                paint.setColor(unReachedColor);
                paint.setStrokeWidth(unReachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(startX, 0, measuredWidth, 0, paint);
            }
        }
        canvas.restore();
    }

    /**
     * Draw the circle progress
     * @param canvas target canvas to draw the progress bar
     */
    private void drawCircleProgress(Canvas canvas) {
        canvas.save();
        // Shifts by the padding plus half the widest stroke, so a stroke centred on the circle's
        // edge stays inside the view.
        canvas.translate(getPaddingLeft() + maxStrokeHeight / 2, getPaddingTop() + maxStrokeHeight / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(unReachedColor);
        paint.setStrokeWidth(unReachedHeight);
        // The full unreached ring is drawn first, and the reached arc is drawn over it.
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(reachedColor);
        paint.setStrokeWidth(reachedHeight);
        // Sweep in degrees, starting at 0 (the 3 o'clock position) and running clockwise; progress
        // 25 of 100 gives 90.
        float currentSweep = getProgress() * 1.0f / getMax() * 360;
        canvas.drawArc(circleRect, 0, currentSweep, false, paint);

        if (!isHiddenText) {
            updateProgressText();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // Align.CENTER centres the text horizontally, and moving the baseline half the text
            // height below the centre centres it vertically.
            canvas.drawText(progressText, radius, radius + textHeight / 2, paint);
        }
        canvas.restore();
    }


    /**
     * dp to px
     * @param context the context
     * @param value the dp value
     * @return px value
     */
    public static int dpToPx(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The result is truncated: at density 1.5, 1 dp is 1.5 px and returns 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }

    /**
     * sp to px
     * @param context the context
     * @param value the sp value
     * @return px value
     */
    public static int spToPx(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Truncates the same way as dpToPx, with the font scale also applied.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
    }

    private enum Mode {
        System,
        Horizontal,
        Circle,
        Comet,
        Wave,
    }
}
