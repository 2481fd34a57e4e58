/*
 * Lists paid orders page by page behind a load-more footer. The footer calls onLoadMore, which
 * starts an OrderPaidTask tagged with this adapter and passes the sort number of the last loaded
 * order. On success the page is appended, has_more is stored and the sort number of the page's
 * last order becomes the cursor for the next request. cancelLoadMore asks ApiRegistry to
 * unregister this adapter, the same object used as the task's tag.
 */
package com.bravanix.me.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.me.bean.OrderBean;
import com.bravanix.me.bean.OrderResponse;
import com.bravanix.me.holder.OrderPaidHolder;
import com.bravanix.me.network.task.OrderPaidTask;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMore;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class OrderPaidAdapter extends BaseRecyclerAdapter<OrderBean> implements LoadMoreListener<OrderResponse> {
    private boolean hasMore;
    private long lastOneTag;//用来记录加载下一页请求所需的排序号

    public OrderPaidAdapter(ViewGroup recyclerView) {
        // No initial list is passed; rows arrive through load-more pages and addData.
        super(null);
        FooterLoadMore<OrderResponse> loadMore = new FooterLoadMore<>(recyclerView, this);
        setFooterLoadMore(loadMore.itemView);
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
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int type) {
        return new OrderPaidHolder(parent);
    }

    @Override
    public void onLoadMore( PagedLoadMoreListener<OrderResponse>listener) {
        // lastOneTag holds 0 until saveLastOneTag has stored a value from a page.
        new OrderPaidTask(listener).setTag(this).exe(lastOneTag);
    }

    @Override
    public void onLoadMoreSuccess(OrderResponse orderResponse, LoadMoreInfo info) {
        // hasMore is updated before appending, even when addData then reports that nothing was
        // added.
        hasMore=orderResponse.has_more;
        if (addData(orderResponse.list, true)) {
            saveLastOneTag(orderResponse.list);
        } else {
            // When addData returns false, the footer info is set to state 2 and lastOneTag is left
            // unchanged, so a later request would send the same cursor.
            info.setState(2);
        }
    }
    /**
     * 记录最后一条的标记，用来加载下一页
     */
    public void saveLastOneTag(List<OrderBean> data) {
        // A null or empty page leaves the cursor as it was. For example, a page whose last order
        // has sort number 57 makes the next request start from 57.
        if (data != null && !data.isEmpty()) {
            lastOneTag = data.get(data.size() - 1).getSort_number();
        }
    }
}
