/*
 * Shows a paged journal list with a load-more footer. The first page arrives through the
 * constructor or refreshList. When the footer asks for more, onLoadMore sends a JournalListRequest
 * whose start value is the sort number of the last JournalBean held, and onLoadMoreSuccess appends
 * the page it gets back. isLastPage sets the footer state after every page. The adapter is both
 * the tag set on load-more requests and the object passed to ApiRegistry.unregister.
 */
package com.bravanix.journal.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.journal.bean.JournalBean;
import com.bravanix.journal.bean.JournalResponse;
import com.bravanix.journal.holder.JournalHolder;
import com.bravanix.journal.request.JournalListRequest;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class JournalAdapter extends BaseRecyclerAdapter implements LoadMoreListener<JournalResponse> {

    private final FooterLoadMoreV2<JournalResponse> footerLoadMore;

    public JournalAdapter(JournalResponse response, ViewGroup parent) {
        // A null response hands the base adapter a null list rather than failing here.
        super(response == null ? null : response.getList());
        footerLoadMore = new FooterLoadMoreV2<>((RecyclerView) parent, this);
        setFooterLoadMore(footerLoadMore.itemView);
        // Footer state becomes 2 when the first page is already the last one; otherwise the footer
        // keeps the state it was built with.
        if (isLastPage(response)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * A page counts as the last when the response or its list is null, when the list is empty, or
     * when has_more is false; ten items with has_more false is still the last page.
     */
    private boolean isLastPage(JournalResponse response) {
        return response == null || response.getList() == null || response.getList().size() == 0
                || !response.isHas_more();
    }

    @Override
    public void onLoadMoreSuccess(JournalResponse response, LoadMoreInfo loadMoreInfo) {
        if (isLastPage(response)) {
            loadMoreInfo.setState(2);
        }
        // The page is appended even when it is the last one, so its items still show.
        addData(response == null ? null : response.getList(), true);
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public void refreshList(JournalResponse obj) {
        cancelLoadMore();
        // The footer is reset to 0 when more pages remain, so a footer left at 2 by an earlier
        // last page can load again.
        footerLoadMore.setState(isLastPage(obj) ? 2 : 0);
        setData(obj == null ? null : obj.getList());
    }

    // Walks the data backwards and returns the sort number of the last journal item.
    protected String getLastSortNumber() {
        int count = getDataSize();
        if (count <= 0) {
            return null;
        }
        // count2 is the offset from the end. With five items where only indexes 0 to 3 are
        // JournalBean, index 4 is skipped and item 3's sort number is returned; null means no
        // JournalBean is held.
        int count2 = 1;
        while (true) {
            int index = count - count2;
            if (index < 0) {
                return null;
            }
            count2++;
            Object data = getData(index);
            if (data instanceof JournalBean) {
                return String.valueOf(((JournalBean) data).getSort_number());
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new JournalHolder(parent);
    }

    @Override
    public int getAbsItemViewType(int position) {
        return super.getAbsItemViewType(position);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<JournalResponse> iLoadMoreInfo) {
        // The cursor passed as start is null when no journal items are loaded yet.
        new JournalListRequest(iLoadMoreInfo).setTag(this).exe(getLastSortNumber());
    }
}
