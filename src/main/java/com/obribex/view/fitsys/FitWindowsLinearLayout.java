/*
 * A LinearLayout that, from KitKat on, routes system-window fitting through FitWindowsHelper.
 * Incoming WindowInsets are cached in the helper before normal dispatch. fitSystemWindows is
 * trimmed by the helper's fitType and then applied by LinearLayout itself. Each child added later
 * is offered the cached insets through fitChild.
 */
package com.obribex.view.fitsys;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 全屏状态栏占位View的填充模式布局
 */
public class FitWindowsLinearLayout extends LinearLayout {

    private FitWindowsHelper fitHelper;

    public FitWindowsLinearLayout(@NonNull Context context) {
        // With null attrs the helper keeps its defaults: fitType ALL, with ignoreConsume and
        // fitFutureChild off.
        this(context, null);
    }

    public FitWindowsLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitWindowsLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // On older versions fitHelper stays null, and every override below behaves like a plain
        // LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fitHelper = new FitWindowsHelper(this, attrs, new FitWindowsHelper.FitCallback() {
                @Override
                public boolean applyFit(Rect rect, boolean fitParams) {
                    boolean b;
                    if (fitParams) {
                        // Reaches LinearLayout's own fitSystemWindows, bypassing the override
                        // below; false would re-enter the helper.
                        b = FitWindowsLinearLayout.super.fitSystemWindows(rect);
                    } else {
                        b = FitWindowsLinearLayout.this.fitSystemWindows(rect);
                    }
                    return b;
                }
            });
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Adding first attaches the child before any cached insets are replayed to it.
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
        return fitHelper != null ? fitHelper.fitSystemWindows(insets) : super.fitSystemWindows(insets);
    }
}
