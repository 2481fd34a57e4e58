/*
 * Load-more footer row that requests the next page each time it is attached to the window while
 * idle. It moves through state 0 (nothing shown), 1 loading, 2 all loaded and 3 failed, and
 * setState keeps the loading flag in step and shows the matching child view. The listener gets
 * onLoadMore with this footer as the callback, and the result comes back through onSuccess,
 * onError or onCancel. After a success, a delayed check loads again if the footer is still
 * attached and has not been moved to state 2 or 3.
 */
package com.selrovel.core.recycleView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovel.core.R;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 加载更多，中间利用LoadMoreListener进行回调和传递。
 * 此类代表加载更多这个View对象的管理
 * 包括加载更多ViewHolder和对应的加载时机。
 */
public class FooterLoadMore<M> extends LayoutViewHolder
        implements LoadMoreInfo<M>, View.OnClickListener, View.OnAttachStateChangeListener, PagedLoadMoreListener<M> {
    // 状态：1 加载中，2 已全部加载，3 加载失败
    private int state = 0;
    private View containerView;
    private View loadingView;
    private View errorView;
    private View noMoreView;
    private boolean loading = false;
    LoadMoreListener loadMoreListener;
    /**
     * The footer's view, the same object as itemView.
     */
    public final View footerView = itemView;
    /**
     * Runs half a second after a success. The same guard as on attach stops it while a load is
     * running, after the end has been reached, or after a failure.
     */
    private Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            if (!loading && state != 3 && state != 2) {
                loadMore();
            }
        }
    };

    public FooterLoadMore(ViewGroup parent, LoadMoreListener<M> loadMoreListener) {
        super(parent, R.layout.module_core_item_footer_load_more);
        containerView = findView(R.id.fy_container);
        loadingView = findView(R.id.layout_more_loading);
        errorView = findView(R.id.layout_more_error);
        noMoreView = findView(R.id.layout_no_more);

        // Tapping the failure view retries. The other states have no click handler.
        errorView.setOnClickListener(this);

        // The attach callback is what starts loading, so the footer must reach the window before
        // anything is loaded.
        itemView.addOnAttachStateChangeListener(this);
        this.loadMoreListener = loadMoreListener;
    }

    private void loadMore() {
        setState(1);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public void setState(int state) {
        this.state = state;
        this.loading = state == 1;
        updateVisibility();
    }

    @Override
    public Class getListenerInterface() {
        return LoadMoreListener.class;
    }

    @Override
    public Class getListenerClass() {
        // With no listener, debug builds fail fast and other builds return null.
        if (loadMoreListener == null) {
            if (AppEnvironment.isDebugMode()) {
                throw new IllegalArgumentException("FooterLoadMore \u9700\u8981\u4f20\u5165\u56de\u8c03\u63a5\u53e3 LoadMoreListener");
            }
            return null;
        }
        return loadMoreListener.getClass();
    }

    public View getFooterView() {
        return itemView;
    }

    public View getContainerView() {
        return containerView;
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    @Override
    public void onCancel() {
        setState(3);
    }

    @Override
    public void onClick(View v) {
        // Retries regardless of the current state or loading flag.
        if (v.getId() == R.id.layout_more_error) {
            loadMore();
        }
    }

    @Override
    public void onError(String msg, int code) {
        setState(3);
    }

    @Override
    public void onSuccess(M data) {
        // Any earlier pending check is dropped, so only one is queued. Only the loading flag is
        // cleared here; the visible state stays as it was until the listener or the runnable calls
        // setState.
        itemView.removeCallbacks(loadMoreRunnable);
        itemView.postDelayed(loadMoreRunnable, 500);
        this.loading = false;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMoreSuccess(data, this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (itemView == v && !loading && state != 3 && state != 2) {
            loadMore();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Drops the pending check so no page is requested once the footer has left the window.
        itemView.removeCallbacks(loadMoreRunnable);
    }

    protected void updateVisibility() {
        // Exactly one child is visible in states 1 to 3, and none in state 0.
        loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        noMoreView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int textColor) {
        TextView tvLoading = (TextView) findView(R.id.tv_loading);
        TextView tvLoadError = (TextView) findView(R.id.tv_retry);
        TextView tvLoadEnd = (TextView) findView(R.id.tv_no_more);
        tvLoading.setTextColor(textColor);
        tvLoadError.setTextColor(textColor);
        tvLoadEnd.setTextColor(textColor);
    }
}
