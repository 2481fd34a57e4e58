/*
 * Feeds a ListView or GridView with items and, while hasMore() is true, one extra trailing "more"
 * row. startLoading sets the loading flag and calls requestData(this), so the subclass's request
 * reports back through onSuccess, onError or onCancel. Each of these clears the flag. A non-null
 * response goes to handleData, and appendItems is how new rows get into the list. Every path that
 * lacks data sets a numeric state on the one shared more holder.
 */
package com.selrovel.core.recycleView.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrovel.core.R;
import com.selrovel.core.load.PagedLoadMoreListener;
import com.selrovel.core.recycleView.MoreHolderBase;
import com.selrovel.core.recycleView.ViewHolderBase;

import java.util.List;

/**
 * 带加载更多的adapter类
 * 用于ListView或GridView等
 */
public abstract class LoadMoreAdapter<T, M> extends BaseAdapter implements PagedLoadMoreListener<M> {
    private ViewHolderBase currentHolder;
    /**
     * Built on first request and then reused. The callbacks call getMoreHolder(null), so if no
     * more row has been drawn yet, the holder is built with a null parent.
     */
    private MoreHolderBase moreHolder;

    public List<T> items;
    public final int itemType = 0;
    public final int moreType = 1;
    /**
     * Blocks a second request while one is in flight. Each callback resets it so that loading can
     * start again.
     */
    public boolean loading = false;

    public LoadMoreAdapter(List<T> items) {
        setItems(items);
    }

    /**
     * 添加多条数据（如下拉数据增加）
     */
    protected void appendItems(List<T> items) {
        if (items != null && items.size() > 0) {
            if (this.items != null) {
                this.items.addAll(items);
            } else {
                setItems(items);
            }
            notifyDataSetChanged();
        } else {
            // A null or empty batch sets state 2, the same state a null response sets in
            // onSuccess.
            getMoreHolder(null).setData(2);
        }
    }

    /**
     * 删除指定位置的条目
     *
     * @param position
     */
    public T removeItem(int position) {
        if (position < 0 || items == null || position >= items.size()) {
            return null;
        }
        // This local shadows the field and holds the removed element, which is returned.
        T items = this.items.remove(position);
        notifyDataSetChanged();
        return items;
    }


    public List<T> getItems() {
        return items;
    }


    /**
     * 获取item项的数量
     */
    public int getDataSize() {
        return items == null ? 0 : items.size();
    }


    /**
     * 获取更多的holder
     */
    public ViewHolderBase getMoreHolder(ViewGroup parent) {
        if (moreHolder == null) {
            // hasMore() is read only once, when the holder is built.
            moreHolder = new MoreHolderBase(parent, hasMore(), this);
        }
        return moreHolder;
    }

    @Override
    public int getCount() {
        int count = 0;
        // An empty list yields 0 rows, so no more row shows either. With 10 items and hasMore()
        // true, the count is 11.
        if (items != null && items.size() > 0) {
            count = hasMore() ? items.size() + 1 : items.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // With hasMore() true, the last position (10 of 11) is the more row. All other positions
        // are classified by the subclass.
        return hasMore() ? (position == getCount() - 1 ? moreType : getItemType(position)) : getItemType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            // A recycled view must carry its holder under tag_holder.
            currentHolder = (ViewHolderBase) convertView.getTag(R.id.tag_holder);
        } else {
            if (moreType == getItemViewType(position)) {
                currentHolder = getMoreHolder(parent);
            } else {
                currentHolder = createItemHolder(parent);
            }
        }
        // The more row is not bound to any item, because its position is past the end of items.
        if (getItemViewType(position) != moreType) {
            currentHolder.setData(items.get(position));
            currentHolder.setPosition(position);
        }
        return currentHolder.getItemView();
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter's default is 1, giving two types, 0 and 1. Values from getItemType must stay
        // below this count.
        return super.getViewTypeCount() + 1;
    }


    public abstract ViewHolderBase<T> createItemHolder(ViewGroup parent);

    /**
     * 请求数据,子类实现
     */
    protected abstract void requestData(PagedLoadMoreListener<M> callBack);

    /**
     * 处理数据
     */
    protected abstract void handleData(M data);

    /**
     * 是否有更多加载
     */
    public boolean hasMore() {
        // Always true here, so a more row follows the items unless a subclass overrides this.
        return true;
    }

    /**
     * 对item项的分类,子类实现
     */
    public int getItemType(int position) {
        return itemType;
    }

    public void startLoading() {
        if (!loading) {
            loading = true;
            requestData(this);
        }
    }


    public void setItems(List<T> items) {
        this.items = items;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onCancel() {
        // Cancel and error both set state 3 and clear loading, so startLoading can retry.
        getMoreHolder(null).setData(3);
        loading = false;
    }

    @Override
    public void onError(String errMSg, int errCode) {
        getMoreHolder(null).setData(3);
        loading = false;
    }

    @Override
    public void onSuccess(M response) {
        if (null == response) {
            getMoreHolder(null).setData(2);
        } else {
            handleData(response);
        }
        loading = false;
    }

}
