/*
 * A FrameLayout that, from KitKat on, hands system-window fitting to FitWindowsHelper.
 * dispatchApplyWindowInsets caches the incoming WindowInsets in the helper before normal dispatch.
 * fitSystemWindows goes through the helper, which trims the insets by fitType and calls back into
 * FrameLayout's own implementation. addView passes each new child to the helper, so children added
 * after the insets arrive can still receive them.
 */
package com.obribex.view.fitsys;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 填充全屏状态栏辅助布局。
 *
 * <pre>
 * {@code
 *      <item name="android:windowTranslucentStatus">true</item>
 *      <item name="android:windowDrawsSystemBarBackgrounds">true</item>
 *      <item name="android:statusBarColor">@android:color/transparent</item>
 * }
 * </pre>
 */
public class FitWindowsFrameLayout extends FrameLayout {

    private FitWindowsHelper fitHelper;

    public FitWindowsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitWindowsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // fitParams true runs FrameLayout's own fitSystemWindows; false goes back through this
            // class's override and so through the helper again.
            fitHelper = new FitWindowsHelper(this, attrs, new FitWindowsHelper.FitCallback() {
                @Override
                public boolean applyFit(Rect rect, boolean fitParams) {
                    boolean b;
                    if (fitParams) {
                        b = FitWindowsFrameLayout.super.fitSystemWindows(rect);
                    } else {
                        b = FitWindowsFrameLayout.this.fitSystemWindows(rect);
                    }
                    return b;
                }
            });
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The child is added first, and the helper then replays the cached insets to it. It does
        // this only when the fitFutureChild attribute was set.
        super.addView(child, index, params);
        if (fitHelper != null) {
            fitHelper.fitChild(child);
        }
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        if (fitHelper != null) {
            fitHelper.setWindowInsets(insets);
        }
        return super.dispatchApplyWindowInsets(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Below KitKat no helper is created, so this falls back to plain FrameLayout fitting.
        return fitHelper != null ? fitHelper.fitSystemWindows(insets) : super.fitSystemWindows(insets);
    }
}
