/*
 * Shows writer-circle friends in a grid, each with an avatar, a name and an identity line. Each
 * holder looks up its views once when it is created, and onAbsBindViewHolder fills them for every
 * row. The cover url and name go to CoverImageBinder together with both the image view and the
 * text view of the avatar. The holder's own bindView is empty, so all binding lives in the
 * adapter.
 */
package com.bravanix.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.harvest.WriterCircleBean;

import com.bravanix.detail.R;
import com.bravanix.detail.utils.CoverImageBinder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.ui.widget.CircleImageView;

import java.util.List;

/**
 * 作者圈好友网格列表的Adapter
 */
public class MyWriterFriendGridAdapter extends BaseRecyclerAdapter<WriterCircleBean.WritersBean> {

    public MyWriterFriendGridAdapter(List<WriterCircleBean.WritersBean> datas) {
        super(datas);
    }

    @Override
    public WriterFriendViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout must contain every id that findViews looks up.
        return new WriterFriendViewHolder(parent, R.layout.module_detail_dialog_my_writer_friend_rv_item);
    }

    @Override
    public boolean onAbsBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WriterFriendViewHolder viewHolder = (WriterFriendViewHolder) holder;
        // The cast holds because onAbsCreateViewHolder only ever creates WriterFriendViewHolder.
        WriterCircleBean.WritersBean bean = getData(position);
        viewHolder.descriptionView.setText(bean.identity);
        viewHolder.nameView.setText(bean.writerName);
        // The writer name goes along with the cover url, so the binder has text for the text
        // avatar view as well as the image.
        CoverImageBinder.bindCover(bean.coverUrl, bean.writerName, viewHolder.avatar, viewHolder.avatarText);
        return true;
    }

    public class WriterFriendViewHolder extends BaseRecyclerViewHolder {

        public CircleImageView avatar;
        public TextView nameView;
        public TextView avatarText;
        public TextView descriptionView;

        public WriterFriendViewHolder(@NonNull ViewGroup parent, int layout_id) {
            super(parent, layout_id);
            // Views are found once per holder, so rebinding only sets values.
            findViews(itemView);
        }

        private void findViews(@NonNull View itemView) {
            avatar = itemView.findViewById(R.id.civ_avatar);
            avatarText = itemView.findViewById(R.id.tv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            descriptionView = itemView.findViewById(R.id.tv_description);
        }

        /**
         * Left empty because onAbsBindViewHolder does all the binding.
         */
        @Override
        public void bindView() {
        }
    }
}
