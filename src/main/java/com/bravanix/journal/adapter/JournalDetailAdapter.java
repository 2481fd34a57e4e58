/*
 * Shows the content of one journal as a paged list with a load-more footer. Each page comes from a
 * JournalDetailRequest built from journalId, the optional categoryId and the sort number of the
 * last ContentListBean held. Pages are appended on success, and the footer is set to 2 when
 * isLastPage holds. refreshList swaps in a new first page, for example after a category change
 * made through setCategoryId. The adapter is both the request tag and the object passed to
 * ApiRegistry.unregister.
 */
package com.bravanix.journal.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.holder.JournalContentHolder;
import com.bravanix.journal.request.JournalDetailRequest;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.load.LoadMoreListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.FooterLoadMoreV2;
import com.selrovel.core.recycleView.LoadMoreInfo;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

public class JournalDetailAdapter extends BaseRecyclerAdapter implements LoadMoreListener<JournalDetailResponse> {

    private final FooterLoadMoreV2<JournalDetailResponse> footerLoadMore;
    private String journalId;
    /**
     * Defaults to 0 until setCategoryId is called; JournalDetailRequest leaves out a category id
     * of "0".
     */
    private int categoryId;

    public JournalDetailAdapter(JournalDetailResponse response, ViewGroup parent, String journalId) {
        // response is read directly here, so callers must pass a non-null response.
        super(response.content_list);
        footerLoadMore = new FooterLoadMoreV2<>((RecyclerView) parent, this);
        setFooterLoadMore(footerLoadMore.itemView);
        this.journalId = journalId;
        if (isLastPage(response)) {
            footerLoadMore.setState(2);
        }
    }

    private boolean isLastPage(JournalDetailResponse response) {
        // Last page when the response or its list is null or empty, or when has_more is false.
        return response == null || response.content_list == null || response.content_list.size() == 0
                || !response.has_more;
    }

    @Override
    public void onLoadMoreSuccess(JournalDetailResponse response, LoadMoreInfo loadMoreInfo) {
        if (isLastPage(response)) {
            loadMoreInfo.setState(2);
        }
        // Unlike the list adapter, this reads content_list without a null check, so the response
        // must be non-null.
        addData(response.content_list, true);
    }

    public void cancelLoadMore() {
        ApiRegistry.getInstance().unregister(this);
    }

    // Walks the data backwards and returns the sort number of the last content item.
    protected String getLastSortNumber() {
        int count = getDataSize();
        if (count <= 0) {
            return null;
        }
        // Steps back from the end one item at a time; items that are not ContentListBean are
        // skipped, and null is returned when none is found.
        int count2 = 1;
        while (true) {
            int index = count - count2;
            if (index < 0) {
                return null;
            }
            count2++;
            Object data = getData(index);
            if (data instanceof JournalDetailResponse.ContentListBean) {
                return String.valueOf(((JournalDetailResponse.ContentListBean) data).sort_number);
            }
        }
    }

    /**
     * Only later load-more requests read this value; call refreshList to reload from the first
     * page.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void refreshList(JournalDetailResponse response) {
        cancelLoadMore();
        // Resets the footer to 0 when more pages remain, so load-more works again after an earlier
        // last page.
        footerLoadMore.setState(isLastPage(response) ? 2 : 0);
        setData(response.content_list);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new JournalContentHolder(parent);
    }

    @Override
    public int getAbsItemViewType(int position) {
        return super.getAbsItemViewType(position);
    }

    @Override
    public void onLoadMore(PagedLoadMoreListener<JournalDetailResponse> iLoadMoreInfo) {
        // The arguments are passed in the order JournalDetailRequest reads them: id, category,
        // start cursor.
        new JournalDetailRequest(iLoadMoreInfo).setTag(this).exe(journalId, categoryId, getLastSortNumber());
    }
}
