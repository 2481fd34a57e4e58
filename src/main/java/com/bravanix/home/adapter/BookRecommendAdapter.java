/*
 * Shows a channel's recommended book elements in a paged list that loads more through a footer.
 * The constructor takes the first page and refreshData takes a replacement. When isLoadFinished
 * holds, both set the footer to state 2; otherwise refreshData sets state 0 and the constructor
 * leaves the footer unchanged. Further pages are fetched with RecommendListRequest from the
 * channel id and the sort number of the last loaded element, and each is appended as it arrives.
 */
package com.bravanix.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.network.RecommendListRequest;
import com.bravanix.widget.holder.Book3VerticalItemHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class BookRecommendAdapter extends BaseRecyclerAdapter<RecommendElementBean> implements LoadMoreListener<RecommendListData> {

    private final FooterLoadMoreV2<RecommendListData> footerLoadMore;

    private String channelId;

    public BookRecommendAdapter(RecommendListData list, ViewGroup parent, String id) {
        super(list.getElements());
        this.channelId = id;
        footerLoadMore = new FooterLoadMoreV2<>((RecyclerView) parent, this);
        setFooterLoadMore(footerLoadMore.footerView);
        if (isLoadFinished(list)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * True for a null page, a missing or empty element list, or has_more false.
     */
    private boolean isLoadFinished(RecommendListData data) {
        return data == null || data.getElements() == null || data.getElements().size() == 0 || !data.isHas_more();
    }

    @Nullable
    protected String getLastSortNumber() {
        // Scans back from the end for the last RecommendElementBean and returns null on an empty
        // list, so the first request has no cursor.
        String sort_num = null;
        int size = getDataSize();
        if (size > 0) {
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

        // State 2 is set before any elements are added. A null page changes nothing else.
        if (isLoadFinished(data)) {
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
        // Unregisters this adapter, the tag of each page request, before the footer and rows are
        // replaced.
        cancelLoadMore();
        footerLoadMore.setState(isLoadFinished(data) ? 2 : 0);
        setData(data.getElements());
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(@NonNull ViewGroup parent, int holderType) {
        // Every element uses the same holder, whatever its position.
        return new Book3VerticalItemHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<RecommendListData> pagedLoadMoreListener) {
        // Tagging the request with the adapter ties it to what cancelLoadMore unregisters.
        new RecommendListRequest(pagedLoadMoreListener)
                .setTag(this)
                .exe(channelId, getLastSortNumber());
    }
}
