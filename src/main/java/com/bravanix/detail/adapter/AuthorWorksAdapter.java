/*
 * Shows an author's books in a grid and loads more of them through a load-more footer. The
 * constructor and refreshWorks fill the list from a full AuthorDetailResponse, then set the
 * footer's state and visibility from isListEnd. The footer calls onLoadMore, which sends an
 * AuthorDetailRequest with the author id and the last book's sort number; onLoadMoreSuccess then
 * appends the returned books. Each request is tagged with this adapter, and cancelLoadMore
 * unregisters that same object from ApiRegistry before refreshWorks replaces the data.
 */
package com.bravanix.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.detail.bean.AuthorDetailResponse;
import com.bravanix.detail.request.AuthorDetailRequest;
import com.bravanix.widget.holder.MyBookGridItemHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class AuthorWorksAdapter extends BaseRecyclerAdapter<BookBean> implements LoadMoreListener<AuthorDetailResponse> {
    /**
     * Set once from the first response and sent with every page request.
     */
    private String authorId;
    /**
     * Built with this adapter as its LoadMoreListener, so the footer is what calls onLoadMore.
     */
    private final FooterLoadMoreV2<AuthorDetailResponse> footerLoadMore;

    public AuthorWorksAdapter(AuthorDetailResponse response, RecyclerView rv) {
        super(response.getDetail().getBook_list());
        authorId = response.getDetail().getId();
        footerLoadMore = new FooterLoadMoreV2<>(rv, this);
        setFooterLoadMore(footerLoadMore.footerView);
        // When the first response already ends the list, the footer goes to state 2 and is hidden,
        // so no load-more row appears under a complete list.
        if(isListEnd(response)){
            // 2: no more data
            footerLoadMore.setState(2);
            footerLoadMore.footerView.setVisibility(View.GONE);
        }else {
            footerLoadMore.footerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when nothing more can be fetched: the list is null or empty, or has_more is false. For
     * example, a page of 10 books with has_more false ends the list.
     */
    private boolean isListEnd(AuthorDetailResponse response) {
        return response.getDetail().getBook_list() == null
            || response.getDetail().getBook_list() == null
            || response.getDetail().getBook_list().size() == 0
            || !response.getDetail().isHas_more();
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBookGridItemHolder(parent);
    }

    // Sort number of the last book in the list, used as the paging cursor
    protected String getLastSortNumber() {
        if (getDataSize() > 0) {
            // Walks back from the end, with i = 1 meaning the last index, until a BookBean is
            // found; an empty list or one with no BookBean gives null, and onLoadMore then sends a
            // null cursor.
            for (int i = 1; getDataSize() - i >= 0; i++) {
                Object lastItem = getData(getDataSize() - i);
                if (lastItem instanceof BookBean) {
                    return ((BookBean) lastItem).getSort_number();
                }
            }
        }
        return null;
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<AuthorDetailResponse> listener) {
        // The cursor is the sort number of the last book shown, so each request asks for what
        // comes after the loaded items.
        new AuthorDetailRequest(listener)
            .setTag(this)
            .exe(authorId, getLastSortNumber());
    }

    @Override
    public void onLoadMoreSuccess(AuthorDetailResponse response, LoadMoreInfo loadMoreInfo) {
        // On the last page the state is set to 2 first, and that page's books are still appended
        // below.
        if (isListEnd(response)) {
            loadMoreInfo.setState(2);
        }
        addData(response.getDetail().getBook_list(), true);
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public void refreshWorks(AuthorDetailResponse response) {
        // Drops requests registered under this adapter before the list is replaced.
        cancelLoadMore();
        // State 0 when more remains and 2 at the end; the visibility below follows the same check.
        footerLoadMore.setState(isListEnd(response) ? 2 : 0);
        if(isListEnd(response)){
            footerLoadMore.footerView.setVisibility(View.GONE);
        }else {
            footerLoadMore.footerView.setVisibility(View.VISIBLE);
        }
        if (response != null && response.getDetail() != null) {
            setData(response.getDetail().getBook_list());
            notifyDataSetChanged();
        }
    }
}
