/*
 * Handles the result of deleting one bookmark. On success it finds the holder's bookmark in the
 * fragment adapter's list, removes that single row with an item-removed notification and posts the
 * bookmark to the view model. A toast reports success or failure.
 */
package com.bravanix.book.widget.popup;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.ToastCallback;

class DeleteBookmarkCallback extends ToastCallback<Void> {

    final BookmarkFragment.BookmarkViewHolder holder;

    DeleteBookmarkCallback(BookmarkFragment.BookmarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Void result) {
        int position = holder.getFragment().adapter.getData().indexOf(holder.mData);
        // If the bookmark is no longer in the list (index -1), nothing is removed or posted, but
        // the success toast still shows.
        if (position >= 0) {
            holder.getFragment().adapter.getData().remove(position);
            holder.getFragment().adapter.notifyItemRemoved(position);

            holder.getFragment().viewModel.postBookmark(holder.mData);
        }

        ToastUtils.show(holder.itemView.getContext(), "删除成功");
    }

    @Override
    public void onError(String msg, int errorCode) {
        ToastUtils.show(holder.itemView.getContext(), "删除失败");
    }
}
