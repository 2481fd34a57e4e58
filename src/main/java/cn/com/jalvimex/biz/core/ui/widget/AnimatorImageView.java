/*
 * Keeps the image's frame animation running only while the view is attached and visible.
 * Attaching, detaching and every visibility change all go through setAnimationPlaying.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatorImageView extends AppCompatImageView {

    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stop runs in every case, so false only stops the animation and true stops it and then starts
     * it again. A null drawable does nothing. A drawable that is not an AnimationDrawable fails
     * the cast, and the error is only logged.
     */
    public void setAnimationPlaying(boolean play) {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
            if (animationDrawable == null) return;
            animationDrawable.stop();
            if (play) animationDrawable.start();
        } catch (Exception e) {
            Log.e("AnimatorImageView", e.getMessage());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            setAnimationPlaying(true);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAnimationPlaying(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both stop the animation. Only this view's own flag is checked, not
        // whether the view is attached.
        if (visibility == VISIBLE) {
            setAnimationPlaying(true);
        } else {
            setAnimationPlaying(false);
        }
    }
}
