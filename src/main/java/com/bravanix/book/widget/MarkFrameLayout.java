/*
 * Turns vertical drags into a pull-to-bookmark gesture and draws a bookmark ribbon near the right
 * edge. When markEnabled is on, onInterceptTouchEvent claims any vertical move past the paging
 * slop and fires onPullStart; onTouchEvent then pushes targetView down by a damped top margin and
 * slides the loosen layout in with it. On release, snapBack fires onPullCommit if targetView's top
 * passed thresholdHeight, then animates the margin back to zero. The selected state picks the
 * ribbon colours and the label texts, and targetView must be set before the first layout.
 */
package com.bravanix.book.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravanix.book.R;
import com.selrovel.core.utils.AppEnvironment;

public class MarkFrameLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path markPath = new Path();
    private final Path highlightPath = new Path();
    private final int selectedColor = Color.parseColor("#78303B");
    private final int unselectedColor = Color.parseColor("#ABA2A4");

    /**
     * Minimum vertical travel, in pixels, before a move is taken as a pull.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    /**
     * Pull depth in pixels; releasing below it commits, and crossing it switches the label and
     * icon.
     */
    private int thresholdHeight = AppEnvironment.dpToPx(76.0F);

    public View targetView;
    private ViewGroup loosenLayout;
    private ImageView loosenIcon;
    private TextView loosenText;
    /**
     * Resting top margin of the loosen layout, which keeps it hidden above its normal spot until a
     * pull brings it down.
     */
    private int marginOffset;
    private MarkCallback markCallback;
    private boolean markEnabled;
    /**
     * Y where the current pull starts, reset once the slop is passed so that dragDistance starts
     * from zero.
     */
    private float touchStartY;
    private float dragDistance;

    {
        paint.setStyle(Paint.Style.FILL);
        marginOffset = AppEnvironment.dpToPx(-54.0F);
    }

    public MarkFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public MarkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resizes targetView's layout params to this view's size, then rebuilds both paths because
     * they are placed from getWidth().
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        buildPaths();
    }

    /**
     * Selected draws the whole ribbon in selectedColor; unselected draws it white with an inset
     * unselectedColor shape on top. Children are drawn later in dispatchDraw, so they cover the
     * ribbon where they overlap.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (isSelected()) {
            paint.setColor(selectedColor);
            canvas.drawPath(markPath, paint);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawPath(markPath, paint);
            paint.setColor(unselectedColor);
            canvas.drawPath(highlightPath, paint);
        }
        super.onDraw(canvas);
    }

    /**
     * Both paths are built at x = 0 and then shifted so that the ribbon's left edge sits 35dp from
     * the right edge of this view.
     */
    private void buildPaths() {
        int markHeight = AppEnvironment.dpToPx(52.0F);
        int pathWidth = AppEnvironment.dpToPx(13.0F);
        int overlap = AppEnvironment.dpToPx(5.0F);
        int overlapLen = AppEnvironment.dpToPx(2.0F);
        markPath.reset();
        highlightPath.reset();
        // Without a moveTo the path starts at (0,0); this outlines a 13dp by 52dp strip whose
        // bottom has a notch 5dp deep at its centre.
        markPath.lineTo(0, markHeight);
        markPath.lineTo(pathWidth / 2f, markHeight - overlap);
        markPath.lineTo(pathWidth, markHeight);
        markPath.lineTo(pathWidth, 0);
        markPath.offset(getWidth() - AppEnvironment.dpToPx(35.0F), 0);
        markPath.close();
        // Same outline inset by 2dp at each side and the bottom, so a 2dp border of the white fill
        // shows around it.
        highlightPath.moveTo(overlapLen, 0);
        highlightPath.lineTo(overlapLen, markHeight - overlapLen * 2);
        highlightPath.lineTo(pathWidth / 2f, markHeight - overlap - overlapLen);
        highlightPath.lineTo(pathWidth - overlapLen, markHeight - overlapLen * 2);
        highlightPath.lineTo(pathWidth - overlapLen, 0);
        highlightPath.offset(getWidth() - AppEnvironment.dpToPx(35.0F), 0);
        highlightPath.close();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (markEnabled) {
            float y = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The absolute value lets an upward move intercept too; onTouchEvent then
                    // clamps a negative drag to a margin of 0.
                    if (Math.abs(touchStartY - ev.getY()) >= touchSlop) {
                        touchStartY = y;
                        if (markCallback != null) {
                            markCallback.onPullStart();
                        }
                        return true;
                    }
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loosenLayout = findViewById(R.id.layout_loosen);
        loosenIcon = findViewById(R.id.iv_loosen);
        loosenText = findViewById(R.id.tv_loosen);
        loosenIcon.setRotation(180);
    }

    /**
     * Returns true on every event while markEnabled, so this view keeps the rest of the gesture
     * stream.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (markEnabled) {
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    snapBack();
                    break;
                case MotionEvent.ACTION_MOVE:
                    dragDistance = y - touchStartY;
                    // Rounds damping times distance; with height 900 and a drag of 150, damping is
                    // 0.75, giving a margin of (int)(112.5 + 0.5) = 113.
                    applyTopMargin(dragDistance > 0 ? (int) (computeDamping(dragDistance) * dragDistance + 0.5f) : 0);
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    // Drag resistance: shrinks with distance, never below 0.5
    private float computeDamping(float dy) {
        // getHeight() / 3 is integer division; a height under 3 gives division by zero in float,
        // so dis is infinite and out is clamped to 0.5.
        float dis = Math.abs(dy) / (getHeight() / 3);
        float out = 1 - dis * 0.5f;
        if (out < 0.5f) {
            out = 0.5f;
        }
        return out;
    }

    /**
     * Reads targetView's current top, which includes its margin, and commits before the return
     * animation starts.
     */
    private void snapBack() {
        int topMargin = targetView.getTop();
        if (topMargin > thresholdHeight && markCallback != null) {
            markCallback.onPullCommit();
        }

        ValueAnimator animator = ValueAnimator.ofInt(topMargin, 0);
        int duration;
        float half = thresholdHeight * 0.5f;
        int twice = thresholdHeight * 2;
        if (topMargin < half) {
            duration = 150;
        } else if (topMargin > twice) {
            duration = 300;
        } else {
            // Scales duration linearly from 150ms at half the threshold to 300ms at twice it; with
            // threshold 228, a top of 300 gives 150 + (int)(186 * 150 / 342) = 231ms.
            duration = 150 + (int) ((topMargin - half) * 150.0F / (thresholdHeight * 1.5F));
        }
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            applyTopMargin(value);
        });
        animator.start();
    }

    /**
     * Skips all work when the margin is unchanged, so repeated equal moves or animation frames do
     * not relayout.
     */
    private void applyTopMargin(int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        if (layoutParams.topMargin == topMargin) {
            return;
        }

        int topMarginDiff = layoutParams.topMargin - thresholdHeight;
        int topMarginNewDiff = topMargin - thresholdHeight;
        // The product is zero or negative only when the old and new margins lie on opposite sides
        // of the threshold or touch it, e.g. 200 to 240 with threshold 228 gives -28 * 12 < 0.
        if (topMarginDiff * topMarginNewDiff <= 0) {
            updateLabel(topMarginNewDiff > 0);
        }

        layoutParams.topMargin = topMargin;
        targetView.requestLayout();

        ViewGroup.MarginLayoutParams loosenLayoutParams = (MarginLayoutParams) loosenLayout.getLayoutParams();
        // Moves the loosen layout down one pixel per pixel of pull, clamped to [marginOffset, 0],
        // so it is fully shown once the pull reaches 54dp.
        int topMarginSum = topMargin + marginOffset;
        if (topMarginSum < marginOffset) {
            topMarginSum = marginOffset;
        } else if (topMarginSum > 0) {
            topMarginSum = 0;
        }
        if (loosenLayoutParams.topMargin == topMarginSum) {
            return;
        }

        loosenLayoutParams.topMargin = topMarginSum;
        loosenLayout.requestLayout();
    }

    /**
     * Picks one of two texts by isSelected and rotates the icon from wherever it is now, so a
     * reversal during an animation does not jump.
     */
    private void updateLabel(boolean loosened) {
        if (loosened) {
            loosenText.setText((isSelected() ? "松手删除书签" : "松手添加书签"));
            ObjectAnimator.ofFloat(loosenIcon, "rotation", loosenIcon.getRotation(), 0).start();
        } else {
            loosenText.setText((isSelected() ? "下拉删除书签" : "下拉添加书签"));
            ObjectAnimator.ofFloat(loosenIcon, "rotation", loosenIcon.getRotation(), 180).start();
        }
    }

    public boolean isMarkEnabled() {
        return markEnabled;
    }

    public void setMarkEnabled(boolean markEnabled) {
        this.markEnabled = markEnabled;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setMarkCallback(MarkCallback markCallback) {
        this.markCallback = markCallback;
    }

    public MarkCallback getMarkCallback() {
        return markCallback;
    }

    /**
     * onPullStart fires once per intercepted pull; onPullCommit fires on release only if the pull
     * passed the threshold.
     */
    public interface MarkCallback {
        void onPullStart();

        void onPullCommit();
    }
}
