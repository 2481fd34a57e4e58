package com.obribex.view.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * The pager inside a banner: a ViewPager whose animated page changes can be slowed down or sped
 * up.
 */
public class BannerViewPager extends ViewPager {

    /**
     * The same quintic ease-out curve ViewPager animates with.
     */
    private static final Interpolator INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    private final ScaledScroller scroller;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ScaledScroller(context);
        // ViewPager keeps its scroller private, so ours is put in its place.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            // Page changes then keep ViewPager's own durations.
        }
    }

    /**
     * Multiplies the duration of animated page changes: 2 makes them take twice as long, 1 keeps
     * ViewPager's own durations.
     */
    public void setTransitionAnimationScale(float scale) {
        scroller.scale = scale;
    }

    /**
     * Scroller that stretches every scroll it is asked to run by {@link #scale}.
     */
    private static class ScaledScroller extends Scroller {

        private float scale = 1f;

        ScaledScroller(Context context) {
            super(context, INTERPOLATOR);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, Math.round(duration * scale));
        }
    }
}
