/*
 * Listener for the end of a fade-in started by ViewFadeHelper.show. It clears the helper's current
 * animator and requests a new layout for each view.
 */
package com.bravanix.book.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LayoutRestoreListener extends AnimatorListenerAdapter {

    final ViewFadeHelper helper;
    final View[] views;

    LayoutRestoreListener(ViewFadeHelper helper, View[] views) {
        this.helper = helper;
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.helper.currentAnimator = null;
        // Restore layout on re-visibility.
        for (View view : views) {
            view.requestLayout();
        }
    }
}
