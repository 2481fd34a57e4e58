/*
 * Shows recent searches as one list of mixed items, picking a hot-word or history-word row from
 * each item's runtime type.
 */
package com.bravanix.search.adapter;

import android.view.ViewGroup;

import com.bravanix.search.bean.RecentSearchResponse;
import com.bravanix.search.holder.SearchHistoryWordViewHolder;
import com.bravanix.search.holder.SearchHotWordViewHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class RecentSearchAdapter extends BaseRecyclerAdapter {

    public static final int TYPE_HOT_WORD = 1;
    public static final int TYPE_HISTORY_WORD = 2;

    public RecentSearchAdapter(List mData) {
        super(mData);
    }

    @Override
    public int getAbsItemViewType(int position) {
        // Only RecentSearchResponse items become history rows; every other item, null included, is
        // treated as a hot word.
        if (getData(position) instanceof RecentSearchResponse) {
            return TYPE_HISTORY_WORD;
        }
        return TYPE_HOT_WORD;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HOT_WORD gets a history holder, which covers the only
        // other value getAbsItemViewType returns.
        if (viewType == TYPE_HOT_WORD) {
            return new SearchHotWordViewHolder(parent);
        } else {
            return new SearchHistoryWordViewHolder(parent);
        }
    }
}
