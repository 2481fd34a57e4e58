package com.bravanix.me.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a white knob: the knob sits right on a coloured
 * track when on, left on a grey track when off. A tap flips it and tells the listener;
 * {@link #setState(boolean)} sets it silently, so showing a stored or server value sends nothing
 * back.
 */
public class SwitchView extends View {

    /**
     * Told when the user flips the switch, with the new state.
     */
    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(SwitchView view, boolean isOn);
    }

    private static final int OPENED_COLOR = 0xFFE53935;
    private static final int CLOSED_COLOR = 0xFFE5E5E5;
    private static final int KNOB_BORDER_COLOR = 0x1F000000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackBounds = new RectF();
    private final float knobInset;

    private boolean isOn;
    private OnSwitchStateChangeListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        knobInset = dp(2);
        knobPaint.setColor(Color.WHITE);
        knobBorderPaint.setColor(KNOB_BORDER_COLOR);
        knobBorderPaint.setStyle(Paint.Style.STROKE);
        knobBorderPaint.setStrokeWidth(dp(0.5f));
        setClickable(true);
    }

    /**
     * Shows the given state without calling the listener.
     */
    public void setState(boolean isOn) {
        if (this.isOn != isOn) {
            this.isOn = isOn;
            invalidate();
        }
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A tap (or an accessibility click) flips the state, then the listener hears the new one.
     */
    @Override
    public boolean performClick() {
        isOn = !isOn;
        invalidate();
        if (listener != null) {
            listener.onSwitchStateChange(this, isOn);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(51) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) dp(31) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        trackBounds.set(left, top, right, bottom);
        trackPaint.setColor(isOn ? OPENED_COLOR : CLOSED_COLOR);
        canvas.drawRoundRect(trackBounds, radius, radius, trackPaint);

        float knobRadius = radius - knobInset;
        float centerY = top + radius;
        float centerX = isOn ? right - radius : left + radius;
        canvas.drawCircle(centerX, centerY, knobRadius, knobPaint);
        canvas.drawCircle(centerX, centerY, knobRadius, knobBorderPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
