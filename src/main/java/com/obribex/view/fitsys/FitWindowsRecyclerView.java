/*
 * A RecyclerView that, from KitKat on, lets FitWindowsHelper handle system-window fitting. It
 * caches incoming WindowInsets and filters fitSystemWindows through the helper's fitType before
 * RecyclerView applies them. Unlike the other layouts, it offers cached insets only to item views
 * tagged with tag_need_fit_child.
 */
package com.obribex.view.fitsys;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 全屏状态栏占位View的填充模式布局
 */
public class FitWindowsRecyclerView extends RecyclerView {

    private FitWindowsHelper fitHelper;

    public FitWindowsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitWindowsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fitHelper = new FitWindowsHelper(this, attrs, new FitWindowsHelper.FitCallback() {
                @Override
                public boolean applyFit(Rect rect, boolean fitParams) {
                    boolean b;
                    if (fitParams) {
                        // true calls RecyclerView's own fitSystemWindows; false goes through this
                        // class's override and so through the helper.
                        b = FitWindowsRecyclerView.super.fitSystemWindows(rect);
                    } else {
                        b = FitWindowsRecyclerView.this.fitSystemWindows(rect);
                    }
                    return b;
                }
            });
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The tag is compared by reference, so it must hold the Boolean.TRUE instance, which
        // autoboxed true yields. Untagged or differently tagged children are skipped. The helper
        // also needs fitFutureChild set.
        if (fitHelper != null && child != null &&
                child.getTag(R.id.tag_need_fit_child) == Boolean.TRUE) {
            fitHelper.fitChild(child);
        }
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        if (fitHelper != null) {
            // Cached before normal dispatch so later tagged children can receive the same insets.
            fitHelper.setWindowInsets(insets);
        }
        return super.dispatchApplyWindowInsets(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected boolean fitSystemWindows(Rect rect) {
        return fitHelper != null ? fitHelper.fitSystemWindows(rect) : super.fitSystemWindows(rect);
    }
}
