/*
 * Shows one journal content entry as a cover image with a title. A tap on the cover opens the book
 * detail screen for the entry's product id, using the same route and "id" extra as the banner
 * holder.
 */
package com.bravanix.journal.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.bravanix.journal.R;
import com.bravanix.journal.R2;
import com.bravanix.journal.bean.JournalDetailResponse;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class JournalContentHolder extends BaseRecyclerViewHolder<JournalDetailResponse.ContentListBean> {

        @BindView(R2.id.journal_item_cover_img)
        ImageView imgCover;
        @BindView(R2.id.journal_item_name_tv)
        TextView tvName;


        public JournalContentHolder( @NonNull ViewGroup parent) {
            super(parent, R.layout.module_widget_holder_item_journal_detail);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bindView() {
            // Glide is tied to the item view's context, loads the cover with the shared list
            // options and crops it to fill imgCover.
            GlideApp.with(itemView.getContext()).load(mData.book_cover_url).apply(RequestOptionsCache.getListOptions()).centerCrop().into(imgCover);
            tvName.setText(mData.title);
            // Only the cover reacts to taps, and the title has no listener here.
            imgCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    // mData is read when the tap happens, so a recycled holder opens the product
                    // it currently shows.
                    bundle.putString("id",mData.product_id);
                    Nav.forContext(itemView.getContext()).setExtras(bundle).toPath("/harvest/detail/book");
                }
            });
        }


}
