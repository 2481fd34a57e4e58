/*
 * Lists work search results in a single book-style row and loads further pages on scroll. The
 * first page comes through the constructor. onLoadMore sends a SearchTypeOneRequest with the
 * search text and the last loaded item's sort number as the cursor. onLoadMoreSuccess appends each
 * returned page, and the footer is set to state 2 once a response is empty or has no more results.
 */
package com.bravanix.search.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.search.bean.SearchResponse;
import com.bravanix.search.request.SearchTypeOneRequest;
import com.bravanix.widget.holder.Book3VerticalItemHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class SearchResultWorkAdapter extends BaseRecyclerAdapter<RecommendElementBean> implements LoadMoreListener<SearchResponse> {

    private final FooterLoadMoreV2<SearchResponse> footerLoadMore;
    private String keyword;

    /**
     * searchContent is stored as keyword for later requests; data must be non-null because its
     * elements are read first.
     */
    public SearchResultWorkAdapter(SearchResponse data, String searchContent, RecyclerView recyclerView) {
        super(data.getElements());
        this.keyword = searchContent;

        footerLoadMore = new FooterLoadMoreV2<>(recyclerView, this);
        setFooterLoadMore(footerLoadMore.footerView);

        if (hasNoMoreData(data)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * Paging stops on a null response, missing or empty elements, or has_more being false.
     */
    private boolean hasNoMoreData(SearchResponse response) {
        return null == response
                || response.getElements() == null
                || response.getElements().size() == 0
                || !response.isHas_more();
    }

    /**
     * Looks from the last item backwards and returns the first RecommendElementBean's sort number
     * as the next-page cursor, or null when the list is empty.
     */
    protected String getLastSortNumber() {
        int size = getDataSize();
        if (size > 0) {
            for (int i = size - 1; i >= 0; --i) {
                Object object = getData(i);
                if (object instanceof RecommendElementBean) {
                    return ((RecommendElementBean) object).getSort_number();
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public void onLoadMoreSuccess(SearchResponse data, LoadMoreInfo info) {
        // The end state is recorded before the append, so a final page's items still appear.
        if (hasNoMoreData(data)) {
            info.setState(2);
        }
        addData(data.getElements(), true);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new Book3VerticalItemHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<SearchResponse> listener) {
        SearchTypeOneRequest request = new SearchTypeOneRequest(listener);
        request.setTag(this).exe(keyword, getLastSortNumber());
    }
}
