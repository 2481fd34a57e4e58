/*
 * Load-more footer driven by scrolling instead of by attach: the constructor adds a scroll
 * listener to the RecyclerView, and once scrolling stops with the last item fully visible, that
 * listener calls loadMore. States match FooterLoadMore: 0 nothing shown, 1 loading, 2 all loaded,
 * 3 failed. setState routes through onStateChanged so subclasses can restyle the footer. The
 * listener is handed this footer and reports back through onSuccess, onError or onCancel. When the
 * owning fragment's arguments mark an English channel, the end text is replaced at construction.
 */
package com.selrovel.core.recycleView;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrovel.core.R;
import com.selrovel.core.base.BaseFragment;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 滚动到底部时触发加载更多的 footer。
 */
public class FooterLoadMoreV2<M> extends LayoutViewHolder
        implements LoadMoreInfo<M>, View.OnClickListener, PagedLoadMoreListener<M> {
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
     * Takes a RecyclerView instead of any ViewGroup because it registers a scroll listener on it.
     * Each new instance adds another listener.
     */
    public FooterLoadMoreV2(RecyclerView parent, LoadMoreListener<M> loadMoreListener) {
        super(parent, R.layout.module_core_item_footer_load_more);
        containerView = findView(R.id.fy_container);
        loadingView = findView(R.id.layout_more_loading);
        errorView = findView(R.id.layout_more_error);
        noMoreView = findView(R.id.layout_no_more);

        errorView.setOnClickListener(this);

        this.loadMoreListener = loadMoreListener;

        parent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only linear managers (including their subclasses) and staggered grid managers
                // are handled. With any other manager, scrolling never triggers a load.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // For example, with 20 items the load fires only when scrolling stops with
                    // position 19 fully visible, and only if the footer is not loading, finished
                    // or failed.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        if (!loading && state != 3 && state != 2) {
                            loadMore();
                        }
                    }
                } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The array is sized to the span count, as the library call requires.
                        int[] into = new int[layoutManager.getSpanCount()];
                        layoutManager.findLastCompletelyVisibleItemPositions(into);
                        int itemCount = layoutManager.getItemCount();
                        // The largest last position across all spans is used, so any column
                        // reaching the end triggers a load.
                        int last = -1;
                        for (int position : into) {
                            last = Math.max(last, position);
                        }
                        // With spans reporting 17 and 19 out of 20 items, last is 19 and the load
                        // fires.
                        if (last == itemCount - 1 && !loading && state != 3 && state != 2) {
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        applyChannelStyle(parent);
    }

    private void applyChannelStyle(RecyclerView parent) {
        // Looks up the fragment hosting the list. Without a fragment or without arguments, the
        // default end text stays.
        Fragment fragment = BaseFragment.findAttachFragmentByView(parent);
        if (fragment != null && fragment.getArguments() != null) {
            // TextUtils.equals treats a missing channel_type as not English.
            boolean isEnglish = TextUtils.equals("english", fragment.getArguments().getString("channel_type"));
            if (isEnglish) {
                //英文样式
                setEnglishEndText(true);
            }
        }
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
        onStateChanged(state);
    }

    /**
     * Shows the view of the new state; subclasses restyle the footer here.
     */
    protected void onStateChanged(int state) {
        // An override that skips calling super must show the state views itself, or they stop
        // changing.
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
                throw new IllegalArgumentException("FooterLoadMoreV2 \u9700\u8981\u4f20\u5165\u56de\u8c03\u63a5\u53e3 LoadMoreListener");
            }
            return null;
        }
        return loadMoreListener.getClass();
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
        // Success only clears the loading flag. The visible state stays as it was until setState
        // is called, for example by the listener. The next page is requested only on a later idle
        // scroll that ends at the last item.
        this.loading = false;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMoreSuccess(data, this);
        }
    }

    protected void updateVisibility() {
        loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        noMoreView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    public void setEnglishEndText(boolean isEnglish) {
        // The English text is a fixed literal; false restores the localized string resource.
        if (isEnglish) {
            ((TextView) itemView.findViewById(R.id.tv_no_more)).setText("- End -");
        } else {
            ((TextView) itemView.findViewById(R.id.tv_no_more)).setText(itemView.getResources().getString(R.string.core_footer_load_no_more_tip));
        }
    }
}
