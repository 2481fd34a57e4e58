/*
 * Shows recommended authors as a paged list of letter group rows and author rows, all held as
 * SectionAuthor entries. The constructor and refreshData use a page's sectionAuthors as the rows,
 * but the end-of-list check reads that page's elements and has_more flag. Each further page is
 * requested with the channel id and the sort number of the last author row. It is grouped by
 * RecommendIndexer and then appended, after dropping a leading entry whose header repeats the last
 * loaded one. The row layout comes from each entry's itemType.
 */
package com.bravanix.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.home.bean.RecommendListData;
import com.bravanix.home.bean.SectionAuthor;
import com.bravanix.home.index.RecommendIndexer;
import com.bravanix.home.network.RecommendNewsRequest;
import com.bravanix.widget.holder.AuthorGroupItemHolder;
import com.bravanix.widget.holder.AuthorRecommendPageItemHolder;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AuthorRecommendPageAdapter extends BaseRecyclerAdapter<SectionAuthor> implements LoadMoreListener<RecommendListData> {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_ITEM = 2;

    private final FooterLoadMoreV2<RecommendListData> footerLoadMore;

    private String channelId;

    public AuthorRecommendPageAdapter(RecommendListData list, ViewGroup parent, String id) {
        super(list.sectionAuthors);
        this.channelId = id;
        footerLoadMore = new FooterLoadMoreV2<>((RecyclerView) parent, this);
        setFooterLoadMore(footerLoadMore.footerView);
        if (isLoadFinished(list)) {
            footerLoadMore.setState(2);
        }
    }

    /**
     * True for a null page, a missing or empty element list, or has_more false; any of these puts
     * the footer into state 2.
     */
    private boolean isLoadFinished(RecommendListData data) {
        return data == null || data.getElements() == null || data.getElements().size() == 0 || !data.isHas_more();
    }

    @Nullable
    protected String getLastSortNumber() {
        // Stays null when no loaded row has a bean, so the next request then carries no cursor.
        String sort_num = null;
        int size = getDataSize();
        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                // Letter rows carry no bean; the last author row holds the cursor.
                RecommendElementBean o = getData(i).bean;
                if (o != null) {
                    sort_num = o.getSort_number();
                    break;
                }
            }
        }
        return sort_num;
    }

    @Override
    public void onLoadMoreSuccess(RecommendListData data, LoadMoreInfo loadMoreInfo) {
        if (isLoadFinished(data)) {
            loadMoreInfo.setState(2);
        }
        if (data != null && data.getElements() != null) {
            // The page is grouped before its sectionAuthors are read below.
            RecommendIndexer.groupByPinyin(data);
        }

        // Header of the last loaded row, or empty when nothing is loaded yet.
        String letter = "";
        if (datas != null && !datas.isEmpty()) {
            letter = datas.get(datas.size() - 1).header;

        }
        List<SectionAuthor> sectionList = data == null ? null : data.sectionAuthors;
        if (sectionList != null && !sectionList.isEmpty()) {
            // the first new section continues the last loaded one, so its header is dropped
            if (letter.equals(sectionList.get(0).header)) {
                sectionList.remove(sectionList.get(0));
            }
            addData(sectionList, true);

        }
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    public void refreshData(RecommendListData data) {
        // Unregisters this adapter, which tags every page request, before the footer and rows are
        // reset.
        cancelLoadMore();
        footerLoadMore.setState(isLoadFinished(data) ? 2 : 0);
        setData(data.sectionAuthors);
    }

    @Override
    public int getAbsItemViewType(int position) {
        // Any itemType other than TYPE_GROUP is shown as an author row.
        if (getData(position).itemType == TYPE_GROUP) {
            return TYPE_GROUP;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public boolean onAbsBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because onAbsCreateViewHolder picks each holder class from the same view
        // type values.
        if (getAbsItemViewType(position) == TYPE_GROUP) {
            ((AuthorGroupItemHolder) holder).tvLetter.setText(getData(position).header);
        } else {
            ((AuthorRecommendPageItemHolder) holder).setData(getData(position).bean);
        }
        return true;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(@NonNull ViewGroup parent, int holderType) {
        if (holderType == TYPE_GROUP) {
            return new AuthorGroupItemHolder(parent);
        }
        return new AuthorRecommendPageItemHolder(parent);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<RecommendListData> pagedLoadMoreListener) {
        // The adapter is set as the request tag, the same object that cancelLoadMore unregisters
        // from ApiRegistry.
        new RecommendNewsRequest(pagedLoadMoreListener)
                .setTag(this)
                .exe(channelId, getLastSortNumber());
    }
}
