/*
 * Runs a float from 1 up to a target scale with an overshoot interpolator after a start delay.
 * Callers may attach a Canvas and then start the animation through startAnimation.
 */
package zjol.com.cn.player.ui.widget.shinebuttonlib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.animation.OvershootInterpolator;

public class ShineAnimator extends ValueAnimator {

    float maxScale = 1.5f;
    long duration = 1500;//记得设置
    Canvas canvas;

    ShineAnimator() {
        setFloatValues(1f, 1.5f);
        // Field initializers run before the constructor body, so this applies the 1500 ms default.
        setDuration(duration);
        setStartDelay(200);
        setInterpolator(new OvershootInterpolator());

    }

    ShineAnimator(long duration, float scale, long start) {
        setFloatValues(1f, scale);
        setDuration(duration);
        setStartDelay(start);
        setInterpolator(new OvershootInterpolator());
    }

    public void setCanvas(Canvas cas) {
        canvas = cas;
    }

    void startAnimation() {
        this.start();
    }

}
