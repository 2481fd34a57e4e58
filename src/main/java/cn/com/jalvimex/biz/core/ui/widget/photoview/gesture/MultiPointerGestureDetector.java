/*
 * Extends the single-pointer detector so that drags follow one chosen pointer among several.
 * Before delegating each event, it updates activePointerId from the masked action. It then
 * converts that ID to activePointerIndex, which the overridden getActiveX and getActiveY read
 * inside the parent's onTouchEvent.
 */
package cn.com.jalvimex.biz.core.ui.widget.photoview.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import cn.com.jalvimex.biz.core.ui.widget.photoview.Compat;

@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends CupcakeGestureDetector
{

    private static final int INVALID_POINTER_ID = -1;
    /**
     * A pointer ID, which stays the same across events, unlike activePointerIndex, the pointer's
     * position in the current event, which is recomputed on every call.
     */
    private int activePointerId = INVALID_POINTER_ID;
    private int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context)
    {
        super(context);
    }

    @Override
    float getActiveX(MotionEvent ev)
    {
        try
        {
            return ev.getX(activePointerIndex);
        } catch (Exception e)
        {
            return ev.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent ev)
    {
        try
        {
            return ev.getY(activePointerIndex);
        } catch (Exception e)
        {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK)
        {
        case MotionEvent.ACTION_DOWN:
            activePointerId = ev.getPointerId(0);
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            activePointerId = INVALID_POINTER_ID;
            break;
        case MotionEvent.ACTION_POINTER_UP:
            final int pointerIndex = Compat.getPointerIndex(action);
            final int pointerId = ev.getPointerId(pointerIndex);
            if (pointerId == activePointerId)
            {
                // This was our active pointer going up. Choose a new
                // active pointer and adjust accordingly.
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastX = ev.getX(newPointerIndex);
                lastY = ev.getY(newPointerIndex);
            }
            break;
        }

        // This must run before super.onTouchEvent, which reads coordinates through
        // activePointerIndex. With no active pointer, it looks up pointer ID 0.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);

        return super.onTouchEvent(ev);
    }

}
