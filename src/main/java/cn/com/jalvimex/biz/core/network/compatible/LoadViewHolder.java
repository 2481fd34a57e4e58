/*
 * Shows loading, failed and network-error states in place of a content view. showLoading, also
 * reached through onStart, takes the content out of its parent, usually wraps it in a loading root
 * inflated at construction, and puts that root at the content's old index. onFinish puts the
 * content back at that index with its original params and removes the root. onStatus hides the
 * spinner and reveals a lazily inflated failed or network-error view. Clicking that view retries
 * the bound ApiTask and calls the RetryListener.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.network.core.BaseRequest;

import cn.com.jalvimex.biz.core.R;

import com.core.network.api.ApiTask;
import com.core.network.api.LoadingListener;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;
import com.selrovel.core.utils.throttle.ThrottleGuard;

/**
 * 页面加载处理框架: 默认支持失败页面/网络异常/加载中三种页面
 * 状态处理: onStart作为加载中, onFinish作为加载完成
 */
public class LoadViewHolder implements View.OnClickListener,TaskListener, LoadingListener {

    private ViewGroup pageParent;
    /**
     * The index the content had in pageParent when showLoading last removed it. It is -1 until
     * then, which makes addView append.
     */
    private int pageIndex = -1;
    /**
     * The task kept by bindRequest; it is retried when the failed or network-error view is
     * clicked.
     */
    private ApiTask loadingPage;
    private View contentView;
    private View loadingRoot;
    private ViewStub failedStub;// 无数据占位
    private ViewStub networkErrorStub;// 网络异常占位
    private View failedView;
    private View networkErrorView;
    /**
     * Captured in the constructor. onFinish restores the content with these params, not with the
     * ones it had while wrapped.
     */
    private ViewGroup.LayoutParams contentLayoutParams;
    private View loadingLayout;// 加载中
    private ImageView loadingImage;// 加载中图片
    private ImageView animationImage;// 加载动画
    private RetryListener retryListener;
    private FrameLayout fitSystemFrame;

    public enum LOADING_TYPE {
        NORMAL, NEWS, VIDEO, FIND,NEWSPAPER,AUDIO;
    }

    public LoadViewHolder(@NonNull View view) {
        this(view, null);
    }
    private boolean isContextAlive(View view) {
        boolean alive = view != null && view.getContext() != null;
        if(alive && view.getContext() instanceof Activity) {
            Activity acty = (Activity) view.getContext();
            alive = !(acty.isFinishing() || acty.isDestroyed());
        }
        return alive;
    }
    private static View inflateLayout(@LayoutRes int start, ViewGroup parent, boolean launchNow) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(start, parent, launchNow);
    }

    /**
     * @param contentView 最原始存在的内容界面
     */
    public LoadViewHolder(@NonNull View contentView, ViewGroup container) {
        // Uses the content view's current parent if it has one, otherwise container. If both are
        // missing, the loading views stay null and the loading calls do nothing.
        this.contentView = contentView;
        if (this.contentView.getParent() != null) {
            pageParent = (ViewGroup) this.contentView.getParent();
        } else {
            pageParent = container;
            if (pageParent == null) {
                LogUtils.d(LoadViewHolder.class.getSimpleName(),"LoadViewHolder mPageParent can't be null");
            }
        }
        contentLayoutParams = this.contentView.getLayoutParams();
        if (pageParent == null) return;
        // Inflated without attaching; the root joins pageParent only in showLoading. When
        // pageParent is missing this stays null and every loading method returns early.
        loadingRoot = AppEnvironment.inflate(R.layout.module_biz_layout_global_load, pageParent, false);
        failedStub = loadingRoot.findViewById(R.id.view_stub_failed);
        networkErrorStub = (ViewStub) loadingRoot.findViewById(R.id.view_stub_network_error);
        loadingLayout = loadingRoot.findViewById(R.id.layout_loading);
        loadingImage = loadingLayout.findViewById(R.id.image_loading);
        animationImage = loadingLayout.findViewById(R.id.animation_loading);
        fitSystemFrame = loadingRoot.findViewById(R.id.fit_sys_helper);

    }

    @Override
    public void onStatus(int status) {
        if (loadingRoot == null) return;
        loadingLayout.setVisibility(View.GONE);
        // Only 400502 picks the network-error view. Any other code, including onCancel's 300404
        // and LoadableApi's 400504, shows the failed view. Each stub is inflated at most once and
        // later only made visible. The other state view is not hidden here; showLoading hides
        // both.
        switch (status) {
            case 400502:// 网络异常
                if (networkErrorView == null) {
                    networkErrorView = networkErrorStub.inflate();
                    networkErrorView.findViewById(R.id.layout_network_error).setOnClickListener(this);
                } else {
                    networkErrorView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (failedView == null) {
                    failedView = failedStub.inflate();
                    failedView.findViewById(R.id.layout_failed).setOnClickListener(this);
                } else {
                    failedView.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Reverses showLoading. The content goes back at pageIndex; a pageIndex of -1 appends it at
     * the end. With the loading root not shown, the content is where it was and stays.
     */
    @Override
    public void onFinish() {
        // Nothing to undo unless the root is attached. The content is first removed from wherever
        // it sits, normally fitSystemFrame, because an Android view cannot have two parents.
        if (loadingRoot == null || loadingRoot.getParent() == null) return;
        ViewGroup parent = (ViewGroup) loadingRoot.getParent();
        if (contentView.getParent() != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        fitSystemFrame.removeAllViews();
        if (parent != null) {
            // 将内容 View 放回原来的位置
            if (contentLayoutParams != null) {
                parent.addView(contentView, pageIndex, contentLayoutParams);
            } else {
                parent.addView(contentView, pageIndex);
            }
            // LinearLayout 中直接移除 loading root, 其它布局先做透明度动画再移除
            if (parent instanceof LinearLayout) {
                parent.removeView(loadingRoot);
            } else {
                // A completed fade removes the root and resets alpha to 1, so the next showLoading
                // starts opaque.
                loadingRoot.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        loadingRoot.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        parent.removeView(loadingRoot);
                        loadingRoot.setAlpha(1f);
                    }
                });
            }
        }
    }

    /**
     * This and the six methods below only call onFinish.
     */
    public void finishLoad() {
        onFinish();
    }

    public void finishLoading() {
        onFinish();
    }

    public void finish() {
        onFinish();
    }

    public void hide() {
        onFinish();
    }

    public void hideLoading() {
        onFinish();
    }

    public void dismiss() {
        onFinish();
    }

    public void release() {
        onFinish();
    }

    /**
     * showFailed and showError both only forward to onStatus.
     */
    public void showFailed(int status) {
        onStatus(status);
    }

    public void showError(int status) {
        onStatus(status);
    }

    /**
     * NEWS, VIDEO, FIND, NEWSPAPER and AUDIO load their drawable through Glide into loadingImage.
     * NORMAL falls to the default branch, which shows animationImage instead. This changes only
     * how the spinner looks, not whether it is visible.
     */
    public void showLoadingAnimation(LOADING_TYPE type) {
        if (loadingRoot == null) return;
        loadingImage.setVisibility(View.VISIBLE);
        animationImage.setVisibility(View.GONE);
        switch (type) {
            case NEWS:
                GlideApp.with(loadingImage).load(R.drawable.news_loading).into(loadingImage);
                break;
            case VIDEO:
                GlideApp.with(loadingImage).load(R.drawable.video_loading).into(loadingImage);
                break;
            case FIND:
                GlideApp.with(loadingImage).load(R.drawable.discover_loading).into(loadingImage);
                break;
            case NEWSPAPER:
                GlideApp.with(loadingImage).load(R.drawable.newspaper_loading).into(loadingImage);
                break;
            case AUDIO:
                GlideApp.with(loadingImage).load(R.drawable.audio_loading).into(loadingImage);
                break;
            default:
                animationImage.setVisibility(View.VISIBLE);
                loadingImage.setVisibility(View.GONE);
        }
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void bindRequest(ApiTask apiTask) {
        // A different, non-null task replaces the old one, and the old one's loading page is
        // cleared first when it is a BaseRequest. A null task just drops the binding; binding the
        // same task again changes nothing.
        if (apiTask != null && apiTask != loadingPage && loadingPage instanceof BaseRequest) {
            // 解除旧请求与当前加载页的绑定
            loadingPage.setLoadingPage(null);
        }
        loadingPage = apiTask;
    }

    public LoadViewHolder setLoadingStyle(LoadStyle style) {
        // Only backgroundColor is applied. A null style, or a holder without a loading root, is
        // left as is. Returns this for chaining.
        if (style != null && loadingRoot != null) {
            loadingRoot.setBackgroundColor(style.backgroundColor);
        }
        return this;
    }

    public void showLoading() {
        if (loadingRoot == null) return;
        // Cancels a fade still running from an earlier onFinish before the root is re-inserted.
        loadingRoot.animate().cancel();
        // The content is removed and its index recorded only while it sits directly in pageParent.
        // A second call while loading skips this and keeps pageIndex.
        if (contentView.getParent() == pageParent) {
            pageIndex = pageParent.indexOfChild(contentView);
            pageParent.removeView(contentView);
        }
        if (loadingRoot.getParent() != pageParent) {
            // In a CoordinatorLayout, a wrap_content content view with a non-zero minimum height
            // is not wrapped. The root goes in alone, full width and as tall as that minimum, with
            // the content's behavior copied, and the content stays detached until onFinish.
            // Otherwise the content moves into fitSystemFrame and the root takes the content's
            // layout params.
            if (pageParent instanceof CoordinatorLayout && contentView.getLayoutParams().height==ViewGroup.LayoutParams.WRAP_CONTENT&&contentView.getMinimumHeight()!=0) {
                CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentView.getMinimumHeight());
                if (contentView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    layoutParams.setBehavior(((CoordinatorLayout.LayoutParams) contentView.getLayoutParams()).getBehavior());
                }
                pageParent.addView(loadingRoot, pageIndex,layoutParams);
            } else {
                fitSystemFrame.addView(contentView);
                pageParent.addView(loadingRoot, pageIndex, contentView.getLayoutParams());
            }
        }
        // A new load hides both state views so only the spinner shows.
        if (failedView != null) {
            failedView.setVisibility(View.GONE);
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 取消默认回调 onStatus
     */
    @Override
    public void onCancel() {
        // Cancellation is shown as a failure with code 300404, which lands on the failed view.
        onStatus(300404);
    }

    @Override
    public void onClick(View v) {
        if (ThrottleGuard.isRepeated()) return;
        // A failed or network-error click both retries the bound task with retryExe(true) and
        // calls the RetryListener, when each is set.
        if (v.getId() == R.id.layout_failed || v.getId() == R.id.layout_network_error) {
            // 失败重试
            if (loadingPage != null) {
                // 之前的请求尝试
                loadingPage.retryExe(true);
            }
            if (retryListener != null) {
                retryListener.onRetry();
            }
        }
    }

    /**
     * 重试的接口回调
     */
    public interface RetryListener {

        void onRetry();
    }

    public static class LoadStyle {
        public int backgroundColor = Color.WHITE;// 背景
        public int placeholderColor = Color.WHITE;//无数据颜色占位
    }

    /**
     * As a LoadingListener: onError shows the state view for its status, onStart shows loading,
     * onSuccess calls onFinish and onResult binds the task.
     */
    @Override
    public void onError(String errMsg, int status) {
        onStatus(status);
    }

    @Override
    public void onStart() {
        showLoading();
    }

    @Override
    public void onSuccess(Object result) {
        onFinish();
    }

    @Override
    public void onResult(ApiTask apiTask) {
        bindRequest(apiTask);
    }
}
