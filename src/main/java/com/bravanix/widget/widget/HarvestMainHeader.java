/*
 * A header view that inflates its own layout, shows an optional logo from an XML attribute and
 * pushes its inner container below the status bar. The margin starts from a value the hosting
 * context may provide, falling back to the status bar height. It is later refreshed from window
 * insets on API 21 and above. Tapping the search area navigates to the search path.
 * applyScrollColor fades the background in with a scroll progress and switches the status bar
 * style and logo to match.
 */
package com.bravanix.widget.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.jalvimex.biz.core.callbacks.CountProvider;
import cn.com.jalvimex.biz.core.nav.Nav;
import com.bravanix.widget.util.AppUtils;
import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.widget.R;

public class HarvestMainHeader extends FrameLayout {
    private View rootView;
    private Drawable logoDrawable;
    private View searchContainer;

    public HarvestMainHeader(@NonNull Context context) {
        this(context, null);
    }

    public HarvestMainHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: attributes are read before inflation, which applies the logo. Inflation comes
     * before the margin and listener steps, which use rootView and searchContainer.
     */
    public HarvestMainHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        inflateLayout(context);
        applyStatusBarMargin(context);
        setupListeners(context);
    }

    /**
     * A context implementing CountProvider supplies the value first. A result of 0, or a context
     * that does not implement it, falls back to AppUtils.getStatusBarHeight.
     */
    private void applyStatusBarMargin(Context context) {
        int st = 0;
        if (context instanceof CountProvider) {
            st = ((CountProvider) context).getCount();
        }
        if (st == 0) {
            st = AppUtils.getStatusBarHeight(context);
        }
        setTopMargin(st);
    }

    /**
     * Writes the top margin into the container's existing layout params object in place.
     */
    private void setTopMargin(int statusBarHeight) {
        FrameLayout container = rootView.findViewById(R.id.container);
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) container.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight;
    }

    /**
     * The TypedArray is recycled right after reading; the drawable it returned stays usable.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HarvestMainHeader);
        logoDrawable = a.getDrawable(R.styleable.HarvestMainHeader_logo_src);
        a.recycle();
    }

    private void setupListeners(Context context) {
        Activity activity = ActivityHelper.getActivity(context);
        // Runs only on API 21+ and when the context resolves to an Activity. Setting this listener
        // replaces any previous one on that window's decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity != null) {
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // The stable top inset becomes the new container margin on each inset
                    // dispatch.
                    int top = insets.getStableInsetTop();
                    setTopMargin(top);
                    // Passing the insets to the view's default handling keeps normal inset
                    // processing going.
                    return v.onApplyWindowInsets(insets);
                }
            });
        }
        searchContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Nav.forContext(v.getContext()).toPath("/harvest/search");
            }
        });
    }

    private void inflateLayout(Context context) {
        // With attachToRoot true, inflate returns this view, so rootView is the header itself with
        // the layout as its child.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_widget_harvest_main_header, this, true);
        searchContainer = rootView.findViewById(R.id.search_container);

        // Without a logo attribute, the image view keeps whatever its layout defines.
        if (null != logoDrawable) {
            ImageView ivLogo = rootView.findViewById(R.id.iv_app_icon);
            ivLogo.setImageDrawable(logoDrawable);
        }
    }

    /**
     * progress is mapped to 0 to 255 alpha: 0.5 gives Math.round(127.5) = 128. A new ColorDrawable
     * replaces the background on every call.
     */
    public void applyScrollColor(int color, float progress) {
        ColorDrawable drawable = new ColorDrawable(color);
        drawable.setColor(color);
        int alphaVal = Math.round(255 * progress);
        drawable.setAlpha(alphaVal);
        setBackground(drawable);
        // At zero progress, or with a white color, the header is treated as light. It gets dark
        // status bar content and the black logo; every other case gets the light style and the
        // white logo.
        if (progress <= 0 || color == Color.WHITE) {
            StatusBarManager.getInstance().setDarkStatusBar(getContext());
            setLogoRes(R.mipmap.app_nav_black_logp);
        } else {
            StatusBarManager.getInstance().setLightStatusBar(getContext());
            setLogoRes(R.mipmap.app_nav_white_logp);
        }
    }

    /**
     * Also replaces logoDrawable, so the attribute logo is lost after the first call.
     */
    public void setLogoRes(@DrawableRes int resId) {
        logoDrawable = getResources().getDrawable(resId);
        if (null != logoDrawable) {
            ImageView ivLogo = rootView.findViewById(R.id.iv_app_icon);
            ivLogo.setImageDrawable(logoDrawable);
        }
    }
}
