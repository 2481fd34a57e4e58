/*
 * Coordinator behavior that fades a title view in as a RecyclerView sibling moves up beneath it,
 * and switches the status bar between opaque and transparent styles as the alpha crosses 0.6.
 */
package com.bravanix.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvavel.android.statusbar.StatusBarManager;

public class OnLineTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float initialOffset;


    public OnLineTitleBehavior() {
        super();
    }

    public OnLineTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (child.getVisibility() != View.VISIBLE)
            child.setVisibility(View.VISIBLE);
        // The resting gap is captured on the first change after the child has a height; a zero
        // height is skipped so the gap is not taken before layout.
        if (initialOffset == 0 && child.getHeight()!=0) {
            initialOffset = dependency.getY() - child.getHeight();
        }
        float offset = dependency.getY() - child.getHeight();
        // Example: a start Y of 500 and a height of 100 give a gap of 400. At Y 300 the offset is
        // 200 and the alpha is 1.0; at Y 400 the alpha is 0.5.
        child.setAlpha(2 * (1 - (offset < 0 ? 0 : offset) / initialOffset));
        // switch the status bar style once the title is mostly opaque
        if (child.getAlpha()>0.6f) {
            StatusBarManager.getInstance().applyOpaqueStyle(child.getContext());
        }else {
            StatusBarManager.getInstance().applyTransparentStyle(child.getContext());
        }
        return true;
    }
}
