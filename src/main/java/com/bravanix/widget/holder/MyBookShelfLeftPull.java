/*
 * Drives a "pull for more" footer at the end of a horizontal RecyclerView. Once the list can no
 * longer scroll right, mostly horizontal drags change the footer's width, and when the finger
 * lifts or the gesture is cancelled the footer animates back to 1 pixel. If the footer is wider
 * than PULL_THRESHOLD_DP when the finger lifts, the listener's onPullRelease runs. It watches
 * touches as an OnItemTouchListener that is registered only while its root view is attached.
 */
package com.bravanix.widget.holder;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.widget.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

/**
 * 显示的更多的 holder
 */
public class MyBookShelfLeftPull extends LayoutViewHolder implements RecyclerView.OnItemTouchListener, View.OnAttachStateChangeListener {

    /**
     * Threshold in dp, converted by dpToPx; for example, 50dp is 100px at a density of 2.0.
     */
    public static final int PULL_THRESHOLD_DP = 50;
    private int pullOffset = 0;
    private RecyclerView recyclerView;
    private OnPullReleaseListener listener;
    /**
     * Coordinates of the previous event, updated after every event while enabled, so each MOVE
     * delta is measured from the last event and not from the down point.
     */
    private int lastX;
    private int lastY;
    private boolean touchStarted;
    private boolean enabled = true;
    /**
     * Set once the RecyclerView cannot scroll further right during the current gesture. It is
     * reset on up, on cancel, or when the footer shrinks back to 1px.
     */
    private boolean reachedEnd;

    public MyBookShelfLeftPull(RecyclerView recyclerView, OnPullReleaseListener pullReleaseListener) {
        super(recyclerView, R.layout.module_widget_recommend_shelf_pull_more);

        this.recyclerView = recyclerView;
        this.listener = pullReleaseListener;

        rootView.addOnAttachStateChangeListener(this);

    }

    /**
     * When false, onInterceptTouchEvent returns at once, skipping all tracking, including the up
     * event of a pull already under way.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rcv, MotionEvent e) {
        if (!enabled) {
            return false;
        }

        int x = (int) e.getX();
        int y = (int) e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStarted = true;
                break;
            case MotionEvent.ACTION_UP:
                // Compares the footer's layout-param width with the threshold; the listener runs
                // before the width animation starts.
                if (rootView.getLayoutParams().width > dpToPx(PULL_THRESHOLD_DP)) {
                    // 说明有效移动这么多，恢复原值， 可以打开列表页

                    if (listener != null) {
                        listener.onPullRelease();
                    }
                }
                touchStarted = false;
                reachedEnd = false;
                animateWidthBack();
                break;
            case MotionEvent.ACTION_CANCEL:
                touchStarted = false;
                reachedEnd = false;
                animateWidthBack();
                break;
            case MotionEvent.ACTION_MOVE:
                // A MOVE without a preceding DOWN only starts tracking, so no delta is taken from
                // an unknown lastX.
                if (!touchStarted) {
                    touchStarted = true;
                    break;
                }

                if (!reachedEnd && !ViewCompat.canScrollHorizontally(recyclerView, 1)) {
                    reachedEnd = true;
                }

                if (reachedEnd) {
                    // Moving the finger left gives a positive offsetX, which widens the footer.
                    // For example, lastX 300 and x 280 add 20px, and moving back right shrinks it
                    // again.
                    int offsetY = lastY - y;
                    int offsetX = lastX - x;



                    // 说明横向的移动比纵向的移动多，  满足执行的条件
                    if (Math.abs(offsetY) < Math.abs(offsetX)) {

                        applyWidthDelta(offsetX);

                    }
                }
                break;
        }

        lastX = x;
        lastY = y;

        // Returning false never takes over the gesture, so the RecyclerView keeps getting the
        // events and scrolling as usual.
        return false;
    }

    private void applyWidthDelta(int offsetX) {
        rootView.getLayoutParams().width += offsetX;

        // Width is held at 1 rather than 0. Reaching that floor clears reachedEnd, so the end
        // check must pass again before the footer can grow.
        if (rootView.getLayoutParams().width < 1) {
            rootView.getLayoutParams().width = 1;
            reachedEnd = false;
        }

        rootView.requestLayout();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {

    }

    @Override
    public void onTouchEvent(RecyclerView rcv, MotionEvent e) {

    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // 先移除， 然后添加， 防止重复添加监听
        recyclerView.removeOnItemTouchListener(this);
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Removing on detach stops a detached footer from reacting to touches on the list.
        recyclerView.removeOnItemTouchListener(this);
    }

    private void animateWidthBack() {
        // Animates from the footer's actual on-screen width down to 1 pixel, updating the layout
        // params on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(rootView.getWidth(), 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rootView.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
                rootView.requestLayout();
            }
        });
        animator.start();
    }

    protected int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; the conversion uses the
        // system display metrics rather than the view's context.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public  interface OnPullReleaseListener {
        void onPullRelease();
    }
}
