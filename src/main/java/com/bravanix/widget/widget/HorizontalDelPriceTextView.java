/*
 * Draws a one-dp horizontal line across the full measured width at the vertical middle, on top of
 * the normal text rendering, in the current text color.
 */
package com.bravanix.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrovel.core.utils.AppEnvironment;

public class HorizontalDelPriceTextView extends AppCompatTextView {
    Paint strikePaint;

    public HorizontalDelPriceTextView(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public HorizontalDelPriceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HorizontalDelPriceTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * The paint's stroke width sets the line thickness; AppEnvironment converts 1dp to pixels.
     */
    private void initPaint() {
        strikePaint = new Paint();
        strikePaint.setStyle(Paint.Style.FILL);
        strikePaint.setStrokeWidth(AppEnvironment.dp2px(1f));
        strikePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The color is read on each draw, so the line follows text color changes such as
        // state-based colors.
        @ColorInt
        int textColor = getCurrentTextColor();
        strikePaint.setColor(textColor);
        // Integer division picks the middle row: a height of 45 puts the line at y = 22.
        canvas.drawLine(0, getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight() / 2, strikePaint);
    }
}
