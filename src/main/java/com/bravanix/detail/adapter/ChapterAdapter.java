/*
 * Lists a book's chapters with one ChapterHolder per row; updateChapters swaps in the whole list
 * from a BookChapterResponse and redraws every row, with no paging or partial update.
 */
package com.bravanix.detail.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.ChapterBean;

import com.bravanix.detail.bean.BookChapterResponse;
import com.bravanix.detail.holder.ChapterHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ChapterAdapter extends BaseRecyclerAdapter<ChapterBean> {
    public ChapterAdapter(List<ChapterBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(parent);
    }

    /**
     * notifyDataSetChanged rebinds all rows, since the new list may differ at any position.
     */
    public void updateChapters(BookChapterResponse response) {
        setData(response.getChapter_list());
        notifyDataSetChanged();
    }
}
