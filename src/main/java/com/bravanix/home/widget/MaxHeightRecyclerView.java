/*
 * A RecyclerView whose height can be capped, either by the maxHeight layout attribute or later
 * through setMaxHeight. When the cap is positive, onMeasure swaps the parent's height spec for an
 * AT_MOST spec of that size, so the list wraps its content up to the cap; zero or a negative value
 * leaves normal measuring.
 */
package com.bravanix.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.home.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    /**
     * Built from code, maxHeight stays 0, so no cap applies until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Without the attribute the current 0 is kept; wrap_content and match_parent come back
        // negative, which also means no cap.
        maxHeight = attributes.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's spec whatever its mode, including EXACTLY.
        int measureHeightSpec = maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, measureHeightSpec);
    }


    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The new cap only takes effect on the next measure pass, so a layout is requested.
        this.requestLayout();
    }

}
