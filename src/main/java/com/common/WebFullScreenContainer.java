/*
 * FrameLayout that consumes every touch event reaching its own onTouchEvent, so touches its
 * children leave unhandled do not fall through to views behind it.
 */
package com.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

public class WebFullScreenContainer extends FrameLayout {

    public WebFullScreenContainer(@NonNull Context context) {
        super(context);
        // Only this code-built constructor paints a black background; inflated instances keep
        // whatever the layout sets.
        setBackgroundColor(context.getResources().getColor(android.R.color.black));
    }

    public WebFullScreenContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebFullScreenContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebFullScreenContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true also keeps the rest of each gesture coming to this view.
        return true;
    }
}
