/*
 * Shows one journal as a list row with its cover, name and update date. The date line is hidden
 * when there is no date, so the row is laid out without it.
 */
package com.bravanix.journal.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;

import com.bravanix.journal.R;
import com.bravanix.journal.R2;
import com.bravanix.journal.bean.JournalBean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class JournalHolder extends BaseRecyclerViewHolder<JournalBean> {

  @BindView(R2.id.journal_item_cover_img)
  ImageView imgCover;
  @BindView(R2.id.journal_item_time_tv)
  TextView tvTime;
  @BindView(R2.id.journal_item_name_tv)
  TextView tvName;

  public JournalHolder(@NonNull ViewGroup parent) {
    super(parent, R.layout.module_widget_holder_item_journal);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bindView() {
    // The cover is loaded with the shared list options and center-cropped, as in the content
    // holder.
    GlideApp.with(itemView.getContext()).load(mData.getCover_url()).apply(RequestOptionsCache.getListOptions()).centerCrop().into(imgCover);
    tvTime.setText(mData.getUpdate_date());
    tvName.setText(mData.getJournal_name());
    // Visibility is set in both branches on every bind, because a recycled row may still carry the
    // state left by earlier data.
    if (!TextUtils.isEmpty(mData.getUpdate_date())) {
      tvTime.setVisibility(View.VISIBLE);
    } else {
      tvTime.setVisibility(View.GONE);
    }
  }


}
