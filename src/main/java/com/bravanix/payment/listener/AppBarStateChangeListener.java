/*
 * Tracks an AppBarLayout's scroll offset, reports moves between the expanded, collapsed and
 * in-between states to a subclass, and restyles a bound top bar as it scrolls. onOffsetChanged
 * works out the state and calls onStateChanged only when it changes. It then calls
 * updateForOffset, which turns the offset into a 0–1 ratio that applyOffset uses to fade the bar
 * in, darken the title and back icon, and switch the status bar style. bindViews must be called
 * before the first offset event, because applyOffset uses all three bound views.
 */
package com.bravanix.payment.listener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.torvavel.android.statusbar.StatusBarManager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravanix.payment.R;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    private View containerView;
    ImageView backIcon;
    TextView titleView;

    /**
     * Last reported state, so a state is only reported once per transition.
     */
    private State state = State.IDLE;

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * 返回按比例缩放透明度后的颜色
     */
    public static int getColorWithAlpha(int color, float alpha) {
        // Keeps the RGB bits and scales only the alpha, e.g. 0xFFFFFFFF with alpha 0.5 gives
        // (int)(255*0.5)=127, so 0x7FFFFFFF.
        int baseColor = color & 0x00FFFFFF;
        int a = ((int) (Color.alpha(color) * alpha)) & 0xFF;
        return baseColor | (a << 24);
    }


    /**
     * Multiplies each RGB channel by ratio and returns an opaque color, e.g. white with ratio 0.3
     * gives 76 per channel.
     */
    public static int scaleColor(int color, float ratio) {
        int newR = ((int) (Color.red(color) * ratio));
        int newG = ((int) (Color.green(color) * ratio));
        int newB = ((int) (Color.blue(color) * ratio));
        return Color.rgb(newR, newG, newB);
    }

    /**
     * Linear interpolation of all four channels: ratio 0 gives color1 and ratio 1 gives color2; a
     * red channel going from 255 to 51 at ratio 0.5 gives 153. Each channel is truncated to an
     * int.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        float r = Color.red(color1) + (Color.red(color2) - Color.red(color1)) * ratio;
        float g = Color.green(color1) + (Color.green(color2) - Color.green(color1)) * ratio;
        float b = Color.blue(color1) + (Color.blue(color2) - Color.blue(color1)) * ratio;
        float a = Color.alpha(color1) + (ratio * (Color.alpha(color2) - Color.alpha(color1)));
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public AppBarStateChangeListener() {

    }

    public void applyOffset(View top, ImageView back, float ratio){

        // 比例不在 [0, 1] 内（包括 NaN）时不处理
        if(!(ratio >= 0f && ratio <= 1f)) return;

        // The bar goes from fully transparent white at ratio 0 to opaque white at ratio 1.
        top.setBackgroundColor(getColorWithAlpha(0xFFFFFFFF, ratio));
        // The title goes from white at ratio 0 to black at ratio 1.
        titleView.setTextColor(scaleColor(0xFFFFFFFF,1-ratio));

        // Image tint lists need API 21, so older devices swap between two drawables at the halfway
        // point instead of blending.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            int color = blendColors(ratio, 0xFFFFFFFF, top.getResources().getColor(R.color.module_payment_tem_textColor));
            back.setImageTintList(ColorStateList.valueOf(color));
        }else {
            if (ratio < 0.5) {
                back.setImageResource(R.mipmap.module_payment_back_white);
            } else {
                back.setImageResource(R.mipmap.module_payment_back_black);
            }
        }

        // The status bar style flips at 70% collapsed, later than the back icon's 50% swap.
        if(ratio < 0.7){
            StatusBarManager.getInstance().setLightStatusBar(top.getContext());
        }else {
            StatusBarManager.getInstance().setDarkStatusBar(top.getContext());
        }
    }

    public void updateForOffset(AppBarLayout appBarLayout,int verticalOffset) {

        int range = appBarLayout.getTotalScrollRange();

        // For example, an offset of -150 with a range of 300 gives 0.5. A range of 0 gives NaN or
        // Infinity, and applyOffset ignores both.
        final float ratio = Math.abs(verticalOffset * 1f) / range;
        applyOffset(containerView, backIcon, ratio);
    }

    public AppBarStateChangeListener bindViews(View container , ImageView icon, TextView title){
        containerView = container;
        backIcon = icon;
        titleView = title;
        return this;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 counts as expanded even when the range is 0. The state field is set after the
        // callback, so the subclass sees the new state only through the callback's argument.
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }

        // The views are restyled on every offset event, not only on state changes.
        updateForOffset(appBarLayout, i);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
