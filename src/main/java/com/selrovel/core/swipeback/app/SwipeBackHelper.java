/*
 * Helper for one activity that inflates a swipe-back layout, registers itself as that layout's
 * listener, and scales the previous activity's content while the user drags. install() must run
 * before attachToActivity(), which uses the layout install() creates; until then
 * getSwipeBackLayout and findContentViewById return null. When scaling is on, scroll callbacks
 * grow the first content child of the previous activity from MIN_SCALE toward full size. Every
 * scroll state change snaps it back to MIN_SCALE.
 */
package com.selrovel.core.swipeback.app;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrovel.core.R;
import com.selrovel.core.swipeback.SwipeBackLayout;
import com.selrovel.core.swipeback.SwipeBackUtils;
import com.selrovel.core.utils.ActivityStack;

public class SwipeBackHelper implements SwipeBackLayout.SwipeBackListener {
    private static final String TAG = "Swipe";
    private Activity activity;
    private SwipeBackLayout swipeBackLayout;
    private boolean supportScaleAnimation;
    /**
     * Starting scale of the previous screen; onScrolled adds the drag fraction to it and caps the
     * result at 1.
     */
    private static final float MIN_SCALE = 0.7f;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    @Override public void onScrolled(int currentFinisher, float fractionAnchor) {
        if (supportScaleAnimation) {
            Activity preActivity =
                ActivityStack.getInstance().getPreviousActivity(activity);
            // There may be no earlier activity on the stack, for example when this is the first
            // screen, so there is nothing to scale.
            if (preActivity == null) return;
            ViewGroup contentView = (ViewGroup) preActivity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
            View preView = contentView.getChildAt(0);
            if (preView == null) return;
            // Example: fractionAnchor 0.2 gives 0.7 + 0.2 = 0.9, while any fraction of 0.3 or more
            // is clamped to 1.
            float scale = fractionAnchor + MIN_SCALE >= 1 ? 1 : fractionAnchor + MIN_SCALE;
            preView.setScaleX(scale);
            preView.setScaleY(scale);
        }
    }

    @Override public void onSwipeBackDone() {

    }

    @Override public void onScrollStateChanged(int state) {
        // Runs on every state change, before and regardless of the scale reset below.
        SwipeBackUtils.restoreActivity(activity);
        if (supportScaleAnimation) {
            Activity preActivity =
                ActivityStack.getInstance().getPreviousActivity(activity);
            if (preActivity == null) return;
            ViewGroup contentView = (ViewGroup) preActivity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
            View preView = contentView.getChildAt(0);
            if (preView == null) return;
            // Returning to MIN_SCALE leaves the previous content ready for the next drag to grow
            // it again.
            preView.setScaleX(MIN_SCALE);
            preView.setScaleY(MIN_SCALE);
        }
    }

    public View findContentViewById(int id) {
        if (swipeBackLayout != null) return swipeBackLayout.findViewById(id);
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public boolean isSupportScaleAnimation() {
        return supportScaleAnimation;
    }

    public void install() {
        // Makes the window transparent and removes the decor background, so whatever lies behind
        // this window can show once the content moves.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);
        swipeBackLayout =
            (SwipeBackLayout) LayoutInflater.from(activity).inflate(R.layout.module_core_swipeback_layout, null);
        swipeBackLayout.setScrollThresHold(0.3f);
        // Once registered, the layout's callbacks reach onScrolled and onScrollStateChanged.
        swipeBackLayout.addSwipeListener(this);
    }

    public void attachToActivity() {
        // Throws a NullPointerException unless install() has already set swipeBackLayout.
        swipeBackLayout.attachActivity(activity);
    }

    public void setSupportScaleAnimation(boolean supportScaleAnimation) {
        this.supportScaleAnimation = supportScaleAnimation;
    }
}
