/*
 * Lists read books with an edit mode in which each row shows a checkbox for selection. The adapter
 * owns choosedBookList, which the rows' checkboxes add to and remove from, and which callers read
 * through getChoosedBookList or drop from the data through removeChoosedBookList. setEdit and
 * setSelectedListener set what rows do when next bound.
 */
package com.bravanix.me.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.bravanix.me.R;
import com.bravanix.me.R2;
import com.bravanix.me.callback.ISelectedListener;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.daily.db.bean.ReadBookBean;

import java.util.ArrayList;
import java.util.List;

public class ReadingRecordAdapter extends BaseRecyclerAdapter {
    private boolean isEdit;
    private ISelectedListener iSelectedListener;
    /**
     * Membership is decided by equals on ReadBookBean, through contains, remove and removeAll.
     */
    private List<ReadBookBean> choosedBookList = new ArrayList<>();//选择的图书的集合
    /**
     * Holds only the holder created most recently; each new holder replaces it.
     */
    ReadingRecordHolder readingRecordHolder;

    public ReadingRecordAdapter(List list) {
        super(list);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller affect which rows show as
     * checked.
     */
    public List<ReadBookBean> getChoosedBookList() {
        return choosedBookList;
    }

    public void removeChoosedBookList() {
        // Drops every selected book from the adapter's data and then empties the selection, so the
        // next bind shows no row checked.
        getData().removeAll(choosedBookList);
        choosedBookList.clear();
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        readingRecordHolder = new ReadingRecordHolder(parent);

        return readingRecordHolder;
    }


    class ReadingRecordHolder extends BaseRecyclerViewHolder<ReadBookBean> {
        @BindView(R2.id.readingrecord_item_checkbox)
        CheckBox checkBox;

        @BindView(R2.id.readingrecord_item_bookcover_img)
        ImageView bookCoverImg;

        @BindView(R2.id.readingrecord_item_booktitle_tv)
        TextView bookTitleTv;

        @BindView(R2.id.readingrecord_item_bookauthor_tv)
        TextView bookauthorTv;

        public ReadingRecordHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_readingrecords);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView() {
            // isEdit is read only here, so a call to setEdit shows on a row only once that row is
            // bound again.
            checkBox.setVisibility(isEdit ? View.VISIBLE : View.GONE);//根据是否是编辑状态选择是否显示删除状态
            if (choosedBookList.size() != 0 && choosedBookList.contains(getData()))//要判断有没有选择了的图书，如果有符合就勾选
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);
            //图书的选择事件
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (choosedBookList.contains(getData())) {
                        choosedBookList.remove(getData());
                    } else {
                        choosedBookList.add(getData());
                    }

                    iSelectedListener.setSelected(checkBox, getAdapterPosition());
                }
            });
            bookTitleTv.setText(getData().getTitle());
            // The subtitle prefers the publisher and falls back to the author when the publisher
            // is null or empty.
            if (!TextUtils.isEmpty(getData().getPublisher())) {
                bookauthorTv.setText(getData().getPublisher());

            } else {
                bookauthorTv.setText(getData().getAuthor());

            }
            GlideApp.with(itemView.getContext()).load(getData().getCover_url()).apply(RequestOptionsCache.getListOptions()).into(bookCoverImg);

        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelectedListener(ISelectedListener iSelectedListener) {
        this.iSelectedListener = iSelectedListener;
    }
}
