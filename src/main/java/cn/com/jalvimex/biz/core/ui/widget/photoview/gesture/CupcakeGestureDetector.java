/*
 * Turns a single-pointer touch stream into drag and fling callbacks on an OnGestureListener. On
 * down, onTouchEvent obtains a VelocityTracker and records the start point. Once movement passes
 * the touch slop, it reports a delta for each event. On up, it turns the tracked velocity into a
 * fling and then recycles the tracker. lastX and lastY are shared with subclasses, which also
 * override getActiveX and getActiveY to choose which pointer is read. setGestureListener has to be
 * called before a drag starts, because onDrag and onFling are called on the listener without a
 * null check.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.gesture;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

@SuppressWarnings("deprecation")
public class CupcakeGestureDetector implements GestureDetector
{

    /**
     * Reference point for the next delta. It is package-private so a subclass can reset it when
     * the tracked pointer changes.
     */
    float lastX;
    float lastY;
    /**
     * Both thresholds come from ViewConfiguration scaled for the device density, so they are in
     * pixels.
     */
    final float touchSlop;
    final float minimumFlingVelocity;
    protected OnGestureListener listener;
    private static final String TAG = "CupcakeGestureDetector";
    /**
     * Stays false until the total movement since down reaches touchSlop, then stays true until the
     * next down.
     */
    private boolean isDragging;
    private VelocityTracker velocityTracker;

    public CupcakeGestureDetector(Context context)
    {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setGestureListener(OnGestureListener listener)
    {
        this.listener = listener;
    }

    /**
     * Every coordinate read in onTouchEvent goes through this hook; here it reads the first
     * pointer.
     */
    float getActiveX(MotionEvent e)
    {
        return e.getX();
    }

    float getActiveY(MotionEvent e)
    {
        return e.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            velocityTracker = VelocityTracker.obtain();
            if (null != velocityTracker)
            {
                velocityTracker.addMovement(ev);
            } else
            {
                Log.i(TAG, "Velocity tracker is null");
            }

            lastX = getActiveX(ev);
            lastY = getActiveY(ev);
            isDragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
        {
            final float x = getActiveX(ev);
            final float y = getActiveY(ev);
            // While not dragging, lastX and lastY stay at the down point, so dx and dy add up.
            // With touchSlop 5, two moves of 3 px right measure 3 and then 6, and the second one
            // starts the drag.
            final float dx = x - lastX, dy = y - lastY;
            if (!isDragging)
            {
                // Use Pythagoras to see if drag length is larger than
                // touch slop
                isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
            }
            // Once dragging, the reference point moves with each event, so onDrag gets the step
            // since the previous event. The tracker is only fed moves made while dragging.
            if (isDragging)
            {
                listener.onDrag(dx, dy);
                lastX = x;
                lastY = y;

                if (velocityTracker != null)
                {
                    velocityTracker.addMovement(ev);
                }
            }
            break;
        }
        case MotionEvent.ACTION_CANCEL:
            // Recycle Velocity Tracker

            if (null != velocityTracker)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;

        case MotionEvent.ACTION_UP:
            // A tap that never passed the slop produces no fling, but the tracker is still
            // recycled below.
            if (isDragging)
            {
                if (null != velocityTracker)
                {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);

                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                            .getYVelocity();

                    // If the velocity is greater than minVelocity,
                    // perform
                    // a fling
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity)
                    {
                        // The first two arguments are the release point, and the velocity is
                        // passed negated. For example, a rightward swipe at 1500 px/s against a
                        // minimum of 100 arrives as velocityX -1500.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
            }

            // Recycle Velocity Tracker
            if (null != velocityTracker)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;

        }

        // Every event is reported as consumed, including actions that match no case.
        return true;
    }

    @Override
    public boolean isInProgress()
    {
        // Always false for this detector.
        return false;
    }

}
