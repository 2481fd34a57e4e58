/*
 * A RecyclerView that can cap its own height. When maxHeight is positive, measuring is given an
 * AT_MOST limit of that many pixels in place of the parent's height spec, so taller content
 * scrolls inside the cap.
 */
package com.bravanix.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功    能：可设置最大高度的 RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     *  最大高度
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // For example, maxHeight 600 px with 900 px of items measures at most 600 px. A value of 0
        // or -1 passes heightSpec through unchanged.
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * requestLayout makes the new cap apply on the next measure.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The attribute is read in pixels and truncated to int. Without it, -1 disables the cap,
        // as does the 0 the one-argument constructor leaves.
        maxHeight = (int) a.getDimension(R.styleable.MaxHeightRecyclerView_maxHeight, -1);
        a.recycle();
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyleAttr, 0);
        maxHeight = (int) a.getDimension(R.styleable.MaxHeightRecyclerView_maxHeight, -1);
        a.recycle();
    }
}
