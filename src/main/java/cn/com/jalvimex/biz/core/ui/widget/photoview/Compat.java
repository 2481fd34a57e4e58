package cn.com.jalvimex.biz.core.ui.widget.photoview;

import android.view.MotionEvent;

/**
 * MotionEvent helpers for the photo view's gesture detectors.
 */
public final class Compat {

    private Compat() {
    }

    /**
     * @return the index of the pointer an ACTION_POINTER_DOWN or ACTION_POINTER_UP action is about.
     */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
