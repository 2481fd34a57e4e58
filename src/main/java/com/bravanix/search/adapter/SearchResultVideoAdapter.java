/*
 * Lists video search results and pages in more of them as the footer asks. The constructor shows
 * the first response. onLoadMore queries SearchTypeThreeRequest with the keyword and the last
 * item's sort number, and onLoadMoreSuccess appends the next page. The footer goes to state 2 as
 * soon as a response comes back empty or without has_more.
 */
package com.bravanix.search.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.search.bean.SearchResponse;
import com.bravanix.search.request.SearchTypeThreeRequest;
import com.bravanix.widget.holder.RecommendVideoItemHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class SearchResultVideoAdapter extends BaseRecyclerAdapter<RecommendElementBean> implements LoadMoreListener<SearchResponse> {

    private final FooterLoadMoreV2<SearchResponse> footerLoadMore;
    private String keyword;

    /**
     * data is dereferenced for its elements before hasNoMoreData runs, so it must not be null.
     */
    public SearchResultVideoAdapter(SearchResponse data, String keyword, RecyclerView recyclerView) {
        super(data.getElements());
        this.keyword = keyword;

        footerLoadMore = new FooterLoadMoreV2<>(recyclerView, this);
        setFooterLoadMore(footerLoadMore.footerView);

        if (hasNoMoreData(data)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * Null response, null or empty elements, or has_more false all end paging; any one of them is
     * enough.
     */
    private boolean hasNoMoreData(SearchResponse response) {
        return null == response
                || response.getElements() == null
                || response.getElements().size() == 0
                || !response.isHas_more();
    }

    /**
     * The cursor is the sort number of the final bean in the list, found by searching from the
     * end; with no data it is null.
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
        // State first, then the append, so the items of a final page are not dropped.
        if (hasNoMoreData(data)) {
            info.setState(2);
        }
        addData(data.getElements(), true);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendVideoItemHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<SearchResponse> listener) {
        SearchTypeThreeRequest request = new SearchTypeThreeRequest(listener);
        request.setTag(this).exe(keyword, getLastSortNumber());
    }
}
