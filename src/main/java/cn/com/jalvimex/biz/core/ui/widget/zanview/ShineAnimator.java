/*
 * A ValueAnimator that runs linearly from 0 to 2 over 450 ms. ShineView reads the value as its
 * progress: the ring widens throughout, and the strokes thin once the value passes 1.
 */
package cn.com.jalvimex.biz.core.ui.widget.zanview;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.animation.LinearInterpolator;

/**
 * 射线水波动画
 */

public class ShineAnimator extends ValueAnimator {
    Canvas canvas;
    float endValue = 2.0f;
    long duration = 450L;

    ShineAnimator() {
        this.setFloatValues(0.0f, this.endValue);
        this.setDuration(this.duration);
        this.setInterpolator(new LinearInterpolator());
    }

    void startShine() {
        this.start();
    }
}
