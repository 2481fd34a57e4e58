/*
 * Narrows a TabLayout's selected-tab indicator by swapping in a wrapper whose setBounds trims a
 * fixed number of pixels from each side before handing the bounds to the inherited wrapped
 * drawable. Nothing changes when the tab layout has no indicator drawable.
 */
package com.bravanix.book.common;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.google.android.material.tabs.TabLayout;
import com.bravanix.book.widget.DrawableWrapper;

public class TabIndicatorUtil {

    /**
     * 将选中指示器左右两侧各缩进指定的 dp 值
     */
    public static void applyTabIndicatorInset(TabLayout tabLayout, float spValue) {
        Drawable selectedIndicator = tabLayout.getTabSelectedIndicator();
        if (selectedIndicator != null) {
            // The value is converted as dp, not sp, and rounded. For example, 8 at density 2.0
            // gives 16 px, so an indicator laid out from 100 to 300 ends up with bounds from 116
            // to 284.
            int temp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    spValue, tabLayout.getResources().getDisplayMetrics()));
            TabIndicatorInsetDrawable inset = new TabIndicatorInsetDrawable(selectedIndicator, temp, 0,
                    temp, 0);
            tabLayout.setSelectedTabIndicator(inset);
        }
    }

    static class TabIndicatorInsetDrawable extends DrawableWrapper {
        private Rect insets;

        public TabIndicatorInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
            super(drawable);
            insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            wrapped.setBounds(left + insets.left, top + insets.top,
                    right - insets.right, bottom - insets.bottom);
        }
    }
}
