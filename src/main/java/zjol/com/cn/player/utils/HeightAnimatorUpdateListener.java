/*
 * Animator listener that sets a view group's height to the animated float times a scale. It
 * re-applies the layout params so the new height is laid out.
 */
package zjol.com.cn.player.utils;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ViewGroup mGroup;
    private int mScale;


    public HeightAnimatorUpdateListener(ViewGroup group,int scale){
        mGroup = group;
        mScale = scale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue()*mScale;
        // The cast truncates toward zero: value 0.5 with scale 301 gives 150.5, so the height is
        // 150.
        int height = (int) value;
        mGroup.getLayoutParams().height = height;
        mGroup.setLayoutParams(mGroup.getLayoutParams());
    }
}
