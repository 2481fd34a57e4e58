/*
 * A FrameLayout whose height spec is routed through an AutoFitLayout bound to itself, so as a
 * RecyclerView child it stretches into the space left below the items above it.
 */
package com.selrovel.core.ui.widget.recycler;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * list FrameLayout 自动填满父RecyclerView
 */
public class FooterFrameLayout extends FrameLayout {

    /**
     * Field initializers run before every constructor body, so all four constructors get the
     * helper and its layout listener.
     */
    private AutoFitLayout mMeasure = new AutoFitLayout(this);

    public FooterFrameLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is adjusted; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, mMeasure.heightMeasureSpec(heightMeasureSpec));
    }

    public FooterFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FooterFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
