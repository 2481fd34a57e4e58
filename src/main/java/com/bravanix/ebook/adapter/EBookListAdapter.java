/*
 * Lists recommended items from HomeData and fetches further pages through a footer loader. The
 * constructor seeds the list and puts the footer in state 2 when there is nothing more. The footer
 * calls onLoadMore, which sends a HomeDataRequest tagged with this adapter, using the last item's
 * sort number as the cursor. onLoadMoreSuccess then appends the returned items. updateData
 * unregisters requests carrying that tag before it replaces the list.
 */
package com.bravanix.ebook.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.ebook.request.HomeDataRequest;
import com.bravanix.widget.adapter.HarvestBaseAdapter;
import com.bravanix.widget.bean.HomeData;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;

public class EBookListAdapter extends HarvestBaseAdapter implements LoadMoreListener<HomeData> {
    private final FooterLoadMoreV2<HomeData> footerLoadMore;

    public EBookListAdapter(HomeData data, ViewGroup container) {
        super(data == null ? null : data.getRecommend_list());
        // The container must be a RecyclerView, or this cast throws ClassCastException.
        footerLoadMore = new FooterLoadMoreV2<>((RecyclerView) container, this);
        setFooterLoadMore(footerLoadMore.itemView);
        if (hasNoMore(data)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * True for null data, a null or empty list, or has_more false; callers then set state 2.
     */
    private boolean hasNoMore(HomeData data) {
        return data == null || data.getRecommend_list() == null || data.getRecommend_list().size() == 0 || !data.isHas_more();
    }

    // sort number of the last RecommendBean, used as the paging cursor
    protected String getLastSortNumber() {
        int dataSize = getDataSize();
        if (dataSize > 0) {
            // Walks back from the end and skips items that are not RecommendBean. Example: with 3
            // items where only index 1 is one, i = 1 skips index 2 and i = 2 returns index 1's
            // sort number.
            for (int i = 1; ; i++) {
                int index = dataSize - i;
                if (index < 0) {
                    return null;
                }
                Object data = getData(index);
                if (data instanceof RecommendBean) {
                    return ((RecommendBean) data).getSort_number();
                }
            }
        }
        return null;
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public void updateData(HomeData data) {
        cancelLoadMore();
        // Resets the footer to 0 when more pages exist, since earlier loads may have left it at 2.
        footerLoadMore.setState(hasNoMore(data) ? 2 : 0);
        setData(data.getRecommend_list());
    }

    @Override
    public void onLoadMoreSuccess(HomeData data, LoadMoreInfo loadMoreInfo) {
        if (hasNoMore(data)) {
            // The state is set on the load info first, then the page is appended.
            loadMoreInfo.setState(2);
        }
        addData(data.getRecommend_list(), true);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<HomeData> callback) {
        new HomeDataRequest(callback)
                .setTag(this)
                .exe(getLastSortNumber());
    }
}
