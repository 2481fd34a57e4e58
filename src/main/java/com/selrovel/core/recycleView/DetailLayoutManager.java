/*
 * Linear layout manager whose only change is to ignore a child's request to bring a rectangle on
 * screen, so focus changes inside an item do not scroll the list.
 */
package com.selrovel.core.recycleView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 子View请求显示区域时不自动滚动 RecyclerView
 */
public class DetailLayoutManager extends LinearLayoutManager {
    public DetailLayoutManager(Context context) {
        super(context);
    }

    public DetailLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public DetailLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false reports that no scroll was done; the base class would otherwise scroll
        // the list to show the requested rectangle.
        return false;
    }
}
