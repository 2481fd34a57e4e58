/*
 * Top section of the book detail page: it loads the cover and a blurred copy of it as the
 * background, shows the title and type, shows either a free label or the current and
 * struck-through prices, and wires the back and share icons. coverUrl remembers the last cover
 * bound in this holder, so the blurred background is only reloaded when the URL changes.
 */
package com.bravanix.detail.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.color.ActivityHelper;
import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.detail.R;
import com.bravanix.detail.R2;
import com.bravanix.detail.bridge.Refreshable;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

import zjol.com.cn.player.utils.BlurTransformation;

public class BookInfoTopHolder extends BaseRecyclerViewHolder<BookBean> {
    @BindView(R2.id.iv_background)
    ImageView ivBackground;
    @BindView(R2.id.iv_book_cover)
    ImageView ivBookCover;
    @BindView(R2.id.tv_book_name)
    TextView tvBookName;
    @BindView(R2.id.tv_book_type)
    TextView tvBookType;
    @BindView(R2.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R2.id.tv_free_book)
    TextView tvFreeBook;

    /**
     * Starts null, so the first bind loads the background unless the book's cover URL is itself
     * null; it is updated at the end of each bindView.
     */
    private String coverUrl;

    public BookInfoTopHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_detail_holder_book_info);
        ButterKnife.bind(this, itemView);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context may not resolve to an Activity, in which case the tap does nothing.
                Activity activity = ActivityHelper.getActivity(view.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share icon only calls refresh() on a context that implements Refreshable; in
                // any other context the tap has no effect.
                if (view.getContext() instanceof Refreshable) {
                    Refreshable refreshable = (Refreshable) view.getContext();
                    refreshable.refresh();
                }

            }
        });
    }


    @Override
    public void bindView() {
        // The cover itself is reloaded on every bind, unlike the background below.
        GlideApp.with(itemView.getContext()).load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivBookCover);

        // 封面地址未变时不重新加载模糊背景
        if (!TextUtils.equals(coverUrl, mData.getCover_url())) {
            GlideApp.with(itemView.getContext()).load(mData.getCover_url())
                    .centerCrop()
                    .transform(new BlurTransformation(15))
                    .into(ivBackground);
        }
        tvBookName.setText(mData.getTitle());
        tvBookType.setText(mData.getType_name());
        //判断是不是免费图书
        if (mData.isFree()) {
            tvFreeBook.setVisibility(View.VISIBLE);
            tvDiscountPrice.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);
        } else {
            tvFreeBook.setVisibility(View.GONE);
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvOriginalPrice.setVisibility(View.VISIBLE);
            // An empty price clears the label, so text from a book bound before in this holder
            // is not shown.
            if (!TextUtils.isEmpty(mData.getPrice())) {
                // A price of 9.9 shows as ¥9.9; the struck-through price below is formatted the
                // same way.
                tvDiscountPrice.setText("¥" + mData.getPrice());
            } else {
                tvDiscountPrice.setText(null);
            }
            if (!TextUtils.isEmpty(mData.getDel_price())) {
                tvOriginalPrice.setText("¥" + mData.getDel_price());
            } else {
                tvOriginalPrice.setText(null);
            }
        }
        // Saved after the loads so the next bind compares against this book's cover.
        coverUrl = mData.getCover_url();
    }

}
