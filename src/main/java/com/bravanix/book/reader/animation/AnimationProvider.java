package com.bravanix.book.reader.animation;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;

import com.bravanix.book.reader.ZLViewEnums;

/**
 * Base of the page-turn animations. A turn is a distance travelled along the turning axis, from 0
 * (the current page untouched) to getSize() (the target page fully shown). A finger drives the
 * distance in ManualScrolling; the two automatic modes move it on each update(), forward to the
 * end (the turn completes) or backward to 0 (the turn is abandoned). Subclasses only draw a frame
 * for a given distance.
 */
public abstract class AnimationProvider {

    public enum Mode {
        NoScrolling(false),
        ManualScrolling(false),
        AnimatedScrollingForward(true),
        AnimatedScrollingBackward(true);

        /**
         * True for the modes that advance on their own, one step per drawn frame.
         */
        public final boolean Auto;

        Mode(boolean auto) {
            Auto = auto;
        }
    }

    private static final int SHADOW_COLOR = 0x50000000;

    protected final PageBitmapSource bitmaps;
    /**
     * Draws the page bitmaps; carries the brightness filter.
     */
    protected final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadowPaint = new Paint();

    private Mode mode = Mode.NoScrolling;
    protected ZLViewEnums.Direction direction = ZLViewEnums.Direction.rightToLeft;
    protected int width;
    protected int height;
    protected int startX;
    protected int startY;
    protected int endX;
    protected int endY;

    private ZLViewEnums.PageIndex autoTarget;
    private float autoDistance;
    /**
     * Pixels per millisecond in the automatic modes.
     */
    private float velocity;
    private long lastUpdate;

    protected AnimationProvider(PageBitmapSource bitmaps) {
        this.bitmaps = bitmaps;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isAnimating() {
        return mode != Mode.NoScrolling;
    }

    /**
     * Sets the turning direction, the view size and the page brightness (null for none). A running
     * automatic turn keeps its direction and size.
     */
    public void setup(ZLViewEnums.Direction direction, int width, int height, Integer brightness) {
        if (!mode.Auto) {
            this.direction = direction;
            this.width = width;
            this.height = height;
        }
        PaintUtils.applyBrightness(paint, brightness);
    }

    /**
     * Records where the finger went down. Ignored while an automatic turn runs.
     */
    public void setStart(int x, int y) {
        if (mode.Auto) {
            return;
        }
        mode = Mode.NoScrolling;
        autoTarget = null;
        startX = endX = x;
        startY = endY = y;
    }

    /**
     * Follows the finger. Ignored while an automatic turn runs.
     */
    public void dragTo(int x, int y) {
        if (mode.Auto) {
            return;
        }
        mode = Mode.ManualScrolling;
        endX = x;
        endY = y;
    }

    /**
     * The page a finger at x, y is turning to, measured from the start point: moving against the
     * turning direction goes back. While an automatic turn runs, its target.
     */
    public ZLViewEnums.PageIndex getPageAt(int x, int y) {
        if (mode.Auto && autoTarget != null) {
            return autoTarget;
        }
        int delta = isHorizontal() ? x - startX : y - startY;
        if (delta == 0) {
            return ZLViewEnums.PageIndex.current;
        }
        boolean forward = delta < 0;
        if (isReversed()) {
            forward = !forward;
        }
        return forward ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.previous;
    }

    /**
     * The page the animation is turning to; current when there is none.
     */
    public ZLViewEnums.PageIndex getTargetPage() {
        if (mode == Mode.ManualScrolling) {
            return getPageAt(endX, endY);
        }
        return autoTarget != null ? autoTarget : ZLViewEnums.PageIndex.current;
    }

    /**
     * Ends a finger drag at x, y: the turn completes automatically once the finger has travelled a
     * tenth of a full turn, and falls back otherwise.
     *
     * @param speed the animation speed setting, 1 (slow) to 10 (fast)
     */
    public void startAnimatedScrolling(int x, int y, int speed) {
        if (mode != Mode.ManualScrolling) {
            return;
        }
        endX = x;
        endY = y;
        ZLViewEnums.PageIndex target = getPageAt(x, y);
        if (target == ZLViewEnums.PageIndex.current) {
            terminate();
            return;
        }
        autoTarget = target;
        autoDistance = getManualDistance();
        startAuto(autoDistance > getSize() / 10f ? Mode.AnimatedScrollingForward : Mode.AnimatedScrollingBackward, speed);
    }

    /**
     * Turns to index without a drag, from the touch point when there is one. Ignored while an
     * automatic turn runs.
     */
    public void startTurn(ZLViewEnums.PageIndex index, Integer x, Integer y, int speed) {
        if (mode.Auto || index == ZLViewEnums.PageIndex.current) {
            return;
        }
        // Without a touch point the turn starts from the bottom corner of the leading edge.
        startX = endX = x != null ? x : (isReversed() ? 0 : width);
        startY = endY = y != null ? y : height;
        autoTarget = index;
        autoDistance = 0;
        startAuto(Mode.AnimatedScrollingForward, speed);
    }

    private void startAuto(Mode autoMode, int speed) {
        mode = autoMode;
        int level = Math.max(1, Math.min(10, speed));
        // Speed 7 turns a full page in about half a second, speed 1 in two seconds.
        velocity = getSize() * (level + 1) / 4000f;
        lastUpdate = SystemClock.uptimeMillis();
    }

    /**
     * Advances an automatic turn by the time since the last update. Reaching either end stops the
     * animation; getTargetPage still tells where a forward turn went.
     */
    public void update() {
        if (!mode.Auto) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        long elapsed = Math.max(0, Math.min(now - lastUpdate, 100));
        lastUpdate = now;
        float step = getStep(velocity * elapsed);
        if (mode == Mode.AnimatedScrollingForward) {
            autoDistance += step;
            if (autoDistance >= getSize()) {
                autoDistance = getSize();
                terminate();
            }
        } else {
            autoDistance -= step;
            if (autoDistance <= 0) {
                autoDistance = 0;
                autoTarget = null;
                terminate();
            }
        }
    }

    /**
     * The distance one update moves. At least 1/120 of a turn, so a turn ends within 120 frames
     * even when the clock does not advance.
     */
    protected float getStep(float timed) {
        return Math.max(timed, getSize() / 120f);
    }

    public void terminate() {
        mode = Mode.NoScrolling;
    }

    /**
     * How far the turn has gone, 0 to 100.
     */
    public int getProgress() {
        if (!isAnimating()) {
            return 0;
        }
        return Math.min(100, getDistance() * 100 / getSize());
    }

    /**
     * Draws the frame for the current distance.
     */
    public void drawFrame(Canvas canvas) {
        ZLViewEnums.PageIndex target = getTargetPage();
        if (target == ZLViewEnums.PageIndex.current || getDistance() == 0) {
            bitmaps.draw(canvas, 0, 0, ZLViewEnums.PageIndex.current, paint);
            return;
        }
        drawFrame(canvas, target);
    }

    /**
     * Draws a frame turning to target (next or previous) with getDistance() > 0.
     */
    protected abstract void drawFrame(Canvas canvas, ZLViewEnums.PageIndex target);

    protected boolean isHorizontal() {
        return direction.isHorizontal;
    }

    /**
     * True when turning forward moves the finger right or down.
     */
    protected boolean isReversed() {
        return direction == ZLViewEnums.Direction.leftToRight || direction == ZLViewEnums.Direction.down;
    }

    /**
     * The distance of a full turn: the page's length along the axis.
     */
    protected int getSize() {
        return Math.max(1, isHorizontal() ? width : height);
    }

    private float getManualDistance() {
        int delta = isHorizontal() ? endX - startX : endY - startY;
        return Math.min(Math.abs(delta), getSize());
    }

    /**
     * How far the turn has gone, 0 to getSize().
     */
    protected int getDistance() {
        if (mode == Mode.ManualScrolling) {
            return Math.round(getManualDistance());
        }
        return Math.round(autoDistance);
    }

    /**
     * Signed offset of the current page along the axis: turning forward right-to-left or upwards
     * moves it towards negative coordinates.
     */
    protected int getShift(ZLViewEnums.PageIndex target) {
        int shift = target == ZLViewEnums.PageIndex.next ? -getDistance() : getDistance();
        return isReversed() ? -shift : shift;
    }

    /**
     * Draws a page moved by offset along the axis.
     */
    protected void drawPage(Canvas canvas, ZLViewEnums.PageIndex index, int offset) {
        if (isHorizontal()) {
            bitmaps.draw(canvas, offset, 0, index, paint);
        } else {
            bitmaps.draw(canvas, 0, offset, index, paint);
        }
    }

    /**
     * Draws the soft shadow a page edge at edge casts towards sign (+1 towards larger
     * coordinates, -1 towards smaller).
     */
    protected void drawShadow(Canvas canvas, int edge, int sign) {
        int size = Math.max(8, Math.min(width, height) / 30);
        float to = edge + sign * size;
        if (isHorizontal()) {
            shadowPaint.setShader(new LinearGradient(edge, 0, to, 0, SHADOW_COLOR, 0, Shader.TileMode.CLAMP));
            canvas.drawRect(Math.min(edge, to), 0, Math.max(edge, to), height, shadowPaint);
        } else {
            shadowPaint.setShader(new LinearGradient(0, edge, 0, to, SHADOW_COLOR, 0, Shader.TileMode.CLAMP));
            canvas.drawRect(0, Math.min(edge, to), width, Math.max(edge, to), shadowPaint);
        }
    }
}
