/*
 * Contract for an activity that exposes its swipe-back layout, can slide itself away to finish,
 * and can switch the gesture and the scaling of the screen behind it.
 */
package com.selrovel.core.swipeback.app;

import com.selrovel.core.swipeback.SwipeBackLayout;

public interface SwipeBackCapable {

    public SwipeBackLayout getSwipeBackLayout();

    public void scrollToFinishActivity();

    public void setSupportScaleAnimation(boolean supportScaleAnimation);

    public void setSwipeBackEnable(boolean enable);
}
