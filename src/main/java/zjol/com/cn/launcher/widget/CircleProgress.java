package zjol.com.cn.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import zjol.com.cn.launcher.R;

/**
 * Round skip button of the splash: "skip" on a dark disc, with a ring that fills while a
 * countdown runs. A tap goes to {@link CircleProgressListener#onProgressClick(View)}; the end of
 * the countdown runs the action given to {@link #start(long, Runnable)}.
 */
public class CircleProgress extends View {

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final String text;

    private long startTime;
    private long duration;
    private Runnable endAction;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        discPaint.setColor(0x99000000);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        text = getResources().getString(R.string.splash_skip);
    }

    public void setOnCircleProgressListener(final CircleProgressListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProgressClick(v);
            }
        });
    }

    /**
     * Starts a countdown of the given milliseconds: the ring fills up over that time, then
     * endAction runs once. A running countdown is replaced.
     */
    public void start(long duration, Runnable endAction) {
        cancel();
        this.duration = duration;
        this.endAction = endAction;
        startTime = SystemClock.uptimeMillis();
        postDelayed(endAction, duration);
        invalidate();
    }

    /**
     * Stops the countdown without running its end action.
     */
    public void cancel() {
        if (endAction != null) {
            removeCallbacks(endAction);
            endAction = null;
        }
        duration = 0;
        invalidate();
    }

    /**
     * 0 before a countdown starts, then rising to 1 at its end.
     */
    private float progress() {
        if (duration <= 0) {
            return 0f;
        }
        return Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float inset = ringPaint.getStrokeWidth() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, discPaint);

        float progress = progress();
        ringBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        canvas.drawArc(ringBounds, -90, 360 * progress, false, ringPaint);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);

        if (duration > 0 && progress < 1f) {
            postInvalidateOnAnimation();
        }
    }

    public interface CircleProgressListener {
        void onProgressClick(View view);
    }
}
