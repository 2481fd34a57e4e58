/*
 * Shows the current book page and animates page turns: page images come from a PageBitmapCache,
 * drawing from the animation provider, and paging decisions and tap/drag handling from the
 * PageController obtained through readerClient. Raw touches are turned into taps, double taps,
 * long presses and drags by a small state machine of flags and two delayed runnables posted on the
 * view. A finished animation is committed in onDraw by shifting the bitmap cache and moving the
 * controller to the target page. readerClient must be set before the view is drawn, measured or
 * touched, since nearly every method dereferences it without a null check.
 */
package com.bravanix.book.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import com.bravanix.book.reader.PageController;
import com.bravanix.book.reader.ReaderViewCallback;
import com.bravanix.book.reader.ZLViewEnums;
import com.bravanix.book.reader.animation.AnimationProvider;
import com.bravanix.book.reader.animation.CurlAnimation;
import com.bravanix.book.reader.animation.NoneAnimation;
import com.bravanix.book.reader.animation.PaintUtils;
import com.bravanix.book.reader.animation.ScrollAnimation;
import com.bravanix.book.reader.animation.ShiftAnimation;
import com.bravanix.book.reader.animation.SlideAnimation;

public class AppReaderView extends View implements ReaderViewCallback, View.OnLongClickListener {
    private static final String TAG = AppReaderView.class.getSimpleName();

    BookReaderView readerClient;

    private final Paint paint = new Paint();
    /**
     * Holds the bitmaps for the previous, current and next pages; it is handed to every animation
     * provider so they draw from the same images.
     */
    private final PageBitmapCache myScreenRef = new PageBitmapCache(this);
    private AnimationProvider animationProvider;
    private ZLViewEnums.Animation animationType;

    /**
     * Set on the second ACTION_DOWN that arrives while a delayed single tap is still queued, so
     * the following ACTION_UP is reported as a double tap.
     */
    private volatile boolean singleTapPending;
    private volatile boolean longPressed;
    /**
     * True from ACTION_DOWN until the finger leaves the touch slop, the long press fires or the
     * gesture ends; while true the gesture is still a tap candidate.
     */
    private volatile boolean awaitingLongPress;
    private volatile DelayedTapRunnable tapAction;
    private volatile LongPressRunnable longPressAction;
    private long timestamp;

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP/CANCEL, so a size change in the middle of a
     * touch re-positions the controller on the current page.
     */
    private boolean pendingPageReset;
    private int touchSlop;
    private int downX;
    private int downY;

    private boolean dragging;

    private int pointerId = MotionEvent.INVALID_POINTER_ID;


    public AppReaderView(Context context) {
        this(context, null);
    }

    public AppReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppReaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
        setFocusableInTouchMode(true);
        setDrawingCacheEnabled(false);
        setOnLongClickListener(this);

    }

    /**
     * The requested type is fixed to shift, so a ShiftAnimation is built on the first call and the
     * same instance is returned afterwards.
     */
    private AnimationProvider getAnimationProvider() {
        ZLViewEnums.Animation animationType = ZLViewEnums.Animation.shift;
        AnimationProvider animationProvider = this.animationProvider;
        if (animationProvider == null || this.animationType != animationType) {
            this.animationType = animationType;
            switch (animationType) {
                case none:
                    this.animationProvider = new NoneAnimation(myScreenRef);
                    break;
                case curl:
                    this.animationProvider = new CurlAnimation(myScreenRef);
                    break;
                case slide:
                    this.animationProvider = new SlideAnimation(myScreenRef);
                    break;
                case shift:
                    this.animationProvider = new ShiftAnimation(myScreenRef);
                    break;
            }
        }
        return this.animationProvider;
    }

    private void drawAnimation(Canvas canvas) {
        PageController pageController = readerClient.getPageController();
        AnimationProvider animation = getAnimationProvider();
        // The mode is read before update(), because update() can end the animation; the old mode
        // then tells whether the turn finished forward or was rolled back.
        AnimationProvider.Mode oldMode = animation.getMode();
        animation.update();
        if (animation.isAnimating()) {
            animation.drawFrame(canvas);
            if (animation.getMode().Auto) {
                postInvalidate();
            }
        } else {
            ZLViewEnums.PageIndex index;
            switch (oldMode) {
                case AnimatedScrollingForward:
                    index = animation.getTargetPage();
                    // Commits a finished forward turn: the cache rotates its bitmaps toward the
                    // target, then the controller moves to that page and listeners are told.
                    myScreenRef.shift(index == ZLViewEnums.PageIndex.next);
                    pageController.gotoPage(index);
                    readerClient.notifyPageSwitched();
                    break;
                case AnimatedScrollingBackward:
                    pageController.gotoPage(ZLViewEnums.PageIndex.current);
                    break;
            }
            // Once the animation has stopped, the plain current page is drawn in the same frame.
            drawCurrentPage(canvas);
        }
    }

    private void drawCurrentPage(Canvas canvas) {
        canvas.drawBitmap(myScreenRef.getBitmap(ZLViewEnums.PageIndex.current), 0, 0, paint);
    }

    @Override
    public void dragAnimation(int x, int y) {
        PageController pageController = readerClient.getPageController();
        AnimationProvider animation = getAnimationProvider();
        // A drag that would reveal a page the controller does not have is ignored, so the user
        // cannot pull past the first or last page.
        if (!pageController.hasPage(animation.getPageAt(x, y))) {
            return;
        }
        animation.dragTo(x, y);
        postInvalidate();
    }

    @Override
    public void startAnimation(ZLViewEnums.PageIndex index, ZLViewEnums.Direction direction, int speed) {
        PageController pageController = readerClient.getPageController();
        if (index == ZLViewEnums.PageIndex.current || !pageController.hasPage(index)) {
            return;
        }
        AnimationProvider animation = getAnimationProvider();
        animation.setup(direction, getWidth(), getHeight(), brightness);
        // Null coordinates let the provider choose its own start point, unlike startAnimationAt,
        // which passes the touch position.
        animation.startTurn(index, null, null, speed);
        if (animation.getMode().Auto) {
            postInvalidate();
        }
    }

    /**
     * 设置动画起点
     */
    @Override
    public void setAnimationStart(int x, int y, ZLViewEnums.Direction direction) {
        AnimationProvider animation = getAnimationProvider();
        animation.setup(direction, getWidth(), getHeight(), brightness);
        animation.setStart(x, y);
    }

    @Override
    public void startAnimatedScrolling(int x, int y, int speed) {
        PageController pageController = readerClient.getPageController();
        AnimationProvider animation = getAnimationProvider();
        // With no page to scroll toward, the half-finished drag is terminated instead of animated,
        // leaving the current page in place.
        if (!pageController.hasPage(animation.getPageAt(x, y))) {
            animation.terminate();
            return;
        }
        animation.startAnimatedScrolling(x, y, speed);
        postInvalidate();
    }

    @Override
    public void startAnimationAt(ZLViewEnums.PageIndex index, int x, int y, ZLViewEnums.Direction direction, int speed) {
        PageController pageController = readerClient.getPageController();
        boolean isCurrent = index == ZLViewEnums.PageIndex.current;
        boolean hasPage = pageController.hasPage(index);
        if (!isCurrent && hasPage) {
            AnimationProvider animation = getAnimationProvider();
            animation.setup(direction, getWidth(), getHeight(), brightness);
            animation.startTurn(index, x, y, speed);
            if (animation.getMode().Auto) {
                postInvalidate();
            }
            return;
        }
        // no page in that direction: tell the user the book edge is reached
        if (index == ZLViewEnums.PageIndex.next) {
            ToastUtils.showToast(getContext(), "\u5df2\u5230\u6700\u540e\u4e00\u9875");
        } else if (index == ZLViewEnums.PageIndex.previous) {
            ToastUtils.showToast(getContext(), "\u5df2\u5230\u7b2c\u4e00\u9875");
        }
    }


    public BookReaderView getReaderClient() {
        return readerClient;
    }

    public void setReaderClient(BookReaderView readerClient) {
        this.readerClient = readerClient;
    }

    /**
     * Clears both flags before posting; the ACTION_DOWN caller then sets awaitingLongPress to
     * true, so that assignment must stay after this call.
     */
    private void postLongPressCheck() {
        longPressed = false;
        awaitingLongPress = false;
        if (longPressAction == null) {
            longPressAction = new LongPressRunnable();
        }
        // The check fires after twice the system long-press timeout; it is cancelled on ACTION_UP,
        // ACTION_CANCEL or by a move past the slop.
        postDelayed(longPressAction, 2 * ViewConfiguration.getLongPressTimeout());
    }



    /**
     * Renders one page into a cache bitmap through the controller, using a PageDrawer whose area
     * is the full view size with zero offsets.
     */
    void drawPageToBitmap(Bitmap bitmap, ZLViewEnums.PageIndex index) {
        PageController pageController = readerClient.getPageController();
        if (pageController != null) {
            pageController.drawPage(new PageDrawer(readerClient,new Canvas(bitmap), new PageDrawer.Area(getWidth(), getHeight(), getWidth(), getHeight(), 0, 0), 0), index);
        }
    }


    public boolean isScrollAnimation() {
        AnimationProvider provider = getAnimationProvider();
        if (provider instanceof ScrollAnimation) {
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        myScreenRef.invalidatePages();
    }

    @Override
    public void refresh() {
        postInvalidate();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        PageController pageController = readerClient.getPageController();
        if (!pageController.isReady()) {
            return 0;
        }

        final AnimationProvider animator = getAnimationProvider();
        if (animator.isAnimating()) {
            // During a turn, extent and offset are blended between the current and target page by
            // progress percent, e.g. heights 1000 and 1200 at 25% give (1000*75 + 1200*25)/100 =
            // 1050.
            int from = pageController.getPageHeight(ZLViewEnums.PageIndex.current);
            int to = pageController.getPageHeight(animator.getTargetPage());
            int percent = animator.getProgress();
            return (from * (100 - percent) + to * percent) / 100;
        } else {
            return pageController.getPageHeight(ZLViewEnums.PageIndex.current);
        }
    }

    @Override
    protected int computeVerticalScrollOffset() {
        PageController pageController = readerClient.getPageController();
        if (!pageController.isReady()) {
            return 0;
        }

        final AnimationProvider animator = getAnimationProvider();
        if (animator.isAnimating()) {
            int from = pageController.getPageOffset(ZLViewEnums.PageIndex.current);
            int to = pageController.getPageOffset(animator.getTargetPage());
            int percent = animator.getProgress();
            return (from * (100 - percent) + to * percent) / 100;
        } else {
            return pageController.getPageOffset(ZLViewEnums.PageIndex.current);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        PageController pageController = readerClient.getPageController();
        if (!pageController.isReady()) {
            return 0;
        }

        return pageController.getTotalHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bitmaps are resized and any running animation is dropped, because its frames were
        // set up for the old width and height.
        myScreenRef.setSize(w, h);
        getAnimationProvider().terminate();
        if (pendingPageReset) {
            pendingPageReset = false;
            PageController pageController = readerClient.getPageController();
            pageController.gotoPage(ZLViewEnums.PageIndex.current);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PageController pageController = readerClient.getPageController();
        // Runs when LongPressRunnable calls performLongClick(); the controller is given the
        // ACTION_DOWN position, not the current one, and its return value decides whether
        // longPressed is set.
        return pageController.longPress(downX, downY);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (getAnimationProvider().isAnimating()) {
            drawAnimation(canvas);
        } else {
            drawCurrentPage(canvas);
            // While no turn is running, every redraw also notifies readerClient that the shown
            // page is current.
            readerClient.notifyPageSwitched();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        PageController pageController = readerClient.getPageController();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // A queued delayed tap means this is the second tap of a double tap, so the single
                // tap is cancelled instead of starting a new long-press check.
                if (tapAction != null) {
                    removeCallbacks(tapAction);
                    tapAction = null;
                    singleTapPending = true;
                } else {
                    postLongPressCheck();
                    awaitingLongPress = true;
                }
                pendingPageReset = true;
                downX = x;
                downY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is compared with the paging touch slop; vertical movement
                // alone never turns the touch into a drag.
                boolean force = Math.abs(downX - x) > touchSlop;
                if (force) {
                    dragging = true;
                    singleTapPending = false;
                }
                if (dragging) {
                    // Once dragging, parents such as scroll containers are asked not to steal the
                    // rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (longPressed) {
                    pageController.dragTo(x, y);
                } else {
                    // First move past the slop in a tap candidate: pending tap and long-press
                    // runnables are cancelled and the controller starts its drag at the original
                    // down point.
                    if (awaitingLongPress && force) {
                        if (tapAction != null) {
                            removeCallbacks(tapAction);
                            tapAction = null;
                        }
                        if (longPressAction != null) {
                            removeCallbacks(longPressAction);
                        }
                        pageController.beginDrag(downX, downY);
                        awaitingLongPress = false;
                    }
                    if (!awaitingLongPress) {
                        // With a scroll animation the tap handler is switched to intercepting;
                        // otherwise the controller follows the finger.
                        if (isScrollAnimation()) {
                            readerClient.getTapHandler().setInterceptEnabled(true);
                        } else {
                            pageController.moveTo(x, y);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                singleTapPending = false;
                awaitingLongPress = false;
                pendingPageReset = false;
                longPressed = false;
                if (tapAction != null) {
                    removeCallbacks(tapAction);
                    tapAction = null;
                }
                if (longPressAction != null) {
                    removeCallbacks(longPressAction);
                    longPressAction = null;
                }
                // Every flag and pending runnable is cleared above, so the next ACTION_DOWN starts
                // a fresh gesture.
                pageController.cancelTouch();
                break;

            case MotionEvent.ACTION_UP:
                dragging = false;
                if (singleTapPending) {
                    pageController.onDoubleTap(x, y);
                } else if (longPressed) {
                    pageController.endLongPress(x, y);
                } else {
                    if (longPressAction != null) {
                        removeCallbacks(longPressAction);
                        longPressAction = null;
                    }
                    // A touch that never left the slop is a tap; if the controller allows double
                    // taps, the single tap is delayed by the double-tap timeout so a second
                    // ACTION_DOWN can cancel it.
                    if (awaitingLongPress) {
                        if (pageController.canDoubleTap()) {
                            if (tapAction == null) {
                                tapAction = new DelayedTapRunnable();
                            }
                            postDelayed(tapAction, ViewConfiguration.getDoubleTapTimeout());
                        } else {
                            pageController.onSingleTap(x, y);
                        }
                    } else {
                        // Reached after a drag, so the controller gets the release position.
                        pageController.onTap(x, y);
                    }
                }
                singleTapPending = false;
                awaitingLongPress = false;
                pendingPageReset = false;
                break;
        }

        return true;
    }

    private class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // longPressed is set only when a long-click listener consumed the event, i.e.
            // onLongClick returned true.
            if (performLongClick()) {
                longPressed = true;
            }
        }
    }

    private class DelayedTapRunnable implements Runnable {
        @Override
        public void run() {
            // Reports the tap at the down position saved for the gesture, then clears tapAction so
            // the next ACTION_DOWN is treated as a new first tap.
            readerClient.getPageController().onSingleTap(downX, downY);
            awaitingLongPress = false;
            tapAction = null;
        }
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A trackball press is forwarded as a D-pad center key press; trackball motion is
            // scaled by 10 before reaching the controller.
            onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        } else {
            readerClient.getPageController().onTrackball((int) (10 * event.getX()), (int) (10 * event.getY()));
        }
        return true;
    }


    /**
     * Non-null only for low brightness percentages; it is passed to the animation providers and
     * applied to the page paint.
     */
    protected Integer brightness;

    @Override
    public final void setScreenBrightness(int percent) {
        Activity activity = ActivityHelper.getActivity(getContext());
        if (activity == null) {
            return;
        }
        // The window gets percent/100; zero or a negative percent becomes -1, which the window
        // treats as no brightness override.
        float ba = ((float) percent) / 100f;
        if (percent <= 0) {
            ba = -1f;
        }

        Integer old = brightness;
        if (percent < 25 && percent > 0) {
            // For 1 to 24 percent a paint brightness is derived, e.g. percent 10 gives 96 +
            // 1590/25 = 96 + 63 = 159; 25 and above, or 0 and below, leave it null.
            brightness = 96 + 159 * Math.max(percent, 0) / 25;
        } else {
            brightness = null;
        }

        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.screenBrightness = ba;
        activity.getWindow().setAttributes(attrs);

        // The paint is updated and the view redrawn only when the brightness value changed.
        if (old != brightness) {
            PaintUtils.applyBrightness(paint, brightness);
            invalidate();
        }
    }


}
