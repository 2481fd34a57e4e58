/*
 * Shows writer-circle friends as a row of avatars at the top of the page. Each holder records its
 * container's start margin from the layout when it is created. Binding sets that margin to 0 at
 * position 0 and back to the recorded value at every other position, so a holder reused after
 * showing the first item gets its spacing back. Avatars are filled through CoverImageBinder from
 * each friend's cover url and writer name.
 */
package com.bravanix.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.FriendBean;

import com.bravanix.detail.R;
import com.bravanix.detail.utils.CoverImageBinder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.ui.widget.CircleImageView;

import java.util.List;

/**
 * 作者圈首页头部适配器
 */
public class MyWriterFriendHeaderAdapter extends BaseRecyclerAdapter<FriendBean> {

    public MyWriterFriendHeaderAdapter(List<FriendBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyWriterFriendItemViewHolder(parent);
    }

    @Override
    public boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type is left unbound, and the method still returns true.
        if (holder instanceof MyWriterFriendItemViewHolder) {
            MyWriterFriendItemViewHolder viewHolder = (MyWriterFriendItemViewHolder) holder;
            if (position == 0) {
                // container设置了统一的左margin，第一个item需要去掉
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams();
                layoutParams.setMarginStart(0);
                viewHolder.container.setLayoutParams(layoutParams);
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams();
                layoutParams.setMarginStart(viewHolder.defaultMarginStart);
                viewHolder.container.setLayoutParams(layoutParams);
            }
            // position is used directly as the index into datas.
            FriendBean bean = datas.get(position);
            CoverImageBinder.bindCover(bean.getCover_url(), bean.getWriter_name(), viewHolder.avatar, viewHolder.avatarText);
        }
        return true;
    }

    public class MyWriterFriendItemViewHolder extends BaseRecyclerViewHolder {

        public CircleImageView avatar;
        private TextView avatarText;
        private FrameLayout container;
        /**
         * Read from the inflated layout before any binding changes it; every item except the first
         * is reset to this value.
         */
        private int defaultMarginStart;

        public MyWriterFriendItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_detail_my_writer_firend_header_rv_item);
            findViews(itemView);
        }

        private void findViews(@NonNull View itemView) {
            avatar = itemView.findViewById(R.id.iv_avatar);
            avatarText = itemView.findViewById(R.id.tv_avatar);
            container = itemView.findViewById(R.id.container);
            // The container's layout params must be MarginLayoutParams, or this cast throws when
            // the holder is created.
            defaultMarginStart = ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).getMarginStart();
        }

        @Override
        public void bindView() {
        }
    }
}
