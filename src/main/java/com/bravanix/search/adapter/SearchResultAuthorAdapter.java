/*
 * Lists author search results and loads further pages while scrolling. The first page arrives
 * through the constructor. The footer loader later calls onLoadMore, which sends a
 * SearchTypeFourRequest with the keyword and the last item's sort number as a cursor. The response
 * comes back through onLoadMoreSuccess, which appends its elements. The footer is put into state 2
 * whenever a response is empty or says there are no more results.
 */
package com.bravanix.search.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.search.bean.SearchResponse;
import com.bravanix.search.request.SearchTypeFourRequest;
import com.bravanix.widget.holder.SearchAuthorHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class SearchResultAuthorAdapter extends BaseRecyclerAdapter<RecommendElementBean> implements LoadMoreListener<SearchResponse> {

    private final FooterLoadMoreV2<SearchResponse> footerLoadMore;
    private String keyword;

    /**
     * data must be non-null, since its elements are read before hasNoMoreData gets to check it for
     * null.
     */
    public SearchResultAuthorAdapter(SearchResponse data, String keyword, RecyclerView recyclerView) {
        super(data.getElements());
        this.keyword = keyword;

        footerLoadMore = new FooterLoadMoreV2<>(recyclerView, this);
        setFooterLoadMore(footerLoadMore.footerView);

        if (hasNoMoreData(data)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * True for a null response, null or empty elements, or has_more false, so a page that has
     * items but has_more false still ends paging.
     */
    private boolean hasNoMoreData(SearchResponse response) {
        return null == response
                || response.getElements() == null
                || response.getElements().size() == 0
                || !response.isHas_more();
    }

    /**
     * Scans backwards so the cursor is the sort number of the last bean loaded; for items [a, b,
     * c] it returns c's sort number, and it returns null for an empty list.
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
        // The state is set before the append, so the items of the final page are still added.
        if (hasNoMoreData(data)) {
            info.setState(2);
        }
        addData(data.getElements(), true);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchAuthorHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<SearchResponse> listener) {
        SearchTypeFourRequest request = new SearchTypeFourRequest(listener);
        request.setTag(this).exe(keyword, getLastSortNumber());
    }
}
