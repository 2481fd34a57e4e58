package com.selrovel.core.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout that takes over an activity's content and lets the user drag it away from a screen edge
 * (the left one by default). Released past the threshold, or flung outwards, the content slides
 * out and the activity finishes; otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Colour of the scrim over the uncovered area when nothing is uncovered yet.
     */
    private static final int SCRIM_COLOR = 0x99000000;
    private static final int SHADOW_COLOR = 0x33000000;
    private static final int SHADOW_SIZE_DP = 12;
    /**
     * Extra distance the content travels past the edge, so it is fully gone when it stops.
     */
    private static final int OVERSCROLL_DISTANCE = 10;
    private static final int MIN_FLING_VELOCITY_DP = 400;

    private final ViewDragHelper dragHelper;
    private final List<SwipeBackListener> listeners = new ArrayList<>();
    private final GradientDrawable shadowLeft;
    private final GradientDrawable shadowRight;
    private final GradientDrawable shadowBottom;
    private final int shadowSize;

    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private float scrollThreshold = 0.3f;
    private int edgeFlags = ViewDragHelper.EDGE_LEFT;
    /**
     * The edge the current or last drag started from.
     */
    private int trackingEdge;
    /**
     * How far the content has moved out, from 0 (in place) to 1 (gone).
     */
    private float scrollPercent;
    private int contentLeft;
    private int contentTop;
    private boolean inLayout;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
        float density = getResources().getDisplayMetrics().density;
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY_DP * density);
        shadowSize = (int) (SHADOW_SIZE_DP * density);
        shadowLeft = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{SHADOW_COLOR, 0});
        shadowRight = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{SHADOW_COLOR, 0});
        shadowBottom = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{SHADOW_COLOR, 0});
    }

    /**
     * Moves the activity's content (the decor view's child) into this layout and puts this layout
     * in its place. The content gets the theme's window background, since the window itself is
     * left transparent to show the previous activity while dragging.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        // Index 0, where the content was: below the system bar backgrounds the decor may hold.
        decor.addView(this, 0);
    }

    /**
     * Part of the width (or height) the content must be dragged past, 0 to 1, for a release to
     * finish the activity.
     */
    public void setScrollThresHold(float threshold) {
        scrollThreshold = threshold;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * @param edgeFlags ViewDragHelper.EDGE_LEFT, EDGE_RIGHT and/or EDGE_BOTTOM
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void addSwipeListener(SwipeBackListener listener) {
        listeners.add(listener);
    }

    /**
     * Slides the content out over the first enabled edge; the activity finishes when it is gone.
     * The activity should be translucent first, or the slide uncovers a blank window.
     */
    public void scrollToFinishActivity() {
        int left = 0;
        int top = 0;
        if ((edgeFlags & ViewDragHelper.EDGE_LEFT) != 0) {
            left = contentView.getWidth() + shadowSize + OVERSCROLL_DISTANCE;
            trackingEdge = ViewDragHelper.EDGE_LEFT;
        } else if ((edgeFlags & ViewDragHelper.EDGE_RIGHT) != 0) {
            left = -(contentView.getWidth() + shadowSize + OVERSCROLL_DISTANCE);
            trackingEdge = ViewDragHelper.EDGE_RIGHT;
        } else if ((edgeFlags & ViewDragHelper.EDGE_BOTTOM) != 0) {
            top = -(contentView.getHeight() + shadowSize + OVERSCROLL_DISTANCE);
            trackingEdge = ViewDragHelper.EDGE_BOTTOM;
        }
        dragHelper.smoothSlideViewTo(contentView, left, top);
        invalidate();
    }

    /**
     * Same as scrollToFinishActivity.
     */
    public void scrollToFinish() {
        scrollToFinishActivity();
    }

    /**
     * True while a drag or slide is under way or the content is not back in place.
     */
    boolean isSwiping() {
        return dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE || contentLeft != 0 || contentTop != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Multi-touch sequences can leave the helper with a stale pointer index.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            // A relayout during a drag keeps the content where the drag left it.
            contentView.layout(contentLeft, contentTop,
                    contentLeft + contentView.getMeasuredWidth(),
                    contentTop + contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = child == contentView;
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (drawContent && scrollPercent > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            drawShadow(canvas, child);
            drawScrim(canvas, child);
        }
        return result;
    }

    private void drawShadow(Canvas canvas, View child) {
        if (trackingEdge == ViewDragHelper.EDGE_LEFT) {
            shadowLeft.setBounds(child.getLeft() - shadowSize, child.getTop(), child.getLeft(), child.getBottom());
            shadowLeft.draw(canvas);
        } else if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
            shadowRight.setBounds(child.getRight(), child.getTop(), child.getRight() + shadowSize, child.getBottom());
            shadowRight.draw(canvas);
        } else if (trackingEdge == ViewDragHelper.EDGE_BOTTOM) {
            shadowBottom.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + shadowSize);
            shadowBottom.draw(canvas);
        }
    }

    /**
     * Dims the uncovered area, less and less as the content moves out.
     */
    private void drawScrim(Canvas canvas, View child) {
        int alpha = (int) ((SCRIM_COLOR >>> 24) * (1 - scrollPercent));
        int color = alpha << 24 | (SCRIM_COLOR & 0xffffff);
        canvas.save();
        if (trackingEdge == ViewDragHelper.EDGE_LEFT) {
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
        } else if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
            canvas.clipRect(child.getRight(), 0, getWidth(), getHeight());
        } else if (trackingEdge == ViewDragHelper.EDGE_BOTTOM) {
            canvas.clipRect(0, child.getBottom(), getWidth(), getHeight());
        }
        canvas.drawColor(color);
        canvas.restore();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        private boolean finishing;

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            if (view != contentView || !dragHelper.isEdgeTouched(edgeFlags, pointerId)) {
                return false;
            }
            if (dragHelper.isEdgeTouched(edgeFlags & ViewDragHelper.EDGE_LEFT, pointerId)) {
                trackingEdge = ViewDragHelper.EDGE_LEFT;
            } else if (dragHelper.isEdgeTouched(edgeFlags & ViewDragHelper.EDGE_RIGHT, pointerId)) {
                trackingEdge = ViewDragHelper.EDGE_RIGHT;
            } else if (dragHelper.isEdgeTouched(edgeFlags & ViewDragHelper.EDGE_BOTTOM, pointerId)) {
                trackingEdge = ViewDragHelper.EDGE_BOTTOM;
            } else {
                return false;
            }
            // The previous activity must show through while the content moves.
            SwipeBackUtils.convertActivityToTranslucent(activity);
            return true;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return edgeFlags & (ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return edgeFlags & ViewDragHelper.EDGE_BOTTOM;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (trackingEdge == ViewDragHelper.EDGE_LEFT) {
                return Math.min(child.getWidth(), Math.max(left, 0));
            } else if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (trackingEdge == ViewDragHelper.EDGE_BOTTOM) {
                return Math.min(0, Math.max(top, -child.getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            contentTop = top;
            if (trackingEdge == ViewDragHelper.EDGE_BOTTOM) {
                scrollPercent = Math.abs((float) top / (contentView.getHeight() + shadowSize));
            } else {
                scrollPercent = Math.abs((float) left / (contentView.getWidth() + shadowSize));
            }
            invalidate();
            int offset = trackingEdge == ViewDragHelper.EDGE_BOTTOM ? top : left;
            for (SwipeBackListener listener : listeners) {
                listener.onScrolled(offset, scrollPercent);
            }
            if (scrollPercent >= 1 && !finishing && !activity.isFinishing()) {
                finishing = true;
                for (SwipeBackListener listener : listeners) {
                    listener.onSwipeBackDone();
                }
                activity.finish();
                // The content has already left the screen; no closing animation on top of that.
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int height = releasedChild.getHeight();
            int left = 0;
            int top = 0;
            boolean pastThreshold = scrollPercent > scrollThreshold;
            if (trackingEdge == ViewDragHelper.EDGE_LEFT) {
                left = xvel > 0 || xvel == 0 && pastThreshold ? width + shadowSize + OVERSCROLL_DISTANCE : 0;
            } else if (trackingEdge == ViewDragHelper.EDGE_RIGHT) {
                left = xvel < 0 || xvel == 0 && pastThreshold ? -(width + shadowSize + OVERSCROLL_DISTANCE) : 0;
            } else if (trackingEdge == ViewDragHelper.EDGE_BOTTOM) {
                top = yvel < 0 || yvel == 0 && pastThreshold ? -(height + shadowSize + OVERSCROLL_DISTANCE) : 0;
            }
            dragHelper.settleCapturedViewAt(left, top);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeBackListener listener : listeners) {
                listener.onScrollStateChanged(state);
            }
        }
    }

    /**
     * Told about the swipe of a SwipeBackLayout.
     */
    public interface SwipeBackListener {

        /**
         * @param offset  how far the content has moved, in pixels (left for a side edge, top for
         *                the bottom edge)
         * @param percent how far the content has moved out, 0 (in place) to 1 (gone)
         */
        void onScrolled(int offset, float percent);

        /**
         * @param state ViewDragHelper.STATE_IDLE, STATE_DRAGGING or STATE_SETTLING
         */
        void onScrollStateChanged(int state);

        /**
         * The content is gone and the activity is being finished.
         */
        void onSwipeBackDone();
    }
}
