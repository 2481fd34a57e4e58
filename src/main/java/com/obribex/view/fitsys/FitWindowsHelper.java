package com.obribex.view.fitsys;

import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

/**
 * 帮助类：实现系统状态栏占位View的填充模式.
 */
public class FitWindowsHelper {

    /**
     * 缓存的 {@link WindowInsets} 对象，用于分发给后续添加的子 View。
     */
    Object windowInsets;

    /**
     * 缓存的 insets，API 19 上用于后续添加的子 View。
     */
    Rect insetsRect;

    /**
     * When true, fitSystemWindows always returns false, so the insets are reported as not
     * consumed.
     */
    boolean ignoreConsume;
    /**
     * Only when true does fitChild pass cached insets to children added later.
     */
    boolean fitFutureChild;
    /**
     * Read from the fitType attribute; values other than TOP and BOTTOM behave like ALL.
     */
    int fitType = FIT_TYPE_ALL;
    /**
     * 填充所有系统区域的测量值。
     */
    public static final int FIT_TYPE_ALL = 0;
    /**
     * 仅填充顶部状态栏占位。
     */
    public static final int FIT_TYPE_TOP = 1;
    /**
     * 仅填充底部导航栏占位。
     */
    public static final int FIT_TYPE_BOTTOM = 2;

    FitCallback callback;

    /**
     * 回调外部 {@link #fitSystemWindows(Rect insets)} and {@link View#fitSystemWindows}。
     */
    public interface FitCallback {

        /**
         * 填充系统窗口。
         *
         * @param insets    系统窗口信息。
         * @param fitParams true 调用父类的 {@link View#fitSystemWindows}，否则调用宿主的 fitSystemWindows。
         * @return 是否消费系统窗口事件。
         * @see View#fitSystemWindows
         */
        boolean applyFit(Rect insets, boolean fitParams);
    }


    /**
     * 构建帮助类，从 attrs 解析 fitType、fitIgnoreConsume、fitFutureChild 属性。
     *
     * @param hostView 宿主 View。
     * @param attrs    宿主的属性集合。
     * @param callback fitSystemWindows 回调。
     */
    public FitWindowsHelper(View hostView, AttributeSet attrs, FitCallback callback) {
        this.callback = callback;
        this.hostView = hostView;
        // Without attrs the defaults stay: all sides, insets consumed, no later children fitted.
        if (attrs != null) {
            TypedArray a = hostView.getContext().obtainStyledAttributes(attrs, R.styleable.FitSystemWindow);
            fitType = a.getInt(R.styleable.FitSystemWindow_fitType, FIT_TYPE_ALL);
            ignoreConsume = a.getBoolean(R.styleable.FitSystemWindow_fitIgnoreConsume, false);
            fitFutureChild = a.getBoolean(R.styleable.FitSystemWindow_fitFutureChild, false);
            a.recycle();
        }
    }

    /**
     * 宿主 View。
     */
    @Nullable
    View hostView;

    /**
     * 填充依附自指定 {@link Rect}。
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean fitSystemWindows(Rect insets) {

        // 缓存原始 Insets，防止 FIT_TYPE 中被修改。
        storeInsets(insets);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                && hostView.getFitsSystemWindows() && ignoreConsume) {
            // 临时关闭 fitsSystemWindows，以原始 insets 回调父类实现。
            hostView.setFitsSystemWindows(false);
            int left = insets.left;
            int top = insets.top;
            int right = insets.right;
            int bottom = insets.bottom;
            // Result dropped: this pass only lets the parent class see the full insets while
            // fitsSystemWindows is off.
            callback.applyFit(insets, true);
            // 恢复被父类改写的 insets。
            insets.set(left, top, right, bottom);
            // 恢复 fitsSystemWindows 属性。
            hostView.setFitsSystemWindows(true);
        }

        // 过滤 FIT_TYPE，裁剪适配
        if (hostView.getFitsSystemWindows()) {
            // When the host does not fit system windows, the insets pass through untrimmed.
            insets = applyFitType(insets);
        }
        // With ignoreConsume set the result is always false, whatever the parent class returned.
        return callback.applyFit(insets, true) & !ignoreConsume;
    }

    @Nullable
    public Rect applyFitType(Rect insets) {
        if (insets != null) {
            // Only API 19 trims a copy; later versions trim the caller's Rect in place, while
            // storeInsets has already kept the full values.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // 在副本上修改，不改动入参。
                insets = new Rect(insets);
            }
            // Example: insets (0, 72, 0, 126) become (0, 72, 0, 0) for TOP and (0, 0, 0, 126) for
            // BOTTOM.
            switch (fitType) {
                case FIT_TYPE_TOP:
                    // 仅顶部填充，忽略底部导航栏高度。
                    insets.set(insets.left, insets.top, insets.right, 0);
                    break;
                case FIT_TYPE_BOTTOM:
                    // 仅底部填充，忽略顶部状态栏高度。
                    insets.set(insets.left, 0, insets.right, insets.bottom);
                    break;
                default:
                    break;
            }
        }
        return insets;
    }

    /**
     * 动态为指定子 View 分发系统窗口信息。
     * <p>
     * 调用前，需要调用 {@link #setWindowInsets(Object)} 缓存数据。
     *
     * @param child 子 {@link View}，为 null 时不生效。
     */
    public void fitChild(View child) {
        // Does nothing unless fitFutureChild is set, or before any insets were cached; below API
        // 19 nothing runs at all.
        if (fitFutureChild && child != null && hostView != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // 4.4 反射调用 View#fitSystemWindows
                invokeFitSystemWindows(child);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // 高于 4.4 分发 WindowInsets
                dispatchInsetsToView(child);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    private void dispatchInsetsToView(View child) {
        // 高版本方式
        // 调用 View#dispatchApplyWindowInsets。
        if (windowInsets != null && windowInsets instanceof WindowInsets) {
            child.dispatchApplyWindowInsets((WindowInsets) windowInsets);
        }
    }

    private void invokeFitSystemWindows(View child) {
        // 调用 fitSystemWindows，注意 Rect 入参由于 View 内部会改写故使用缓存内的 clone 值。
        if (insetsRect != null) {
            try {
                // fitSystemWindows is protected on View, hence reflection; any failure is
                // swallowed and the child stays unfitted.
                Method method = View.class.getDeclaredMethod("fitSystemWindows", Rect.class);
                method.setAccessible(true);
                method.invoke(child, new Rect(insetsRect));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private void storeInsets(Rect insets) {
        // 拷贝 insets，供后续子 View 使用。
        if (insetsRect == null) {
            insetsRect = new Rect(insets);
        } else if (!insetsRect.equals(insets)) {
            insetsRect.set(insets);
        }
    }

    /**
     * 缓存 {@link WindowInsets} 对象，供 {@link #fitChild(View)} 分发给子 View。
     *
     * @param windowInsets 要缓存的 {@link WindowInsets} 对象。
     * @see View#dispatchApplyWindowInsets
     */
    public void setWindowInsets(Object windowInsets) {
        this.windowInsets = windowInsets;
    }
}
