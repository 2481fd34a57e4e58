/*
 * Resizes an activity's content view when the soft keyboard covers part of the window.
 * assistActivity attaches a global layout listener to the first child of the content frame. On
 * each layout pass the listener measures the visible window frame; if its height changed, it
 * shrinks the view to the visible area or restores the height recorded at the first layout. The
 * listener keeps the instance reachable, so callers need not hold it.
 */
package cn.com.jalvimex.biz.core.web;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputResizer {
    /**
     * Looked up from the platform dimen resource and added back on KITKAT and later.
     */
    private int statusBarHeight;
    private int fullHeight;
    private boolean isFirstLayout = true;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Activity activity;
    private int lastVisibleHeight;

    /**
     * setContentView must already have run, because the first child of the content frame is used.
     */
    private SoftInputResizer(Activity activity) {
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        // 从根布局setContentView中取到contentView
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isFirstLayout) {
                            // 页面第一次布局，保留fullHeight
                            fullHeight = contentView.getHeight();
                            isFirstLayout = false;
                        }
                        adjustContentHeight();
                    }
                });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new SoftInputResizer(activity);
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void adjustContentHeight() {
        int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout pass always adjusts.
        if (visibleHeight == lastVisibleHeight) {
            // 如果没有变化，不需要进行处理，直接返回
            return;
        }
        // 取当前contentView的根布局
        int contentRootHeight = contentView.getRootView().getHeight();
        int invisibleHeight = contentRootHeight - visibleHeight;
        // 如果invisibleHeight > 根布局高度/4，则判定键盘弹出，否则就判定键盘缩回
        if (invisibleHeight > contentRootHeight / 4) {
            // Kitkat（SDK4.4）及以上需要+statusBarHeight
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                contentLayoutParams.height = contentRootHeight - invisibleHeight + statusBarHeight;
            } else {
                contentLayoutParams.height = contentRootHeight - invisibleHeight;
            }

        } else {
            // 键盘缩回时，恢复至原始状态
            contentLayoutParams.height = fullHeight;
        }
        // 重新布局layout
        contentView.requestLayout();
        // 修改中间变量
        lastVisibleHeight = visibleHeight;
    }

}
