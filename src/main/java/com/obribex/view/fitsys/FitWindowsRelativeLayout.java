/*
 * A RelativeLayout that, from KitKat on, delegates system-window fitting to FitWindowsHelper.
 * Incoming WindowInsets are stored in the helper, then dispatched as usual. fitSystemWindows is
 * trimmed by fitType in the helper before RelativeLayout applies it. Children added afterwards are
 * offered the stored insets.
 */
package com.obribex.view.fitsys;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 全屏状态栏占位View的填充模式布局
 */
public class FitWindowsRelativeLayout extends RelativeLayout {

    private FitWindowsHelper fitHelper;

    public FitWindowsRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitWindowsRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Below KitKat no helper exists, so the overrides keep plain RelativeLayout behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fitHelper = new FitWindowsHelper(this, attrs, new FitWindowsHelper.FitCallback() {
                @Override
                public boolean applyFit(Rect rect, boolean fitParams) {
                    boolean b;
                    if (fitParams) {
                        // fitParams true reaches RelativeLayout's own fitSystemWindows; false
                        // re-enters this class's override and the helper.
                        b = FitWindowsRelativeLayout.super.fitSystemWindows(rect);
                    } else {
                        b = FitWindowsRelativeLayout.this.fitSystemWindows(rect);
                    }
                    return b;
                }
            });
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs after the child is attached. The helper acts only if fitFutureChild was set.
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
