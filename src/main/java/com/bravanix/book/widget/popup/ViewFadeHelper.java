/*
 * Fades groups of views out to GONE or in to VISIBLE with 420 ms alpha animations. hide and show
 * post their work to the main thread. There, any running animation is ended so that its end
 * listener runs, each view's starting alpha is reset, and one AnimatorSet is started and recorded
 * in currentAnimator. The end listeners set that field back to null, so only the latest animation
 * is tracked.
 */
package com.bravanix.book.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 页面渐入渐出
 */
final class ViewFadeHelper {

    /**
     * The running fade, or null. Package-visible so the end listeners can clear it.
     */
    Animator currentAnimator;

    /**
     * Bound to the main looper, so animations and view changes run on the UI thread whichever
     * thread calls hide or show.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts an animation to fade out the given views.
     *
     * @param listener The animation callback.
     * @param views    The views to be faded out.
     */
    private void animateOut(Animator.AnimatorListener listener, View... views) {

        AnimatorSet anim = new AnimatorSet();
        anim.setDuration(420);
        Animator[] animators = new Animator[views.length];
        for (int i = 0; i < views.length; i++) {
            // Animates from the view's current alpha to 0; hide sets the alpha to 1 first.
            animators[i] = ObjectAnimator.ofFloat(views[i], "alpha", 0f);
        }
        anim.playTogether(animators);
        anim.addListener(listener);
        currentAnimator = anim;
        anim.start();
    }

    private void animateIn(Animator.AnimatorListener listener, View... views) {

        AnimatorSet anim = new AnimatorSet();
        anim.setDuration(420);
        Animator[] animators = new Animator[views.length];
        for (int i = 0; i < views.length; i++) {
            animators[i] = ObjectAnimator.ofFloat(views[i], "alpha", 1);
        }
        anim.playTogether(animators);
        anim.addListener(listener);
        currentAnimator = anim;
        anim.start();
    }

    public void hide(View... views) {
        if (views != null && views.length != 0) {
            handler.post(() -> {
                // end() jumps the running fade to its final values and calls its onAnimationEnd,
                // which also sets currentAnimator to null.
                if (currentAnimator != null) {
                    currentAnimator.end();
                }

                for (View view : views) {
                    view.setAlpha(1f);
                }

                // Keep a reference to the current animator.
                animateOut(new HideViewsListener(ViewFadeHelper.this, views), views);
            });
        }
    }

    public void show(View... views) {
        // Only the first view's visibility is checked, and only when show is called. If that view
        // is already visible, the whole call does nothing.
        if (views != null && views.length != 0 && views[0].getVisibility() != View.VISIBLE) {
            handler.post(() -> {
                if (currentAnimator != null) {
                    currentAnimator.end();
                }

                for (View view : views) {
                    view.setVisibility(View.VISIBLE);
                    // Each view becomes visible at alpha 0, so it fades in from fully transparent.
                    view.setAlpha(0);
                }

                // Keep a reference to the current animator.
                animateIn(new LayoutRestoreListener(ViewFadeHelper.this, views), views);
            });
        }
    }
}
