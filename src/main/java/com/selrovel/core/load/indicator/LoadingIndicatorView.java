package com.selrovel.core.load.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.selrovel.core.R;

/**
 * Indeterminate loading indicator: an arc turning once a second, in indicatorColor (white by
 * default). It animates only while it is drawn, so a hidden indicator costs nothing.
 */
public class LoadingIndicatorView extends View {

    private static final long TURN_DURATION_MS = 1000;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingIndicatorView);
        paint.setColor(a.getColor(R.styleable.LoadingIndicatorView_indicatorColor, Color.WHITE));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        float size = Math.min(contentWidth, contentHeight);
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        // Centred square, inset by half the stroke so the arc stays inside the view.
        float left = getPaddingLeft() + (contentWidth - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (contentHeight - size) / 2f + stroke / 2f;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startAngle = 360f * (SystemClock.uptimeMillis() % TURN_DURATION_MS) / TURN_DURATION_MS;
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint);
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
