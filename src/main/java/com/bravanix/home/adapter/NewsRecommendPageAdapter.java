/*
 * Shows a channel's recommended news elements in a paged list with two row layouts. Elements with
 * list_style 2 use RecommendNewsLongImageHolder and all others use RecommendNewsItemHolder, chosen
 * through view types 2 and 1. The constructor and refreshData set the footer from isLoadFinished.
 * Further pages come from RecommendTypeThreeRequest with the channel id and the last element's
 * sort number, and are appended in onLoadMoreSuccess.
 */
package com.bravanix.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.network.RecommendTypeThreeRequest;
import com.bravanix.widget.holder.RecommendNewsItemHolder;
import com.bravanix.widget.holder.RecommendNewsLongImageHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class NewsRecommendPageAdapter extends BaseRecyclerAdapter<RecommendElementBean> implements LoadMoreListener<RecommendListData> {

    private final FooterLoadMoreV2<RecommendListData> footerLoadMore;

    private String channelId;

    public NewsRecommendPageAdapter(RecommendListData list, RecyclerView parent, String id) {
        super(list.getElements());
        this.channelId = id;
        footerLoadMore = new FooterLoadMoreV2<>(parent, this);
        setFooterLoadMore(footerLoadMore.footerView);
        if (isLoadFinished(list)) {
            footerLoadMore.setState(2);
        }
    }

    private boolean isLoadFinished(RecommendListData data) {
        // True for a null page, a missing or empty element list, or has_more false.
        return data == null || data.getElements() == null || data.getElements().size() == 0 || !data.isHas_more();
    }

    @Nullable
    protected String getLastSortNumber() {
        String sort_num = null;
        int size = getDataSize();
        if (size > 0) {
            // Walks back from the end to the last RecommendElementBean. It returns null on an
            // empty list, so the first request has no cursor.
            for (int i = size - 1; i >= 0; i--) {
                Object o = getData(i);
                if (o instanceof RecommendElementBean) {
                    sort_num = ((RecommendElementBean) o).getSort_number();
                    break;
                }
            }
        }
        return sort_num;
    }

    @Override
    public void onLoadMoreSuccess(RecommendListData data, LoadMoreInfo loadMoreInfo) {
        if (isLoadFinished(data)) {
            // State 2 is set before appending, so the footer stops even though this page's
            // elements are still added.
            loadMoreInfo.setState(2);
        }
        if (data != null) {
            addData(data.getElements(), true);
        }
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public void refreshData(RecommendListData data) {
        // Unregisters this adapter, the tag of every page request, before the rows are replaced.
        cancelLoadMore();
        footerLoadMore.setState(isLoadFinished(data) ? 2 : 0);
        setData(data.getElements());
    }

    @Override
    public int getAbsItemViewType(int position) {
        // Example: list_style 2 gives view type 2, while list_style 0, 1 or 3 all give 1.
        if (getData(position).getList_style() == 2) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(@NonNull ViewGroup parent, int holderType) {
        // Must match getAbsItemViewType: 2 builds the long image holder, and any other value
        // builds the regular one.
        if (holderType == 2) {
            return new RecommendNewsLongImageHolder(parent);
        }
        return new RecommendNewsItemHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<RecommendListData> pagedLoadMoreListener) {
        // The adapter is the request tag, which is what cancelLoadMore unregisters.
        new RecommendTypeThreeRequest(pagedLoadMoreListener)
                .setTag(this)
                .exe(channelId, getLastSortNumber());
    }
}
