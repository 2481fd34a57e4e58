package com.bravanix.book.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row that slides left to show an action view at its right edge. The first child is the row's
 * content and fills the width; the second child is the action view, laid out just past the right
 * edge at its own width and the row's height. The row opens when released more than half open or
 * flung left, and closes otherwise.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Told about every row's swipe state, so a list can keep at most one row open.
     */
    public interface OnSwipeListener {
        /** The row moved under the finger. */
        void onSwipeProgress(SwipeLayout swipeLayout);

        /** The row settled closed after being open. */
        void onSwipeClosed(SwipeLayout swipeLayout);

        /** The row settled fully open. */
        void onSwipeOpened(SwipeLayout swipeLayout);

        /** A touch started on the row outside its shown action view: any open row should close. */
        void closeOpenedSwipe(SwipeLayout swipeLayout);
    }

    private static final int SETTLE_DURATION = 250;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnSwipeListener onSwipeListener;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /** The touch started on the content of this open row; it only closes the row. */
    private boolean closingTouch;
    /** The state last reported to the listener. */
    private boolean opened;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Slides the row back closed. The listener hears onSwipeClosed once it has settled.
     */
    public void close() {
        if (getScrollX() != 0 || !scroller.isFinished()) {
            settleTo(0);
        } else if (opened) {
            notifyState(false);
        }
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getMenuView();
        if (menu != null && menu.getVisibility() != GONE) {
            int width = right - left;
            menu.layout(width, 0, width + menu.getMeasuredWidth(), bottom - top);
        }
        // A narrower action view after a relayout must not leave the row scrolled past it.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View menu = getMenuView();
        if (menu != null && menu.getVisibility() != GONE) {
            // The action view is as tall as the row, whatever its own height says.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    0, menu.getLayoutParams().width);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            menu.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch passes here first while a child holds it, and DOWN always does.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            trackVelocity(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return closingTouch;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            trackVelocity(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch (onInterceptTouchEvent has seen it already);
                // the row keeps it so it can be dragged.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev);
                }
                if (dragging) {
                    float x = ev.getX();
                    int target = (int) (getScrollX() + lastX - x);
                    scrollTo(Math.max(0, Math.min(target, getMenuWidth())), 0);
                    lastX = x;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeProgress(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    boolean open;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        open = velocity < 0;
                    } else {
                        open = getScrollX() > getMenuWidth() / 2;
                    }
                    settleTo(open ? getMenuWidth() : 0);
                } else if (closingTouch) {
                    settleTo(0);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging || closingTouch) {
                    settleTo(getScrollX() > getMenuWidth() / 2 && !closingTouch ? getMenuWidth() : 0);
                }
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        dragging = false;
        // A touch on the shown action view goes to it; anywhere else any open row closes first.
        boolean onMenu = getScrollX() > 0 && ev.getX() >= getWidth() - getScrollX();
        closingTouch = getScrollX() > 0 && !onMenu;
        if (!onMenu && onSwipeListener != null) {
            onSwipeListener.closeOpenedSwipe(this);
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
        trackVelocity(ev);
    }

    /**
     * A mostly horizontal move past the touch slop starts a drag and keeps the parent from
     * scrolling.
     */
    private boolean startDragIfNeeded(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        if (getMenuWidth() == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            scroller.abortAnimation();
            lastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            // The children lose the touch, so a pressed content view does not click.
            cancelChildrenPress();
            return true;
        }
        return false;
    }

    private void cancelChildrenPress() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPressed(false);
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void endTouch() {
        dragging = false;
        closingTouch = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settleTo(int target) {
        scroller.abortAnimation();
        int start = getScrollX();
        if (start == target) {
            notifyState(target > 0);
            return;
        }
        int duration = getMenuWidth() == 0 ? SETTLE_DURATION
                : Math.max(1, SETTLE_DURATION * Math.abs(target - start) / getMenuWidth());
        scroller.startScroll(start, 0, target - start, 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            if (scroller.isFinished()) {
                notifyState(getScrollX() > 0);
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void notifyState(boolean open) {
        if (open == opened) {
            return;
        }
        opened = open;
        if (onSwipeListener != null) {
            if (open) {
                onSwipeListener.onSwipeOpened(this);
            } else {
                onSwipeListener.onSwipeClosed(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed, and the list stops tracking it as open.
        scroller.abortAnimation();
        scrollTo(0, 0);
        notifyState(false);
        endTouch();
        super.onDetachedFromWindow();
    }
}
