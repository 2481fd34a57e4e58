/*
 * Lists news search results in two row layouts and loads further pages while scrolling. onLoadMore
 * sends a SearchTypeTwoRequest carrying the keyword and the sort number of the last loaded item.
 * onLoadMoreSuccess then appends the returned elements. hasNoMoreData decides when the footer
 * enters state 2, both for the first page and for each later one.
 */
package com.bravanix.search.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.search.bean.SearchResponse;
import com.bravanix.search.request.SearchTypeTwoRequest;
import com.bravanix.widget.holder.RecommendNewsLongImageHolder;
import com.bravanix.widget.holder.SearchRecommendNewsItemHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class SearchResultNewsAdapter extends BaseRecyclerAdapter<RecommendElementBean> implements LoadMoreListener<SearchResponse> {

    private final FooterLoadMoreV2<SearchResponse> footerLoadMore;
    private String keyword;

    /**
     * Reads data's elements before any null check, so data must not be null; an empty or final
     * first page sets the footer state right away.
     */
    public SearchResultNewsAdapter(SearchResponse data, String keyword, RecyclerView recyclerView) {
        super(data.getElements());
        this.keyword = keyword;
        
        footerLoadMore = new FooterLoadMoreV2<>(recyclerView, this);
        setFooterLoadMore(footerLoadMore.footerView);
        
        if (hasNoMoreData(data)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * A response counts as the last page if it is null, has null or no elements, or reports
     * has_more as false.
     */
    private boolean hasNoMoreData(SearchResponse response) {
        return null == response
                || response.getElements() == null
                || response.getElements().size() == 0
                || !response.isHas_more();
    }

    /**
     * Walks from the end of the list toward the start and returns the first RecommendElementBean's
     * sort number, giving null when nothing has been loaded yet.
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
        // Marks the end before appending, so the last page's elements are still shown.
        if (hasNoMoreData(data)) {
            info.setState(2);
        }
        addData(data.getElements(), true);
    }

    @Override
    public int getAbsItemViewType(int position) {
        // list_style 2 maps to view type 2, the long-image row; every other style, e.g. 0 or 1,
        // maps to type 1, the standard news row.
        if (getData(position).getList_style() == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 2 gets the standard news row, which matches the two values
        // getAbsItemViewType produces.
        if (viewType == 2) {
            return new RecommendNewsLongImageHolder(parent);
        } else {
            return new SearchRecommendNewsItemHolder(parent);
        }
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<SearchResponse> listener) {
        SearchTypeTwoRequest request = new SearchTypeTwoRequest(listener);
        request.setTag(this).exe(keyword, getLastSortNumber());
    }
}
