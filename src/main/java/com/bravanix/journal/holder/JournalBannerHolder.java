/*
 * Shows a journal's banner carousel as one recycler row. Each banner item becomes a page with a
 * blurred cover background, the writer's avatar or name initial, the book cover and a
 * recommendation text, and an indicator strip follows the pages. bindView builds a new
 * BannerAdapter from mData.banner_list on every bind and passes the holder itself as the
 * BannerActionListener. Taps on a page come back to onBannerClick, which opens the book detail by
 * product id, or to onWriterClick, which opens the writer URL. Both handlers drop repeated taps
 * through ThrottleGuard, and updateHeight sizes the row to match whether banners exist.
 */
package com.bravanix.journal.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerPagerAdapter;
import com.obribex.view.banner.BannerView;
import com.obribex.view.banner.ItemClickListener;
import com.bravanix.journal.R;
import com.bravanix.journal.R2;
import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.callback.BannerActionListener;
import com.bravanix.widget.util.AppUtils;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.ui.widget.CircleImageView;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.List;

import zjol.com.cn.player.utils.BlurTransformation;

public class JournalBannerHolder extends BaseRecyclerViewHolder<JournalDetailResponse> implements BannerActionListener {
    @BindView(R2.id.banner_view)
    protected BannerView mBannerView;
    @BindView(R2.id.banner_indicator)
    BannerIndicatorLayout indicatorLayout;

    /**
     * Replaced on each bindView, so it only ever refers to the adapter for the most recent data.
     */
    private BannerAdapter bannerAdapter;

    public JournalBannerHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_journal_banner);
        // Must run before the indicator is set up below, because the bound view fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        indicatorLayout.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {
            @Override
            public View getView(int index, View convertView, ViewGroup parent) {
                // Indicator views are inflated only when none is offered for reuse, so one line
                // layout is created per index at most.
                if (null == convertView)
                    convertView = BaseRecyclerViewHolder.inflate(R.layout.module_widget_banner_item_indicator_line, parent, false);
                return convertView;
            }

            @Override
            public void updateIndicator(int curIndex, View curIndicatorView, float process1, int nextIndex, View nextIndicatorView, float process2) {

            }
        });
        // Linked once here rather than in bindView, since the holder and its two views are reused
        // across binds while only the adapter changes.
        indicatorLayout.setupWithBanner(mBannerView);
    }

    @Override
    public void bindView() {
        // A null list and an empty list are treated alike, and the short-circuit keeps size() from
        // being called on null.
        boolean isHidden = mData.banner_list == null || mData.banner_list.size() == 0;
        updateHeight(isHidden);
        // With banners present, a new adapter is set and auto-advancing is turned on; otherwise
        // the pager is hidden and no adapter is touched.
        if (!isHidden) {
            bannerAdapter = new BannerAdapter(itemView.getContext(), mData.banner_list, this);
            bannerAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mData.banner_list as read at tap time, which is the
                    // same list the adapter was built from. A whole-page tap opens the banner's
                    // book, as its cover does.
                    onBannerClick(mData.banner_list.get(position));
                }
            });
            mBannerView.setAdapter(bannerAdapter);
            mBannerView.setAuto(true);
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            mBannerView.setVisibility(View.GONE);
        }
        // The indicator shows only for two or more banners: a list of 1 gives GONE, a list of 3
        // gives VISIBLE, and isHidden short-circuits before size() on a null list.
        indicatorLayout.setVisibility(isHidden || mData.banner_list.size() == 1 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onBannerClick(JournalDetailResponse.BannerListBean bannerListBean) {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The book detail route reads the product under the "id" extra, the same key
        // JournalContentHolder uses.
        bundle.putString("id", bannerListBean.product_id);
        Nav.forContext(itemView.getContext()).setExtras(bundle).toPath("/harvest/detail/book");
    }

    @Override
    public void onWriterClick(JournalDetailResponse.BannerListBean bannerListBean) {
        if (ThrottleGuard.isRepeated()) {
            return;
        }
        // The writer_id check decides whether to navigate, but the destination is writer_url.
        if (TextUtils.isEmpty(bannerListBean.writer_id)) {
            return;
        }
        Nav.forContext(itemView.getContext()).toUrl(bannerListBean.writer_url);
    }

    static class BannerAdapter extends BannerPagerAdapter {

        Context context;
        List<JournalDetailResponse.BannerListBean> banners;
        BannerActionListener listener;

        public BannerAdapter(Context context, List<JournalDetailResponse.BannerListBean> banner_list, BannerActionListener listener) {
            // The flag passed up is false for a null or one-item list and true for every other
            // size, including an empty list.
            super(banner_list == null || banner_list.size() == 1 ? false : true);
            this.context = context;
            this.banners = banner_list;
            this.listener = listener;
        }

        @Override
        public int getRealCount() {
            // Null-safe count, so a null list reports 0 pages instead of throwing.
            return null == banners ? 0 : banners.size();
        }


        @Override
        protected View createView(ViewGroup container, int position) {
            // The position is taken as an index into banners, so it must lie within getRealCount.
            JournalDetailResponse.BannerListBean bean = banners.get(position);
            View view = BaseRecyclerViewHolder.inflate(R.layout.module_widget_holder_item_journal_banner, container, false);
            ImageView background = view.findViewById(R.id.journal_banner_item_bg_img);
            CircleImageView userIconIv = view.findViewById(R.id.journal_banner_item_user_icon_img);
            ImageView coverIv = view.findViewById(R.id.journal_banner_item_cover_img);
            TextView userNameTv = view.findViewById(R.id.journal_banner_item_user_name_img);
            TextView userIdentityTv = view.findViewById(R.id.journal_banner_item_user_identity_img);
            TextView contentTv = view.findViewById(R.id.journal_banner_item_words_tv);
            TextView userIconTv = view.findViewById(R.id.journal_banner_item_user_icon_tv);
            ImageView wordsImg = view.findViewById(R.id.journal_banner_item_words_img);
            userNameTv.setText(bean.writer_name);
            userIdentityTv.setText(bean.identity);
            // With no recommendation text, contentTv keeps its layout text and wordsImg turns
            // INVISIBLE, which still holds its space so the page layout does not shift.
            if (!TextUtils.isEmpty(bean.recommend_text)) {
                contentTv.setText(bean.recommend_text);
                wordsImg.setVisibility(View.VISIBLE);
            } else {
                wordsImg.setVisibility(View.INVISIBLE);
            }
            // The background loads the same book cover as coverIv, but blurred and with the focus
            // options.
            GlideApp.with(background).load(bean.book_cover_url).apply(RequestOptionsCache.getFocusOptions()).centerCrop().transform(new BlurTransformation(15)).into(background);
            // A non-empty avatar URL hides the text initial; when both the URL and the name are
            // empty, userIconTv keeps its layout visibility.
            if (!TextUtils.isEmpty(bean.writer_cover_url)) {
                GlideApp.with(userIconIv).load(bean.writer_cover_url).placeholder(R.mipmap.nologo_default_avatar).centerCrop().into(userIconIv);
                userIconTv.setVisibility(View.GONE);
            }else {
                if(!TextUtils.isEmpty(bean.writer_name)){
                    // no avatar: show the last character of the writer's name instead
                    userIconTv.setText(bean.writer_name.substring(bean.writer_name.length() - 1));
                    userIconTv.setVisibility(View.VISIBLE);
                }
            }
            GlideApp.with(coverIv).load(bean.book_cover_url).apply(RequestOptionsCache.getListOptions()).centerCrop().into(coverIv);
            // The avatar, name and identity views route to the writer, while the text, cover and
            // background route to the book.
            userIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWriterClick(bean);
                }
            });
            userNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWriterClick(bean);
                }
            });
            userIdentityTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWriterClick(bean);
                }
            });
            contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBannerClick(bean);
                }
            });
            coverIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBannerClick(bean);
                }
            });
            background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBannerClick(bean);
                }
            });

            return view;
        }
    }

    public void updateHeight(boolean isEmpty) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Without layout params nothing is changed, so the height is applied only once the row has
        // params.
        if (null != params) {
            // A row with banners is fixed at 212dp converted to pixels for the device density, and
            // an empty row wraps its content.
            params.height = isEmpty ? ViewGroup.LayoutParams.WRAP_CONTENT : AppUtils.dpToPx(itemView.getContext(), 212.0F);
            itemView.setLayoutParams(params);
        }
    }
}
