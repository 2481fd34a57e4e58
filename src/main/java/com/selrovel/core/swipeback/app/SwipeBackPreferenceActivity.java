/*
 * PreferenceActivity that gains swipe-back behaviour by delegating to a SwipeBackHelper. onCreate
 * creates and installs the helper after the superclass setup, and onPostCreate attaches it once
 * the activity's own content exists. The SwipeBackCapable methods forward to the helper or its
 * layout, so they assume onCreate has run.
 */
package com.selrovel.core.swipeback.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

import com.selrovel.core.swipeback.SwipeBackLayout;

public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackCapable {

    private SwipeBackHelper swipeBackHelper;

    /**
     * Searches the swipe-back layout only when the normal lookup returns null and the helper
     * already exists. Before onCreate, this behaves exactly like the superclass lookup.
     */
    @Override public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findContentViewById(id);
        }
        return v;
    }

    @Override public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.install();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.attachToActivity();
    }

    @Override public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinish();
    }

    @Override public void setSupportScaleAnimation(boolean supportScaleAnimation) {
        swipeBackHelper.setSupportScaleAnimation(supportScaleAnimation);
    }

    @Override public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
}
