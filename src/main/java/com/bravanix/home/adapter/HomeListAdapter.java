/*
 * Shows the home recommendation list in a paged list whose footer loads more on demand. The
 * constructor takes the first page and refreshData takes a replacement; each puts the footer into
 * state 2 when isLoadFinished holds. Further pages are requested with HomeListRequest, keyed only
 * by the sort number of the last RecommendBean, and are appended in onLoadMoreSuccess.
 */
package com.bravanix.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.home.network.HomeListRequest;
import com.bravanix.widget.adapter.HarvestBaseAdapter;
import com.bravanix.widget.bean.HomeData;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;

public class HomeListAdapter extends HarvestBaseAdapter implements LoadMoreListener<HomeData> {

    private final FooterLoadMoreV2<HomeData> footerLoadMore;

    public HomeListAdapter(HomeData list, ViewGroup parent) {
        super(list.getRecommend_list());
        footerLoadMore = new FooterLoadMoreV2<>((RecyclerView) parent, this);
        setFooterLoadMore(footerLoadMore.footerView);
        if (isLoadFinished(list)) {
            footerLoadMore.setState(2);
        }
    }

    private boolean isLoadFinished(HomeData data) {
        // Finished when the page is null, its recommend_list is missing or empty, or has_more is
        // false.
        return data == null || data.getRecommend_list() == null || data.getRecommend_list().size() == 0 || !data.isHas_more();
    }

    @Nullable
    protected String getLastSortNumber() {
        String sort_number = null;
        int size = getDataSize();
        if (size > 0) {
            // Scans from the end and skips any entry that is not a RecommendBean. An empty list
            // gives a null cursor.
            for (int i = size - 1; i >= 0; i--) {
                Object o = getData(i);
                if (o instanceof RecommendBean) {
                    sort_number = ((RecommendBean) o).getSort_number();
                    break;
                }
            }
        }
        return sort_number;
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    @Override
    public void onLoadMoreSuccess(HomeData data, LoadMoreInfo loadMoreInfo) {
        if (isLoadFinished(data)) {
            loadMoreInfo.setState(2);
        }
        // A null page only affects the footer state and adds no rows.
        if (data != null) {
            addData(data.getRecommend_list(), true);
        }
    }

    public void refreshData(HomeData data) {
        // Unregisters the adapter, which tags each page request, before replacing the rows.
        cancelLoadMore();
        footerLoadMore.setState(isLoadFinished(data) ? 2 : 0);
        setData(data.getRecommend_list());
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<HomeData> pagedLoadMoreListener) {
        new HomeListRequest(pagedLoadMoreListener)
                .setTag(this)
                .exe(getLastSortNumber());
    }
}
