/*
 * A RecyclerView whose measured height can be capped, with the cap taken from the maxheight XML
 * attribute or from setMaxHeight. A cap of zero or less leaves measuring to RecyclerView
 * unchanged. A positive cap replaces the parent's height constraint with an at-most limit in
 * onMeasure, so the list grows with its content up to the cap and then scrolls.
 */
package com.bravanix.journal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.journal.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    /**
     * This constructor reads no attributes, so the cap stays 0 until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyleAttr, 0);
        // A missing attribute defaults to 0, which means no cap.
        maxHeight = tArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxheight, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is ignored whenever a cap is set. For example, a 250dp cap at density
        // 2 gives 500px, so content needing 800px measures to 500px and content needing 300px
        // stays at 300px.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // The new cap applies at the next measure pass.
        this.maxHeight = maxHeight;
        invalidate();
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }
}
