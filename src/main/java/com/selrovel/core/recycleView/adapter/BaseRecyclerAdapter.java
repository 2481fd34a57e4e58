package com.selrovel.core.recycleView.adapter;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import java.util.List;

/**
 * Adapter over a list of data, each row bound by a {@link BaseRecyclerViewHolder}, with the
 * decoration rows of {@link DecorAdapter}. The adapter keeps the caller's list itself, not a copy.
 */
public abstract class BaseRecyclerAdapter<T> extends DecorAdapter {

    public List<T> datas;

    public BaseRecyclerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public List<T> getData() {
        return datas;
    }

    public T getData(int position) {
        return datas.get(position);
    }

    @Override
    public int getDataSize() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends a page. With no list yet, the page itself becomes the list. Returns false, changing
     * nothing, for a null or empty page.
     */
    public boolean addData(List<T> data, boolean notify) {
        if (data == null || data.isEmpty()) {
            return false;
        }
        boolean wasEmpty = isEmptyData();
        int oldSize = getDataSize();
        if (datas == null) {
            datas = data;
        } else {
            datas.addAll(data);
        }
        if (notify) {
            // The first rows replace the empty view and bring back the load-more footer.
            if (wasEmpty) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(getHeaderCount() + oldSize, data.size());
            }
        }
        return true;
    }

    @Override
    public abstract BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Hands the row's data to a BaseRecyclerViewHolder; other holders are left to subclasses.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) holder).setData(getData(position));
            return true;
        }
        return false;
    }

    /**
     * A row that only shows its layout.
     */
    public static class StaticViewHolder<T> extends BaseRecyclerViewHolder<T> {
        public StaticViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void bindView() {
        }
    }
}
