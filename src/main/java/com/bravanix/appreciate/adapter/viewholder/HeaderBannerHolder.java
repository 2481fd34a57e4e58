/*
 * Drives a header banner carousel and its line-style indicator for a list of focus items. The
 * constructor binds the views, fixes the banner height from the screen width and attaches the
 * indicator to the banner, so bindBanners must come after construction. Each bindBanners call
 * resizes the header and builds a fresh BannerPageAdapter over the given list. It also wires taps
 * to open the tapped item's url, and shows the indicator only when there are at least two pages.
 */
package com.bravanix.appreciate.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.obribex.view.banner.BannerIndicatorLayout;
import com.obribex.view.banner.BannerPagerAdapter;
import com.obribex.view.banner.BannerView;
import com.obribex.view.banner.ItemClickListener;
import com.bravanix.appreciate.AppUtils;
import com.bravanix.appreciate.R;
import com.bravanix.appreciate.R2;
import com.bravanix.appreciate.bean.AppreciateFocusListBean;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.LayoutViewHolder;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

/**
 * 欣赏Holder的Banner轮播功能封装
 */
public class HeaderBannerHolder extends LayoutViewHolder {

    @BindView(R2.id.banner)
    BannerView mBannerView;
    @BindView(R2.id.indicatorLayout)
    BannerIndicatorLayout indicatorLayout;

    int bannerHeight;

    public HeaderBannerHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        ButterKnife.bind(this, itemView);
        // 维持Banner高度按照高211 宽375的比例填充
        bannerHeight = AppEnvironment.getScreenWidth() * 211 / 375;
        indicatorLayout.setAdapter(new BannerIndicatorLayout.IndicatorAdapter() {

            @Override
            public void updateIndicator(int position, View capsuleView, float positionOffset, int selectPosition, View selectCapsuleView, float selectPositionOffset) {
            }

            @Override
            public View getView(int index, View recycledView, ViewGroup parent) {
                // Reuses the indicator view when one is passed back and inflates the line layout
                // only otherwise.
                if (recycledView == null) {
                    recycledView = inflate(R.layout.module_appreciate_banner_item_indicator_line, parent, false);
                }
                return recycledView;
            }
        });
        indicatorLayout.setupWithBanner(mBannerView);
    }


    /**
     * 维持Banner高度按照高211 宽375的比例填充，无数据时隐藏
     */
    public void bindBanners(List<AppreciateFocusListBean> focusList, boolean isList) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        boolean shouldHide = AppUtils.isCollectionEmpty(focusList);
        // The height only changes when the item already has layout params; an empty or null list
        // collapses the header to height 0 rather than removing it.
        if (params != null) {
            params.height = shouldHide ? 0 : bannerHeight;
            itemView.setLayoutParams(params);
        }

        if (!shouldHide) {
            bannerAdapter = new BannerPageAdapter(focusList);
            bannerAdapter.setOnItemClickListener2(new ItemClickListener() {
                @Override
                public void onItemClick(View root, int position) {
                    // Position indexes the same list the adapter was built from, which this
                    // listener captures.
                    AppreciateFocusListBean data = focusList.get(position);
                    Nav.forContext(itemView.getContext()).open(data.url);
                }
            });
            mBannerView.setAdapter(bannerAdapter);
            // Automatic scrolling follows the isList flag.
            mBannerView.setAuto(isList);
        }

        // The short-circuit on shouldHide keeps size() from being called on a null list; a single
        // page also hides the indicator.
        indicatorLayout.setVisibility(shouldHide || focusList.size() == 1 ? View.GONE : View.VISIBLE);
    }


    BannerPageAdapter bannerAdapter;

    static class BannerPageAdapter extends BannerPagerAdapter {

        List<AppreciateFocusListBean> pages;

        public BannerPageAdapter(List<AppreciateFocusListBean> data) {
            // Passes false when the list is null or holds exactly one page, and true otherwise.
            super(!(data == null || data.size() == 1));
            this.pages = data;
        }

        @Override
        protected View createView(ViewGroup container, int position) {
            View itemView = inflate(R.layout.module_appreciate_banner_item, container, false);
            ImageView image = itemView.findViewById(R.id.img_bannerItem);
            GlideApp.with(image).load(pages.get(position).cover_url)
                    .apply(RequestOptionsCache.getFocusOptions())
                    .centerCrop().into(image);
            return itemView;
        }

        @Override
        public int getRealCount() {
            return pages == null ? 0 : pages.size();
        }
    }
}
