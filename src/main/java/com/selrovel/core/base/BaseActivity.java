package com.selrovel.core.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.selrovel.core.permission.PermissionManager;
import com.selrovel.core.permission.PermissionRequester;
import com.selrovel.core.swipeback.SwipeBackLayout;
import com.selrovel.core.swipeback.SwipeBackUtils;
import com.selrovel.core.swipeback.app.SwipeBackCapable;
import com.selrovel.core.swipeback.app.SwipeBackHelper;

/**
 * Base activity: wraps the content in a vertical container under an optional top bar, closes by a
 * swipe from the left edge, and requests runtime permissions for PermissionManager.
 */
public class BaseActivity extends LifecycleActivity implements SwipeBackCapable, PermissionRequester {

    /**
     * Vertical container holding the top bar (if any) and the content view.
     */
    protected ViewGroup mRootContainer;
    /**
     * The view given to setContentView.
     */
    protected View contentView;
    private View topBar;

    private SwipeBackHelper swipeBackHelper;
    /**
     * Set by setNeverSwipeBack, which must run before this class's onCreate.
     */
    private boolean swipeBackDisabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!swipeBackDisabled) {
            swipeBackHelper = new SwipeBackHelper(this);
            swipeBackHelper.install();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!swipeBackDisabled) {
            // The content exists by now, so the swipe layout can take it over.
            swipeBackHelper.attachToActivity();
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        installContent(getLayoutInflater().inflate(layoutResID, createRootContainer(), false));
    }

    @Override
    public void setContentView(View view) {
        createRootContainer();
        installContent(view);
    }

    /**
     * params are not used: the content always fills what the top bar leaves of the window.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setContentView(view);
    }

    /**
     * A new, empty root container for each setContentView.
     */
    private ViewGroup createRootContainer() {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        mRootContainer = container;
        return container;
    }

    /**
     * Puts the top bar (when isShowTopBar and onCreateTopBar give one) and then the content into
     * mRootContainer, and makes that the window's content.
     */
    private void installContent(View view) {
        if (isShowTopBar()) {
            topBar = onCreateTopBar(mRootContainer);
            if (topBar != null) {
                mRootContainer.addView(topBar);
            }
        }
        contentView = view;
        mRootContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(mRootContainer);
    }

    /**
     * Builds the top bar placed above the content; null means no top bar. The view must not be
     * attached to parent yet.
     */
    protected View onCreateTopBar(ViewGroup parent) {
        return null;
    }

    /**
     * Whether onCreateTopBar is asked for a top bar at all.
     */
    public boolean isShowTopBar() {
        return true;
    }

    /**
     * Hides the top bar, if there is one.
     */
    public void hideTopBar() {
        if (topBar != null) {
            topBar.setVisibility(View.GONE);
        }
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Turns swipe-back off for good. Call it before super.onCreate.
     */
    public void setNeverSwipeBack() {
        swipeBackDisabled = true;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        if (!swipeBackDisabled) {
            getSwipeBackLayout().setEnableGesture(enable);
        }
    }

    @Override
    public void setSupportScaleAnimation(boolean supportScaleAnimation) {
        if (!swipeBackDisabled) {
            swipeBackHelper.setSupportScaleAnimation(supportScaleAnimation);
        }
    }

    @Override
    public void scrollToFinishActivity() {
        if (swipeBackDisabled) {
            finish();
            return;
        }
        SwipeBackUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    @TargetApi(23)
    public void exeRequestPermissions(@NonNull String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    @TargetApi(23)
    public boolean exeShouldShowRequestPermissionRationale(@NonNull String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
