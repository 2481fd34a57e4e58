/*
 * Book cell that shows a RecommendElementBean's cover, title, one author-or-publisher line and an
 * optional tag. A click opens the item and passes it to AppUtils.saveRecommendBook. The width
 * constructor sets a fixed width on the cover frame and both text lines right after binding.
 * bindView reads mData and expects it to be set.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class MyBook3Plus1ItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {
    @BindView(1974)
    ImageView ivCover;
    @BindView(2281)
    TextView tvName;
    @BindView(1922)
    RatioFrameLayout flRatio;
    @BindView(2284)
    TextView tvOther;
    @BindView(2300)
    TextView tvTag;

    public MyBook3Plus1ItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_3plus1_my_book);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before any data is bound are ignored.
                if (mData == null) {
                    return;
                }
                ItemClickUtils.openBookItem(itemView.getContext(), mData);
                AppUtils.saveRecommendBook(mData);
            }
        });
    }

    public MyBook3Plus1ItemHolder(ViewGroup parent, final int width) {
        // Delegates first so the views are bound before their layout params change; the widths are
        // set at once, not posted.
        this(parent);
        flRatio.getLayoutParams().width = width;
        tvOther.getLayoutParams().width = width;
        tvName.getLayoutParams().width = width;
        itemView.requestLayout();
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext())
                .load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivCover);

        tvName.setText(mData.getTitle());
        // Publisher overrides author: with author "A" and publisher "P" the line shows "P", with
        // only author "A" it shows "A", and with neither it stays empty.
        String other = "";
        if (!TextUtils.isEmpty(mData.getAuthor())) {
            other = mData.getAuthor();
        }
        if (!TextUtils.isEmpty(mData.getPublisher())) {
            other = mData.getPublisher();
        }

        tvOther.setText(other);
        // INVISIBLE keeps the line's space in the layout, so an empty line does not change the
        // cell's height.
        if (TextUtils.isEmpty(other)) {
            tvOther.setVisibility(View.INVISIBLE);
        }else {
            tvOther.setVisibility(View.VISIBLE);
        }
        String tag = mData.getTag();
        // Unlike the author line, an empty tag uses GONE and gives up its space.
        if (TextUtils.isEmpty(tag)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setText(tag);
            tvTag.setVisibility(View.VISIBLE);
        }
    }
}
