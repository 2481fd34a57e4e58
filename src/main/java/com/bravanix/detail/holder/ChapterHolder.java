/*
 * Chapter list row that shows the chapter name, or a fixed cover label for items flagged
 * isClient_atlas, plus a lock icon for locked chapters.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.harvest.ChapterBean;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class ChapterHolder extends BaseRecyclerViewHolder<ChapterBean> {
    @BindView(R2.id.iv_lock)
    ImageView ivLock;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public ChapterHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_detail_chapter_holder);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        // The flag takes priority, so a flagged item never shows its chapter name.
        if (mData.isClient_atlas()) {
            tvTitle.setText("封面");
        } else {
            tvTitle.setText(mData.getChapter_name());
        }
        // Visibility is set in both branches because a recycled row may still show the lock from a
        // previous chapter.
        if (mData.isLock()) {
            ivLock.setVisibility(View.VISIBLE);
        } else {
            ivLock.setVisibility(View.GONE);
        }
    }
}
