package com.bravanix.book.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideViewsListener extends AnimatorListenerAdapter {

    final ViewFadeHelper helper;
    final View[] views;

    HideViewsListener(ViewFadeHelper helper, View[] views) {
        this.helper = helper;
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared so the next call does not try to end this finished animator.
        this.helper.currentAnimator = null;
        // Set the layout gone (not just invisible) so that it doesn't hold space in the layout.
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
