/*
 * Pages through feedback entries from a footer. onLoadMore passes lastOneTag to a FeedbackTask,
 * and onLoadMoreSuccess records has_more, hands help_list to addData and, only on success, moves
 * the cursor to the last entry's sort number. cancelLoadMore unregisters this adapter, the tag
 * each task carries, from ApiRegistry, and setHasMore lets callers set the flag directly.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.me.bean.FeedbackBean;
import com.bravanix.me.bean.FeedbackResponse;
import com.bravanix.me.holder.FeedbackHolder;
import com.bravanix.me.network.task.FeedbackTask;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FeedbackAdapter extends BaseRecyclerAdapter<FeedbackBean> implements LoadMoreListener<FeedbackResponse> {

    /**
     * Sort number of the last entry from the latest non-empty page, which stays 0 until one is
     * saved.
     */
    private long lastOneTag;
    private boolean hasMore;

    public FeedbackAdapter(ViewGroup viewGroup) {
        super(null);
        setFooterLoadMore(new FooterLoadMore<>(viewGroup, this).footerView);
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<FeedbackResponse> listener) {
        new FeedbackTask(listener).setTag(this).exe(lastOneTag);
    }

    public void saveLastOneTag(FeedbackResponse response) {
        if (response != null) {
            List<FeedbackBean> helpList = response.help_list;
            if (helpList != null && !helpList.isEmpty()) {
                // A null or empty help_list leaves the cursor where it was.
                lastOneTag = helpList.get(helpList.size() - 1).getSort_number();
            }
        }
    }

    @Override
    public void onLoadMoreSuccess(FeedbackResponse response, LoadMoreInfo loadMoreInfo) {
        // hasMore is updated from every successful response, even one whose list addData rejects.
        hasMore = response.has_more;
        if (addData(response.help_list, true))
            saveLastOneTag(response);
        else
            loadMoreInfo.setState(2);
    }
}
